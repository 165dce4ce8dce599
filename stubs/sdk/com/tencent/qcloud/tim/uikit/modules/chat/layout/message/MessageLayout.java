// Stand-in for Tencent TUIKit (not served; works in this process on the IM stand-in): the list of a chat's messages. The app's registered chat
// controllers draw their own messages; the rest show as text, the user's own on the right.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IBaseViewHolder;
import com.tencent.qcloud.tim.uikit.base.TUIChatControllerListener;
import com.tencent.qcloud.tim.uikit.base.TUIKitListenerManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends RecyclerView {
    private final List<MessageInfo> items = new ArrayList<>();

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public int getItemViewType(int position) {
                return items.get(position).getMsgType();
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                for (TUIChatControllerListener listener : TUIKitListenerManager.getInstance().getChatListeners()) {
                    IBaseViewHolder holder = listener.createCommonViewHolder(parent, viewType);
                    if (holder instanceof ViewHolder) {
                        return (ViewHolder) holder;
                    }
                }
                // A message that no registered controller claims gets a plain text row. TUIKit
                // instead draws a bubble with an avatar and content for each message type, such as
                // an image or a voice clip.
                TextView view = new TextView(parent.getContext());
                view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                view.setPadding(32, 16, 32, 16);
                return new TextHolder(view);
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                MessageInfo info = items.get(position);
                for (TUIChatControllerListener listener : TUIKitListenerManager.getInstance().getChatListeners()) {
                    if (holder instanceof IBaseViewHolder && listener.bindCommonViewHolder((IBaseViewHolder) holder, info, position)) {
                        return;
                    }
                }
                if (holder instanceof TextHolder) {
                    V2TIMMessage msg = info.getTimMessage();
                    String name = msg.getNickName() != null ? msg.getNickName() : msg.getSender();
                    TextView view = (TextView) holder.itemView;
                    view.setGravity(msg.isSelf() ? Gravity.END : Gravity.START);
                    // The row shows only the message's extra text, prefixed by the sender's name
                    // in a group when the sender is someone else. It has no avatar, time or read
                    // state, which TUIKit's rows show.
                    view.setText(msg.isSelf() || msg.getGroupID() == null ? String.valueOf(info.getExtra()) : name + ": " + info.getExtra());
                }
            }
        });
    }

    public void setMessages(List<V2TIMMessage> messages) {
        items.clear();
        for (V2TIMMessage msg : messages) {
            items.add(MessageInfoUtil.createMessageInfo(msg));
        }
        getAdapter().notifyDataSetChanged();
        scrollToPosition(items.size() - 1);
    }

    public void addMessage(V2TIMMessage msg) {
        items.add(MessageInfoUtil.createMessageInfo(msg));
        getAdapter().notifyItemInserted(items.size() - 1);
        scrollToPosition(items.size() - 1);
    }

    private static class TextHolder extends ViewHolder implements IBaseViewHolder {
        TextHolder(View itemView) {
            super(itemView);
        }
    }
}
