/*
 * Binds the live-room online fans dialog layout, whose root is a ShapeLinearLayout and whose
 * children include a header image, a RecyclerView for the fan list, description and nickname
 * texts, a LinearLayout for the caller's rank and a send ShapeTextView. inflate creates the tree
 * and delegates to bind, which resolves six ids in a fixed order and builds the binding only when
 * all are found. The root's type flows through the constructor, the field and getRoot, so all
 * three must agree with the cast in bind.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.view.ShapeLinearLayout;
import com.lib.view.ShapeTextView;
import com.lanbera.economy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogLiveOnlineFansBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  /**
   * The binding only holds the RecyclerView; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView listFans;

  @NonNull
  public final TextView tvDes;

  /**
   * Holds a LinearLayout, the type the tv_my_rank lookup is assigned to, so code using it gets
   * container methods, not TextView ones.
   */
  @NonNull
  public final LinearLayout tvMyRank;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ShapeTextView tvSend;

  private DialogLiveOnlineFansBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull RecyclerView listFans, @NonNull TextView tvDes,
      @NonNull LinearLayout tvMyRank, @NonNull TextView tvNickname, @NonNull ShapeTextView tvSend) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.listFans = listFans;
    this.tvDes = tvDes;
    this.tvMyRank = tvMyRank;
    this.tvNickname = tvNickname;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveOnlineFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveOnlineFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root, not the parent, is passed to bind; attaching
    // is done below when requested.
    View root = inflater.inflate(R.layout.dialog_live_online_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveOnlineFansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.civ_header;
      // Lookups run in field order, so a layout missing both civ_header and tv_send reports
      // civ_header.
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.list_fans;
      RecyclerView listFans = ViewBindings.findChildViewById(rootView, id);
      if (listFans == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_my_rank;
      // The lookup result is assigned as a LinearLayout, so a tv_my_rank view of another type
      // throws ClassCastException rather than reaching the missing-id message.
      LinearLayout tvMyRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRank == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_send;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeLinearLayout; a plain LinearLayout root
      // would fail here.
      return new DialogLiveOnlineFansBinding((ShapeLinearLayout) rootView, civHeader, listFans,
          tvDes, tvMyRank, tvNickname, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
