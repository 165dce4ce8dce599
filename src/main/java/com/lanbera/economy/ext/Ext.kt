/*
 * View helpers for debounced clicks, Glide image loading and a Context lookup for activities and
 * fragments. The URL loaders turn a relative String path into a full address on a fixed CDN base
 * before loading.
 */
package com.lanbera.economy.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.lib.R
import com.lanbera.economy.utils.AntiShakeUtils
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File

fun <V : View> V.setOnClickDebouncing(callBack: V.(V) -> Unit) {
    setOnClickListener {
        // Clicks that AntiShakeUtils.isValid rejects for this view are dropped, and the callback
        // is not called.
        if (!AntiShakeUtils.isValid(this)) return@setOnClickListener
        callBack(this)
    }
}

fun ImageView.loadFile(path: Any) {
    // A String is read as a local file path, and any other value goes to Glide unchanged.
    if (path is String) {
        Glide.with(this).load(File(path)).into(this)
    } else {
        Glide.with(this).load(path).into(this)
    }
}

fun ImageView.loadUrl(url: Any, usePlaceholder: Boolean = true) {
    if (this is CircleImageView) {
        // The smart cast selects the CircleImageView overload, so circle images skip both the
        // base-address prefix and the placeholder.
        this.loadUrl(url)
    } else {
        var fullUrl = url
        if (url is String && !url.startsWith("http")) {
            fullUrl = "https://cdn.example/$url"
        }

        if (usePlaceholder) {
            Glide.with(this).load(fullUrl).placeholder(R.drawable.bg_image_holder).into(this)
        } else {
            Glide.with(this).load(fullUrl).into(this)
        }
    }
}

fun ImageView.loadBlurUrl(url: Any) {
    var fullUrl = url
    if (url is String && !url.startsWith("http")) {
        fullUrl = "https://cdn.example/$url"
    }
    //todo 高斯模糊
    Glide.with(this).load(fullUrl).placeholder(R.drawable.bg_image_holder).into(this)
}

fun CircleImageView.loadUrl(url: Any) {
    Glide.with(this).load(url).into(this)
}

val Activity.mContext: Context get() = this
/**
 * A detached fragment has a null context, so the top activity is used in its place.
 */
val Fragment.mContext: Context get() = context ?: ActivityUtils.getTopActivity() as Context
