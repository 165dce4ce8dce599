// Stand-in for Tencent TUIKit (not served; works in this process on the IM stand-in): one item of a pop-up menu.
package com.tencent.qcloud.tim.uikit.component.action;

public class PopMenuAction {
    private String actionName;
    private OnActionClickListener actionClickListener;

    public interface OnActionClickListener {
        void onActionClick(int index, Object data);
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public OnActionClickListener getActionClickListener() {
        return actionClickListener;
    }

    public void setActionClickListener(OnActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }
}
