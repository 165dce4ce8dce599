/*
 * Binds the activity_publish_pic layout to ten child views held in public final fields: a
 * PublishEditTextView, an ImageView, two RecyclerViews (list_content and list_tags), two
 * LinearLayouts, two ShapeTextViews and two TextViews. It also holds the LinearLayout root. Each
 * inflate overload creates the view tree and hands it to bind. bind looks up each id in a fixed
 * order and builds the binding only when all ten are found. Once bind returns, every field refers
 * to a view inside the root returned by getRoot.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.view.ShapeTextView;
import com.lanbera.economy.R;
import com.lanbera.economy.widget.PublishEditTextView;

public final class ActivityPublishPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PublishEditTextView etContent;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final RecyclerView listTags;

  @NonNull
  public final LinearLayout llLocal;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final ShapeTextView tvAite;

  @NonNull
  public final ShapeTextView tvHt;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSubmit;

  private ActivityPublishPicBinding(@NonNull LinearLayout rootView,
      @NonNull PublishEditTextView etContent, @NonNull ImageView ivAddImg,
      @NonNull RecyclerView listContent, @NonNull RecyclerView listTags,
      @NonNull LinearLayout llLocal, @NonNull LinearLayout llPrivacy,
      @NonNull ShapeTextView tvAite, @NonNull ShapeTextView tvHt, @NonNull TextView tvPrivacy,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivAddImg = ivAddImg;
    this.listContent = listContent;
    this.listTags = listTags;
    this.llLocal = llLocal;
    this.llPrivacy = llPrivacy;
    this.tvAite = tvAite;
    this.tvHt = tvHt;
    this.tvPrivacy = tvPrivacy;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when a parent is supplied, because LayoutInflater would then
    // return the parent and bind would look for the ids under the wrong view. Attaching is done
    // below with addView instead. That call needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_publish_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishPicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run from et_content down to tv_submit, and the first null ends the chain. Only
      // one missing id is ever reported, even when several are absent.
      id = R.id.et_content;
      PublishEditTextView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_add_img;
      ImageView ivAddImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImg == null) {
        break missingId;
      }

      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.list_tags;
      RecyclerView listTags = ViewBindings.findChildViewById(rootView, id);
      if (listTags == null) {
        break missingId;
      }

      id = R.id.ll_local;
      LinearLayout llLocal = ViewBindings.findChildViewById(rootView, id);
      if (llLocal == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_aite;
      ShapeTextView tvAite = ViewBindings.findChildViewById(rootView, id);
      if (tvAite == null) {
        break missingId;
      }

      id = R.id.tv_ht;
      ShapeTextView tvHt = ViewBindings.findChildViewById(rootView, id);
      if (tvHt == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityPublishPicBinding((LinearLayout) rootView, etContent, ivAddImg,
          listContent, listTags, llLocal, llPrivacy, tvAite, tvHt, tvPrivacy, tvSubmit);
    }
    // For example, if ll_local is missing, the four lookups before it succeed and id is left as
    // R.id.ll_local. The message then ends with that resource's full name, package:id/ll_local.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
