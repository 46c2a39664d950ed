/*
 * Binds the search layout's views to typed fields. Both inflate overloads build the layout and
 * pass its root to bind, which looks up each child by id in a fixed order and throws naming the
 * first one absent. The layout root is exposed twice, through getRoot and through the public
 * rootView field, and both hold the same FrameLayout.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import selsano.view.R;
import selsano.view.ui.search.view.SearchView;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final LinearLayout lytSearchResults;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled in bind by casting the root rather than by a lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tabLytSearch;

  @NonNull
  public final TextView tvNoSearchResult;

  @NonNull
  public final ViewPager viewPagerSearch;

  private FragmentSearchBinding(@NonNull FrameLayout rootView_,
      @NonNull LinearLayout lytSearchResults, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout rootView, @NonNull SearchView searchView,
      @NonNull TabLayout tabLytSearch, @NonNull TextView tvNoSearchResult,
      @NonNull ViewPager viewPagerSearch) {
    this.rootView_ = rootView_;
    this.lytSearchResults = lytSearchResults;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.searchView = searchView;
    this.tabLytSearch = tabLytSearch;
    this.tvNoSearchResult = tvNoSearchResult;
    this.viewPagerSearch = viewPagerSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only lends layout params; attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks out to the throw below; only a full pass reaches the return.
    missingId: {
      id = R.id.lytSearchResults;
      LinearLayout lytSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (lytSearchResults == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast sits between lookups, so a missing lytSearchResults or progressBar is reported
      // first, while a root that is not a FrameLayout throws ClassCastException here before the
      // later views are checked.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.searchView;
      // Assignment casts the found view to SearchView, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tabLytSearch;
      TabLayout tabLytSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabLytSearch == null) {
        break missingId;
      }

      id = R.id.tvNoSearchResult;
      TextView tvNoSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearchResult == null) {
        break missingId;
      }

      id = R.id.viewPagerSearch;
      ViewPager viewPagerSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSearch == null) {
        break missingId;
      }

      // The first argument repeats the cast that already succeeded above, so it cannot fail here
      // and is the same object as rootView_.
      return new FragmentSearchBinding((FrameLayout) rootView, lytSearchResults, progressBar,
          rootView_, searchView, tabLytSearch, tvNoSearchResult, viewPagerSearch);
    }
    // id names the first failed lookup: with lytSearchResults and progressBar found but searchView
    // absent, the message names searchView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
