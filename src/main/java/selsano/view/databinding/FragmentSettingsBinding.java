/*
 * Binds the settings layout's views to typed fields. Both inflate overloads build the layout and
 * pass its root to bind. bind looks up sixteen children by id in a fixed order and throws naming
 * the first one absent; otherwise every view, with the root, goes to the private constructor. The
 * root appears twice: as the private rootView returned by getRoot and as the public lytRoot, both
 * the same FrameLayout.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import selsano.view.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final RoundedImageView imgProfileImage;

  @NonNull
  public final LinearLayout lytAd;

  @NonNull
  public final LinearLayout lytAudienceRepresentative;

  @NonNull
  public final LinearLayout lytContact;

  @NonNull
  public final LinearLayout lytEmail;

  @NonNull
  public final LinearLayout lytName;

  @NonNull
  public final LinearLayout lytPassword;

  /**
   * Not found by lookup: bind sets it by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final FrameLayout lytRoot;

  @NonNull
  public final LinearLayout lytTag;

  @NonNull
  public final TextView tvAccountSettingsSection;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvEditProfileImage;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvPasswordValue;

  /**
   * Arguments are positional and many share a type, seven LinearLayouts and seven TextViews, so
   * swapping two of them in bind's call would still compile but bind the wrong views.
   */
  private FragmentSettingsBinding(@NonNull FrameLayout rootView, @NonNull ImageButton imgBtnBack,
      @NonNull RoundedImageView imgProfileImage, @NonNull LinearLayout lytAd,
      @NonNull LinearLayout lytAudienceRepresentative, @NonNull LinearLayout lytContact,
      @NonNull LinearLayout lytEmail, @NonNull LinearLayout lytName,
      @NonNull LinearLayout lytPassword, @NonNull FrameLayout lytRoot, @NonNull LinearLayout lytTag,
      @NonNull TextView tvAccountSettingsSection, @NonNull TextView tvAppVersion,
      @NonNull TextView tvEditProfileImage, @NonNull TextView tvEmailValue,
      @NonNull TextView tvLogOut, @NonNull TextView tvNameValue,
      @NonNull TextView tvPasswordValue) {
    this.rootView = rootView;
    this.imgBtnBack = imgBtnBack;
    this.imgProfileImage = imgProfileImage;
    this.lytAd = lytAd;
    this.lytAudienceRepresentative = lytAudienceRepresentative;
    this.lytContact = lytContact;
    this.lytEmail = lytEmail;
    this.lytName = lytName;
    this.lytPassword = lytPassword;
    this.lytRoot = lytRoot;
    this.lytTag = lytTag;
    this.tvAccountSettingsSection = tvAccountSettingsSection;
    this.tvAppVersion = tvAppVersion;
    this.tvEditProfileImage = tvEditProfileImage;
    this.tvEmailValue = tvEmailValue;
    this.tvLogOut = tvLogOut;
    this.tvNameValue = tvNameValue;
    this.tvPasswordValue = tvPasswordValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container lends layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only lends layout params and the returned View is the
    // layout root; attaching, if asked, happens through addView.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out to the throw after this block; reaching the return means all
    // sixteen lookups succeeded.
    missingId: {
      id = R.id.imgBtnBack;
      ImageButton imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.imgProfileImage;
      // The found view is cast to RoundedImageView on assignment, so a view of another class under
      // this id throws ClassCastException rather than breaking out.
      RoundedImageView imgProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileImage == null) {
        break missingId;
      }

      id = R.id.lytAd;
      LinearLayout lytAd = ViewBindings.findChildViewById(rootView, id);
      if (lytAd == null) {
        break missingId;
      }

      id = R.id.lytAudienceRepresentative;
      LinearLayout lytAudienceRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (lytAudienceRepresentative == null) {
        break missingId;
      }

      id = R.id.lytContact;
      LinearLayout lytContact = ViewBindings.findChildViewById(rootView, id);
      if (lytContact == null) {
        break missingId;
      }

      id = R.id.lytEmail;
      LinearLayout lytEmail = ViewBindings.findChildViewById(rootView, id);
      if (lytEmail == null) {
        break missingId;
      }

      id = R.id.lytName;
      LinearLayout lytName = ViewBindings.findChildViewById(rootView, id);
      if (lytName == null) {
        break missingId;
      }

      id = R.id.lytPassword;
      LinearLayout lytPassword = ViewBindings.findChildViewById(rootView, id);
      if (lytPassword == null) {
        break missingId;
      }

      // The cast comes after eight lookups and before eight more. A missing earlier view is
      // reported first, while a root that is not a FrameLayout throws ClassCastException here
      // before the later views are checked.
      FrameLayout lytRoot = (FrameLayout) rootView;

      id = R.id.lytTag;
      LinearLayout lytTag = ViewBindings.findChildViewById(rootView, id);
      if (lytTag == null) {
        break missingId;
      }

      id = R.id.tvAccountSettingsSection;
      TextView tvAccountSettingsSection = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSettingsSection == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvEditProfileImage;
      TextView tvEditProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileImage == null) {
        break missingId;
      }

      id = R.id.tvEmailValue;
      TextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.id.tvLogOut;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tvNameValue;
      TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tvPasswordValue;
      TextView tvPasswordValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordValue == null) {
        break missingId;
      }

      // The leading cast repeats one that already succeeded above, so it cannot fail here.
      return new FragmentSettingsBinding((FrameLayout) rootView, imgBtnBack, imgProfileImage,
          lytAd, lytAudienceRepresentative, lytContact, lytEmail, lytName, lytPassword, lytRoot,
          lytTag, tvAccountSettingsSection, tvAppVersion, tvEditProfileImage, tvEmailValue,
          tvLogOut, tvNameValue, tvPasswordValue);
    }
    // id holds the first failed lookup: with the first eight views found and lytTag absent, the
    // message names lytTag even if tvLogOut is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
