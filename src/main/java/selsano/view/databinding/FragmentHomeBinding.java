/*
 * Wraps the fragment_home layout so callers get typed references to its LinearLayout root and five
 * required child views. Both inflate overloads build the view tree and pass it to bind, which
 * looks up every child by id and constructs the object only when all of them are present. bind can
 * also be called directly on a tree inflated elsewhere. Each field is set once in the private
 * constructor, so a binding always refers to one fixed tree.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selsano.view.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as LinearLayout rather than plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final ImageView imgSearchIcon;

  @NonNull
  public final ImageView imgToolbarLogo;

  @NonNull
  public final AppCompatImageView ivNofitication;

  @NonNull
  public final RecyclerView rvHome;

  /**
   * Private so that instances come only from bind, after every argument has been found.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLive,
      @NonNull ImageView imgSearchIcon, @NonNull ImageView imgToolbarLogo,
      @NonNull AppCompatImageView ivNofitication, @NonNull RecyclerView rvHome) {
    this.rootView = rootView;
    this.imgLive = imgLive;
    this.imgSearchIcon = imgSearchIcon;
    this.imgToolbarLogo = imgToolbarLogo;
    this.ivNofitication = ivNofitication;
    this.rvHome = rvHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params for the root without
    // attaching it. Attaching is done separately below, so attachToParent of true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Lookups are checked in order, and the first null one breaks out with id still holding it.
    // For example, if imgLive and imgSearchIcon are found but imgToolbarLogo is not,
    // ivNofitication and rvHome are never searched and the error names imgToolbarLogo.
    missingId: {
      id = R.id.imgLive;
      ImageView imgLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.imgSearchIcon;
      ImageView imgSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchIcon == null) {
        break missingId;
      }

      id = R.id.imgToolbarLogo;
      ImageView imgToolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarLogo == null) {
        break missingId;
      }

      id = R.id.ivNofitication;
      AppCompatImageView ivNofitication = ViewBindings.findChildViewById(rootView, id);
      if (ivNofitication == null) {
        break missingId;
      }

      id = R.id.rvHome;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new FragmentHomeBinding((LinearLayout) rootView, imgLive, imgSearchIcon,
          imgToolbarLogo, ivNofitication, rvHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
