/*
 * Binds a layout with a CoordinatorLayout root whose descendants include an AppBarLayout, a
 * Toolbar, several image views, title and date texts, a button, a progress bar, a TabLayout and a
 * ViewPager. bind resolves sixteen required children in a fixed order and builds the binding only
 * after all of them are found. The first absent child aborts bind with a NullPointerException
 * naming its resource. inflate creates the tree, optionally attaches it to a parent, then binds.
 * All references are final and belong to that single inflated tree.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import selsano.view.R;

public final class FragmentContentDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnWatchLastEpisode;

  @NonNull
  public final ImageButton imgBtnBack;

  /**
   * imgBtnFollow and imgBtnToolbarFollow are typed as ImageView rather than ImageButton, so only
   * ImageView members are available on them.
   */
  @NonNull
  public final ImageView imgBtnFollow;

  @NonNull
  public final ImageView imgBtnToolbarFollow;

  /**
   * RoundedImageView comes from an external library, yet it is looked up and null-checked the same
   * way as the platform views.
   */
  @NonNull
  public final RoundedImageView imgContentImage;

  @NonNull
  public final ImageView imgToolbarBackgroundImage;

  /**
   * Typed as LinearLayout, so its own children can be reached through ViewGroup methods.
   */
  @NonNull
  public final LinearLayout lytHeaderInfoArea;

  /**
   * Uses the same resource id, progress_bar, as the all-contents layout, but here the view is the
   * platform ProgressBar. The type comes from this layout alone.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLytMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContentDate;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View viewContentImageGradientBottom;

  @NonNull
  public final ViewPager vpMain;

  /**
   * Private and reached only from bind once all sixteen views are non-null, so no field can hold
   * null.
   */
  private FragmentContentDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnWatchLastEpisode,
      @NonNull ImageButton imgBtnBack, @NonNull ImageView imgBtnFollow,
      @NonNull ImageView imgBtnToolbarFollow, @NonNull RoundedImageView imgContentImage,
      @NonNull ImageView imgToolbarBackgroundImage, @NonNull LinearLayout lytHeaderInfoArea,
      @NonNull ProgressBar progressBar, @NonNull TabLayout tabLytMain, @NonNull Toolbar toolbar,
      @NonNull TextView tvContentDate, @NonNull TextView tvContentTitle,
      @NonNull TextView tvToolbarTitle, @NonNull View viewContentImageGradientBottom,
      @NonNull ViewPager vpMain) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnWatchLastEpisode = btnWatchLastEpisode;
    this.imgBtnBack = imgBtnBack;
    this.imgBtnFollow = imgBtnFollow;
    this.imgBtnToolbarFollow = imgBtnToolbarFollow;
    this.imgContentImage = imgContentImage;
    this.imgToolbarBackgroundImage = imgToolbarBackgroundImage;
    this.lytHeaderInfoArea = lytHeaderInfoArea;
    this.progressBar = progressBar;
    this.tabLytMain = tabLytMain;
    this.toolbar = toolbar;
    this.tvContentDate = tvContentDate;
    this.tvContentTitle = tvContentTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewContentImageGradientBottom = viewContentImageGradientBottom;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params, but attachment is deferred. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_content_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentContentDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups follow the field order. For example, with both toolbar and vpMain missing, id is
    // R.id.toolbar at the break, so toolbar is the view reported.
    missingId: {
      id = R.id.appBar;
      // findChildViewById returns null instead of throwing when no descendant has the id, which is
      // what lets each check break out.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnWatchLastEpisode;
      Button btnWatchLastEpisode = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchLastEpisode == null) {
        break missingId;
      }

      id = R.id.imgBtnBack;
      ImageButton imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.imgBtnFollow;
      ImageView imgBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnFollow == null) {
        break missingId;
      }

      id = R.id.imgBtnToolbarFollow;
      ImageView imgBtnToolbarFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnToolbarFollow == null) {
        break missingId;
      }

      id = R.id.imgContentImage;
      RoundedImageView imgContentImage = ViewBindings.findChildViewById(rootView, id);
      if (imgContentImage == null) {
        break missingId;
      }

      id = R.id.imgToolbarBackgroundImage;
      ImageView imgToolbarBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarBackgroundImage == null) {
        break missingId;
      }

      id = R.id.lytHeaderInfoArea;
      LinearLayout lytHeaderInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (lytHeaderInfoArea == null) {
        break missingId;
      }

      // The field name progressBar is the camel-case form of the underscore id progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabLytMain;
      TabLayout tabLytMain = ViewBindings.findChildViewById(rootView, id);
      if (tabLytMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvContentDate;
      TextView tvContentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDate == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewContentImageGradientBottom;
      View viewContentImageGradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewContentImageGradientBottom == null) {
        break missingId;
      }

      id = R.id.vpMain;
      ViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // Reached only once every lookup has passed, leaving the CoordinatorLayout cast as the last
      // requirement.
      return new FragmentContentDetailBinding((CoordinatorLayout) rootView, appBar,
          btnWatchLastEpisode, imgBtnBack, imgBtnFollow, imgBtnToolbarFollow, imgContentImage,
          imgToolbarBackgroundImage, lytHeaderInfoArea, progressBar, tabLytMain, toolbar,
          tvContentDate, tvContentTitle, tvToolbarTitle, viewContentImageGradientBottom, vpMain);
    }
    // Converts the numeric id into its resource name, so the message identifies which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
