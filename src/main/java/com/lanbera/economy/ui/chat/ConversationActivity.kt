/*
 * Hosts the chat UIKit conversation list in a titled activity, with the title's right button
 * opening contacts. Tapping a row opens the chat screen for that conversation. Long-pressing a row
 * opens a pop-up menu of pin, delete and clear actions. onCreate builds the list and its
 * listeners, then the menu actions. The action list is kept in a field that every pop-up reads and
 * relabels, so menu setup must run before any long press.
 */
package com.lanbera.economy.ui.chat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView.OnItemClickListener
import android.widget.ListView
import android.widget.PopupWindow
import com.blankj.utilcode.util.Utils
import com.smile.base.ui.activity.BaseBindingActivity
import com.lanbera.economy.databinding.ActivityConversationBinding
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ui.me.ContactsActivity
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.component.action.PopDialogAdapter
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.modules.search.SearchMainActivity
import com.tencent.qcloud.tim.uikit.utils.PopWindowUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.lanbera.economy.R

class ConversationActivity : BaseBindingActivity<ActivityConversationBinding>("消息") {

    private lateinit var mConversationPopList: ListView
    private lateinit var mConversationPopAdapter: PopDialogAdapter
    /**
     * Shared by every pop-up; showItemPopMenu renames the pin entry on these same objects, so a
     * label change persists into later pop-ups.
     */
    private val mConversationPopActions = ArrayList<PopMenuAction>()
    private lateinit var mConversationPopWindow: PopupWindow
    private lateinit var mConversationLayout: ConversationLayout


    /**
     * Passed to showSearchBar at startup; false hides the layout's built-in search bar.
     */
    private var mShowSearchBar = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        titleBinding.tvBaseRightBtn.setOnClickListener {
            startActivity(Intent(this,ContactsActivity::class.java))
        }

        // initViews must run first because it assigns the lateinit mConversationLayout and fills
        // the action list used by long presses.
        initViews()
        initData()
        initEvent()
    }

    private fun initViews() {
        mConversationLayout = viewBinding.conversationLayout
        mConversationLayout.initDefault()
        mConversationLayout.showSearchBar(mShowSearchBar)
        // Position 0 is treated as a search entry and opens SearchMainActivity; every other row
        // opens its chat.
        mConversationLayout.conversationList.setOnItemClickListener { view, position, messageInfo ->
            if (position == 0) {
                val intent = Intent(mContext,
                    SearchMainActivity::class.java)
                startActivity(intent)
            } else {
                startChatActivity(messageInfo)
            }
        }
        mConversationLayout.conversationList.setOnItemLongClickListener { view, position, messageInfo ->
            if (position == 0) {
                val intent = Intent(mContext,
                    SearchMainActivity::class.java)
                startActivity(intent)
            } else {
                // The index is shifted down by one to skip position 0, and it reaches the delete
                // and clear actions as their id argument.
                startPopShow(view, position - 1, messageInfo)
            }
        }
        initTitleAction()
        initPopMenuAction()
    }

    private fun initTitleAction() {
        // The layout's own title bar is hidden, so its empty right-click handler cannot be
        // reached.
        mConversationLayout.titleBar.visibility = View.GONE
        mConversationLayout.titleBar.setOnRightClickListener {
        }

    }

    /**
     * 添加“会话”作用域操作项
     */
    private fun initPopMenuAction() {
        // Actions are added in the order pin, delete, clear, and a pop-up row's position selects
        // the action at the same index.
        val conversationPopActions: MutableList<PopMenuAction> = ArrayList<PopMenuAction>()
        var action = PopMenuAction()
        action.actionName = "置顶聊天"
        action.actionClickListener = PopMenuAction.OnActionClickListener { id, data ->
            mConversationLayout.setConversationTop(data as ConversationInfo, object :
                IUIKitCallBack {
                override fun onError(module: String, errCode: Int, errMsg: String) {
                    // A failed pin is reported in a long toast with module, code and description;
                    // success does nothing here.
                    ToastUtil.toastLongMessage(module + ", Error code = " + errCode + ", desc = " + errMsg)
                }

                override fun onSuccess(data: Any) {
                }
            })
        }
        conversationPopActions.add(action)
        action = PopMenuAction()
        action.actionClickListener = PopMenuAction.OnActionClickListener { id, data ->
            mConversationLayout.deleteConversation(id, data as ConversationInfo)
        }
        action.actionName = "删除聊天"
        conversationPopActions.add(action)
        action = PopMenuAction()
        action.actionName = "清空消息"
        action.actionClickListener = PopMenuAction.OnActionClickListener { id, data ->
            mConversationLayout.clearConversationMessage(id, data as ConversationInfo)
        }
        conversationPopActions.add(action)
        // Clearing first keeps a repeated call from adding duplicate entries.
        mConversationPopActions.clear()
        mConversationPopActions.addAll(conversationPopActions)
    }

    private fun showItemPopMenu(index: Int, conversationInfo: ConversationInfo, locationX: Float, locationY: Float) {
        // Nothing is shown when no actions are registered.
        if(mConversationPopActions.size == 0) {
            return
        }
        val inflater = LayoutInflater.from(mContext)
        val contentView: View = inflater.inflate(R.layout.pop_menu_layout, null)
        mConversationPopList = contentView.findViewById<View>(R.id.pop_menu_list) as ListView
        // The adapter gets this same list, so the clicked row's position matches the action's
        // index.
        mConversationPopList.onItemClickListener = OnItemClickListener { parent, view, position, id ->
            val action = mConversationPopActions[position]
            action.actionClickListener?.onActionClick(index, conversationInfo)
            mConversationPopWindow.dismiss()
        }
        for (action in mConversationPopActions) {
            //置顶后显示取消置顶，取消置顶后显示置顶，根据会话类型，修改会话置顶 / 会话取消置顶选择项的文字展示
            if (conversationInfo.isTop) {
                if (action.actionName == "置顶聊天") {
                    action.actionName = "取消置顶"
                }
            } else {
                if (action.actionName == "取消置顶") {
                    action.actionName = "置顶聊天"
                }
            }
        }
        mConversationPopAdapter = PopDialogAdapter()
        mConversationPopList.adapter = mConversationPopAdapter
        mConversationPopAdapter.setDataSource(mConversationPopActions)
        // The pop-up is placed at the given coordinates relative to the activity's root view.
        val popWindow = PopWindowUtil.popupWindow(contentView, viewBinding.root, locationX.toInt(), locationY.toInt())
        mConversationPopWindow = popWindow

        // Schedules a dismissal 10000 ms later whether or not an action was chosen first.
        viewBinding.root.postDelayed(
            { popWindow.dismiss() }, 10000)

    }

    /**
     * 在长按的会话处弹出操作菜单
     */
    private fun startPopShow(view: View, position: Int, messageInfo: ConversationInfo) {
        // The menu is placed at the row's vertical middle: a row at y 300 with height 120 gives
        // 300 + 60 = 360; x and y come from the row view's position in its parent.
        showItemPopMenu(position, messageInfo, view.getX(), view.getY() + view.getHeight() / 2)
    }

    /**
     * 跳转到聊天页面
     */
    private fun startChatActivity(conversationInfo: ConversationInfo) {
        val chatInfo = ChatInfo()
        // Group conversations keep their group type; one-to-one chats get the C2C type and an
        // empty group type.
        chatInfo.type = if (conversationInfo.isGroup) V2TIMConversation.V2TIM_GROUP else V2TIMConversation.V2TIM_C2C
        chatInfo.groupType = if (conversationInfo.isGroup) conversationInfo.groupType else ""
        chatInfo.id = conversationInfo.id
        chatInfo.chatName = conversationInfo.title
        chatInfo.draft = conversationInfo.draft
        // The chat screen is started from the application context, which requires
        // FLAG_ACTIVITY_NEW_TASK, and ChatInfo travels under the "chatInfo" extra.
        val intent = Intent(Utils.getApp(), ChatActivity::class.java)
        intent.putExtra("chatInfo", chatInfo)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        Utils.getApp().startActivity(intent)
    }

    private fun initEvent() {

    }

    private fun initData() {

    }
}
