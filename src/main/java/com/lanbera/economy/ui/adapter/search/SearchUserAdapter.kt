/*
 * Shows user search results with nickname, intro and avatar, plus a tv_status button registered
 * for child clicks. The button's label and selected state follow isFollowed.
 */
package com.lanbera.economy.ui.adapter.search

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.UserDetailBean
import com.lanbera.economy.ext.getImageView
import com.lanbera.economy.ext.loadUrl

class SearchUserAdapter :
    BaseQuickAdapter<UserDetailBean, BaseViewHolder>(R.layout.item_list_flow) {
    init {
        addChildClickViewIds(R.id.tv_status)
    }

    override fun convert(holder: BaseViewHolder, item: UserDetailBean) {

        holder.setText(R.id.tv_name, item.nickName)
            .setText(R.id.tv_des, item.intro)
        holder.getImageView(R.id.civ_header).loadUrl(item.avatar)
            // Only an isFollowed of 1 counts as followed: it shows 已互关 and selects the button. A
            // value of 0 or any other value shows 关注 with the button unselected.
            if (item.isFollowed==1) {
                holder.setText(R.id.tv_status,"已互关" )
            } else {
                holder.setText(R.id.tv_status,"关注" )
            }
        holder.getView<TextView>(R.id.tv_status).isSelected = item.isFollowed==1

    }

}
