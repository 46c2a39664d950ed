/*
 * Binds the item_home_my_followings layout: a LinearLayout section holding the rvContents
 * RecyclerView, a tvAll text view and a tvSectionHeader text view. inflate builds the layout and
 * passes its root to bind, which finds the three children in that order and builds the binding
 * only if all exist. Its fields and lookup order match the my-videos and continue-watching section
 * bindings, differing in layout and list id.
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

public final class ItemHomeMyFollowingsBinding implements ViewBinding {

  @NonNull
  public final RecyclerView rvContents;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvSectionHeader;

  @NonNull
  private final LinearLayout rootView;

  private ItemHomeMyFollowingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContents, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvSectionHeader) {
    this.rootView = rootView;
    this.rvContents = rvContents;
    this.tvAll = tvAll;
    this.tvSectionHeader = tvSectionHeader;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMyFollowingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMyFollowingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_home_my_followings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMyFollowingsBinding bind(@NonNull View rootView) {
    // After a break, id names the lookup that returned null, since it is assigned just before each
    // one.
    int id;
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

      // A root of a type other than LinearLayout throws ClassCastException here.
      return new ItemHomeMyFollowingsBinding((LinearLayout) rootView, rvContents, tvAll,
          tvSectionHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
