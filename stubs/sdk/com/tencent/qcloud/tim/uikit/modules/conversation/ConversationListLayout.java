// Stand-in for Tencent TUIKit (not served; works in this process on the IM stand-in): the conversation list. Row 0 is the search entry, which
// takes no room while the search bar is hidden; conversation i is row i + 1. Pinned rows are grey.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class ConversationListLayout extends RecyclerView {
    private final List<ConversationInfo> items = new ArrayList<>();
    private boolean showSearchBar = true;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    /** messageInfo is null for the search entry. */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position, ConversationInfo messageInfo);
    }

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size() + 1;
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                LinearLayout row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.VERTICAL);
                row.setPadding(32, 24, 32, 24);
                row.addView(new TextView(parent.getContext()));
                row.addView(new TextView(parent.getContext()));
                return new ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                ConversationInfo info = position == 0 ? null : items.get(position - 1);
                LinearLayout row = (LinearLayout) holder.itemView;
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, info != null || showSearchBar ? LayoutParams.WRAP_CONTENT : 0));
                row.setBackgroundColor(info != null && info.isTop() ? 0xFFEEEEEE : 0);
                ((TextView) row.getChildAt(0)).setText(info == null ? "搜索" : info.getTitle());
                TextView last = (TextView) row.getChildAt(1);
                last.setText(info == null || info.getLastMessage() == null ? "" : MessageInfoUtil.getDisplayString(info.getLastMessage()));
                last.setVisibility(info == null ? GONE : VISIBLE);
                row.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position, info);
                    }
                });
                row.setOnLongClickListener(v -> {
                    if (onItemLongClickListener != null) {
                        onItemLongClickListener.onItemLongClick(v, position, info);
                    }
                    return true;
                });
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    void showSearchBar(boolean show) {
        showSearchBar = show;
        getAdapter().notifyDataSetChanged();
    }

    void setDataSource(List<ConversationInfo> list) {
        items.clear();
        items.addAll(list);
        getAdapter().notifyDataSetChanged();
    }
}
