/*
 * Holds typed references to the views of the item_home_slider layout: a FrameLayout root with an
 * ImageView and a ViewPager. Either inflate overload builds the layout and hands its root to bind,
 * which looks up both children by id and throws if one is absent, so an instance always carries
 * all three views.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import selsano.view.R;

public final class ItemHomeSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgSliderBackground;

  @NonNull
  public final ViewPager vpSlider;

  /**
   * Private, so instances only come from bind, after every child has been found.
   */
  private ItemHomeSliderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgSliderBackground, @NonNull ViewPager vpSlider) {
    this.rootView = rootView;
    this.imgSliderBackground = imgSliderBackground;
    this.vpSlider = vpSlider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout params here; attaching
    // happens below, and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_home_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSliderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgSliderBackground;
      ImageView imgSliderBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgSliderBackground == null) {
        break missingId;
      }

      id = R.id.vpSlider;
      ViewPager vpSlider = ViewBindings.findChildViewById(rootView, id);
      if (vpSlider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new ItemHomeSliderBinding((FrameLayout) rootView, imgSliderBackground, vpSlider);
    }
    // Example: if vpSlider is absent, id still holds R.id.vpSlider, so that view's resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
