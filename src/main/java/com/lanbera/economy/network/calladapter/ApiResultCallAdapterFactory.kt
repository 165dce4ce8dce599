/*
 * Wraps Retrofit calls whose result type is ApiResult<X>, so every outcome, success or not,
 * reaches the caller as a successful Response holding an ApiResult. The factory checks the
 * declared type and tells Retrofit to parse the body as X. It then hands each Call to
 * ApiResultCall, which forwards the request and maps the outcome in toResult or toFailure.
 */
package com.lanbera.economy.network.calladapter

import com.lanbera.economy.network.ApiError
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.interceptor.BusinessException
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * For services declared as suspend fun …(): ApiResult<BaseBean<T>>. The call never fails: the
 * body becomes Success, a business error Failure(code, msg), an HTTP error
 * ApiError.httpStatusCodeError, an empty body ApiError.dataIsNull and anything else
 * ApiError.unknownException.
 */
class ApiResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A suspend service method reaches Retrofit as Call<ApiResult<X>>. Any other return type
        // gets null, so the next factory is tried.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != ApiResult::class.java || resultType !is ParameterizedType) return null
        // For ApiResult<BaseBean<T>>, bodyType is BaseBean<T>, the type the converter parses the
        // body into.
        val bodyType = getParameterUpperBound(0, resultType)
        return object : CallAdapter<Any, Call<ApiResult<Any>>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<ApiResult<Any>> = ApiResultCall(call)
        }
    }
}

private class ApiResultCall<T : Any>(private val delegate: Call<T>) : Call<ApiResult<T>> {

    override fun enqueue(callback: Callback<ApiResult<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // Both branches call onResponse with Response.success, so the callback's onFailure
                // is never reached from here.
                callback.onResponse(this@ApiResultCall, Response.success(toResult(response)))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Network errors, cancellation and the BusinessException thrown by
                // BusinessErrorInterceptor all arrive here.
                callback.onResponse(this@ApiResultCall, Response.success(toFailure(t)))
            }
        })
    }

    override fun execute(): Response<ApiResult<T>> = try {
        Response.success(toResult(delegate.execute()))
    } catch (t: Throwable) {
        Response.success(toFailure(t))
    }

    private fun toResult(response: Response<T>): ApiResult<T> {
        if (!response.isSuccessful) {
            // Any non-2xx status, say 404 or 500, maps to the same fixed code and message.
            return ApiResult.Failure(ApiError.httpStatusCodeError.errorCode, ApiError.httpStatusCodeError.errorMsg)
        }
        // A 2xx answer without a body, such as 204, ends here.
        val body = response.body() ?: return ApiResult.Failure(ApiError.dataIsNull.errorCode, ApiError.dataIsNull.errorMsg)
        return ApiResult.Success(body)
    }

    /**
     * Only BusinessException keeps the server's own code and msg.
     */
    private fun toFailure(t: Throwable): ApiResult<T> = when (t) {
        is BusinessException -> ApiResult.Failure(t.code, t.msg)
        else -> ApiResult.Failure(ApiError.unknownException.errorCode, ApiError.unknownException.errorMsg)
    }

    /**
     * The clone is wrapped again, so it maps results the same way.
     */
    override fun clone(): Call<ApiResult<T>> = ApiResultCall(delegate.clone())
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
