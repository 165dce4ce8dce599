// Stand-in for Tencent TUIKit (not served; works in this process on the IM stand-in): shows a toast.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.TUIKit;

public class ToastUtil {

    /** Needs TUIKit.init for its context; shows nothing before. */
    public static void toastLongMessage(String message) {
        Context context = TUIKit.getAppContext();
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}
