/*
 * Feeds a banner with image URLs. For each page it builds a full-size, centre-cropped ImageView,
 * and at bind time it loads the page's string into that view with Glide.
 */
package com.lanbera.economy.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter

class ImageAdapter(datas: List<String>) :
    BannerAdapter<String, ImageAdapter.BannerViewHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context).apply {
            // The -1 values are MATCH_PARENT, so each page image fills the banner in both
            // directions.
            layoutParams = ViewGroup.LayoutParams(-1, -1)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder?, data: String, position: Int, size: Int) {
        // The holder is nullable in this override, so a null holder skips loading.
        holder?.let {
            Glide.with(it.imageView)
                .load(data)
                .into(it.imageView)
        }
    }

    /**
     * The view holder keeps its ImageView so onBindView can reach it without a lookup.
     */
    inner class BannerViewHolder(var imageView: ImageView) :
        RecyclerView.ViewHolder(imageView)

}
