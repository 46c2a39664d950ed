/*
 * Binds the trailers layout's views to typed fields. Both inflate overloads build the layout and
 * pass its root to bind. bind looks up four children by id in a fixed order and throws naming the
 * first one absent; otherwise it hands all four, with the root, to the private constructor.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selsano.view.R;
import selsano.view.ui.trailers.view.TrailersPlayerRecyclerView;

public final class FragmentTrailersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imgBtnClose;

  @NonNull
  public final TrailersPlayerRecyclerView rvTrailers;

  @NonNull
  public final RecyclerView rvTrailersContainers;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View viewBottomGradient;

  private FragmentTrailersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imgBtnClose, @NonNull TrailersPlayerRecyclerView rvTrailers,
      @NonNull RecyclerView rvTrailersContainers, @NonNull View viewBottomGradient) {
    this.rootView = rootView;
    this.imgBtnClose = imgBtnClose;
    this.rvTrailers = rvTrailers;
    this.rvTrailersContainers = rvTrailersContainers;
    this.viewBottomGradient = viewBottomGradient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrailersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrailersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only lends layout params; with attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_trailers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrailersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks to the throw below; reaching the return means all four were found.
    missingId: {
      id = R.id.imgBtnClose;
      ImageButton imgBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.rvTrailers;
      // Assignment casts the found view to TrailersPlayerRecyclerView, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      TrailersPlayerRecyclerView rvTrailers = ViewBindings.findChildViewById(rootView, id);
      if (rvTrailers == null) {
        break missingId;
      }

      id = R.id.rvTrailersContainers;
      RecyclerView rvTrailersContainers = ViewBindings.findChildViewById(rootView, id);
      if (rvTrailersContainers == null) {
        break missingId;
      }

      id = R.id.viewBottomGradient;
      View viewBottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomGradient == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; this check runs only
      // after all four lookups succeed.
      return new FragmentTrailersBinding((LinearLayout) rootView, imgBtnClose, rvTrailers,
          rvTrailersContainers, viewBottomGradient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
