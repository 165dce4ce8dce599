/*
 * Builds the Gson that parses server answers, with Void mapped to an adapter that writes null and
 * reads nothing.
 */
package com.lanbera.economy.network.gsonutils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

object MGson {
    fun newGson(): Gson = GsonBuilder()
        .registerTypeAdapter(Void::class.java, VoidAdapter)
        .create()

    /** BaseBean<Void>: calls without a payload; whatever data holds is skipped. */
    private object VoidAdapter : TypeAdapter<Void?>() {
        override fun write(out: JsonWriter, value: Void?) {
            out.nullValue()
        }

        override fun read(reader: JsonReader): Void? {
            // skipValue consumes an object, array or primitive whole, so the reader stays at the
            // next field.
            reader.skipValue()
            return null
        }
    }
}
