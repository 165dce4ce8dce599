/*
 * Shows each File in the adapter data as an image in an item_list_cut_pic row, loading it through
 * the loadUrl extension on the iv_pic view.
 */
package com.lanbera.economy.ui.adapter.pic

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.ext.getImageView
import com.lanbera.economy.ext.loadUrl
import java.io.File

class CutPicAdapter : BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_list_cut_pic) {
    override fun convert(holder: BaseViewHolder, item: File) {
        holder.getImageView(R.id.iv_pic).loadUrl(item)
    }
}
