/*
 * Fills one bill entry row with a signed amount, time, method name and detail name, taken directly
 * from a LiveDetailBean.
 */
package com.lanbera.economy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.LiveDetailBean

class BillDetailsChildAdapter : BaseQuickAdapter<LiveDetailBean, BaseViewHolder>(R.layout.item_list_bill_details){

    override fun convert(holder: BaseViewHolder, item: LiveDetailBean) {
        // Only type 1 gets a minus sign and every other type is shown as positive; for example,
        // type 1 with showActualValue 10 renders as -10.
        holder.setText(R.id.tv_money, (if(item.type == 1) "-" else "+")+ item.showActualValue)
            .setText(R.id.tv_time, item.date)
            .setText(R.id.tv_from, item.methodName)
            .setText(R.id.tv_remark, item.typeDetailName)
    }

}
