/*
 * Previews a recorded video, lets the user pick an optional background track, and can mix that
 * track into the video before routing to the publish page. onCreate injects mVideoPath, sets up
 * the player and clears the output folder. It then starts a background thread that extracts the
 * first frame, crops it and saves it as the cover. Picking music looks up a cached file path in
 * MMKV by track name, downloads the track if needed, then loops it in MediaPlayer alongside the
 * video. generateVideo waits for the cover thread, then forwards either the original video or an
 * FFmpeg-mixed copy, together with the cover path.
 */
package com.lanbera.economy.ui.videorecord

import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.smile.base.ui.activity.BaseBindingActivity
import com.lanbera.economy.bean.MusicBean
import com.lanbera.economy.databinding.ActivityVideoEditMusicBinding
import com.lanbera.economy.ext.cropBitmap
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.ui.videorecord.dialog.PicMusicDialog
import com.lanbera.economy.utils.MyRxFFmpegPlayerControllerImpl
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.ugckit.module.effect.bgm.TCMusicDownloadProgress
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.player.MeasureHelper
import io.microshow.rxffmpeg.player.RxFFmpegPlayerView
import kotlin.concurrent.thread

class VideoEditMusicActivity : BaseBindingActivity<ActivityVideoEditMusicBinding>(showBack = false) {

    /**
     * Null means no track is chosen; generateVideo uses this to decide whether to mix audio.
     */
    private var mMusicBean: MusicBean? = null
    /**
     * Created on first use and reused, so its callback is attached only once.
     */
    private var mPicMusicDialog: PicMusicDialog? = null

    //视频路径
    @JvmField
    var mVideoPath = ""

    //音乐文件路径
    private var mMusicFilePath = ""

    //音频播放控制器
    private val mMediaPlayer = MediaPlayer()

    //编辑后的视频路径
    private var mEditEndVideoPath = ""

    //视频第一帧的封面路径
    var mCoverImagePath = ""

    //提取封面的线程
    private var mCoverThread: Thread? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first, because initPlayerLayout logs mVideoPath and initData plays it.
        ARouter.getInstance().inject(this)
        RxFFmpegInvoke.getInstance().setDebug(true)
        initPlayerLayout()
        initViews()
        initData()
        // After initData, which creates and empties the folder the first frame is written to.
        getVideoFirstFrame()
        initEvent()
    }

    private fun initViews() {
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.llTop)
    }

    private fun initData() {
        viewBinding.rxPlayer.play(mVideoPath, true)
        // This folder holds both the cover image and the mixed output video; anything left from
        // earlier runs is deleted here.
        val outFilePath = PathUtils.getInternalAppCachePath() + "/video/out/"
        FileUtils.createOrExistsDir(outFilePath)
        FileUtils.deleteAllInDir(outFilePath)
    }

    private fun initEvent() {
        viewBinding.tvMusicTitle.setOnClickDebouncing {
            showPicMusicDialog()
        }
        viewBinding.ivMusicDelete.setOnClickDebouncing {
            deleteMusic()
        }
        viewBinding.ivClose.setOnClickDebouncing {
            finish()
        }
        viewBinding.tvNext.setOnClickDebouncing {
            generateVideo()
        }
    }

    private fun initPlayerLayout() {

        LogUtils.i(mVideoPath)
        viewBinding.rxPlayer.switchPlayerCore(RxFFmpegPlayerView.PlayerCoreType.PCT_RXFFMPEG_PLAYER)
        viewBinding.rxPlayer.setController(
            MyRxFFmpegPlayerControllerImpl(
                this
            ),
            MeasureHelper.FitModel.FM_DEFAULT
        )
        // Rewinding the music when the video ends keeps the two aligned on every loop.
        viewBinding.rxPlayer.setOnCompleteListener {
            mMediaPlayer.seekTo(0)
        }
        viewBinding.rxPlayer.setTextureViewEnabledTouch(false)//禁用滑动手势
        viewBinding.rxPlayer.setVolume(100)
    }

    private fun showPicMusicDialog() {
        if (mPicMusicDialog == null) {
            mPicMusicDialog = PicMusicDialog(mContext).also {
                it.callback = { musicBean ->
                    onSelMusic(musicBean)
                }
            }
        }
        mPicMusicDialog?.show()
    }

    /**
     * 选择音乐
     */
    fun onSelMusic(musicBean: MusicBean) {
        mMusicBean = musicBean
        viewBinding.tvMusicTitle.text = musicBean.name
        // MMKV maps a track name to a downloaded file path; null means the track has not been
        // downloaded yet, so the first pick downloads it and later picks play it at once.
        val path: String? = MMKV.defaultMMKV().decodeString(musicBean.name)
        if (path == null) {
            downloadMusic(musicBean)
        } else {
            mMusicFilePath = path
            LogUtils.i(path)
            playMusic(path)
            // Restarts the video so it starts together with the newly started music.
            viewBinding.rxPlayer.repeatPlay()
        }
    }

    /**
     * 删除音乐
     */
    private fun deleteMusic() {
        mMusicBean = null
        viewBinding.tvMusicTitle.text = "选择音乐"
        // reset stops playback and clears the data source; mMusicFilePath is left as is, but a
        // null mMusicBean makes generateVideo skip mixing.
        mMediaPlayer.reset()
    }

    /**
     * 下载音乐
     */
    private fun downloadMusic(musicBean: MusicBean) {
        val progress = TCMusicDownloadProgress(
            musicBean.name + ".mp3",
            musicBean.musicId,
            musicBean.fileUrl
        )
        showLoadingUI(true)
        progress.start(object : TCMusicDownloadProgress.Downloadlistener {
            override fun onDownloadProgress(progress: Int) {

            }

            override fun onDownloadFail(errorMsg: String?) {
                showLoadingUI(false)
                // A failed download clears the selection and the title.
                deleteMusic()
            }

            override fun onDownloadSuccess(filePath: String) {
                showLoadingUI(false)
                // Caches the path before re-entering onSelMusic, which then finds it and plays the
                // track.
                MMKV.defaultMMKV().encode(musicBean.name, filePath)
                onSelMusic(musicBean)
            }
        })
    }

    /**
     * 播放音乐
     */
    private fun playMusic(musicFilePath: String) {
        // reset lets a new source be set even while another track is playing; prepare runs
        // synchronously on the calling thread.
        mMediaPlayer.reset()
        mMediaPlayer.setDataSource(musicFilePath)
        mMediaPlayer.isLooping = true //循环播放
        mMediaPlayer.prepare() //准备
        mMediaPlayer.start() //播放
        mMediaPlayer.seekTo(0)
    }

    /**
     * 获取视频第一帧图片
     */
    private fun getVideoFirstFrame() {
        // A timestamped name inside the output folder that initData emptied.
        mCoverImagePath =
            PathUtils.getInternalAppCachePath() + "/video/out/" + System.currentTimeMillis() + ".jpg"
        // Overwrites the output, seeks to 0.1 s and writes one image2 frame to the cover path.
        val firstFrameArray = RxFFmpegCommandList().append("-y").append("-i").append(mVideoPath)
            .append("-f").append("image2").append("-ss").append("0.1").append("-vframes").append("1")
            .append("-preset").append("superfast").append(mCoverImagePath).build()
        mCoverThread = thread {
            // runCommand returns only after FFmpeg finishes, so the frame file can be read on the
            // next line.
            RxFFmpegInvoke.getInstance().runCommand(firstFrameArray, null)

            val bitmap = ImageUtils.getBitmap(mCoverImagePath)
            val cropImg = bitmap.cropBitmap()
            // Overwrites the extracted frame with the cropped bitmap at the same path.
            ImageUtils.save(cropImg, mCoverImagePath, Bitmap.CompressFormat.JPEG)
        }
    }

    /**
     * Both branches wait for the cover thread off the main thread and navigate on the UI thread;
     * with music, navigation happens only when FFmpeg returns 0.
     */
    private fun generateVideo(){
        if (mMusicBean == null) {
            showLoadingUI(true)
            thread {
                mCoverThread?.join()
                showLoadingUI(false)
                runOnUiThread {
                    jumpToPublishVideoPage(mVideoPath)
                }
            }
        } else {
            showLoadingUI(true)
            thread {
                mCoverThread?.join()
                // getChangeBgm assigns mEditEndVideoPath, which is read after this call succeeds.
                val result = RxFFmpegInvoke.getInstance().runCommand(getChangeBgm(), null)
                showLoadingUI(false)
                if (result == 0) {
                    runOnUiThread {
                        jumpToPublishVideoPage(mEditEndVideoPath)
                    }
                }
            }
        }
    }

    private fun jumpToPublishVideoPage(videoPath: String) {
        // Passes the video path and the cover path as string extras to the publish route.
        ARouter.getInstance().build("/publish/video/")
            .withString("videoPath", videoPath)
            .withString("coverpath", mCoverImagePath)
            .navigation()
    }

    /**
     * 混入音频
     */
    private fun getChangeBgm(): Array<String> {
        //输出视频的路径
        mEditEndVideoPath =
            PathUtils.getInternalAppCachePath() + "/video/out/" + System.currentTimeMillis() + ".mp4"
        val sb = RxFFmpegCommandList()
        // Input 0 is the video and input 1 the music. Each audio stream is converted to float
        // planar 44100 Hz stereo and halved in volume, then amix blends them with duration=first,
        // so the output ends with the video. Only the mixed audio and the first video stream are
        // mapped, and the video is copied without re-encoding.
        sb.append("-y")
            .append("-i").append(mVideoPath)
            .append("-i").append(mMusicFilePath)
            .append("-filter_complex").append("[0:a]aformat=sample_fmts=fltp:sample_rates=44100:channel_layouts=stereo,volume=0.5[a0];[1:a]aformat=sample_fmts=fltp:sample_rates=44100:channel_layouts=stereo,volume=0.5[a1];[a0][a1]amix=inputs=2:duration=first[aout]")
            .append("-map").append("[aout]")
            .append("-ac").append("2")
            .append("-c:v").append("copy")
            .append("-map").append("0:v:0") //第一路视频
            .append("-preset").append("superfast")
            .append(mEditEndVideoPath)
        return (sb.build())
    }

    override fun onResume() {
        super.onResume()
        viewBinding.rxPlayer.resume()
        // Resumes the music together with the preview, mirroring the pause in onPause.
        mMediaPlayer.start()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.rxPlayer.pause()
        mMediaPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is stopped before release; after release neither player may be used again.
        mMediaPlayer.stop()
        mMediaPlayer.release()
        viewBinding.rxPlayer.release()
    }
}
