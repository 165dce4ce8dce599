// Stand-in for Tencent TUIKit (not served; works in this process on the IM stand-in): the row a chat controller draws a message in; it must be a RecyclerView.ViewHolder.
package com.tencent.qcloud.tim.uikit.base;

public interface IBaseViewHolder {
}
