/*
 * Gives typed access to the tab layout and view pager of the fragment_tv_guide layout. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each child under
 * that root and throws if one is absent. bind can also wrap a tree that was inflated elsewhere.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import selsano.view.R;

public final class FragmentTvGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLytTvGuide;

  @NonNull
  public final ViewPager vpTvGuide;

  /**
   * Private, so every instance comes from bind after both children have been found.
   */
  private FragmentTvGuideBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLytTvGuide,
      @NonNull ViewPager vpTvGuide) {
    this.rootView = rootView;
    this.tabLytTvGuide = tabLytTvGuide;
    this.vpTvGuide = vpTvGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attaching is done just below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tv_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvGuideBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tabLytTvGuide;
      TabLayout tabLytTvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tabLytTvGuide == null) {
        break missingId;
      }

      id = R.id.vpTvGuide;
      ViewPager vpTvGuide = ViewBindings.findChildViewById(rootView, id);
      if (vpTvGuide == null) {
        break missingId;
      }

      // The root is never looked up, only cast, so the layout root must be a LinearLayout or this
      // throws ClassCastException.
      return new FragmentTvGuideBinding((LinearLayout) rootView, tabLytTvGuide, vpTvGuide);
    }
    // Example: the tab layout is found but the pager is not, so id still holds R.id.vpTvGuide and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
