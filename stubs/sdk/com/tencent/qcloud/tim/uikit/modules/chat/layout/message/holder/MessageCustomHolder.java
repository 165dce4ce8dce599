// Stand-in for Tencent TUIKit (not served; works in this process on the IM stand-in): the chat row of an app's custom message.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.base.IBaseViewHolder;

public class MessageCustomHolder extends RecyclerView.ViewHolder implements ICustomMessageViewGroup, IBaseViewHolder {

    public MessageCustomHolder(View itemView) {
        super(itemView);
    }
}
