/*
 * Gives typed access to the twelve required children of the fragment_video layout: several
 * layouts, image views, a progress bar, a RecyclerView and two TextViews. Inflating always ends in
 * bind, which resolves the children in a fixed order and stops at the first absent one. A returned
 * binding therefore has every field set. Callers keep the binding and reach each child through its
 * final field instead of searching the tree again.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selsano.view.R;

public final class FragmentVideoBinding implements ViewBinding {
  /**
   * Declared as LinearLayout so getRoot can return the narrower type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consLytGeoBlocking;

  @NonNull
  public final FrameLayout frmLytPlayerViewContainer;

  @NonNull
  public final ImageView imgVideoTitleChevron;

  @NonNull
  public final AppCompatImageView ivBackBtn;

  @NonNull
  public final AppCompatImageView ivBlocking;

  @NonNull
  public final AppCompatImageView ivGeoBlockingBg;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout lnrLytTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBottomSection;

  @NonNull
  public final TextView tvVideoText;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Private and called only by bind, after every lookup has succeeded, so none of the twelve
   * arguments is null.
   */
  private FragmentVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consLytGeoBlocking,
      @NonNull FrameLayout frmLytPlayerViewContainer, @NonNull ImageView imgVideoTitleChevron,
      @NonNull AppCompatImageView ivBackBtn, @NonNull AppCompatImageView ivBlocking,
      @NonNull AppCompatImageView ivGeoBlockingBg, @NonNull AppCompatImageView ivShare,
      @NonNull LinearLayout lnrLytTitle, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvBottomSection, @NonNull TextView tvVideoText,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.consLytGeoBlocking = consLytGeoBlocking;
    this.frmLytPlayerViewContainer = frmLytPlayerViewContainer;
    this.imgVideoTitleChevron = imgVideoTitleChevron;
    this.ivBackBtn = ivBackBtn;
    this.ivBlocking = ivBlocking;
    this.ivGeoBlockingBg = ivGeoBlockingBg;
    this.ivShare = ivShare;
    this.lnrLytTitle = lnrLytTitle;
    this.progressBar = progressBar;
    this.rvBottomSection = rvBottomSection;
    this.tvVideoText = tvVideoText;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with no attach: the root comes back detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater, and adding the view happens on the
    // next lines. Attaching therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Lookups run in field order. Each generic findChildViewById result is cast to the declared
    // local type on assignment, so an id that belongs to a different view class fails with
    // ClassCastException, not a null.
    missingId: {
      id = R.id.consLytGeoBlocking;
      ConstraintLayout consLytGeoBlocking = ViewBindings.findChildViewById(rootView, id);
      if (consLytGeoBlocking == null) {
        break missingId;
      }

      id = R.id.frmLytPlayerViewContainer;
      FrameLayout frmLytPlayerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (frmLytPlayerViewContainer == null) {
        break missingId;
      }

      id = R.id.imgVideoTitleChevron;
      ImageView imgVideoTitleChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoTitleChevron == null) {
        break missingId;
      }

      id = R.id.ivBackBtn;
      AppCompatImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.ivBlocking;
      AppCompatImageView ivBlocking = ViewBindings.findChildViewById(rootView, id);
      if (ivBlocking == null) {
        break missingId;
      }

      id = R.id.ivGeoBlockingBg;
      AppCompatImageView ivGeoBlockingBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGeoBlockingBg == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lnrLytTitle;
      LinearLayout lnrLytTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnrLytTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvBottomSection;
      RecyclerView rvBottomSection = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomSection == null) {
        break missingId;
      }

      id = R.id.tvVideoText;
      TextView tvVideoText = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoText == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The root itself is not searched for, only cast, so the layout's top element must be a
      // LinearLayout.
      return new FragmentVideoBinding((LinearLayout) rootView, consLytGeoBlocking,
          frmLytPlayerViewContainer, imgVideoTitleChevron, ivBackBtn, ivBlocking, ivGeoBlockingBg,
          ivShare, lnrLytTitle, progressBar, rvBottomSection, tvVideoText, tvVideoTitle);
    }
    // Only the first absent view is reported. If ivShare and lnrLytTitle were both missing, the
    // break happens at ivShare, so the message names ivShare and lnrLytTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
