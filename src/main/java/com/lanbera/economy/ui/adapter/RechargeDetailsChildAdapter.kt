/*
 * Fills a recharge record row using the same layout as bill entries, with price, date, method name
 * and order type name.
 */
package com.lanbera.economy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.RechargeDetailBean

class RechargeDetailsChildAdapter : BaseQuickAdapter<RechargeDetailBean, BaseViewHolder>(R.layout.item_list_bill_details){

    override fun convert(holder: BaseViewHolder, item: RechargeDetailBean) {
        // A plus sign is always added, because every record here is treated as an incoming amount;
        // for example, showPrice 30 renders as +30.
        holder.setText(R.id.tv_money, "+"+item.showPrice)
            .setText(R.id.tv_time, item.date)
            .setText(R.id.tv_from, item.methodName)
            .setText(R.id.tv_remark, item.orderTypeName)
    }

}
