package com.lanbera.economy.network

import com.lanbera.economy.TestEnv
import com.lanbera.economy.api.SmsServiceApi
import com.lanbera.economy.api.UserServiceApi
import com.lanbera.economy.api.UserSettingServiceApi
import com.lanbera.economy.bean.LoginBean
import com.lanbera.economy.mgr.UserMgr
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
    fun successEnvelopeGivesSuccess() = runBlocking {
        val result = UserSettingServiceApi.retrofitService.aboutus()
        assertTrue(result is ApiResult.Success)
        assertEquals(200, (result as ApiResult.Success).getErrorCode())
    }

    @Test
    fun registerBySmsThenLoginByPassword() = runBlocking {
        val bean = register("13800000001")
        assertTrue(bean.token.isNotEmpty())
        assertNotEquals(0, bean.userId)
        useLogin(bean)
        assertTrue(UserServiceApi.retrofitService.setPassword("secret123") is ApiResult.Success)
        val login = UserServiceApi.retrofitService.login("13800000001", "secret123")
        val data = (login as ApiResult.Success).getData()
        assertEquals(bean.userId, data.userId)
        assertTrue(data.token.isNotEmpty())
    }

    @Test
    fun businessErrorGivesFailureWithServerMessage() = runBlocking {
        register("13800000002")
        val result = UserServiceApi.retrofitService.login("13800000002", "wrong-password")
        assertTrue(result is ApiResult.Failure)
        result as ApiResult.Failure
        assertNotEquals(200, result.errorCode)
        assertTrue(result.errorMsg, result.errorMsg.isNotEmpty() && result.errorCode > 0)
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
