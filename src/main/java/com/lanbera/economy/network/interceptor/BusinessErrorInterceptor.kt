package com.lanbera.economy.network.interceptor

import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/** A business error the server answered: its code is not [BusinessErrorInterceptor.SUCCESS]. */
class BusinessException(val code: Int, val msg: String) : IOException(msg)

/**
 * Reads the envelope's code from a JSON answer and throws a BusinessException when it is an error,
 * so that the call ends as ApiResult.Failure(code, msg).
 */
class BusinessErrorInterceptor : Interceptor {

    companion object {
        const val SUCCESS = 200
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) return response
        val text = response.peekBody(Long.MAX_VALUE).string()
        val json = try {
            JsonParser().parse(text).takeIf { it.isJsonObject }?.asJsonObject
        } catch (e: Exception) {
            null
        } ?: return response
        val code = json.get("code")?.takeIf { it.isJsonPrimitive }?.asInt ?: return response
        if (code != SUCCESS) {
            response.close()
            val msg = json.get("msg")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
            throw BusinessException(code, msg)
        }
        return response
    }
}
