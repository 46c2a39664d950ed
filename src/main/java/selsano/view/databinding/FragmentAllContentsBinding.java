/*
 * Binds a layout made of a search field, a tab strip with a ViewPager, and a status area with a
 * progress indicator and two text views. inflate creates the tree and defers to bind. bind
 * resolves seven required children by id before the private constructor runs, and the first absent
 * one ends bind with an exception naming it. getRoot returns the LinearLayout root for the caller
 * to install.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import selsano.view.R;

public final class FragmentAllContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etSearchView;

  @NonNull
  public final TextView noResult;

  /**
   * Found under the id progress_bar, and the field name is its camel-case form. In this layout the
   * view is a CircularProgressIndicator.
   */
  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final FrameLayout statusLayout;

  @NonNull
  public final TabLayout tabLytAllContents;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager vpAllContents;

  private FragmentAllContentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etSearchView, @NonNull TextView noResult,
      @NonNull CircularProgressIndicator progressBar, @NonNull FrameLayout statusLayout,
      @NonNull TabLayout tabLytAllContents, @NonNull TextView tvSearch,
      @NonNull ViewPager vpAllContents) {
    this.rootView = rootView;
    this.etSearchView = etSearchView;
    this.noResult = noResult;
    this.progressBar = progressBar;
    this.statusLayout = statusLayout;
    this.tabLytAllContents = tabLytAllContents;
    this.tvSearch = tvSearch;
    this.vpAllContents = vpAllContents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root that has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachment is held back and done by hand below.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllContentsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run in field order, so when several views are absent the exception names the
    // earliest. For example, with noResult and tvSearch both missing, id still holds R.id.noResult
    // at the break.
    missingId: {
      id = R.id.etSearchView;
      TextInputEditText etSearchView = ViewBindings.findChildViewById(rootView, id);
      if (etSearchView == null) {
        break missingId;
      }

      id = R.id.noResult;
      TextView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      FrameLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tabLytAllContents;
      TabLayout tabLytAllContents = ViewBindings.findChildViewById(rootView, id);
      if (tabLytAllContents == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vpAllContents;
      ViewPager vpAllContents = ViewBindings.findChildViewById(rootView, id);
      if (vpAllContents == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null.
      return new FragmentAllContentsBinding((LinearLayout) rootView, etSearchView, noResult,
          progressBar, statusLayout, tabLytAllContents, tvSearch, vpAllContents);
    }
    // Resolves the id number to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
