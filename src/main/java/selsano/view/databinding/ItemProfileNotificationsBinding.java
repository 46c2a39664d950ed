/*
 * Exposes the item_profile_notifications layout: a LinearLayout root containing a RecyclerView and
 * two AppCompatTextViews. Either inflate overload builds the views and calls bind. bind resolves
 * the three children by id and throws, naming the first missing one, so callers only ever receive
 * a binding whose three fields are all set.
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

public final class ItemProfileNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held here; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView rvContents;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvSectionHeader;

  /**
   * Private; instances come only from bind, after all three lookups succeed.
   */
  private ItemProfileNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContents, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvSectionHeader) {
    this.rootView = rootView;
    this.rvContents = rvContents;
    this.tvAll = tvAll;
    this.tvSectionHeader = tvSectionHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileNotificationsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // If rvContents is missing, the break happens before either text view is searched, and id
    // holds R.id.rvContents.
    missingId: {
      id = R.id.rvContents;
      RecyclerView rvContents = ViewBindings.findChildViewById(rootView, id);
      if (rvContents == null) {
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

      // Needs a LinearLayout root; any other root class fails this cast with ClassCastException.
      return new ItemProfileNotificationsBinding((LinearLayout) rootView, rvContents, tvAll,
          tvSectionHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
