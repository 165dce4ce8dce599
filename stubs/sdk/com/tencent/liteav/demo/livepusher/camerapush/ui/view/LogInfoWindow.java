// Stand-in for the LiteAV demo's pusher log window (demo source module, never published): a PopupWindow that
// shows no log.
package com.tencent.liteav.demo.livepusher.camerapush.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.PopupWindow;

public class LogInfoWindow extends PopupWindow {
    public LogInfoWindow(Context context) {
        super(context);
    }

    public void setLogText(Bundle status, Bundle event, int code) {
    }

    public void reset() {
    }
}
