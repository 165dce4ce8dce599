/*
 * Wraps the item_list_pic_banner layout, whose root view is itself the ImageView, so getRoot and
 * ivPic return the same view. Every way in, through either inflate method or a direct call, ends
 * in bind.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbera.economy.R;

public final class ItemListPicBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivPic;

  private ItemListPicBannerBinding(@NonNull ImageView rootView, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPicBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params. Attaching happens below and only
    // when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_pic_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPicBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root, cast to ImageView, serves as ivPic. A root of
    // any other type throws ClassCastException.
    ImageView ivPic = (ImageView) rootView;

    return new ItemListPicBannerBinding((ImageView) rootView, ivPic);
  }
}
