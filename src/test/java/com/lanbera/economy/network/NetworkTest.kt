package com.lanbera.economy.network

import com.lanbera.economy.TestEnv
import com.lanbera.economy.api.SmsServiceApi
import com.lanbera.economy.api.UserServiceApi
import com.lanbera.economy.bean.LoginBean
import com.lanbera.economy.mgr.UserMgr
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.GET
import java.net.ServerSocket

/** The app's own Retrofit setup (services, call adapter, interceptors) against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    interface Missing {
        @GET("/no/such/endpoint")
        suspend fun call(): ApiResult<BaseBeanAlias>
    }

    @Before
    fun setUp() = TestEnv.reset()

    private fun register(mobile: String): LoginBean = runBlocking {
        assertTrue(SmsServiceApi.retrofitService.send(mobile, 0) is ApiResult.Success)
        val code = TestEnv.server.lastSmsCode(mobile)!!
        val result = SmsServiceApi.retrofitService.check(mobile, code, 0)
        (result as ApiResult.Success).getData()
    }

    private fun useLogin(bean: LoginBean) {
        UserMgr.mgr.isLogin = true
        UserMgr.mgr.token = bean.token
        UserMgr.mgr.userId = bean.userId
    }

    @Test
    fun tokenHeaderIsSentOnceLoggedIn() = runBlocking {
        val bean = register("13800000003")
        assertTrue(UserServiceApi.retrofitService.myDetail() is ApiResult.Failure)
        useLogin(bean)
        val detail = UserServiceApi.retrofitService.myDetail()
        assertEquals("13800000003", (detail as ApiResult.Success).getData().mobile)
    }

    @Test
    fun emptyPostFieldsAreDropped() = runBlocking {
        useLogin(register("13800000004"))
        UserServiceApi.retrofitService.userUpdate(mapOf("nickName" to "Alice"))
        val result = UserServiceApi.retrofitService.userUpdate(mapOf("nickName" to "", "intro" to "hello"))
        assertTrue(result is ApiResult.Success)
        val detail = (UserServiceApi.retrofitService.myDetail() as ApiResult.Success).getData()
        assertEquals("Alice", detail.nickName)
        assertEquals("hello", detail.intro)
    }

    @Test
    fun httpErrorAndUnreachableServerGiveApiErrors() = runBlocking {
        val missing = getRetrofit().create(Missing::class.java).call()
        assertEquals(ApiResult.Failure(ApiError.httpStatusCodeError.errorCode, ApiError.httpStatusCodeError.errorMsg), missing)

        val port = ServerSocket(0).use { it.localPort }
        val closed = retrofit.newBuilder().baseUrl("http://127.0.0.1:$port/").build()
        val unreachable = closed.create(Missing::class.java).call()
        assertEquals(ApiResult.Failure(ApiError.unknownException.errorCode, ApiError.unknownException.errorMsg), unreachable)
    }
}

typealias BaseBeanAlias = com.lanbera.economy.network.basebean.BaseBean<Void>
