/*
 * Binds the fragment_forgotpassword layout's views to final fields under a ScrollView root. Both
 * inflate overloads end in bind, which looks up five child views by ID. It takes the root itself
 * as scrollViewRoot without a lookup.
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

import com.google.android.material.textfield.TextInputEditText;

import selsano.view.R;

public final class FragmentForgotpasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final ImageView imgCloseForgotPass;

  /**
   * Holds the same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final ScrollView scrollViewRoot;

  @NonNull
  public final TextView tvContinueWithoutLogin;

  @NonNull
  public final TextView tvLogin;

  /**
   * Private; only bind constructs instances, passing the root twice.
   */
  private FragmentForgotpasswordBinding(@NonNull ScrollView rootView, @NonNull Button btnSend,
      @NonNull TextInputEditText etEmail, @NonNull ImageView imgCloseForgotPass,
      @NonNull ScrollView scrollViewRoot, @NonNull TextView tvContinueWithoutLogin,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etEmail = etEmail;
    this.imgCloseForgotPass = imgCloseForgotPass;
    this.scrollViewRoot = scrollViewRoot;
    this.tvContinueWithoutLogin = tvContinueWithoutLogin;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_forgotpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotpasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etEmail;
      // Cast to TextInputEditText on assignment. A view of another class with this ID throws
      // ClassCastException.
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.imgCloseForgotPass;
      ImageView imgCloseForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseForgotPass == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up, since the lookup searches only beneath
      // the root. No id is set, so a non-ScrollView root fails here with ClassCastException, not
      // the missing-view error.
      ScrollView scrollViewRoot = (ScrollView) rootView;

      id = R.id.tvContinueWithoutLogin;
      TextView tvContinueWithoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWithoutLogin == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // rootView and scrollViewRoot are the same object, so getRoot() and scrollViewRoot refer to
      // one view.
      return new FragmentForgotpasswordBinding((ScrollView) rootView, btnSend, etEmail,
          imgCloseForgotPass, scrollViewRoot, tvContinueWithoutLogin, tvLogin);
    }
    // id holds whichever of the five looked-up IDs failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
