package com.lanbera.economy.network.gsonutils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object MGson {
    fun newGson(): Gson = GsonBuilder().create()
}
