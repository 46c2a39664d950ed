/*
 * Binds the profile layout's views to typed fields so callers skip lookups by id. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up each child in a fixed order
 * and stops at the first one absent. Otherwise it hands them all, with the root, to the private
 * constructor, so every instance holds all five views.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import selsano.view.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageButton imgBtnSettings;

  @NonNull
  public final TabLayout tabLytProfile;

  @NonNull
  public final TextView tvLoginInfo;

  @NonNull
  public final ViewPager vpProfile;

  /**
   * Only bind calls this, after each lookup has succeeded, so no field is ever null.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull ImageButton imgBtnSettings, @NonNull TabLayout tabLytProfile,
      @NonNull TextView tvLoginInfo, @NonNull ViewPager vpProfile) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.imgBtnSettings = imgBtnSettings;
    this.tabLytProfile = tabLytProfile;
    this.tvLoginInfo = tvLoginInfo;
    this.vpProfile = vpProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params and the returned View is the
    // layout root, not parent; attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // If attachToParent is true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw after it; only a full pass reaches
    // the return.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.imgBtnSettings;
      ImageButton imgBtnSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSettings == null) {
        break missingId;
      }

      id = R.id.tabLytProfile;
      TabLayout tabLytProfile = ViewBindings.findChildViewById(rootView, id);
      if (tabLytProfile == null) {
        break missingId;
      }

      id = R.id.tvLoginInfo;
      TextView tvLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginInfo == null) {
        break missingId;
      }

      id = R.id.vpProfile;
      ViewPager vpProfile = ViewBindings.findChildViewById(rootView, id);
      if (vpProfile == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a LinearLayout.
      return new FragmentProfileBinding((LinearLayout) rootView, btnLogin, imgBtnSettings,
          tabLytProfile, tvLoginInfo, vpProfile);
    }
    // id holds the first failed lookup: with btnLogin found but imgBtnSettings absent, the message
    // names imgBtnSettings whether or not later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
