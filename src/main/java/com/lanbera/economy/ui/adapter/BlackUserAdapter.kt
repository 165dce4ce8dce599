/*
 * Lists blocked users by nickname and routes taps on each row's remove control to the adapter's
 * child-click listener.
 */
package com.lanbera.economy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.BlackUserBean

class BlackUserAdapter : BaseQuickAdapter<BlackUserBean, BaseViewHolder>(R.layout.item_list_black_user) {

    init {
        // Registering the id here is what makes tv_remove clicks reach the child-click listener
        // that the screen attaches.
        addChildClickViewIds(R.id.tv_remove)
    }

    override fun convert(holder: BaseViewHolder, item: BlackUserBean) {
        holder.setText(R.id.tv_nickname, item.nickName)
    }
}
