/*
 * Declares the live-streaming endpoints: the current room list, a user's fans group and creating
 * one, and the anchor's room and statistics info. It also covers per-room viewer ranking and
 * viewer details. All are suspend Retrofit calls whose bodies are parsed as
 * ApiResult<BaseBean<T>>.
 */
package com.lanbera.economy.api

import com.lanbera.economy.bean.FansGroupInfoBean
import com.lanbera.economy.bean.LiveInfoBean
import com.lanbera.economy.bean.live.AnchorLiveRoomInfoBean
import com.lanbera.economy.bean.live.LiveEndInfoBean
import com.lanbera.economy.bean.live.LiveUserDetailBean
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.basebean.BaseBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LiveService {

    /**
     * Pages through /live/nowList at 40 rooms per page unless a limit is given.
     */
    @GET("/live/nowList")
    suspend fun nowList(
        @Query("page")page:Int, @Query("limit") limit : Int = 40
    ): ApiResult<BaseBean<List<LiveInfoBean>>>

    /**
     * Fetches one fans-group record for the given user id.
     */
    @GET("/live/fansGroups")
    suspend fun fansGroups(
        @Query("userId") userId: Int
    ): ApiResult<BaseBean<FansGroupInfoBean>>

    /**
     * The Kotlin name differs from the path: this calls /live/getAppShareInfo and parses its data
     * as AnchorLiveRoomInfoBean.
     */
    @GET("/live/getAppShareInfo")
    suspend fun getLiveRoomInfo(): ApiResult<BaseBean<AnchorLiveRoomInfoBean>>

    /**
     * Sends no arguments and parses the body as LiveEndInfoBean.
     */
    @GET("/live/getLiveStatisticInfo")
    suspend fun getLiveStatisticInfo(): ApiResult<BaseBean<LiveEndInfoBean>>

    /**
     * Returns a single LiveUserDetailBean for the room, while onlineUserRank pages a list of the
     * same type.
     */
    @GET("/live/userRankDescription")
    suspend fun userRankDescription(
        @Query("liveId") liveId: Int
    ):ApiResult<BaseBean<LiveUserDetailBean>>

    /**
     * Pages by room id, 40 entries per page by default.
     */
    @GET("/live/onlineUserRank")
    suspend fun onlineUserRank(
        @Query("liveId") liveId: Int,@Query("page")page:Int, @Query("limit") limit : Int = 40
    ): ApiResult<BaseBean<List<LiveUserDetailBean>>>

    /**
     * Needs both the room id and the user id. addFansGroup below sends face URL, name and
     * introduction as form fields.
     */
    @GET("/live/userDetail")
    suspend fun userDetail(
        @Query("liveId") liveId: Int,@Query("userId")userId:Int
    ): ApiResult<BaseBean<LiveUserDetailBean>>

    //创建粉丝群
    @FormUrlEncoded
    @POST("/live/addFansGroup")
    suspend fun addFansGroup(
        @Field("faceUrl") faceUrl: String,
        @Field("name") name: String,
        @Field("introduction") introduction: String
    ): ApiResult<BaseBean<Void>>

}
