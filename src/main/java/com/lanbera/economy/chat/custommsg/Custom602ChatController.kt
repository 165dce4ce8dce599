/*
 * Plugs custom messages from one fixed sender into the TUIKit chat list and conversation list.
 * createCommonInfoFromTimMessage wraps such a message in a Custom602MessageInfo tagged
 * MSG_TYPE_602. createCommonViewHolder builds a holder for that view type. bindCommonViewHolder
 * sends matching holder and info pairs to Custom602MessageDraw. The nested conversation controller
 * shows the message description, kept in extra, as the summary text.
 */
package com.lanbera.economy.chat.custommsg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.lanbera.economy.R
import com.lanbera.economy.network.gsonutils.MGson
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IBaseAction
import com.tencent.qcloud.tim.uikit.base.IBaseInfo
import com.tencent.qcloud.tim.uikit.base.IBaseViewHolder
import com.tencent.qcloud.tim.uikit.base.TUIChatControllerListener
import com.tencent.qcloud.tim.uikit.base.TUIConversationControllerListener
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil

// 处理用户 601 发来的自定义消息
class Custom602ChatController : TUIChatControllerListener {

    /**
     * 会话界面最下方的更多功能按钮中，会调用该接口获取自定义的更多功能，这里不添加。
     */
    override fun onRegisterMoreActions(): List<IBaseAction>? {
        return null
    }

    /**
     * Marker subclass: bindCommonViewHolder and the conversation controller recognise these
     * messages by this type, and MSG_TYPE_602 must equal the viewType that createCommonViewHolder
     * checks.
     */
    class Custom602MessageInfo : MessageInfo() {
        companion object {
            // 注册类型
            val MSG_TYPE_602 = 100003
        }
    }

    /**
     *  TUI框架调用该接口判断是否自定义消息类型，如果是自定义消息类型请返回一个自定MessageInfo的实例.
     */
    override fun createCommonInfoFromTimMessage(timMessage: V2TIMMessage): IBaseInfo? {
        // Messages that are not custom elements fall through to the null return at the end.
        if (timMessage.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            // 获取 发送消息中的 userId
            val userId = timMessage.userID
            // 拿到特定的做处理
            if (userId == "601") {

                // 根据约定的 json格式做消息解析

                val customElem = timMessage.customElem
                // A 601 message without an extension also returns null, because the info is built
                // only inside this check.
                if (customElem.extension != null) {
                    // A parse failure is caught and printed, so a malformed extension still goes
                    // on to build the info below.
                    try {
                        val gson: Gson = MGson.newGson()
                        // The extension bytes are decoded as UTF-8, Kotlin's default for
                        // String(ByteArray), and mapped onto CustomMsgBean with the MGson
                        // instance.
                        val bean: CustomMsgBean = GsonUtils.fromJson(gson, String(customElem.extension), CustomMsgBean::class.java)
                        LogUtils.d(bean)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    var customInfo = Custom602MessageInfo()
                    customInfo.msgType = Custom602MessageInfo.MSG_TYPE_602
                    MessageInfoUtil.setMessageInfoCommonAttributes(customInfo, timMessage)
                    // The description is kept in extra so the conversation controller can show it
                    // as the summary text.
                    customInfo.extra = customElem.description
                    return customInfo
                }
            }
        }
        return null
    }

    /**
     * 如果有自定义的消息类型需要展示，请自定义类型继承自MessageCustomHolder，并在这个创建.
     *
     * 保证Type的消息类型是全局唯一
     */
    override fun createCommonViewHolder(parent: ViewGroup?, viewType: Int): IBaseViewHolder? {
        val holder: Custom602MessageCustomHolder
        when (viewType) {
            Custom602MessageInfo.MSG_TYPE_602 -> {
                // A null parent yields no holder, even for the 602 type.
                if (parent == null) {
                    return null
                }
                // Inflates with the TUIKit app context and attachToRoot false, so the list itself
                // attaches the view.
                val inflater = LayoutInflater.from(TUIKit.getAppContext())
                val view = inflater.inflate(R.layout.message_adapter_item_content, parent, false)
                holder = Custom602MessageCustomHolder(view)
            }
            else -> return null
        }
        return holder
    }

    /**
     * Adds no behaviour over MessageCustomHolder; it is only created for MSG_TYPE_602 views.
     */
    class Custom602MessageCustomHolder(itemView: View?) : MessageCustomHolder(itemView)

    /**
     * 消息界面中，自定义会话消息在气泡内绘制的方式，根据Type类型获取对应的绘制代理接口.
     * 下面是Custom602MessageInfo msgType是MSG_TYPE_602时的绘制代理，目前不做绘制。
     */
    class Custom602MessageDraw : IOnCustomMessageDrawListener {
        override fun onDraw(parent: ICustomMessageViewGroup?, info: MessageInfo?, position: Int) {

        }
    }

    /**
     * Returns true to claim the binding only when the holder can host custom content and the info
     * is a 602 message; anything else returns false.
     */
    override fun bindCommonViewHolder(holder: IBaseViewHolder?, baseInfo: IBaseInfo?, position: Int): Boolean {
        if (holder is ICustomMessageViewGroup
            && baseInfo is Custom602MessageInfo
        ) {
            // A new draw listener is made on every bind; it holds no state between calls.
            Custom602MessageDraw().onDraw(holder,
                baseInfo, position)
            return true
        }
        return false
    }

    /**
     * Supplies the text shown for a 602 message in the conversation list.
     */
    class Custom602ConversationController : TUIConversationControllerListener {

        override fun getConversationDisplayString(baseInfo: IBaseInfo): CharSequence? {
            if (baseInfo is Custom602MessageInfo) {
                return baseInfo.extra.toString()
            }
            // Any other info returns no value, leaving the text to other handlers.
            return null
        }
    }
}
