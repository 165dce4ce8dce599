/*
 * Shows recharge options as a selectable list with amount, price and bonus. Only the row at
 * selIndex is highlighted, and moving the selection redraws just the previous and new rows.
 */
package com.lanbera.economy.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.RechargeLevelBean

class RechargeAdapter :
    BaseQuickAdapter<RechargeLevelBean, BaseViewHolder>(R.layout.item_list_niu_bao_recharge) {

    /**
     * Starts at 0, so the first option is highlighted before any user choice is made.
     */
    var selIndex = 0
        set(value) {
            val old = field
            field = value
            // Notifying both the new and old positions clears the old highlight; setting the same
            // index again refreshes that one row twice.
            notifyItemChanged(value)
            notifyItemChanged(old)
        }

    override fun convert(holder: BaseViewHolder, item: RechargeLevelBean) {
        // The highlight is decided by the holder's adapter position, not by the item.
        holder.getView<View>(R.id.rl_bg).isSelected = selIndex == holder.adapterPosition

        holder.setText(R.id.tv_niubao, item.actualAmount.toString())
            .setText(R.id.tv_money, "${item.showPrice}元")
            .setText(R.id.tv_give_amount, "送${item.giveAmount}")
    }
}
