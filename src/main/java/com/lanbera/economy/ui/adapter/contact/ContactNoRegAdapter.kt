/*
 * Binds each contact row for someone not yet registered: the name comes from the item, while the
 * description and the invite label on the status view are fixed text.
 */
package com.lanbera.economy.ui.adapter.contact

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.ContactBean

/**
 * 通讯录未注册
 */
class ContactNoRegAdapter : BaseQuickAdapter<ContactBean, BaseViewHolder>(R.layout.item_list_flow) {

    override fun convert(holder: BaseViewHolder, item: ContactBean) {
        holder.setText(R.id.tv_des, "还没有注册")
            .setText(R.id.tv_name, item.name)
            .setText(R.id.tv_status, "邀请")

        // Every row marks the status view as selected, so any state-dependent drawable or colour
        // on that view shows its selected look.
        holder.getView<TextView>(R.id.tv_status).isSelected = true
    }
}
