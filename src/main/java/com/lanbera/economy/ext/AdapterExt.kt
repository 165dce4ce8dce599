/*
 * Extensions for BaseQuickAdapter lists: click listeners that pass back the concrete adapter type
 * and, if asked, the clicked item; inflated empty-state views with optional text and image; and
 * paging that feeds each loaded page into the adapter while closing the SmartRefreshLayout's
 * refresh or load-more state. Callers attach the listeners and the empty view once, then call
 * setListAdapter with each page's result.
 */
package com.lanbera.economy.ext

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lanbera.economy.R

/**
 * 使用方法：
 * private val mAdapter = MainLayoutAdapter()
 * mAdapter.onItemClick { adapter, view, position, item ->
 * }
 */

fun <T, VH : BaseViewHolder, B : BaseQuickAdapter<T, VH>> B.onItemClick(callback: (B, View, Int) -> Unit) {
    this.setOnItemClickListener { _, view, position -> callback(this, view, position) }
}

fun <T, VH : BaseViewHolder, B : BaseQuickAdapter<T, VH>> B.onItemClick(callback: (B, View, Int, T) -> Unit) {
    // The item is read from data when the click happens, so it comes from the adapter's current
    // list, not from the list at the time the listener was set.
    this.setOnItemClickListener { _, view, position -> callback(this, view, position, this.data[position]) }
}

fun <T, VH : BaseViewHolder, B : BaseQuickAdapter<T, VH>> B.onItemChildClick(callback: (B, View, Int, T) -> Unit) {
    this.setOnItemChildClickListener { _, view, position -> callback(this, view, position, this.data[position]) }
}

fun <T, VH : BaseViewHolder, B : BaseQuickAdapter<T, VH>> B.onItemChildClick(callback: (B, View, Int) -> Unit) {
    this.setOnItemChildClickListener { _, view, position -> callback(this, view, position) }
}

fun BaseViewHolder.getImageView(@IdRes id: Int): ImageView {
    return getView(id)
}

fun <T> BaseQuickAdapter<T, BaseViewHolder>.useEmptyView(context: Context?, @LayoutRes layout: Int, tip: String = "") {
    val view = LayoutInflater.from(context).inflate(layout, null, false)
    val tvTip = view.findViewById<TextView>(R.id.tv_tip)
    // An empty tip keeps whatever text the layout already shows, and the layout needs a TextView
    // with id tv_tip.
    if (tip.isNotEmpty()) tvTip.text = tip

    setEmptyView(view)
}

fun <T> BaseQuickAdapter<T, BaseViewHolder>.useEmptyView(
        context: Context?, @LayoutRes layout: Int = R.layout.empty_view, tip: String = "", @DrawableRes pic: Int = 0
) {
    val view = LayoutInflater.from(context).inflate(layout, null, false)
    val tvTip = view.findViewById<TextView>(R.id.tv_tip)
    if (tip.isNotEmpty()) tvTip.text = tip

    val iv = view.findViewById<ImageView>(R.id.iv_pic)
    // Zero means no image override, so the layout's own iv_pic drawable stays in place.
    if (pic != 0) iv.setImageResource(pic)

    setEmptyView(view)
}

fun <T, IAdapter : BaseQuickAdapter<T, BaseViewHolder>> List<T>.setListAdapter(adapter: IAdapter, page: Int, refresh: SmartRefreshLayout) {
    // An empty page marks that there is no more data; a non-empty page finishes both the refresh
    // and the load-more states.
    if (isEmpty()) refresh.finishLoadMoreWithNoMoreData()
    else {
        refresh.finishRefresh()
        refresh.finishLoadMore()
    }

    // Page 1 replaces the list with a mutable copy, while later pages are appended; for example,
    // page 2 with 10 rows adds them after page 1's rows.
    if (page == 1) adapter.setNewInstance(this.toMutableList())
    else adapter.addData(this)
}
