/*
 * Declares the Retrofit calls for media content: uploading videos and image-text posts, listing
 * and paging media, likes on media and on comments, detail lookups, posting comments and replies,
 * paging replies, and fetching a music list. Every method is a suspend function, so callers must
 * run it from a coroutine. Each returns ApiResult wrapping BaseBean, and the bean type, or Void
 * where no payload is decoded, names what the data decodes into. GET methods send their arguments
 * as URL query parameters, while @FormUrlEncoded POST methods send them as form fields in the
 * request body. Paged lists take a page number plus a limit whose Kotlin default differs per
 * endpoint: 20, 30 or 40.
 */
package com.lanbera.economy.api

import com.lanbera.economy.bean.CommentBean
import com.lanbera.economy.bean.MediaBean
import com.lanbera.economy.bean.MediaCommentReplyBean
import com.lanbera.economy.bean.MediaInfoBean
import com.lanbera.economy.bean.MusicBean
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.basebean.BaseBean
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation of this interface at run time, and MediaServiceApi creates
 * and caches one instance of it. Every path here starts with a slash, so Retrofit resolves it
 * against the host of the base URL. It is not appended to any path segment the base URL carries.
 */
interface MediaService {

    /**
     * Each entry in fieldMap becomes one form field in the body, so the caller decides which keys
     * the server receives. The payload is decoded as a String, unlike the image-text save below,
     * whose payload is Void.
     */
    @FormUrlEncoded
    @POST("/media/saveOrUpdateVideo")
    suspend fun saveOrUpdateVideo(@FieldMap fieldMap: MutableMap<String, String>): ApiResult<BaseBean<String>>


    /**
     * This call builds its form from a map of fields, like the video save. The response type is
     * Void, so no payload value is decoded for callers and only the ApiResult and BaseBean
     * wrappers are returned.
     */
    @FormUrlEncoded
    @POST("/media/saveOrUpdateImageText")
    suspend fun saveOrUpdateImageText(
        @FieldMap fieldMap: MutableMap<String, String>
    ): ApiResult<BaseBean<Void>>


    /**
     * 获取佳作推荐
     */
    @GET("/media/recommendList")
    suspend fun recommendList(): ApiResult<BaseBean<List<MediaBean>>>


    /**
     * 获取所有类型媒体列表
     */
    @GET("/media/findAll")
    suspend fun findAll(
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20,
    ): ApiResult<BaseBean<List<MediaBean>>>


    /**
     * 媒体用户列表
     */
    @GET("/media/userList")
    suspend fun mediaUserList(
        @Query("userId") userId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int = 30
    ): ApiResult<BaseBean<List<MediaBean>>>


    /**
     * 保存或更新媒体点赞
     */
    @FormUrlEncoded
    @POST("/userLike/saveOrUpdate")
    suspend fun userLikeSaveOrUpdate(
        @Field("mediaId") mediaId: Int,
        @Field("status") status: Int,
    ): ApiResult<BaseBean<Void>>


    /**
     * 用户点赞的媒体列表
     */
    @GET("/userLike/userList")
    suspend fun userLikeUserList(
        @Query("userId") userId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int = 30
    ): ApiResult<BaseBean<List<MediaBean>>>


    /**
     *  媒体评论列表
     */
    @GET("/mediaComment/list")
    suspend fun mediaCommentList(
        @Query("mediaId") mediaId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int = 40
    ): ApiResult<BaseBean<List<CommentBean>>>


    /**
     * 评论点赞
     */
    @FormUrlEncoded
    @POST("/mediaComment/saveOrUpdateCommentLike")
    suspend fun saveOrUpdateCommentLike(
        @Field("status") status: Int,
        @Field("commentId") commentId: Int,
        @Field("commentReplyId") commentReplyId: Int = 0
    ): ApiResult<BaseBean<Void>>


    /**
     * 视频详情
     */
    @GET("/media/getVideoDetail")
    suspend fun getVideoDetail(
        @Query("mediaId") mediaId: Int,
    ): ApiResult<BaseBean<MediaInfoBean>>

    /**
     * 图文详情
     */
    @GET("/media/getImageTextDetail")
    suspend fun getImageTextDetail(
        @Query("mediaId") mediaId: Int,
    ): ApiResult<BaseBean<MediaInfoBean>>


    /**
     * 回复评论
     */
    @FormUrlEncoded
    @POST("/mediaComment/reply")
    suspend fun mediaCommentReply(
        @Field("mediaId") mediaId: Int,
        @Field("content") content: String,
        @Field("commentId") commentId: Int,
        @Field("commentRepliedId") commentRepliedId: Int = 0

    ): ApiResult<BaseBean<List<MediaCommentReplyBean>>>


    /**
     * 媒体评论回复列表
     */
    @GET("/mediaComment/replyList")
    suspend fun mediaCommentReplyList(
        @Query("commentId") commentId: Int,
        @Query("exceptCommentReplyIds") exceptCommentReplyIds: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20
    ): ApiResult<BaseBean<List<MediaCommentReplyBean>>>


    /**
     * 保存评论
     */
    @FormUrlEncoded
    @POST("/mediaComment/save")
    suspend fun mediaCommentSave(
        @Field("mediaId") mediaId: Int,
        @Field("content") content: String,
    ): ApiResult<BaseBean<List<CommentBean>>>


    /**
     * 获取无分页音乐列表
     */
    @GET("/media/getMusicListNoPage")
    suspend fun getMusicListNoPage(
    ): ApiResult<BaseBean<List<MusicBean>>>


    /**
     * 关注的用户投稿的视频+直播
     */
    @GET("/user/myFollowLiveAndVideo")
    suspend fun myFollowLiveAndVideo(
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20
    ): ApiResult<BaseBean<List<MediaBean>>>

}
