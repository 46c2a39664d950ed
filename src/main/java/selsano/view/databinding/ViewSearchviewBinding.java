/*
 * Binds a search view whose layout is inflated straight into a caller-supplied ViewGroup, which
 * then serves as the binding's root. getRoot returns that parent, not a view created by inflation.
 * bind then finds the text field, back button, clear icon, search row, recent-searches list,
 * divider and toolbar view among the parent's descendants, and the binding holds them in final
 * fields.
 */
package selsano.view.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selsano.view.R;

@SuppressLint("NonConstantResourceId")
public final class ViewSearchviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageButton imgBtnBack;

  @NonNull
  public final ImageView imgClearSearchInput;

  @NonNull
  public final LinearLayout lnrLytSearchView;

  @NonNull
  public final RecyclerView rvRecentSearches;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewToolbar;

  private ViewSearchviewBinding(@NonNull View rootView, @NonNull EditText etSearch,
      @NonNull AppCompatImageButton imgBtnBack, @NonNull ImageView imgClearSearchInput,
      @NonNull LinearLayout lnrLytSearchView, @NonNull RecyclerView rvRecentSearches,
      @NonNull View viewDivider, @NonNull View viewToolbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgBtnBack = imgBtnBack;
    this.imgClearSearchInput = imgClearSearchInput;
    this.lnrLytSearchView = lnrLytSearchView;
    this.rvRecentSearches = rvRecentSearches;
    this.viewDivider = viewDivider;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the item bindings, there is no one-argument or attachToParent overload: parent is
   * required.
   */
  @NonNull
  public static ViewSearchviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so they are added before bind searches parent for them.
    inflater.inflate(R.layout.view_searchview, parent);
    // Inflating into an attached root returns that root, so parent is the view to bind. Lookups
    // search everything inside parent, so an earlier child with a matching id could be found
    // first.
    return bind(parent);
  }

  @NonNull
  public static ViewSearchviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the seven lookups records its id before searching, so a break leaves id on the first
    // missing view. With etSearch present but imgBtnBack absent, the message names imgBtnBack.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgBtnBack;
      AppCompatImageButton imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.imgClearSearchInput;
      ImageView imgClearSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (imgClearSearchInput == null) {
        break missingId;
      }

      id = R.id.lnrLytSearchView;
      LinearLayout lnrLytSearchView = ViewBindings.findChildViewById(rootView, id);
      if (lnrLytSearchView == null) {
        break missingId;
      }

      id = R.id.rvRecentSearches;
      RecyclerView rvRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentSearches == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // rootView is stored uncast, so bind accepts any View that contains these ids.
      return new ViewSearchviewBinding(rootView, etSearch, imgBtnBack, imgClearSearchInput,
          lnrLytSearchView, rvRecentSearches, viewDivider, viewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
