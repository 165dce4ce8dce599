/*
 * Previews a list of image files, each with a delete button whose clicks reach the host through
 * the adapter's child-click listener.
 */
package com.lanbera.economy.ui.adapter.pic

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.ext.getImageView
import com.lanbera.economy.ext.loadUrl
import java.io.File

class ImagePreviewAdapter : BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_list_publish_preview_images){
    init {
        addChildClickViewIds(R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: File) {
        holder.getImageView(R.id.iv_img).loadUrl(item)
        // The delete button is visible only while more than one image is in the list, so the last
        // remaining image shows none.
        holder.setVisible(R.id.iv_delete,data.size>1)
    }

}
