/*
 * Wraps a layout whose root is a TrailerStoryView, exposing that view through getRoot with no
 * other fields; both inflate overloads end in bind, which only checks for null and casts.
 */
package selsano.view.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import selsano.view.R;
import selsano.view.ui.common.view.TrailerStoryView;

@SuppressLint("NonConstantResourceId")
public final class ItemTrailersContainerBinding implements ViewBinding {
  @NonNull
  private final TrailerStoryView rootView;

  private ItemTrailersContainerBinding(@NonNull TrailerStoryView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TrailerStoryView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrailersContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrailersContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_trailers_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrailersContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout's root is not a TrailerStoryView.
    return new ItemTrailersContainerBinding((TrailerStoryView) rootView);
  }
}
