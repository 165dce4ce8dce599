// Stand-in for Tencent TUIKit (not served; works in this process on the IM stand-in): turns IM messages into MessageInfos, through the app's
// registered controllers first.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IBaseInfo;
import com.tencent.qcloud.tim.uikit.base.TUIChatControllerListener;
import com.tencent.qcloud.tim.uikit.base.TUIConversationControllerListener;
import com.tencent.qcloud.tim.uikit.base.TUIKitListenerManager;

public class MessageInfoUtil {

    public static boolean setMessageInfoCommonAttributes(MessageInfo info, V2TIMMessage timMessage) {
        info.setTimMessage(timMessage);
        return true;
    }

    /** What a registered chat controller makes of the message, else its text. */
    public static MessageInfo createMessageInfo(V2TIMMessage timMessage) {
        for (TUIChatControllerListener listener : TUIKitListenerManager.getInstance().getChatListeners()) {
            IBaseInfo info = listener.createCommonInfoFromTimMessage(timMessage);
            if (info instanceof MessageInfo) {
                return (MessageInfo) info;
            }
        }
        boolean text = timMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        MessageInfo info = new MessageInfo();
        info.setMsgType(text ? MessageInfo.MSG_TYPE_TEXT : MessageInfo.MSG_TYPE_CUSTOM);
        info.setExtra(text ? timMessage.getTextElem().getText() : "[自定义消息]");
        setMessageInfoCommonAttributes(info, timMessage);
        return info;
    }

    /** The conversation list's line for it: the registered conversation controllers word the app's own. */
    public static CharSequence getDisplayString(MessageInfo info) {
        if (info.getMsgType() != MessageInfo.MSG_TYPE_TEXT && info.getMsgType() != MessageInfo.MSG_TYPE_CUSTOM) {
            for (TUIConversationControllerListener listener : TUIKitListenerManager.getInstance().getConversationListeners()) {
                CharSequence text = listener.getConversationDisplayString(info);
                if (text != null) {
                    return text;
                }
            }
        }
        return String.valueOf(info.getExtra());
    }
}
