/*
 * Shows the user's current avatar and replaces it with a newly picked picture. A tap on
 * tvChangePhone starts a pick through the lazily created ImageSelDelegate, and its results come
 * back through onActivityResult. The callback registered in initData uploads the first picked file
 * and saves the returned path as the avatar. It then shows that path and refetches the user detail
 * so the cached UserMgr avatar matches the server.
 */
package com.lanbera.economy.ui.setup

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.databinding.ActivityUserPhotoBinding
import com.lanbera.economy.delegate.ImageSelDelegate
import com.lanbera.economy.ext.loadUrl
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.vm.AccountVm
import java.io.File

class UserPhotoActivity : BaseVbVmActivity<ActivityUserPhotoBinding, AccountVm>() {

    private val imageSelDelegate by lazy { ImageSelDelegate(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
    }

    private fun initViews() {
        // Adds a top margin equal to the status bar height so the title bar is not drawn under it.
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.rlTitle)
        viewBinding.imgAvatar.loadUrl(UserMgr.mgr.userDetail.avatar)
    }

    private fun initData() {
        // Upload the picked image, save it as the avatar, then refresh the cached user detail
        imageSelDelegate.setImageCallBack { uris: List<File>, _: Any? ->
            viewModel.uploadImage(uris.first()) { path ->
                viewModel.updateUser(mapOf("avatar" to path)) {
                    // The new avatar is shown as soon as updateUser succeeds, before the detail
                    // refetch completes.
                    viewBinding.imgAvatar.loadUrl(path)
                    viewModel.myDetails {
                        // The cache is updated from the server's reply, not from the local path,
                        // so later screens reading UserMgr see the stored value.
                        UserMgr.mgr.userDetail.avatar = it.avatar
                    }
                }
            }
        }
    }

    private fun initEvent() {
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.tvChangePhone.setOnClickListener {
            // The empty tag means the callback's extra argument carries nothing this screen reads.
            imageSelDelegate.startSel("", true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this forwarding the delegate never receives the pick result and the upload
        // callback never runs.
        imageSelDelegate.onActivityResult(requestCode, resultCode, data)
    }
}
