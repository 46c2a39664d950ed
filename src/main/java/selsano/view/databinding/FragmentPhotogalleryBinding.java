/*
 * Binds the fragment_photogallery layout, a ConstraintLayout root plus eleven required
 * descendants, to public final fields. Both inflate overloads create the tree and delegate to
 * bind. bind locates each view by id in field order and calls the private constructor only when
 * none is missing. Unlike the login and news bindings, no field here is the root itself, so the
 * root is reachable only through getRoot. The first absent id is reported by its resource name in
 * a NullPointerException.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import selsano.view.R;

public final class FragmentPhotogalleryBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final ImageButton imgBtnShare;

  @NonNull
  public final LinearLayout lnrLytBottomContent;

  /**
   * Found by id as a descendant. Because the root must be a ConstraintLayout, this ScrollView is a
   * different object from the root.
   */
  @NonNull
  public final ScrollView svBottomContent;

  @NonNull
  public final TextView tvGalleryViewCount;

  @NonNull
  public final TextView tvPhotoCounter;

  @NonNull
  public final TextView tvPhotoGalleryText;

  @NonNull
  public final TextView tvPhotoGalleryTitle;

  @NonNull
  public final TextView tvStartDate;

  /**
   * The view with this id must be an androidx ViewPager or a subclass; otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager vpPhotos;

  /**
   * Private so that instances come only from bind, after every lookup has returned a view.
   */
  private FragmentPhotogalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackground, @NonNull ImageButton imgBtnBack,
      @NonNull ImageButton imgBtnShare, @NonNull LinearLayout lnrLytBottomContent,
      @NonNull ScrollView svBottomContent, @NonNull TextView tvGalleryViewCount,
      @NonNull TextView tvPhotoCounter, @NonNull TextView tvPhotoGalleryText,
      @NonNull TextView tvPhotoGalleryTitle, @NonNull TextView tvStartDate,
      @NonNull ViewPager vpPhotos) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgBtnBack = imgBtnBack;
    this.imgBtnShare = imgBtnShare;
    this.lnrLytBottomContent = lnrLytBottomContent;
    this.svBottomContent = svBottomContent;
    this.tvGalleryViewCount = tvGalleryViewCount;
    this.tvPhotoCounter = tvPhotoCounter;
    this.tvPhotoGalleryText = tvPhotoGalleryText;
    this.tvPhotoGalleryTitle = tvPhotoGalleryTitle;
    this.tvStartDate = tvStartDate;
    this.vpPhotos = vpPhotos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotogalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotogalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; attachment is done below, so
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photogallery, parent, false);
    if (attachToParent) {
      // Attached by hand and only on request, so bind sees the same tree in both cases.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotogalleryBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first absent view. If tvPhotoCounter were missing, the six views before
    // it would be found and id would equal R.id.tvPhotoCounter at the break. The four later
    // lookups, from tvPhotoGalleryText through vpPhotos, would be skipped.
    missingId: {
      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgBtnBack;
      ImageButton imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.imgBtnShare;
      ImageButton imgBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnShare == null) {
        break missingId;
      }

      id = R.id.lnrLytBottomContent;
      LinearLayout lnrLytBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (lnrLytBottomContent == null) {
        break missingId;
      }

      id = R.id.svBottomContent;
      ScrollView svBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (svBottomContent == null) {
        break missingId;
      }

      id = R.id.tvGalleryViewCount;
      TextView tvGalleryViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryViewCount == null) {
        break missingId;
      }

      id = R.id.tvPhotoCounter;
      TextView tvPhotoCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCounter == null) {
        break missingId;
      }

      id = R.id.tvPhotoGalleryText;
      TextView tvPhotoGalleryText = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoGalleryText == null) {
        break missingId;
      }

      id = R.id.tvPhotoGalleryTitle;
      TextView tvPhotoGalleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoGalleryTitle == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.vpPhotos;
      ViewPager vpPhotos = ViewBindings.findChildViewById(rootView, id);
      if (vpPhotos == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException at this
      // cast even after all eleven lookups succeed.
      return new FragmentPhotogalleryBinding((ConstraintLayout) rootView, imgBackground, imgBtnBack,
          imgBtnShare, lnrLytBottomContent, svBottomContent, tvGalleryViewCount, tvPhotoCounter,
          tvPhotoGalleryText, tvPhotoGalleryTitle, tvStartDate, vpPhotos);
    }
    // id still holds the failed lookup, and getResourceName turns it into the package:id/entry
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
