/*
 * Binds the activity_publish_video layout to ten child views held in public final fields: a
 * CardView, a PublishEditTextView, an ImageView, the RecyclerView list_tags, two LinearLayouts,
 * two ShapeTextViews and two TextViews. It also holds the LinearLayout root. Each inflate overload
 * builds the view tree and passes it to bind. bind checks each id in turn and constructs the
 * binding only when every lookup returns a view. A layout lacking any of these ids makes binding
 * fail with a NullPointerException that names the first one missing.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.view.ShapeTextView;
import com.lanbera.economy.R;
import com.lanbera.economy.widget.PublishEditTextView;

public final class ActivityPublishVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPickerCover;

  @NonNull
  public final PublishEditTextView etContent;

  @NonNull
  public final ImageView ivCover;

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

  private ActivityPublishVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardPickerCover, @NonNull PublishEditTextView etContent,
      @NonNull ImageView ivCover, @NonNull RecyclerView listTags, @NonNull LinearLayout llLocal,
      @NonNull LinearLayout llPrivacy, @NonNull ShapeTextView tvAite, @NonNull ShapeTextView tvHt,
      @NonNull TextView tvPrivacy, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cardPickerCover = cardPickerCover;
    this.etContent = etContent;
    this.ivCover = ivCover;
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
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root still has to be placed in a
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the return value. With
    // true, LayoutInflater would return the parent, and the LinearLayout cast in bind would apply
    // to the wrong view.
    View root = inflater.inflate(R.layout.activity_publish_video, parent, false);
    if (attachToParent) {
      // parent is only dereferenced here. A null parent is therefore accepted when attachToParent
      // is false and throws when it is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // card_picker_cover is looked up first. If it and later views are all missing, its name is
      // the one reported.
      id = R.id.card_picker_cover;
      CardView cardPickerCover = ViewBindings.findChildViewById(rootView, id);
      if (cardPickerCover == null) {
        break missingId;
      }

      id = R.id.et_content;
      PublishEditTextView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      // All ten views were found by this point. The cast still throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new ActivityPublishVideoBinding((LinearLayout) rootView, cardPickerCover, etContent,
          ivCover, listTags, llLocal, llPrivacy, tvAite, tvHt, tvPrivacy, tvSubmit);
    }
    // For example, if only tv_privacy is missing, the eight earlier lookups succeed and id is left
    // as R.id.tv_privacy. The message then names package:id/tv_privacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
