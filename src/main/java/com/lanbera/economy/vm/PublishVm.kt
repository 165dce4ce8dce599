/*
 * Runs two publishing flows for the UI: image-text posts and videos. For image-text posts,
 * saveOrUpdateImageText uploads the files through UploadImageDelegate, and publish then writes the
 * returned URLs into the field map and saves it to the media service. For videos, uploadStart
 * stores the field map and getUploadSignature fetches a signature, which lets uploadVideo hand the
 * file to TXUGCPublish; the listener's completion then triggers the second publish, which saves
 * the video record. Progress and results reach observers through the LiveData fields. getHot loads
 * topic tags on its own.
 */
package com.lanbera.economy.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.smile.base.ui.BaseViewModel
import com.lanbera.economy.api.MediaServiceApi
import com.lanbera.economy.api.SearchServiceApi
import com.lanbera.economy.api.TencentVodServiceApi
import com.lanbera.economy.api.UserServiceApi
import com.lanbera.economy.bean.OssStsBean
import com.lanbera.economy.bean.TagBean
import com.lanbera.economy.delegate.UploadImageDelegate
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.data
import com.tencent.qcloud.ugckit.module.upload.TXUGCPublish
import com.tencent.qcloud.ugckit.module.upload.TXUGCPublishTypeDef.ITXVideoPublishListener
import com.tencent.qcloud.ugckit.module.upload.TXUGCPublishTypeDef.TXPublishParam
import com.tencent.qcloud.ugckit.module.upload.TXUGCPublishTypeDef.TXPublishResult
import java.io.File

class PublishVm : BaseViewModel() {
    /**
     * Set with postValue, so it can be updated off the main thread; values are whole percentages
     * computed in onPublishProgress.
     */
    val mUploadProgressObserver = MutableLiveData<Int>()
    val mUploadResultObserver = MutableLiveData<Boolean>()
    val mPublishObserver = MutableLiveData<Boolean>()
    /**
     * Stays empty until getUploadSignature succeeds, and uploadVideo reads it only after that
     * point.
     */
    private var mSignature = ""
    /**
     * Created on first access with the application context, so a single publisher instance serves
     * every upload in this view model.
     */
    val mVideoPublish: TXUGCPublish by lazy {
        TXUGCPublish(Utils.getApp())
    }
    /**
     * Replaced by uploadStart, then changed in place by publish(TXPublishResult), which adds
     * fileId and swaps coverUrl for the cloud address before sending.
     */
    private var mPublishVideoMap: HashMap<String, String> = HashMap()

    fun saveOrUpdateImageText(
        fieldMap: HashMap<String, String>, mImageFiles: List<File>, callback: () -> Unit
    ) {
        showLoadingUI(true)
        // On success the uploaded URLs flow into publish; on failure the loading UI is hidden and
        // the error message is toasted.
        UploadImageDelegate().uploadWangsuOss(
            6,
            mImageFiles,
            { publish(fieldMap, it, callback) },
            {
                showLoadingUI(false)
                showToast(it)
            })
    }

    private fun publish(
        fieldMap: HashMap<String, String>,
        images: List<String>,
        callback: () -> Unit
    ) {
        launchOnUI {
            showLoadingUI(true)
            // 封面地址和图集
            if (!images.isNullOrEmpty()) {
                // The first URL serves as the cover and also stays in the image list.
                fieldMap["coverUrl"] = images.first()
                var imagePaths = ""
                // Each URL gets a leading comma, so a, b becomes ",a,b"; removeRange then drops
                // the first character and leaves "a,b".
                images.forEach { imagePaths += "," + it }
                if (imagePaths.isNotEmpty()) {
                    fieldMap["imageUrls"] = imagePaths.removeRange(0, 1)
                }
            }
            // fieldMap is changed in place, so the caller's map also gains coverUrl and imageUrls.
            val result = MediaServiceApi.retrofitService.saveOrUpdateImageText(fieldMap)
            showLoadingUI(false)
            when (result) {
                is ApiResult.Failure -> showToast(result.errorMsg)
                is ApiResult.Success -> callback()
            }
        }
    }

    /**
     * 开始上传
     */
    fun uploadStart(fieldMap: HashMap<String, String>) {
        this.mPublishVideoMap = fieldMap
        getUploadSignature()
    }

    /**
     * 获取上传签名
     */
    private fun getUploadSignature(callback: (String) -> Unit = {}) {
        launchOnUI {
            //获取上传签名
            val result = TencentVodServiceApi.retrofitService.getUploadSignature()
            // On failure the chain stops here with only a toast: no upload starts and no result is
            // posted.
            when (result) {
                is ApiResult.Failure -> showToast(result.errorMsg)
                is ApiResult.Success -> {
                    mSignature = result.data
                    callback(mSignature)
                    uploadVideo() // 上传视频
                }
            }
        }
    }

    /**
     * 上传进度回调
     */
    private fun initVideoPublishListener() = object : ITXVideoPublishListener {
        override fun onPublishProgress(uploadBytes: Long, totalBytes: Long) {
            // Multiplying before dividing keeps precision in integer math, so 512 of 2048 bytes
            // gives 51200 / 2048 = 25.
            val i = (uploadBytes * 100 / totalBytes).toInt()
            mUploadProgressObserver.postValue(i)
        }

        override fun onPublishComplete(publishResult: TXPublishResult) {
            // Only a retCode of 0 moves on to saving the video on the server.
            if (publishResult.retCode == 0) {
                showToast("视频上传成功")
                mUploadResultObserver.postValue(true)
                publish(publishResult)
            } else {
                showToast("视频上传失败")
                LogUtils.e("视频上传失败 " + publishResult.descMsg)
                mUploadResultObserver.postValue(false)
            }
        }
    }

    private fun uploadVideo() {
        launchOnIO {
            // The listener is attached before publishVideo so that the progress and completion
            // callbacks reach this view model.
            mVideoPublish.setListener(initVideoPublishListener())
            val param = TXPublishParam().apply {
                signature = mSignature//上传签名
                videoPath = mPublishVideoMap["videoPath"]//视频地址
                coverPath = mPublishVideoMap["coverUrl"]//封面
            }
            val publishVideo = mVideoPublish.publishVideo(param)
            // A nonzero return code is logged and reported as a failed upload.
            if (publishVideo != 0) {
                LogUtils.e("发布失败：$publishVideo")
                showToast("视频上传失败")
                mUploadResultObserver.postValue(false)
            }
        }
    }

    /**
     * 上传到自己服务器
     */
    private fun publish(publishResult: TXPublishResult) {
        launchOnUI {
            showLoadingUI(true)
            val videoId = publishResult.videoId
            // The upload's videoId is stored under fileId so the server record can refer to the
            // hosted video.
            mPublishVideoMap["fileId"] = videoId// 视频Id
            val coverURL = publishResult.coverURL// cloud 上封面地址
            mPublishVideoMap["coverUrl"] = coverURL

            // The whole map is sent, including the local videoPath supplied to uploadStart.
            val uploadVideo = MediaServiceApi.retrofitService.saveOrUpdateVideo(mPublishVideoMap)
            showLoadingUI(false)
            when (uploadVideo) {
                is ApiResult.Failure -> {
                    showToast(uploadVideo.errorMsg)
                    mPublishObserver.postValue(false)
                }
                is ApiResult.Success -> {
                    showToast("发布成功")
                    mPublishObserver.postValue(true)
                }
            }
        }
    }

    /**
     * 热门话题
     */
    val mTagBeanObserver = MutableLiveData<List<TagBean>>()
    fun getHot(
        page: Int,
        /*
           排序：0-默认按最新；1=按最热
        */
        orderBy: Int = 0,
        limit: Int = 20
    ) {
        launchOnUI {
            val result = SearchServiceApi.retrofitService.getHot(orderBy, page, limit)
            // On failure the toast is the only result, and the previously posted tag list stays in
            // place.
            when (result) {
                is ApiResult.Failure -> showToast(result.errorMsg)
                is ApiResult.Success -> mTagBeanObserver.postValue(result.data)
            }
        }
    }

    //上传图片(图文上传)
    private suspend fun uploadImages(photos: List<File>, ossType: Int = 6): List<String> {
        //获取sts
        val ossToken = UserServiceApi.retrofitService.ossSts(ossType)
        // STS credentials are fetched once and shared by every file in the loop; if they fail, an
        // empty list comes back.
        var bean: OssStsBean? = null

        when (ossToken) {
            is ApiResult.Failure -> {
                showLoadingUI(false)
                showToast(ossToken.errorMsg)
                return listOf()
            }
            is ApiResult.Success -> bean = ossToken.data
        }

        val imageUrls: MutableList<String> = ArrayList()
        photos.forEach {
            val delegate = UploadImageDelegate()
            val i = delegate.startUpload(bean, it, ossType)
            imageUrls.add(i)
            // Stops at the first empty result and returns the list with that empty entry as its
            // last element, so callers can tell how far the upload got.
            if (i.isEmpty()) return imageUrls
        }
        return imageUrls
    }
}
