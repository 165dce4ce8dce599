package com.lanbera.economy.network.interceptor

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Drops the fields with an empty value from a POST form; other requests pass as they are.
 */
class RemoveEmptyPostParamsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body()
        if (request.method() != "POST" || body !is FormBody) return chain.proceed(request)
        val form = FormBody.Builder()
        for (i in 0 until body.size()) {
            if (body.value(i).isNotEmpty()) form.addEncoded(body.encodedName(i), body.encodedValue(i))
        }
        return chain.proceed(request.newBuilder().post(form.build()).build())
    }
}
