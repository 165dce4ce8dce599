/*
 * Binds the views of the activity_tx_live_anchor layout to typed final fields so callers can reach
 * them without repeated lookups. Either inflate overload inflates the layout and hands the new
 * root to bind, which looks up sixteen child views by ID in a fixed order and builds the binding
 * only when all of them are found. If any lookup returns null, bind throws a NullPointerException
 * naming the first missing ID, so a returned binding never holds a null field. The root must be a
 * RelativeLayout, because bind casts it to that type.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.view.ShapeTextView;
import com.lanbera.economy.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityTxLiveAnchorBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and exposed only through getRoot; it is the same
     * object that was passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPic;

    /**
     * Typed as TXCloudVideoView from com.tencent.rtmp.ui, so the layout must declare that class
     * under livepusher_tx_cloud_view, or the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final TXCloudVideoView livepusherTxCloudView;

    @NonNull
    public final LinearLayout llBottomTool;

    @NonNull
    public final LinearLayout llTitle;

    /**
     * ShapeTextView comes from com.lib.view; like every other field it is looked up by ID in bind
     * and is non-null once the binding exists.
     */
    @NonNull
    public final ShapeTextView stvStart;

    @NonNull
    public final TextView tvCameraChange;

    @NonNull
    public final TextView tvMeiyan;

    @NonNull
    public final TextView tvMeizhuang;

    @NonNull
    public final TextView tvMusic;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvQuality;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvTexiao;

    @NonNull
    public final TextView tvTiezhi;

    /**
     * Private so that bind is the only way to build an instance, which is what makes the non-null
     * annotations on every field hold.
     */
    private ActivityTxLiveAnchorBinding(@NonNull RelativeLayout rootView, @NonNull EditText etTitle,
            @NonNull ImageView ivClose, @NonNull ImageView ivPic,
            @NonNull TXCloudVideoView livepusherTxCloudView, @NonNull LinearLayout llBottomTool,
            @NonNull LinearLayout llTitle, @NonNull ShapeTextView stvStart,
            @NonNull TextView tvCameraChange, @NonNull TextView tvMeiyan,
            @NonNull TextView tvMeizhuang, @NonNull TextView tvMusic, @NonNull TextView tvNotice,
            @NonNull TextView tvQuality, @NonNull TextView tvShare, @NonNull TextView tvTexiao,
            @NonNull TextView tvTiezhi) {
        this.rootView = rootView;
        this.etTitle = etTitle;
        this.ivClose = ivClose;
        this.ivPic = ivPic;
        this.livepusherTxCloudView = livepusherTxCloudView;
        this.llBottomTool = llBottomTool;
        this.llTitle = llTitle;
        this.stvStart = stvStart;
        this.tvCameraChange = tvCameraChange;
        this.tvMeiyan = tvMeiyan;
        this.tvMeizhuang = tvMeizhuang;
        this.tvMusic = tvMusic;
        this.tvNotice = tvNotice;
        this.tvQuality = tvQuality;
        this.tvShare = tvShare;
        this.tvTexiao = tvTexiao;
        this.tvTiezhi = tvTiezhi;
    }

    /**
     * Returns the root as a RelativeLayout, narrowing the View return type of ViewBinding.getRoot
     * so callers get that type without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a parent
     * until something adds it to one.
     */
    @NonNull
    public static ActivityTxLiveAnchorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTxLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attachment is always false here, so LayoutInflater can build
        // layout params from the parent while any attaching is done by the explicit addView below.
        View root = inflater.inflate(R.layout.activity_tx_live_anchor, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly; with a null parent this throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order of the field list, each found view is kept in a local, and the
     * first null ends the labeled block early, leaving id set to the ID that failed.
     */
    @NonNull
    public static ActivityTxLiveAnchorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The label missingId and the String missingId declared after the block live in separate
        // Java namespaces, so the shared name does not clash.
        missingId:
        {
            // id is reassigned before every lookup, so if, for example, et_title is found but
            // iv_close is not, id still holds R.id.iv_close when the break leaves the block.
            id = R.id.et_title;
            EditText etTitle = ViewBindings.findChildViewById(rootView, id);
            if (etTitle == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.livepusher_tx_cloud_view;
            TXCloudVideoView livepusherTxCloudView = ViewBindings.findChildViewById(rootView, id);
            if (livepusherTxCloudView == null) {
                break missingId;
            }

            id = R.id.ll_bottom_tool;
            LinearLayout llBottomTool = ViewBindings.findChildViewById(rootView, id);
            if (llBottomTool == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.stv_start;
            ShapeTextView stvStart = ViewBindings.findChildViewById(rootView, id);
            if (stvStart == null) {
                break missingId;
            }

            id = R.id.tv_camera_change;
            TextView tvCameraChange = ViewBindings.findChildViewById(rootView, id);
            if (tvCameraChange == null) {
                break missingId;
            }

            id = R.id.tv_meiyan;
            TextView tvMeiyan = ViewBindings.findChildViewById(rootView, id);
            if (tvMeiyan == null) {
                break missingId;
            }

            id = R.id.tv_meizhuang;
            TextView tvMeizhuang = ViewBindings.findChildViewById(rootView, id);
            if (tvMeizhuang == null) {
                break missingId;
            }

            id = R.id.tv_music;
            TextView tvMusic = ViewBindings.findChildViewById(rootView, id);
            if (tvMusic == null) {
                break missingId;
            }

            id = R.id.tv_notice;
            TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tv_quality;
            TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
            if (tvQuality == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_texiao;
            TextView tvTexiao = ViewBindings.findChildViewById(rootView, id);
            if (tvTexiao == null) {
                break missingId;
            }

            id = R.id.tv_tiezhi;
            TextView tvTiezhi = ViewBindings.findChildViewById(rootView, id);
            if (tvTiezhi == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed; the cast throws a ClassCastException
            // if the root passed to bind is not a RelativeLayout.
            return new ActivityTxLiveAnchorBinding((RelativeLayout) rootView, etTitle, ivClose, ivPic,
                    livepusherTxCloudView, llBottomTool, llTitle, stvStart, tvCameraChange,
                    tvMeiyan, tvMeizhuang, tvMusic, tvNotice, tvQuality, tvShare, tvTexiao,
                    tvTiezhi);
        }
        // getResourceName turns the int ID into its package:type/entry form, so the message names
        // the view, as in package:id/iv_close, rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
