/*
 * Gathers a caption, cover image, tags, mentioned friends and a visibility choice for a video, and
 * passes them to the view model for upload. ARouter injection fills the cover and video paths
 * before the cover preview loads. Submitting shows a progress dialog and sends a string map. Three
 * observers then update that dialog, dismiss it, or return to MainActivity. The tag, friend and
 * cover pickers open for a result, and onActivityResult feeds the choice back into the content
 * editor or the cover preview.
 */
package com.lanbera.economy.ui.video

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.lib.core.text
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.bean.FlowInfoBean
import com.lanbera.economy.bean.TagBean
import com.lanbera.economy.databinding.ActivityPublishVideoBinding
import com.lanbera.economy.ext.loadFile
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.ui.MainActivity
import com.lanbera.economy.ui.pic.dialog.PublishPrivacyDialog
import com.lanbera.economy.vm.PublishVm
import com.tencent.liteav.demo.videouploader.ui.view.VideoWorkProgressFragment
import com.yalantis.ucrop.UCrop
import java.util.HashMap

class PublishVideoActivity :
    BaseVbVmActivity<ActivityPublishVideoBinding, PublishVm>("发布") {

    @JvmField
    var mCoverImagePath: String = ""

    @JvmField
    var mVideoPath: String = ""

    /**
     * The dialog is created in initWorkLoadingProgress at the end of onCreate, and every other use
     * dereferences it with !!.
     */
    private var mFragmentWorkLoadingProgress: VideoWorkProgressFragment? = null
    /**
     * This holds the index picked in the privacy dialog and starts at 0; publish sends it as
     * visibleRange.
     */
    private var mPrivacyType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The inject call must come before initViews, which loads the injected cover path into the
        // preview.
        ARouter.getInstance().inject(this)
        LogUtils.e(mCoverImagePath)

        initViews()
        initData()
        initEvent()
        initWorkLoadingProgress()
    }

    private fun initViews() {
        viewBinding.ivCover.loadFile(mCoverImagePath)
    }

    private fun initData() {
        viewModel.mUploadProgressObserver.observe(this) {
            runOnUiThread {
                mFragmentWorkLoadingProgress!!.setProgress(it)
            }
        }
        // A failed upload or save closes the progress dialog, so the form can be sent again.
        viewModel.mUploadResultObserver.observe(this) {
            if (!it) mFragmentWorkLoadingProgress!!.dismiss()
        }
        viewModel.mPublishObserver.observe(this) {
            // The false argument keeps MainActivity and finishes only the activities above it.
            if (it) ActivityUtils.finishToActivity(MainActivity::class.java, false)
            else mFragmentWorkLoadingProgress!!.dismiss()
        }
    }

    private fun initEvent() {
        viewBinding.tvSubmit.setOnClickDebouncing {
            publish()
        }
        viewBinding.cardPickerCover.setOnClickDebouncing {
            pickerCover()
        }
        viewBinding.tvHt.setOnClickDebouncing {
            ARouter.getInstance().build("/search/tags/").navigation(this@PublishVideoActivity, 1)
        }
        viewBinding.tvAite.setOnClickDebouncing {
            ARouter.getInstance().build("/search/friend/").navigation(this@PublishVideoActivity, 2)
        }
        viewBinding.llPrivacy.setOnClickDebouncing {
            changePrivacy()
        }
    }

    private fun publish() {
        // Progress is reset and back-dismiss is blocked, so during upload the dialog closes only
        // through the stop listener or an observer.
        mFragmentWorkLoadingProgress!!.setProgress(0)
        mFragmentWorkLoadingProgress!!.setCancelable(false)
        mFragmentWorkLoadingProgress!!.show(supportFragmentManager, "progress_dialog")

        val map = HashMap<String, String>()
        map["content"] = viewBinding.etContent.text()
        map["coverUrl"] = mCoverImagePath
        map["videoPath"] = mVideoPath
        // Each tag name is prefixed with a comma and the leading comma is then removed, so tags a
        // and b give ",a,b" and then "a,b". No tags leaves the string empty, and userTags is then
        // left out.
        var taguserids = ""
        viewBinding.etContent.mTagsList.forEach {
            taguserids += "," + it.name
        }
        if (taguserids.isNotEmpty()) {
            map["userTags"] = taguserids.removeRange(0, 1)
        }
        // This uses the same comma scheme with user ids, so no mentioned friends means atFriends
        // is left out.
        var atfriments = ""
        viewBinding.etContent.mFriendList.forEach {
            atfriments += "," + it.userId
        }
        if (atfriments.isNotEmpty()) {
            map["atFriends"] = atfriments.removeRange(0, 1)
        }
        map["visibleRange"] = mPrivacyType.toString()

        viewModel.uploadStart(map)
    }

    private fun initWorkLoadingProgress() {
        if (mFragmentWorkLoadingProgress == null) {
            mFragmentWorkLoadingProgress = VideoWorkProgressFragment()
            // Stop cancels through mVideoPublish, then closes the dialog and zeroes its progress
            // for the next attempt.
            mFragmentWorkLoadingProgress!!.setOnClickStopListener {
                viewModel.mVideoPublish.canclePublish()
                mFragmentWorkLoadingProgress!!.dismiss()
                mFragmentWorkLoadingProgress!!.setProgress(0)
            }
        }
        mFragmentWorkLoadingProgress?.setProgress(0)
    }

    private fun pickerCover() {
        // The video path goes to the cover picker, and request code 259 is what onActivityResult
        // matches to treat the reply as a crop result.
        ARouter.getInstance().build("/video/pickercover/")
            .withString("videoPath",mVideoPath)
            .navigation(this, 259)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The tag and friend replies are told apart by result codes 257 and 258, and their "data"
        // extra is cast straight to TagBean or FlowInfoBean. The cover branch is matched by
        // request code instead.
        if (resultCode == 257 && data != null) {
            val tag = data.getSerializableExtra("data") as TagBean
            onSelTag(tag)
        }
        if (resultCode == 258 && data != null) {
            val flow = data.getSerializableExtra("data") as FlowInfoBean
            onSelFriend(flow)
        }
        if (requestCode == 259 && data != null) {
            handleCropResult(data)
        }
    }

    private fun handleCropResult(result: Intent) {
        val file = UriUtils.uri2File(UCrop.getOutput(result))
        viewBinding.ivCover.loadFile(file)
        // Replacing the path means the next publish sends the cropped file as coverUrl.
        mCoverImagePath = file.path
    }

    private fun changePrivacy() {
        val dialog = PublishPrivacyDialog(mContext)
        dialog.selIndex = mPrivacyType
        // The callback stores both the index, which is sent later, and the label shown in
        // tvPrivacy.
        dialog.selEndCallBack = { index, content ->
            mPrivacyType = index
            viewBinding.tvPrivacy.text = content
        }
        dialog.show()
    }

    private fun onSelTag(tagBean: TagBean) {
        // The topic goes into the content editor, where publish later reads it back from
        // mTagsList.
        viewBinding.etContent.insertTopic(tagBean)
    }

    private fun onSelFriend(flowInfoBean: FlowInfoBean) {
        viewBinding.etContent.insertFriend(flowInfoBean)
    }
}
