/*
 * Binds the fragment_login layout, whose root is a ScrollView, to ten public typed fields. The
 * inflate overloads create that tree and forward it to bind. bind finds nine required descendants
 * by id, takes the root itself as scrollViewRoot, and only then calls the private constructor. The
 * first missing id ends the search and is reported by name in a NullPointerException.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Same object as scrollViewRoot: this private field backs getRoot, while the public one gives
   * direct access.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as the project's OmegaCenterIconButton, so the view with this id must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OmegaCenterIconButton btnFacebook;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final LoginButton facebookLoginButton;

  @NonNull
  public final ImageView imgCloseLogin;

  @NonNull
  public final ScrollView scrollViewRoot;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLoginText;

  @NonNull
  public final TextView tvSignUp;

  /**
   * Private so that instances come only from bind, after every lookup has returned a view.
   */
  private FragmentLoginBinding(@NonNull ScrollView rootView,
      @NonNull OmegaCenterIconButton btnFacebook, @NonNull Button btnLogin,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPassword,
      @NonNull LoginButton facebookLoginButton, @NonNull ImageView imgCloseLogin,
      @NonNull ScrollView scrollViewRoot, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvLoginText, @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.facebookLoginButton = facebookLoginButton;
    this.imgCloseLogin = imgCloseLogin;
    this.scrollViewRoot = scrollViewRoot;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLoginText = tvLoginText;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so attachToParent of
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Lookups go in field order and stop at the first absent view. If etPassword were missing,
    // btnFacebook, btnLogin and etEmail would be found first, and id would hold R.id.etPassword at
    // the break. facebookLoginButton and everything after it would then be skipped.
    missingId: {
      id = R.id.btnFacebook;
      OmegaCenterIconButton btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.facebookLoginButton;
      LoginButton facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      id = R.id.imgCloseLogin;
      ImageView imgCloseLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseLogin == null) {
        break missingId;
      }

      // The root is the ScrollView itself, so it is cast rather than looked up, and id is left
      // unchanged. A root of any other type throws ClassCastException here, before
      // tvForgotPassword is searched.
      ScrollView scrollViewRoot = (ScrollView) rootView;

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvLoginText;
      TextView tvLoginText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginText == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the private root field and
      // scrollViewRoot hold the same object.
      return new FragmentLoginBinding((ScrollView) rootView, btnFacebook, btnLogin, etEmail,
          etPassword, facebookLoginButton, imgCloseLogin, scrollViewRoot, tvForgotPassword,
          tvLoginText, tvSignUp);
    }
    // id is the one set just before the failed lookup; getResourceName gives its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
