/*
 * Binds the fragment_news layout, rooted in a NestedScrollView, to typed fields for image buttons,
 * an image, a FrameLayout, a WebView, text views, a plain View and one nested binding. The inflate
 * overloads build that tree and pass it to bind. bind finds each required descendant by id in
 * order, wraps the lytContainer view in its own ItemVerticalContentBinding, and takes the root
 * itself as nestedScrollView. Only then does it construct the object. A missing id stops the
 * search and is named in a NullPointerException.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selsano.view.R;

public final class FragmentNewsBinding implements ViewBinding {
  /**
   * Same object as nestedScrollView; this private copy backs getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final ImageButton imgBtnShare;

  @NonNull
  public final ImageView imgNewsImage;

  @NonNull
  public final FrameLayout lytAdViewContainer;

  /**
   * Holds a binding object rather than a View. The view found at lytContainer is passed to
   * ItemVerticalContentBinding.bind, and the result is stored here.
   */
  @NonNull
  public final ItemVerticalContentBinding lytContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvModifiedDate;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Typed only as View, so any widget class at this id is accepted by bind.
   */
  @NonNull
  public final View viewHeaderGradientTop;

  @NonNull
  public final WebView webViewNews;

  /**
   * Private so that instances come only from bind, once all lookups and the nested bind have
   * succeeded.
   */
  private FragmentNewsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton imgBtnBack, @NonNull ImageButton imgBtnShare,
      @NonNull ImageView imgNewsImage, @NonNull FrameLayout lytAdViewContainer,
      @NonNull ItemVerticalContentBinding lytContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView tvModifiedDate, @NonNull TextView tvNewsTitle,
      @NonNull TextView tvStartDate, @NonNull View viewHeaderGradientTop,
      @NonNull WebView webViewNews) {
    this.rootView = rootView;
    this.imgBtnBack = imgBtnBack;
    this.imgBtnShare = imgBtnShare;
    this.imgNewsImage = imgNewsImage;
    this.lytAdViewContainer = lytAdViewContainer;
    this.lytContainer = lytContainer;
    this.nestedScrollView = nestedScrollView;
    this.tvModifiedDate = tvModifiedDate;
    this.tvNewsTitle = tvNewsTitle;
    this.tvStartDate = tvStartDate;
    this.viewHeaderGradientTop = viewHeaderGradientTop;
    this.webViewNews = webViewNews;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so attachToParent of true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first absent view. If webViewNews were the only
    // one missing, all nine earlier lookups, the nested bind and the root cast would run first. id
    // would then be R.id.webViewNews when the break reaches the throw below.
    missingId: {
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

      id = R.id.imgNewsImage;
      ImageView imgNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsImage == null) {
        break missingId;
      }

      id = R.id.lytAdViewContainer;
      FrameLayout lytAdViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (lytAdViewContainer == null) {
        break missingId;
      }

      id = R.id.lytContainer;
      // Looked up as a plain View; its typed children come from the nested binding created next.
      View lytContainer = ViewBindings.findChildViewById(rootView, id);
      if (lytContainer == null) {
        break missingId;
      }
      // Runs only after the null check, so ItemVerticalContentBinding.bind never receives null.
      // Nothing here catches what it throws, so any failure goes straight to the caller.
      ItemVerticalContentBinding binding_lytContainer = ItemVerticalContentBinding.bind(lytContainer);

      // The root is the NestedScrollView itself, so it is cast rather than looked up and leaves id
      // unchanged. A root of another type throws ClassCastException here.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.tvModifiedDate;
      TextView tvModifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvModifiedDate == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.viewHeaderGradientTop;
      View viewHeaderGradientTop = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderGradientTop == null) {
        break missingId;
      }

      id = R.id.webViewNews;
      WebView webViewNews = ViewBindings.findChildViewById(rootView, id);
      if (webViewNews == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the private root field and
      // nestedScrollView are the same object.
      return new FragmentNewsBinding((NestedScrollView) rootView, imgBtnBack, imgBtnShare,
          imgNewsImage, lytAdViewContainer, binding_lytContainer, nestedScrollView, tvModifiedDate,
          tvNewsTitle, tvStartDate, viewHeaderGradientTop, webViewNews);
    }
    // Only a break reaches this line, so id is the last lookup, the one that returned null.
    // getResourceName gives its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
