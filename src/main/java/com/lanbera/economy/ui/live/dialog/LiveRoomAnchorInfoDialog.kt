/*
 * Shows a live anchor's profile in a bottom sheet and offers actions on that anchor. On creation
 * it builds a cache key from the live id and the anchor user id, then fills the views from any
 * MMKV-cached detail. After that it fetches fresh detail from the network, caches it and redraws
 * on the UI thread. The buttons open the report dialog, open the fans-group route, start a chat
 * with the anchor, or pass the follow state to flowCallback. mLiveId and mAnchorUserId must be set
 * before show(), because onCreate reads both into the key and the request.
 */
package com.lanbera.economy.ui.live.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.lib.core.runOnUIThread
import com.smile.base.ui.dialog.BaseBottomSheetDialog
import com.lanbera.economy.R
import com.lanbera.economy.api.LiveServiceApi
import com.lanbera.economy.bean.live.LiveUserDetailBean
import com.lanbera.economy.databinding.DialogLiveRoomAnchorInfoBinding
import com.lanbera.economy.ext.encode
import com.lanbera.economy.ext.loadUrl
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.getData
import com.lanbera.economy.network.gsonutils.MGson
import com.lanbera.economy.ui.chat.ChatActivity
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LiveRoomAnchorInfoDialog(context: Context) :
    BaseBottomSheetDialog<DialogLiveRoomAnchorInfoBinding>(
        context, R.style.ActionSheetDialogStyle2
    ) {

    /**
     * Set both ids before show(); they are used as the cache key and as the userDetail request
     * arguments.
     */
    var mLiveId = 0
    var mAnchorUserId = 0
    var cacheKey = ""
    private var mLiveDetailBean : LiveUserDetailBean?= null

    // 关注按钮点击回调,参数为当前关注状态
    var flowCallback : (type : Int) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built from the runtime class name and both ids, so with ids 12 and 34 the key is
        // "LiveRoomAnchorInfoDialog-12-34" and each live and anchor pair has its own cache entry.
        cacheKey = "${javaClass.simpleName}-${mLiveId}-${mAnchorUserId}"
        // 事件处理
        initEvent()
        // 数据展示
        LogUtils.e(cacheKey)
        // Cached data is only drawn here and is not stored in mLiveDetailBean, so the follow
        // button stays inert until the network request succeeds.
        if(MMKV.defaultMMKV().containsKey(cacheKey)){
            val liveDetailBeanStr = MMKV.defaultMMKV().decodeString(cacheKey,"")
            val liveDetailBean = GsonUtils.fromJson(MGson.newGson(),liveDetailBeanStr,LiveUserDetailBean::class.java)
            setUiData(liveDetailBean)
        }
        loadUserInfo()
    }

    private fun initEvent() {
        viewBinding.tvReport.setOnClickDebouncing {
            dismiss()
            LiveRoomReportDialog(context).apply {
                liveId = mLiveId.toString()
            }.show()
        }
        viewBinding.tvFansGroup.setOnClickDebouncing {
            ARouter.getInstance().build("/fansgroup/list/").withInt("userId",mAnchorUserId).navigation()
        }
        viewBinding.stvSendMsg.setOnClickDebouncing {
            ChatInfo().apply {
                type = 1
                id = mAnchorUserId.toString()
                // The chat title is read from the nickname view, which shows either the cached or
                // the fetched name.
                chatName = viewBinding.tvNickname.text.toString()
            }.let { info ->
                context.startActivity(Intent(Utils.getApp(), ChatActivity::class.java).apply {
                    putExtra("chatInfo", info)
                })
            }
            dismiss()
        }
        viewBinding.tvFlow.setOnClickDebouncing {
            // Acts only once a successful response has filled mLiveDetailBean; the callback
            // receives the current state, where 1 means already followed.
            mLiveDetailBean?.let {
                flowCallback.invoke(it.isFollowed)
                dismiss()
            }
        }
    }

    private fun loadUserInfo() {
        // The response is handled on the coroutine's thread; only the view update is posted
        // through runOnUIThread.
        GlobalScope.launch {
            val response = LiveServiceApi.retrofitService.userDetail(mLiveId,mAnchorUserId)
            // On failure the toast shows the server message and any cached data drawn earlier
            // stays on screen.
            if(response is ApiResult.Failure){
                ToastUtils.showShort(response.errorMsg)
            }else if(response is ApiResult.Success){
                mLiveDetailBean = response.getData()
                // Overwrites the cache entry, so the next open with the same ids shows this data
                // at once.
                MMKV.defaultMMKV().encode(cacheKey,response.getData())
                runOnUIThread {
                    setUiData(response.getData())
                }
            }
        }
    }

    internal fun setUiData(userDetailBean: LiveUserDetailBean) {
        viewBinding.apply {
            civHeader.loadUrl(userDetailBean.avatar)
            tvNickname.text = userDetailBean.nickName
            tvIntroduce.text = userDetailBean.intro

            tvLikeNums.text = userDetailBean.likedCounts.toString()
            tvFansNum.text = userDetailBean.followerNum.toString()
            // isFollowed 1 shows "已关注" and the selected style; any other value shows "关注主播".
            tvFlow.text = if(userDetailBean.isFollowed == 1) "已关注" else "关注主播"
            tvFlow.isSelected = userDetailBean.isFollowed == 1
            // Sex 0 and 2 both use the woman icon and 1 uses the man icon; any other value leaves
            // the image unchanged.
            when(userDetailBean.sex){
                0 -> {
                    ivSex.setImageResource(R.drawable.live_room_sex_woman)
                }
                1 -> {
                    ivSex.setImageResource(R.drawable.live_room_sex_man)
                }
                2 -> {
                    ivSex.setImageResource(R.drawable.live_room_sex_woman)
                }
            }
        }
    }
}
