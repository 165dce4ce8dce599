/*
 * A chat panel for a live-room group. Each constructor inflates the binding, creates the comment
 * dialog and adapter, and seeds the list with a TIP row. Tapping the input opens CommentDialog,
 * whose send callback posts the text to groupID through Tencent IM and appends it locally once the
 * send succeeds. Messages from others arrive through updateMsgs and updateMsg, which append them
 * and scroll to the end. setGroupId must be called before sending, or each send is dropped with
 * only a log line.
 */
package com.lanbera.economy.ui.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lib.core.scrollToEnd
import com.lib.core.toJson
import com.lib.core.vertical
import com.lanbera.economy.bean.LiveRoomGroupChatBean
import com.lanbera.economy.databinding.LiveRoomChatBinding
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.ui.adapter.live.LiveRoomChatAdapter
import com.lanbera.economy.ui.dialog.CommentDialog
import com.lanbera.economy.ui.live.LiveRoomGroupCMD
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

class LiveRoomChatLayoutView : LinearLayout {

    /**
     * This is assigned in every constructor, so it is ready before initEvent runs.
     */
    lateinit var viewBinding: LiveRoomChatBinding
    private lateinit var mCommentDialog: CommentDialog
    lateinit var mAdapter: LiveRoomChatAdapter

    constructor(context: Context) : super(context) {
        viewBinding = LiveRoomChatBinding.inflate(LayoutInflater.from(context), this, true)

        mCommentDialog = CommentDialog(context)
        mAdapter = LiveRoomChatAdapter()

        viewBinding.chatList.vertical().setAdapter(mAdapter)
        // The TIP row is always the list's first item, ahead of any chat message.
        mAdapter.addData(LiveRoomGroupChatBean(LiveRoomGroupCMD.TIP))

        initEvent()
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        viewBinding = LiveRoomChatBinding.inflate(LayoutInflater.from(context), this, true)
        mCommentDialog = CommentDialog(context)
        mAdapter = LiveRoomChatAdapter()
        viewBinding.chatList.vertical().setAdapter(mAdapter)
        mAdapter.addData(LiveRoomGroupChatBean(LiveRoomGroupCMD.TIP))

        initEvent()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        viewBinding = LiveRoomChatBinding.inflate(LayoutInflater.from(context), this, true)
        mCommentDialog = CommentDialog(context)
        mAdapter = LiveRoomChatAdapter()
        viewBinding.chatList.vertical().setAdapter(mAdapter)
        mAdapter.addData(LiveRoomGroupChatBean(LiveRoomGroupCMD.TIP))

        initEvent()
    }

    /**
     * This stays empty until setGroupId is called, and sendGroupText refuses to send while it is
     * empty.
     */
    private var groupID: String = ""

    fun setGroupId(groupID: String) {
        this.groupID = groupID
        LogUtils.d(groupID)
    }

    private fun initEvent() {
        mCommentDialog.apply {
            // The callback gets the typed text, and sending happens only through this path.
            sendBtnCallback = {
                sendGroupText(it)
            }
        }

        viewBinding.stvInput.setOnClickDebouncing {
            showInputDialog()
        }
    }

    private fun showInputDialog() {
        mCommentDialog.show()
    }


    private fun sendGroupText(text: String) {
        // With no group set, nothing is sent and the user sees no toast.
        if (groupID.isEmpty()) {
            LogUtils.d("groupID is Empty")
            return
        }

        val msg = LiveRoomGroupChatBean(
            LiveRoomGroupCMD.LIVE_TEXT_MSG,
            nickName = UserMgr.mgr.userDetail.nickName,
            text = text
        )

        // The whole bean is sent as a one-item JSON array, as receivers parse it, so receivers get the sender's real nickname. The
        // list is only updated after the server accepts the message.
        V2TIMManager.getInstance()
            .sendGroupCustomMessage(listOf(msg).toJson().toByteArray(), groupID, 2, object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(v2TIMMessage: V2TIMMessage) {
                    // The payload was already serialized above, so this change only affects the
                    // local row, which shows "我" instead of the real nickname.
                    msg.nickName = "我"
                    mAdapter.addData(msg)
                    viewBinding.chatList.scrollToEnd()
                }

                override fun onError(errCode: Int, errMsg: String?) {
                    // On failure, nothing is added to the list and the toast shows the error code
                    // and message.
                    ToastUtils.showShort("消息发送失败：${errCode} ${errMsg}")
                }
            })
    }


    /**
     * The batch is appended as given, with no deduplication, and the list then scrolls so the
     * newest item is visible.
     */
    fun updateMsgs(msgs: MutableList<LiveRoomGroupChatBean>) {
        mAdapter.addData(msgs)
        viewBinding.chatList.scrollToEnd()
    }

    fun updateMsg(msgs: LiveRoomGroupChatBean) {
        mAdapter.addData(msgs)
        viewBinding.chatList.scrollToEnd()
    }

    fun onDestroy() {

    }

}
