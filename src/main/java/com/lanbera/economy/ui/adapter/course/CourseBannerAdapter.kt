/*
 * Supplies banner carousel pages from HotSlideBean items. onCreateHolder builds each page in code
 * as a rounded CardView that fills the parent and holds one full-size, center-cropped ImageView.
 * onBindView then loads the slide's coverUrl into that image with Glide.
 */
package com.lanbera.economy.ui.adapter.course

import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.lanbera.economy.bean.HotSlideBean
import com.youth.banner.adapter.BannerAdapter

class CourseBannerAdapter(datas: List<HotSlideBean>) :
    BannerAdapter<HotSlideBean, CourseBannerViewHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CourseBannerViewHolder {
        val card = CardView(parent.context)
        card.radius = 10f
        card.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val imageView = ImageView(parent.context)
        // The tag must match the one CourseBannerViewHolder looks up with findViewWithTag, or that
        // lookup finds no view.
        imageView.tag = "img"
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        card.addView(imageView)

        return CourseBannerViewHolder(card)
    }

    override fun onBindView(holder: CourseBannerViewHolder?, data: HotSlideBean, position: Int, size: Int) {
        holder?.imageView?.let{
            Glide.with(it).load(data.coverUrl).into(it)
        }
    }
}
