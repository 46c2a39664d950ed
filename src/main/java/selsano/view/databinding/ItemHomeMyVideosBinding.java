/*
 * Binds the item_home_my_videos layout: a LinearLayout section with the rvMyVideos RecyclerView
 * and two AppCompatTextViews, tvAll and tvSectionHeader. inflate creates the layout and calls
 * bind, which checks the three ids in order, throws NullPointerException naming the first one
 * missing and otherwise returns a binding whose getRoot is the layout root.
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

public final class ItemHomeMyVideosBinding implements ViewBinding {

  @NonNull
  public final RecyclerView rvMyVideos;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvSectionHeader;

  @NonNull
  private final LinearLayout rootView;

  private ItemHomeMyVideosBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMyVideos, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvSectionHeader) {
    this.rootView = rootView;
    this.rvMyVideos = rvMyVideos;
    this.tvAll = tvAll;
    this.tvSectionHeader = tvSectionHeader;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMyVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMyVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce matching layout params; the view is
    // attached, if at all, by the single addView below.
    View root = inflater.inflate(R.layout.item_home_my_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMyVideosBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked; for example, if rvMyVideos is found but tvAll is not,
    // it is R.id.tvAll when the break exits the block.
    int id;
    missingId: {
      id = R.id.rvMyVideos;
      RecyclerView rvMyVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvMyVideos == null) {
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

      return new ItemHomeMyVideosBinding((LinearLayout) rootView, rvMyVideos, tvAll,
          tvSectionHeader);
    }
    // The exception type is NullPointerException, and the message carries the full resource name
    // from getResourceName rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
