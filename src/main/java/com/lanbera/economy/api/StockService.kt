/*
 * Declares the stock, market board, rank, topic and watch-list HTTP endpoints, which Retrofit
 * turns into suspend calls returning the BaseBean payload wrapped in ApiResult. Every path begins
 * with a slash, so Retrofit resolves it against the host of the base URL instead of appending it
 * to any path the base URL carries. Only stockFocus sends a form body; every other parameter
 * travels in the URL query string. Kotlin fills default arguments in at the call site, so Retrofit
 * always receives a value for each defaulted parameter.
 */
package com.lanbera.economy.api

import com.lanbera.economy.bean.MediaBean
import com.lanbera.economy.bean.MyFollowStockBean
import com.lanbera.economy.bean.SharesBoardsBean
import com.lanbera.economy.bean.SharesRecommendBean
import com.lanbera.economy.bean.StockBoardDetailIndexBean
import com.lanbera.economy.bean.StockBoardIndexBean
import com.lanbera.economy.bean.StockIndexBean
import com.lanbera.economy.bean.StockInfoBean
import com.lanbera.economy.bean.StockRankResultBean
import com.lanbera.economy.bean.TopicDetailsBean
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.basebean.BaseBean

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface StockService {

    @GET("/stock/getSingleStockDetail")
    suspend fun getSingleStockDetail(
        @Query("stockCode")
        stockCode:String,
        @Query("type")
        type:String,
    ): ApiResult<BaseBean<StockInfoBean>>


    /**
     * The Kotlin parameter names never reach the wire: data is sent under the key Date and plateid
     * under PlateID. Renaming a parameter leaves the request unchanged, but editing an annotation
     * string changes it. The defaults ask for page 1 with 40 rows.
     */
    @GET("/stock/getMarketBoardStockDetail")
    suspend fun getMarketBoardStockDetail(
        @Query("PlateID")
        plateid:String  = "",
        @Query("Date")
        data:String  = "",
        @Query("Order")
        order:Int  = 0,
        @Query("Type")
        type:Int  = 0,
        @Query("page")
        page:Int  = 1,
        @Query("limit")
        limit:Int  = 40,
    ): ApiResult<BaseBean<StockBoardDetailIndexBean>>


    /**
     * Stocks is one string. The BaseBean<Void> result means callers get only the envelope and no
     * typed data.
     */
    @GET("/stock/getStockMarketBoardDetailRefresh")
    suspend fun getStockMarketBoardDetailRefresh(
        @Query("Stocks")
        stocks:String,
    ): ApiResult<BaseBean<Void>>

    @GET("/stock/getStockMarketBoardDetail")
    suspend fun getStockMarketBoardDetail(
        @Query("Date")
        data:String  = "",
        @Query("Order")
        order:Int  = 0,
        @Query("Type")
        type:Int  = 0,
        @Query("ZSType")
        zstype:Int  = 0,
        @Query("page")
        page:Int  = 1,
        @Query("limit")
        limit:Int  = 40,
    ): ApiResult<BaseBean<StockBoardIndexBean>>

    @GET("/stock/getStockIndexList")
    suspend fun getStockIndexList(
    ): ApiResult<BaseBean<List<StockIndexBean>>>


    /**
     * Here Type defaults to 10, while the board list calls default it to 0.
     */
    @GET("/stock/getStockMarketRankDetail")
    suspend fun getStockMarketRankDetail(
        @Query("Date")
        data:String  = "",
        @Query("Order")
        order:Int  = 0,
        @Query("Type")
        type:Int  = 10,
        @Query("page")
        page:Int  = 1,
        @Query("limit")
        limit:Int  = 40,
    ): ApiResult<BaseBean<StockRankResultBean>>


    @POST("/stock/saveOrUpdateTopic")
    suspend fun saveOrUpdateTopic(
        @Query("stockId")
        stockId:Int,
        @Query("upOrDown")
        upOrDown:Int,
    ): ApiResult<BaseBean<Void>>


    @GET("/stock/getTopicDetail")
    suspend fun getTopicDetail(
        @Query("stockId")
        stockId:Int,
    ): ApiResult<BaseBean<TopicDetailsBean>>

    @GET("/stock/getTopicMediaList")
    suspend fun getTopicMediaList(
        @Query("stockId")
        stockId:Int,
        @Query("type")
        type:Int,
        @Query("page")
        page:Int,
        @Query("limit")
        limit:Int  = 20,
    ): ApiResult<BaseBean<List<MediaBean>>>

    @FormUrlEncoded
    @POST("/stock/focus")
    suspend fun stockFocus(
        @Field("stockId")
        stockId:String,
        @Field("status")
        status:Int,
    ): ApiResult<BaseBean<Void>>


    @GET("/stock/getMyFollowStock")
    suspend fun getMyFollowStock(
        @Query("sort")
        sort:Int
    ): ApiResult<BaseBean<MyFollowStockBean>>


    @GET("/stock/getRecommendStock")
    suspend fun getRecommendStock(
        @Query("sort")
        sort:Int
    ): ApiResult<BaseBean<List<SharesRecommendBean>>>


    @GET("/stock/boards")
    suspend fun stockBoards(): ApiResult<BaseBean<List<SharesBoardsBean>>>


}
