/*
 * Shows the summary screen after a live broadcast. It displays the current user's avatar and
 * nickname, plus duration, gift count, total views and new followers from a LiveEndInfoBean. The
 * isAnchor extra is injected through ARouter first. Only when it is true is getLiveStatisticInfo
 * called, and its result reaches setLiveInfo through mLiveEndInfoBeanObserver.
 */
package com.lanbera.economy.ui.live

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.bean.live.LiveEndInfoBean
import com.lanbera.economy.databinding.ActivityLiveEndBinding
import com.lanbera.economy.ext.loadUrl
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.vm.LiveRoomVm

/**
 * 开播终止界面
 */
class LiveEndActivity : BaseVbVmActivity<ActivityLiveEndBinding, LiveRoomVm>() {

    @JvmField
    var isAnchor = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the isAnchor check below; otherwise the field keeps its default of
        // false.
        ARouter.getInstance().inject(this)
        initViews()
        initData()
        initEvent()
        if (isAnchor) {
            viewModel.getLiveStatisticInfo()
        }
    }

    private fun initData() {
        viewModel.mLiveEndInfoBeanObserver.observe(this) {
            setLiveInfo(it)
        }
    }

    private fun setLiveInfo(bean: LiveEndInfoBean) {
        viewBinding.run {
            // Avatar and nickname come from UserMgr's logged-in user rather than from the bean.
            civHeader.loadUrl(UserMgr.mgr.userDetail.avatar)
            tvNickname.text = UserMgr.mgr.userDetail.nickName
            tvLiveDuration.text = bean.durationString
            tvInfo1.text = bean.giftNum.toString()
            tvInfo2.text = bean.totalViewNum.toString()
            tvInfo3.text = bean.newFollower.toString()
        }
    }

    private fun initEvent() {
        viewBinding.tvClose.setOnClickListener {
            finish()
        }
    }

    private fun initViews() {
    }


}
