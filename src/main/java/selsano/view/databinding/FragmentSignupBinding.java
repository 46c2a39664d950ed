/*
 * Binds the sign-up layout's views to typed fields. Both inflate overloads build the layout and
 * pass its root to bind. bind looks up sixteen children by id in a fixed order and throws naming
 * the first one absent; otherwise all of them, with the root, go to the private constructor. The
 * root appears twice: as the private rootView behind getRoot and as the public scrollViewRoot,
 * both the same ScrollView.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;

import selsano.view.R;
import selsano.view.util.OmegaCenterIconButton;

public final class FragmentSignupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final OmegaCenterIconButton btnLoginWithFacebook;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final CheckBox checkBoxCampaign;

  @NonNull
  public final CheckBox checkBoxLegalStatement;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPassword2;

  @NonNull
  public final TextInputEditText etSurname;

  @NonNull
  public final LoginButton facebookLoginButtonSignup;

  @NonNull
  public final ImageView imgCloseSignUp;

  /**
   * Set in bind by casting the root, not by lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final ScrollView scrollViewRoot;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvCheckBoxCampaign;

  @NonNull
  public final TextView tvCheckBoxLegalStatement;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMembershipAggrement;

  /**
   * Arguments are positional and several share a type: five TextInputEditTexts, two CheckBoxes and
   * five TextViews. Swapping two, such as etPassword and etPassword2, still compiles but binds the
   * wrong views.
   */
  private FragmentSignupBinding(@NonNull ScrollView rootView,
      @NonNull OmegaCenterIconButton btnLoginWithFacebook, @NonNull Button btnSignUp,
      @NonNull CheckBox checkBoxCampaign, @NonNull CheckBox checkBoxLegalStatement,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etPassword2,
      @NonNull TextInputEditText etSurname, @NonNull LoginButton facebookLoginButtonSignup,
      @NonNull ImageView imgCloseSignUp, @NonNull ScrollView scrollViewRoot,
      @NonNull TextView textView3, @NonNull TextView tvCheckBoxCampaign,
      @NonNull TextView tvCheckBoxLegalStatement, @NonNull TextView tvLogin,
      @NonNull TextView tvMembershipAggrement) {
    this.rootView = rootView;
    this.btnLoginWithFacebook = btnLoginWithFacebook;
    this.btnSignUp = btnSignUp;
    this.checkBoxCampaign = checkBoxCampaign;
    this.checkBoxLegalStatement = checkBoxLegalStatement;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.etSurname = etSurname;
    this.facebookLoginButtonSignup = facebookLoginButtonSignup;
    this.imgCloseSignUp = imgCloseSignUp;
    this.scrollViewRoot = scrollViewRoot;
    this.textView3 = textView3;
    this.tvCheckBoxCampaign = tvCheckBoxCampaign;
    this.tvCheckBoxLegalStatement = tvCheckBoxLegalStatement;
    this.tvLogin = tvLogin;
    this.tvMembershipAggrement = tvMembershipAggrement;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent's layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only lends layout params and the layout root, not parent,
    // is returned; attaching is left to addView.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block to the throw; only the return ends a full pass.
    missingId: {
      id = R.id.btnLoginWithFacebook;
      // Assignment casts each found view to the declared type, so a view of another class under
      // this id throws ClassCastException instead of breaking out.
      OmegaCenterIconButton btnLoginWithFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWithFacebook == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.checkBoxCampaign;
      CheckBox checkBoxCampaign = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCampaign == null) {
        break missingId;
      }

      id = R.id.checkBoxLegalStatement;
      CheckBox checkBoxLegalStatement = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLegalStatement == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPassword2;
      TextInputEditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.etSurname;
      TextInputEditText etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.facebookLoginButtonSignup;
      // The lookup expects the LoginButton class from the Facebook SDK here; an ordinary button
      // with this id would fail the cast.
      LoginButton facebookLoginButtonSignup = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginButtonSignup == null) {
        break missingId;
      }

      id = R.id.imgCloseSignUp;
      ImageView imgCloseSignUp = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSignUp == null) {
        break missingId;
      }

      // Placed after eleven lookups and before five. A missing earlier view is reported first,
      // while a root that is not a ScrollView throws ClassCastException here before the later five
      // are checked.
      ScrollView scrollViewRoot = (ScrollView) rootView;

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvCheckBoxCampaign;
      TextView tvCheckBoxCampaign = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBoxCampaign == null) {
        break missingId;
      }

      id = R.id.tvCheckBoxLegalStatement;
      TextView tvCheckBoxLegalStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBoxLegalStatement == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvMembershipAggrement;
      TextView tvMembershipAggrement = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipAggrement == null) {
        break missingId;
      }

      // The leading cast already succeeded above, so it cannot fail here.
      return new FragmentSignupBinding((ScrollView) rootView, btnLoginWithFacebook, btnSignUp,
          checkBoxCampaign, checkBoxLegalStatement, etEmail, etName, etPassword, etPassword2,
          etSurname, facebookLoginButtonSignup, imgCloseSignUp, scrollViewRoot, textView3,
          tvCheckBoxCampaign, tvCheckBoxLegalStatement, tvLogin, tvMembershipAggrement);
    }
    // id names the first failed lookup: with every view before etPassword2 found and etPassword2
    // absent, the message names etPassword2 even if tvLogin is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
