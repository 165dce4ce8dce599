package com.lanbera.economy.network.interceptor

import com.lanbera.economy.mgr.UserMgr
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Once logged in, every request carries the header token: Bearer <token>, as the web pages get it.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val mgr = UserMgr.mgr
        if (!mgr.isLogin || mgr.token.isEmpty()) return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("token", "Bearer ${mgr.token}").build())
    }
}
