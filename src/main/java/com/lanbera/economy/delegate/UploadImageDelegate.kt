/*
 * Uploads local image files to two storage services and reports back the stored names or URLs. For
 * Wangsu, uploadWangsuOss saves the callbacks and expected count in instance fields, fetches one
 * token on an IO coroutine, then sets per-file params and starts each upload. Each success appends
 * a URL on the UI thread, and the success callback fires once the list reaches the file count. The
 * stored error callback is swapped for a no-op after it runs or after all files succeed, and a
 * second call overwrites the state of any batch still running. startUpload is separate: a suspend
 * call that puts one file to Alibaba OSS with STS credentials and a server callback.
 */
package com.lanbera.economy.delegate

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.chinanetcenter.wcs.android.api.FileUploader
import com.chinanetcenter.wcs.android.api.ParamsConf
import com.chinanetcenter.wcs.android.entity.OperationMessage
import com.chinanetcenter.wcs.android.listener.FileUploaderStringListener
import com.lib.core.runOnUIThread
import com.lanbera.economy.api.UserServiceApi
import com.lanbera.economy.bean.OssStsBean
import com.lanbera.economy.bean.WangSuFileBean
import com.lanbera.economy.bean.WangsuOssTokenBean
import com.lanbera.economy.bean.WsResponseBean
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.network.ApiConfig
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.getData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Random

class UploadImageDelegate {

    fun uploadWangsuOss(
        type: Int,
        files: List<File>,
        success: ((List<String>) -> Unit),
        error: (String) -> Unit
    ) {
        // Success fires only when the collected list size equals this count, so an empty file list
        // never triggers either callback.
        fileCount = files.size
        fileList = ArrayList()
        wsUpdateSuccess = success
        wsUpdateError = error

        // All files share one token, and the loop runs on the IO coroutine thread that delivered
        // it.
        getWangsuOssToken(type, success = { tokenBean ->
            files.forEach {
                // setWsFileConfig must run right before the matching upload, because
                // FileUploader.setParams stores its params globally rather than per request.
                setWsFileConfig(tokenBean, it)
                uploadFile2WangsuOss(it, tokenBean.token)
            }
        }, error = {
            LogUtils.e(it)
            error("上传失败")
        })

    }

    private fun setWsFileConfig(tokenBean: WangsuOssTokenBean, f: File) {
        val random = Random().nextInt(1000)
        // 配置上传参数
        val conf = ParamsConf()
        conf.fileName = f.name // 原始文件名
        // Key is millis, then random 0..999, then extension; for example millis 1000, random 42
        // and file a.jpg give "100042.jpg", and a file without an extension gives a key ending in
        // ".".
        val key = "" + System.currentTimeMillis() + random + "." + f.extension
        conf.keyName = key
        FileUploader.setParams(conf)
    }

    // 获取网宿OSS Token
    fun getWangsuOssToken(
        type: Int, success: (WangsuOssTokenBean) -> Unit,
        error: (String) -> Unit
    ) {
        // GlobalScope is not tied to any lifecycle, and both callbacks are invoked on the IO
        // thread, not the UI thread.
        GlobalScope.launch(Dispatchers.IO) {
            val apiResult = UserServiceApi.retrofitService.wangSuSssSts(type)
            when (apiResult) {
                is ApiResult.Failure -> {
                    // This path calls the passed-in error directly, not the stored wsUpdateError.
                    error.invoke("oss token 获取失败")
                }
                is ApiResult.Success -> {
                    val token = apiResult.getData<WangsuOssTokenBean>()
                    // The upload URL is set globally before success, so the uploads started in the
                    // callback use it.
                    FileUploader.setUploadUrl(token.url)
                    success.invoke(token)
                }
            }
        }
    }

    private fun uploadFile2WangsuOss(file: File, token: String) {
        FileUploader.upload(
            Utils.getApp(), token,
            file, null, object : FileUploaderStringListener() {

                override fun onSuccess(status: Int, responseString: String) {
                    LogUtils.d(responseString)
                    val fileBean = GsonUtils.fromJson(responseString, WangSuFileBean::class.java)
                    // The outer JSON's response field is itself a JSON string, so it is parsed a
                    // second time to reach fileUrl.
                    val responseBean = GsonUtils.fromJson(fileBean.response, WsResponseBean::class.java)
                    // Appending and the count check run on the UI thread, so concurrent upload
                    // callbacks change fileList one at a time.
                    runOnUIThread {
                        fileList.add(responseBean.data.fileUrl)
                        // 全部文件上传完成后回调
                        if (fileList.size == fileCount) {
                            wsUpdateSuccess(fileList)
                            // Once the batch has succeeded, later failures are ignored.
                            wsUpdateError = {}
                        }
                    }
                }

                override fun onFailure(futureResult: OperationMessage) {
                    LogUtils.e(futureResult.message)
                    // Runs on the uploader's callback thread; after this first failure the no-op
                    // swallows further errors, while remaining successes still append URLs.
                    wsUpdateError(futureResult.message)
                    wsUpdateError = {}
                }
            })
    }

    private var fileCount = 0
    internal var fileList = ArrayList<String>()
    private var wsUpdateSuccess: (List<String>) -> Unit = {}
    private var wsUpdateError: (String) -> Unit = {}

    // 上传图片到阿里OSS
    suspend fun startUpload(
        ossSts: OssStsBean,
        localMedia: File,
        ossType: Int
    ): String {
        // Returns the object name on success, or an empty string if the client or service raises
        // an exception.
        return withContext(Dispatchers.IO) {
            var fileName = ""
            val stsTokenCredentialProvider = OSSStsTokenCredentialProvider(
                ossSts.accessKeyId,
                ossSts.accessKeySecret,
                ossSts.securityToken
            )
            val conf = ClientConfiguration()
            // Timeouts are in milliseconds, so 15 seconds each.
            conf.connectionTimeout = 15 * 1000 // 连接超时
            conf.socketTimeout = 15 * 1000 // socket超时
            conf.maxConcurrentRequest = 5 // 最大并发请求数
            conf.maxErrorRetry = 2 // 失败后最大重试次数

            val oss: OSS = OSSClient(Utils.getApp(), ossSts.endpoint, stsTokenCredentialProvider, conf)
            val path = localMedia.path
            // The bitmap is decoded only so its width and height can be passed to getFileName.
            val imageBitmap = ImageUtils.getBitmap(localMedia)

            val randomName = ossSts.getFileName(imageBitmap.width, imageBitmap.height)
            fileName = "$randomName.${FileUtils.getFileExtension(path)}"

            val put = PutObjectRequest(
                ossSts.bucket,
                fileName,
                path
            )

            val map: MutableMap<String, String> = HashMap()
            map["callbackUrl"] = ApiConfig.BASE_URL + "/notifyOss/upload"
            // The dollar signs are escaped so Kotlin leaves the placeholders intact; OSS fills
            // them in, and takes x: values from callbackVars.
            map["callbackBody"] =
                "bucket=\${bucket}" +
                        "&object=\${object}" +
                        "&etag=\${etag}&size=\${size}" +
                        "&mimeType=\${mimeType}" +
                        "&imageInfo.height=\${imageInfo.height}" +
                        "&imageInfo.width=\${imageInfo.width}" +
                        "&imageInfo.format=\${imageInfo.format}" +
                        "&type=\${x:type}" +
                        "&userId=\${x:userId}" +
                        "&appClient=\${x:appClient}"

            val mapVars: MutableMap<String, String> = HashMap()
            mapVars["x:type"] = ossType.toString()
            mapVars["x:userId"] = UserMgr.mgr.userId.toString()
            mapVars["x:appClient"] = "android"

            put.callbackParam = map
            put.callbackVars = mapVars

            try {
                // putObject blocks until done; other exception types propagate to the caller.
                val putObjectResult = oss.putObject(put)
                LogUtils.d(putObjectResult)
                fileName
            } catch (e: ClientException) {
                e.printStackTrace()
                ""
            } catch (e: ServiceException) {
                LogUtils.e(e)
                ""
            }
        }
    }
}
