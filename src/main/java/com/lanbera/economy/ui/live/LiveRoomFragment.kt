/*
 * Runs a viewer's live room screen: it plays the stream, shows the host header and chat, and joins
 * the IM group whose id is the live id as a string. The "media" argument read in onCreate feeds
 * initViews. initData registers a local broadcast receiver and observes the anchor details,
 * initEvent wires the clicks, and enterRoom then joins the group and loads its custom info. Two
 * inbound paths, the IM custom-message listener and the "V2TIMGroupNotify" broadcast, both drop
 * traffic for other groups before updating views. onDestroyView undoes every registration and
 * leaves the group.
 */
package com.lanbera.economy.ui.live

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.lib.core.toJson
import com.smile.base.ui.fg.BaseVbVmFragment
import com.lanbera.economy.bean.LiveRoomGroupChatBean
import com.lanbera.economy.bean.MediaBean
import com.lanbera.economy.bean.live.GroupInfoBean
import com.lanbera.economy.bean.live.RankUserBean
import com.lanbera.economy.databinding.ActivityLiveRoomBinding
import com.lanbera.economy.ext.loadUrl
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.ui.live.dialog.LiveRoomAnchorInfoDialog
import com.lanbera.economy.ui.live.dialog.LiveRoomShareDialog
import com.lanbera.economy.vm.LiveRoomVm
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMValueCallback

class LiveRoomFragment : BaseVbVmFragment<ActivityLiveRoomBinding, LiveRoomVm>() {

    /**
     * Assigned only when arguments exist; every later method reads mMediaBean.info, so a fragment
     * created without a "media" argument throws UninitializedPropertyAccessException at the first
     * read in initViews.
     */
    private lateinit var mMediaBean: MediaBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mMediaBean = it.getSerializable("media") as MediaBean
        }
        //接收直播间新消息的监听
        V2TIMManager.getInstance().addSimpleMsgListener(liveRoomSimpleMsgListener)
        initViews()
        initData()
        initEvent()

        // The result arrives through mAnchorDetailBeanObserver, set up in initData, which replaces
        // the nickname and avatar set from the argument in initViews and sets the follow button's
        // visibility.
        viewModel.liveUserDetails(mMediaBean.info.liveId, mMediaBean.info.userId)
        //进入群聊
        enterRoom(mMediaBean.info.liveId)
    }

    private fun initViews() {
        // The chat view, top bar and IM calls all key the room by liveId.toString(), so this
        // string form must stay the same everywhere.
        viewBinding.lrChat.setGroupId(mMediaBean.info.liveId.toString())

        viewBinding.liveTop.setLiveId(mMediaBean.info.liveId.toString())
        viewBinding.liveVideo.setPlayUrl(mMediaBean.info.pullUrls.hd)
        viewBinding.liveTop.viewBinding.apply {
            tvNickname.text = mMediaBean.info.nickName
            civHeader.loadUrl(mMediaBean.info.avatar)
        }
    }

    private fun initData() {
        // The instance is kept in a field so onDestroyView can unregister exactly this receiver.
        mGroupListenerBroadcastReceiver = GroupListenerBroadcastReceiver()
        mLocalBroadcastManager = context?.let { LocalBroadcastManager.getInstance(it) }
        // Only broadcasts sent through LocalBroadcastManager with the action "V2TIMGroupNotify"
        // arrive here; with no context the manager stays null and nothing is registered.
        mLocalBroadcastManager?.registerReceiver(mGroupListenerBroadcastReceiver!!, IntentFilter("V2TIMGroupNotify"))

        viewModel.mAnchorDetailBeanObserver.observe(this) {
            //关注状态
            viewBinding.liveTop.viewBinding.apply {
                // An isFollowed of 1 hides the follow button; any other value shows it.
                stvFlow.isVisible = it.isFollowed != 1
                tvNickname.text = it.nickName
                civHeader.loadUrl(it.avatar)
            }
        }
    }

    private fun initEvent() {
        //消费点击事件
        viewBinding.root.setOnClickListener {
        }
        viewBinding.ivShare.setOnClickListener {
            shareLive()
        }
        // Finishing the host activity ends this fragment's view, which runs the cleanup in
        // onDestroyView.
        viewBinding.ivClose.setOnClickDebouncing {
            activity?.finish()
        }

        viewBinding.liveTop.viewBinding.apply {
            civHeader.setOnClickDebouncing {
                showAnchorInfoDialog()
            }
            stvFlow.setOnClickDebouncing {
                // The follow button always sends status 0, which onSuccess reports as a successful
                // follow.
                setFollowBtn(0)
            }
        }
    }

    private fun shareLive() {
        context?.let {
            val shareDialog = LiveRoomShareDialog(it).apply {
                shareTitle = "${mMediaBean.info.nickName}正在直播"
                shareDes = mMediaBean.info.title
                shareImgUrl = mMediaBean.info.coverUrl
                shareUrl = mMediaBean.info.shareUrl
                liveId = mMediaBean.info.liveId.toString()
            }
            shareDialog.show()
        }
    }

    /**
     * 关注/取关
     */
    private fun setFollowBtn(status: Int) {
        val bean = LiveRoomGroupChatBean(
            LiveRoomGroupCMD.LIVE_ADD_OR_CANCEL_FOLLOW,
            status = status
        )
        // Following is not a direct request here: the command and status go out as a JSON group
        // custom message to the live group, with priority argument 2, and the UI changes only
        // after the send succeeds.
        V2TIMManager.getInstance().sendGroupCustomMessage(bean.toJson().toByteArray(), mMediaBean.info.liveId.toString(), 2, object :
            V2TIMValueCallback<V2TIMMessage> {
            override fun onError(code: Int, desc: String) {
                showToast(desc)
            }

            override fun onSuccess(v2TIMMessage: V2TIMMessage) {
                // Status 1 is treated as an unfollow and shows the button again; any other status
                // is treated as a follow and hides it.
                if (status == 1) {
                    showToast("已取消关注")
                    viewBinding.liveTop.viewBinding.stvFlow.isVisible = true
                } else {
                    showToast("关注成功")
                    viewBinding.liveTop.viewBinding.stvFlow.isVisible = false
                }
            }
        })
    }

    /**
     * 主播信息
     */
    private fun showAnchorInfoDialog() {
        context?.let {
            val anchorInfoDialog = LiveRoomAnchorInfoDialog(it).apply {
                mLiveId = mMediaBean.info.liveId
                mAnchorUserId = mMediaBean.info.userId
                // The dialog's follow action reuses setFollowBtn, so both entry points send the
                // same message and update the same button.
                flowCallback = { setFollowBtn(it) }
            }
            anchorInfoDialog.show()
        }
    }

    private fun enterRoom(roomId: Int) {
        // Joins with an empty request message; group info is fetched only after the join succeeds,
        // then the group's receive option is set to 2 with no callback.
        V2TIMManager.getInstance().joinGroup(roomId.toString(), "", object :
            V2TIMCallback {
            override fun onError(code: Int, desc: String) {
                showToast("进入直播间失败")
            }

            override fun onSuccess() {
                getGroupInfo()
                V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(roomId.toString(), 2, null)
            }
        })
    }

    /**
     * Called from onDestroyView; errors are only logged, so a failed quit leaves no visible trace.
     */
    private fun exitRoom(roomId: String) {
        V2TIMManager.getInstance().quitGroup(roomId, object : V2TIMCallback {
            override fun onError(code: Int, desc: String) {
                LogUtils.d("quitGroup—— onError $code：code desc:$desc")
            }

            override fun onSuccess() {
                LogUtils.d("quitGroup—— onSuccess")
            }
        })
    }

    private fun getGroupInfo() {
        V2TIMManager.getGroupManager().getGroupsInfo(listOf(mMediaBean.info.liveId.toString()), object :
            V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
            override fun onError(code: Int, desc: String) {
                LogUtils.e("code = $code  desc = $desc")
            }

            override fun onSuccess(t: List<V2TIMGroupInfoResult>?) {
                t?.forEach {
                    val result = it
                    // GroupDefined1 holds the room info as JSON bytes; if the key is absent,
                    // defined1 is null, and the bean is applied only when parsing yields a
                    // non-null value.
                    val defined1 = result.groupInfo.customInfo.get("GroupDefined1")
                    val groupInfoBean = GsonUtils.fromJson(defined1?.decodeToString(), GroupInfoBean::class.java)
                    groupInfoBean?.let {
                        viewBinding.liveTop.setGroupInfo(it)
                    }
                    //排行用户列表
                    val defined2 = result.groupInfo.customInfo.get("GroupDefined2")?.decodeToString()
                    // GroupDefined2 holds a JSON array of ranked users; a null parse result
                    // becomes an empty list, so the rank view is cleared rather than left stale.
                    defined2?.let {
                        viewBinding.liveTop.setRankUserList(GsonUtils.fromJson(it, GsonUtils.getListType(RankUserBean::class.java)) ?: mutableListOf())
                    }
                }
            }
        })
    }

    private var mGroupListenerBroadcastReceiver: GroupListenerBroadcastReceiver? = null
    private var mLocalBroadcastManager: LocalBroadcastManager? = null

    /**
     * 直播间群信息变化监听
     */
    inner class GroupListenerBroadcastReceiver : BroadcastReceiver() {
        /**
         * Reads the "method" and "groupId" extras; broadcasts for other groups are ignored, and of
         * the rest only onGroupInfoChanged is handled.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val method = intent.getStringExtra("method")
            val groupId = intent.getStringExtra("groupId")
            if (groupId != mMediaBean.info.liveId.toString()) {
                return
            }
            if (method == "V2TIMGroupNotify_onGroupInfoChanged") {
                // Builds the runtime type List<V2TIMGroupChangeInfo> for Gson, since the extra
                // carries the change list as a JSON string.
                val changeInfoListType = GsonUtils.getListType(GsonUtils.getType(V2TIMGroupChangeInfo::class.java))
                val changeInfos = GsonUtils.fromJson<List<V2TIMGroupChangeInfo>>(intent.getStringExtra("changeInfos"), changeInfoListType)
                groupInfoChange(changeInfos)
            }
        }
    }

    /**
     * Uses the same two custom keys as getGroupInfo, but here values are already strings; a null
     * element makes the !! throw, and other keys are skipped.
     */
    private fun groupInfoChange(changeInfos: List<V2TIMGroupChangeInfo?>) {
        for (changeInfo: V2TIMGroupChangeInfo? in changeInfos) {
            if (changeInfo!!.key == "GroupDefined1") {
                //groupInfo值发生变化
                viewBinding.liveTop.setGroupInfo(GsonUtils.fromJson(changeInfo.value, GroupInfoBean::class.java))
            } else if (changeInfo.key == "GroupDefined2") {
                // Unlike getGroupInfo, the parsed list is passed on as is, with no empty-list
                // fallback.
                viewBinding.liveTop.setRankUserList(GsonUtils.fromJson(changeInfo.value, GsonUtils.getListType(RankUserBean::class.java)))
            }
        }
    }

    /**
     * Created once per fragment so the same instance is added in onCreate and removed in
     * onDestroyView.
     */
    private val liveRoomSimpleMsgListener = LiveRoomSimpleMsgListener()

    private inner class LiveRoomSimpleMsgListener : V2TIMSimpleMsgListener() {
        override fun onRecvGroupCustomMessage(
            msgID: String, groupID: String, sender: V2TIMGroupMemberInfo,
            customData: ByteArray
        ) {
            //只处理当前直播间的消息
            if (groupID != mMediaBean.info.liveId.toString()) {
                return
            }
            // The payload is a JSON array of chat beans decoded with the platform default charset;
            // a parse failure is logged and the whole message is dropped.
            try {
                val liveRoomBeans =
                    GsonUtils.fromJson<List<LiveRoomGroupChatBean>>(
                        String(customData),
                        GsonUtils.getListType(LiveRoomGroupChatBean::class.java)
                    )
                liveRoomBeans.forEach {
                    groupMsg(it)
                }
            } catch (e: Exception) {
                LogUtils.e(e)
            }
        }
    }

    /**
     * LIVE_PUBLISH_DONE opens the end page as a viewer (isAnchor false) and closes this screen;
     * text messages and every other command go to the chat view.
     */
    private fun groupMsg(msg: LiveRoomGroupChatBean) {
        when (msg.cmd) {
            LiveRoomGroupCMD.LIVE_PUBLISH_DONE -> {
                ARouter.getInstance().build("/live/end/").withBoolean("isAnchor", false).navigation()
                activity?.finish()
            }

            LiveRoomGroupCMD.LIVE_TEXT_MSG -> {
                viewBinding.lrChat.updateMsg(msg)
            }

            else -> {
                viewBinding.lrChat.updateMsg(msg)
            }
        }
    }

    /**
     * Listener and receiver are removed first so no late callback touches views being torn down;
     * then the group is left and the chat and player are released before super.
     */
    override fun onDestroyView() {
        V2TIMManager.getInstance().removeSimpleMsgListener(liveRoomSimpleMsgListener)
        if (mGroupListenerBroadcastReceiver != null) {
            mLocalBroadcastManager?.unregisterReceiver(mGroupListenerBroadcastReceiver!!)
        }
        exitRoom(mMediaBean.info.liveId.toString())
        viewBinding.lrChat.onDestroy()
        viewBinding.liveVideo.destroy()
        super.onDestroyView()
    }
}
