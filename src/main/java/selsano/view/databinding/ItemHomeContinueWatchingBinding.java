/*
 * Binds the item_home_continue_watching layout: a LinearLayout section containing a RecyclerView
 * and two AppCompatTextViews. The inflate methods build the layout and pass its root to bind,
 * which checks rvContinueWatching, tvAll and tvSectionHeader in that order and throws on the first
 * one absent. This class attaches no adapter or data to the RecyclerView.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selsano.view.R;

public final class ItemHomeContinueWatchingBinding implements ViewBinding {

  @NonNull
  public final RecyclerView rvContinueWatching;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvSectionHeader;

  @NonNull
  private final LinearLayout rootView;

  private ItemHomeContinueWatchingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContinueWatching, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvSectionHeader) {
    this.rootView = rootView;
    this.rvContinueWatching = rvContinueWatching;
    this.tvAll = tvAll;
    this.tvSectionHeader = tvSectionHeader;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeContinueWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_home_continue_watching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeContinueWatchingBinding bind(@NonNull View rootView) {
    // Tracks the id under test; a break leaves it at the failed lookup, for example R.id.tvAll
    // when the list is found but tvAll is not.
    int id;
    missingId: {
      id = R.id.rvContinueWatching;
      RecyclerView rvContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (rvContinueWatching == null) {
        break missingId;
      }

      id = R.id.tvAll;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvSectionHeader;
      AppCompatTextView tvSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new ItemHomeContinueWatchingBinding((LinearLayout) rootView, rvContinueWatching, tvAll,
          tvSectionHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
