package com.lanbera.economy.chat.thirdpush;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.lanbera.economy.chat.utils.BrandUtil;
import com.lanbera.economy.ui.MainActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageContainerBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.Set;

/**
 * Turns a notification-click intent into an offline message bean and opens the matching screen.
 */
public class OfflineMessageDispatcher {
    private static final String TAG = "OfflineMessageDispatcher";

    /**
     * Sources are tried in a set order. With no extras, the params saved by the VIVO receiver are
     * used. A non-empty "ext" extra is parsed as a container. Otherwise brand-specific bundle keys
     * are read. Returns null when nothing usable is found.
     */
    public static OfflineMessageBean parseOfflineMessage(Intent intent) {
        LogUtils.i("intent: " + intent);
        if (intent == null) {
            return null;
        }
        Bundle bundle = intent.getExtras();
        LogUtils.i("bundle: " + bundle);
        if (bundle == null) {
            String content = VIVOPushMessageReceiverImpl.getParams();
            if (!TextUtils.isEmpty(content)) {
                return getOfflineMessageBeanFromContainer(content);
            }
            return null;
        }
        String ext = bundle.getString("ext");
        LogUtils.i("push custom data ext: " + ext);
        if (TextUtils.isEmpty(ext)) {
            // Brand keys are read only when "ext" is empty. Brands other than these two get null.
            if (BrandUtil.isBrandXiaoMi()) {
                return getOfflineMessageBeanFromContainer(getXiaomiMessage(bundle));
            }
            if (BrandUtil.isBrandOppo()) {
                // This payload is parsed straight into the bean, not wrapped in a container.
                return getOfflineMessageBean(getOPPOMessage(bundle));
            }
        } else {
            return getOfflineMessageBeanFromContainer(ext);
        }
        return null;
    }

    /**
     * The payload sits in the extra map of the MiPushMessage stored under "key_message", under
     * "ext".
     */
    private static String getXiaomiMessage(Bundle bundle) {
        MiPushMessage message = (MiPushMessage) bundle.getSerializable("key_message");
        if (message == null) {
            return null;
        }
        return message.getExtra().get("ext").toString();
    }

    private static String getOPPOMessage(Bundle bundle) {
        Set<String> set = bundle.keySet();
        if (set != null) {
            for (String key : set) {
                Object value = bundle.get(key);
                LogUtils.i("push custom data key: " + key + " value: " + value);
                // Only the "entity" key is returned. Keys seen before it are logged, and the
                // result is null if it is absent.
                if (TextUtils.equals("entity", key)) {
                    return value.toString();
                }
            }
        }
        return null;
    }

    private static OfflineMessageBean getOfflineMessageBeanFromContainer(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        OfflineMessageContainerBean containerBean = null;

        // Malformed JSON is logged and treated as no message.
        try {
            containerBean = new Gson().fromJson(content, OfflineMessageContainerBean.class);
        } catch (Exception e) {
            LogUtils.w("getOfflineMessageBeanFromContainer: " + e.getMessage());
        }
        if (containerBean == null) {
            return null;
        }
        return offlineMessageBeanValidCheck(containerBean.entity);
    }

    private static OfflineMessageBean getOfflineMessageBean(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Gson gson = new Gson();
        // Unlike the container path, a parse failure here is not caught and reaches the caller.
        OfflineMessageBean bean = gson.fromJson(content, OfflineMessageBean.class);
        return offlineMessageBeanValidCheck(bean);
    }

    private static OfflineMessageBean offlineMessageBeanValidCheck(OfflineMessageBean bean) {
        if (bean == null) {
            return null;
        }
        // 仅支持版本 1，跳转动作 1（聊天）或 2（主页）
        if (bean.version == 1) {
            if (bean.action == 1 || bean.action == 2) {
                return bean;
            }
        }
        // Any other version or action tells the user the app is too old, naming it by its label,
        // and yields null.
        ToastUtil.toastLongMessage("您的应用" + Utils.getApp().getPackageManager().getApplicationLabel(Utils.getApp().getApplicationInfo()) + "版本太低，不支持打开该离线消息");
        LogUtils.e("unknown version: " + bean.version + " or action: " + bean.action);
        return null;
    }

    public static boolean redirect(OfflineMessageBean bean) {
        if (bean.action == 1) {
            ConversationInfo conversationInfo = new ConversationInfo();
            conversationInfo.setType(bean.chatType);
            conversationInfo.setId(bean.sender);
            conversationInfo.setTitle("");
        } else {
            Intent intent = new Intent(Utils.getApp(), MainActivity.class);
            // NEW_TASK is required because the activity is started from the application context,
            // not from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Utils.getApp().startActivity(intent);
        }
        return true;
    }
}
