/*
 * Shows date-grouped bill entries, with one row per group and each row holding its own inner list.
 * Each bound group creates a fresh BillDetailsChildAdapter, gives it a copy of that group's
 * entries, and attaches it to the row's nested RecyclerView, so inner rows never share an adapter
 * between groups.
 */
package com.lanbera.economy.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lib.core.divider
import com.lib.core.vertical
import com.lanbera.economy.R
import com.lanbera.economy.bean.DetailGroupBean
import com.lanbera.economy.bean.LiveDetailBean

class BillDetailsAdapter :
    BaseQuickAdapter<DetailGroupBean<LiveDetailBean>, BaseViewHolder>(R.layout.item_list_date_parent) {
    override fun convert(holder: BaseViewHolder, item: DetailGroupBean<LiveDetailBean>) {
        // The nested list comes from the recycled row view, so each bind replaces the adapter the
        // row had before.
        val rvContent = holder.getView<RecyclerView>(R.id.list_content)
        val mAdapter = BillDetailsChildAdapter()
        rvContent.vertical().divider().adapter = mAdapter.apply {
            // toMutableList copies the group's list, so the child adapter's list is separate from
            // item.list.
            setNewInstance(item.list.toMutableList())
        }
        holder.setText(R.id.tv_date, item.date)
    }
}
