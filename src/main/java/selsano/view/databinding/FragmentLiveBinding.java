/*
 * Binds the fragment_live layout, a LinearLayout root plus thirteen required descendants, to
 * public final fields. Both inflate overloads create the tree and pass it to bind. bind searches
 * for each view by id in a fixed order and builds the object only once every one is found. A
 * missing view is reported by its resource name through a NullPointerException, so a layout edit
 * that drops or renames an id fails at bind time rather than when the field is first used.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selsano.view.R;

public final class FragmentLiveBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ConstraintLayout consLytGeoBlocking;

  @NonNull
  public final FrameLayout frmLytPlayerViewContainer;

  @NonNull
  public final ImageView imgLiveContentTitleChevron;

  @NonNull
  public final AppCompatImageView ivBackBtn;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout lytHashtag;

  @NonNull
  public final ConstraintLayout lytTitle;

  @NonNull
  public final RecyclerView rvEpg;

  @NonNull
  public final TextView tvHashtag;

  @NonNull
  public final TextView tvLiveContentTag;

  @NonNull
  public final TextView tvLiveContentTitle;

  @NonNull
  public final TextView tvOnLiveLabel;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameter order must match the constructor call at the end of bind.
   */
  private FragmentLiveBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull ConstraintLayout consLytGeoBlocking,
      @NonNull FrameLayout frmLytPlayerViewContainer,
      @NonNull ImageView imgLiveContentTitleChevron, @NonNull AppCompatImageView ivBackBtn,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayout lytHashtag,
      @NonNull ConstraintLayout lytTitle, @NonNull RecyclerView rvEpg, @NonNull TextView tvHashtag,
      @NonNull TextView tvLiveContentTag, @NonNull TextView tvLiveContentTitle,
      @NonNull TextView tvOnLiveLabel) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.consLytGeoBlocking = consLytGeoBlocking;
    this.frmLytPlayerViewContainer = frmLytPlayerViewContainer;
    this.imgLiveContentTitleChevron = imgLiveContentTitleChevron;
    this.ivBackBtn = ivBackBtn;
    this.ivShare = ivShare;
    this.lytHashtag = lytHashtag;
    this.lytTitle = lytTitle;
    this.rvEpg = rvEpg;
    this.tvHashtag = tvHashtag;
    this.tvLiveContentTag = tvLiveContentTag;
    this.tvLiveContentTitle = tvLiveContentTitle;
    this.tvOnLiveLabel = tvOnLiveLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment happens separately below, so
    // attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      // Added by hand after inflation and only when asked, so bind runs on the same tree whether
      // or not it has been attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Lookups run in the declared order and stop at the first absent view. For example, if the
    // layout lacked iv_share, the five views before it would be found and id would hold
    // R.id.iv_share when the break happens. The message would then end in that id's resource name,
    // and the seven views after it would not be checked.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      // Resource ids here mix snake_case and camelCase, so an id name need not match its field
      // name; the error message shows the layout id, not the field.
      id = R.id.cons_lyt_geo_blocking;
      ConstraintLayout consLytGeoBlocking = ViewBindings.findChildViewById(rootView, id);
      if (consLytGeoBlocking == null) {
        break missingId;
      }

      id = R.id.frmLytPlayerViewContainer;
      FrameLayout frmLytPlayerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (frmLytPlayerViewContainer == null) {
        break missingId;
      }

      id = R.id.imgLiveContentTitleChevron;
      ImageView imgLiveContentTitleChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveContentTitleChevron == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      AppCompatImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lyt_hashtag;
      LinearLayout lytHashtag = ViewBindings.findChildViewById(rootView, id);
      if (lytHashtag == null) {
        break missingId;
      }

      id = R.id.lytTitle;
      ConstraintLayout lytTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytTitle == null) {
        break missingId;
      }

      id = R.id.rvEpg;
      RecyclerView rvEpg = ViewBindings.findChildViewById(rootView, id);
      if (rvEpg == null) {
        break missingId;
      }

      id = R.id.tvHashtag;
      TextView tvHashtag = ViewBindings.findChildViewById(rootView, id);
      if (tvHashtag == null) {
        break missingId;
      }

      id = R.id.tvLiveContentTag;
      TextView tvLiveContentTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveContentTag == null) {
        break missingId;
      }

      id = R.id.tvLiveContentTitle;
      TextView tvLiveContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveContentTitle == null) {
        break missingId;
      }

      id = R.id.tvOnLiveLabel;
      TextView tvOnLiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLiveLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast
      // after all thirteen lookups have passed.
      return new FragmentLiveBinding((LinearLayout) rootView, appCompatImageView,
          consLytGeoBlocking, frmLytPlayerViewContainer, imgLiveContentTitleChevron, ivBackBtn,
          ivShare, lytHashtag, lytTitle, rvEpg, tvHashtag, tvLiveContentTag, tvLiveContentTitle,
          tvOnLiveLabel);
    }
    // Reached only through a break, so id always names the view that was not found.
    // getResourceName turns it into the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
