/*
 * Declares the course endpoints: the home listing, and paged course lists by popularity, recency,
 * recommendation, category, author and search text. It also covers course and unit details, unit
 * lists, comments and replies, and like or collect toggles. Every method is a suspend Retrofit
 * call whose body is parsed as ApiResult<BaseBean<T>>. A unit's current collect status comes from
 * courseWare, and courseWareCollect takes the status to set. replyList takes a comment id from the
 * comments that getComments returns.
 */
package com.lanbera.economy.api

import com.lanbera.economy.bean.CommentBean
import com.lanbera.economy.bean.CourseBean
import com.lanbera.economy.bean.CourseHomeBean
import com.lanbera.economy.bean.HotMasterBean
import com.lanbera.economy.bean.LessonBean
import com.lanbera.economy.bean.MediaCommentReplyBean
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.basebean.BaseBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Page sizes default to 40, except in search. search also defaults page and type to 1 and limit to
 * 20, so search("x") asks for page 1 of type 1 with 20 items. getComments and replyList take their
 * exclusion list as one comma-joined string rather than a list. In replyList the Kotlin parameter
 * id is sent under the query key commentId. The toggle calls courseCollect, courseLike and
 * courseWareCollect send the target state as 0 or 1, so turning off a collected course sends 0.
 * comment1 and comment2 return lists of the posted comment type instead of Void.
 */
interface CourseService {
    /**
     * 获取所有分类,与它下面的推荐课程和热门大咖
     */
    @GET("/course/list")
    suspend fun courseList(): ApiResult<BaseBean<CourseHomeBean>>

    /**
     * 收藏与取消课程
     * param：id、status收藏状态 0否，1是
     */
    @FormUrlEncoded
    @POST("/course/collect")
    suspend fun courseCollect(
        @Field("id") id: Int,
        @Field("status") status: Int
    ): ApiResult<BaseBean<Void>>

    /**
     * 点赞和取消点赞 课程
     * id: 课程id
     * status: 1点赞，0取消
     */
    @FormUrlEncoded
    @POST("/course/like")
    suspend fun courseLike(
        @Field("id") id: Int,
        @Field("status") status: Int
    ): ApiResult<BaseBean<Void>>

    /**
     * 热门课程:
     * page:页码
     * limit:条数
     */
    @GET("/course/hotCourse")
    suspend fun hotCourse(
        @Query("page")  page:Int,
        @Query("limit") limit : Int = 40
    ): ApiResult<BaseBean<List<CourseBean>>>

    /**
     * 根据分类获取课程
     * page:页码
     * limit:条数
     * categoryId:分类id
     */
    @GET("/course/listByCategory")
    suspend fun listByCategory(
        @Query("categoryId") categoryId:Int,
        @Query("page")  page:Int,
        @Query("limit") limit : Int = 40
    ): ApiResult<BaseBean<List<CourseBean>>>

    /**
     * 新课课程:
     * page:页码
     * limit:条数
     */
    @GET("/course/newCourse")
    suspend fun newCourse(
        @Query("page")  page:Int,
        @Query("limit") limit : Int = 40
    ): ApiResult<BaseBean<List<CourseBean>>>

    /**
     * 自定义推荐的课程:
     * page:页码
     * limit:条数
     */
    @GET("/course/recommendCourse")
    suspend fun recommendCourse(
        @Query("page")  page:Int,
        @Query("limit") limit : Int = 40
    ): ApiResult<BaseBean<List<CourseBean>>>

    /**
     * 热门大咖:
     */
    @GET("/course/hotMaster")
    suspend fun hotMaster(
    ): ApiResult<BaseBean<List<HotMasterBean>>>

    /**
     * 根据userId获取课程列表
     * page:页码
     * limit:条数
     * userId:用户id
     */
    @GET("/course/byUserId")
    suspend fun courseByUserId(
        @Query("userId") userId:Int,
        @Query("page") page:Int,
        @Query("limit") limit : Int = 40
    ): ApiResult<BaseBean<List<CourseBean>>>

    /**
     * 搜索课程:
     * search:搜索内容
     * page:页码
     * type:标签分类id
     * limit:条数
     */
    @GET("/course/search")
    suspend fun search(
        @Query("search")  search:String,
        @Query("page")  page:Int=1,
        @Query("type")  type:Int=1,
        @Query("limit") limit : Int = 20
    ): ApiResult<BaseBean<List<CourseBean>>>


    /**
     * 课程单元详情:
     * coursewareId:单元id
     */
    @GET("/course/courseWare")
    suspend fun courseWare(
        @Query("coursewareId")  coursewareId:Int
    ): ApiResult<BaseBean<LessonBean>>

    /**
     * 获取根据单元id获取视频评论:
     * id:单元id
     * exceptCommentIds: 默认传空字符串 点击更多拼接上个接口获取列表的所有评论Id  例子：”1,2,3,4,6”(1、2、3、4、6为评论id拼接上一个接口的过滤)
     * page:页码
     * limit:条数
     */
    @GET("/course/getComments")
    suspend fun getComments(
        @Query("id")  id:Int,
        @Query("exceptCommentIds")  exceptCommentIds:String,
        @Query("page")  page:Int,
        @Query("limit") limit : Int = 40
    ): ApiResult<BaseBean<List<CommentBean>>>

    /**
     * 课程评论回复列表
     * id:评论id
     * exceptCommentReplyIds: 默认传空字符串 点击更多拼接上个接口获取列表的所有评论回复Id  例子：”1,2,3,4,6”(1、2、3、4、6为评论回复id拼接上一个接口的过滤)
     * page:页码
     * limit:条数
     */
    @GET("/course/replyList")
    suspend fun replyList(
        @Query("commentId")  id:Int,
        @Query("exceptCommentReplyIds")  exceptCommentReplyIds:String,
        @Query("page")  page:Int,
        @Query("limit") limit : Int = 40
    ): ApiResult<BaseBean<List<MediaCommentReplyBean>>>
    /**
     * 视频课件评论接口:
     * coursewareId:单元id
     * content：评论内容
     */
    @FormUrlEncoded
    @POST("/course/comment1")
    suspend fun comment1(
        @Field("coursewareId") coursewareId: Int,
        @Field("content") content: String
    ): ApiResult<BaseBean<List<CommentBean>>>


    /**
     * 主播回复:
     * commentId:课件评论id
     * commentRepliedId：被回复的评论回复id
     * content：评论内容
     */
    @FormUrlEncoded
    @POST("/course/comment2")
    suspend fun comment2(
        @Field("commentId") commentId: Int,
        @Field("commentRepliedId") commentRepliedId: Int,
        @Field("content") content: String
    ): ApiResult<BaseBean<List<MediaCommentReplyBean>>>

    /**
     * 收藏与取消收藏单元:
     * id：单元id
     * status：单元收藏状态 0否，1是(参考/course/courseWare获取当前收藏状态)
     */
    @FormUrlEncoded
    @POST("/course/courseWareCollect")
    suspend fun courseWareCollect(
        @Field("id") id: Int,
        @Field("status") status: Int
    ): ApiResult<BaseBean<Void>>

    /**
     * 获取单元课件列表
     */
    @GET("/course/CourseWareList")
    suspend fun courseWareList(
        @Query("courseId")  courseId:Int,
        @Query("page")  page:Int,
        @Query("limit") limit : Int = 40
    ): ApiResult<BaseBean<List<LessonBean>>>

     /**
     * 课程详细
     *courseId:课程id
     */
    @GET("/course/detailById")
    suspend fun detailById(
        @Query("courseId")  courseId:Int
    ): ApiResult<BaseBean<CourseBean>>
}
