/*
 * Binds the item_epg_content layout, a ConstraintLayout holding a button, two images, a
 * LinearLayout, a FrameLayout, three text views and a plain divider View. The inflate overloads
 * build the layout and defer to bind, which finds the nine children by id in a fixed order and
 * stops at the first one absent. The fields are final and set once, so later changes to the view
 * tree do not update them.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import selsano.view.R;

public final class ItemEpgContentBinding implements ViewBinding {

  @NonNull
  public final Button btnGoToDetail;

  @NonNull
  public final ImageView imgChevronRight;

  @NonNull
  public final RoundedImageView imgContent;

  @NonNull
  public final LinearLayout lnrLytBtnLive;

  @NonNull
  public final FrameLayout lytGoToDetail;

  @NonNull
  public final TextView tvContentName;

  @NonNull
  public final TextView tvContentTag;

  @NonNull
  public final TextView tvContentTime;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View viewDividerBottom;

  @NonNull
  private final ConstraintLayout rootView;

  private ItemEpgContentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGoToDetail,
      @NonNull ImageView imgChevronRight, @NonNull RoundedImageView imgContent,
      @NonNull LinearLayout lnrLytBtnLive, @NonNull FrameLayout lytGoToDetail,
      @NonNull TextView tvContentName, @NonNull TextView tvContentTag,
      @NonNull TextView tvContentTime, @NonNull View viewDividerBottom) {
    this.rootView = rootView;
    this.btnGoToDetail = btnGoToDetail;
    this.imgChevronRight = imgChevronRight;
    this.imgContent = imgContent;
    this.lnrLytBtnLive = lnrLytBtnLive;
    this.lytGoToDetail = lytGoToDetail;
    this.tvContentName = tvContentName;
    this.tvContentTag = tvContentTag;
    this.tvContentTime = tvContentTime;
    this.viewDividerBottom = viewDividerBottom;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attachment; the root then
   * has no parent-specific layout params.
   */
  @NonNull
  public static ItemEpgContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpgContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the view is added exactly
    // once, by the addView below, after the inflater has applied the parent's layout params.
    View root = inflater.inflate(R.layout.item_epg_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpgContentBinding bind(@NonNull View rootView) {
    // Holds whichever id was checked last; each null result breaks out with id still naming that
    // view, so the error reports the first absent child in the order below.
    int id;
    missingId: {
      id = R.id.btnGoToDetail;
      Button btnGoToDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToDetail == null) {
        break missingId;
      }

      id = R.id.imgChevronRight;
      ImageView imgChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (imgChevronRight == null) {
        break missingId;
      }

      id = R.id.imgContent;
      RoundedImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.lnrLytBtnLive;
      // If the view under this id is not a LinearLayout, the assignment throws ClassCastException
      // rather than breaking out.
      LinearLayout lnrLytBtnLive = ViewBindings.findChildViewById(rootView, id);
      if (lnrLytBtnLive == null) {
        break missingId;
      }

      id = R.id.lytGoToDetail;
      FrameLayout lytGoToDetail = ViewBindings.findChildViewById(rootView, id);
      if (lytGoToDetail == null) {
        break missingId;
      }

      id = R.id.tvContentName;
      TextView tvContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentName == null) {
        break missingId;
      }

      id = R.id.tvContentTag;
      TextView tvContentTag = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTag == null) {
        break missingId;
      }

      id = R.id.tvContentTime;
      TextView tvContentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTime == null) {
        break missingId;
      }

      id = R.id.viewDividerBottom;
      View viewDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBottom == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemEpgContentBinding((ConstraintLayout) rootView, btnGoToDetail, imgChevronRight,
          imgContent, lnrLytBtnLive, lytGoToDetail, tvContentName, tvContentTag, tvContentTime,
          viewDividerBottom);
    }
    // For example, if every view through lytGoToDetail is found but tvContentName is not, id
    // equals R.id.tvContentName and getResourceName turns it into the package:id/tvContentName
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
