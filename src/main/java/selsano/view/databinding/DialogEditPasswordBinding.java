/*
 * Gives typed, non-null access to the views of the dialog_edit_password layout: a LinearLayout
 * root, the btnCancel and btnSave buttons and the etOldPassword, etNewPassword and etNewPassword2
 * fields. Both inflate overloads end in bind, which can also wrap a root inflated elsewhere. bind
 * throws a NullPointerException naming the first id it cannot find, so a binding exists only when
 * every view was found.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import selsano.view.R;

public final class DialogEditPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etNewPassword2;

  @NonNull
  public final TextInputEditText etOldPassword;

  /**
   * Private, so the only way to get an instance is through bind after all five lookups have
   * succeeded.
   */
  private DialogEditPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull TextInputEditText etNewPassword,
      @NonNull TextInputEditText etNewPassword2, @NonNull TextInputEditText etOldPassword) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etNewPassword = etNewPassword;
    this.etNewPassword2 = etNewPassword2;
    this.etOldPassword = etOldPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false but still passes parent, so the inflater can build the
    // root's layout params from it; attaching, if asked for, is done by the addView call below.
    View root = inflater.inflate(R.layout.dialog_edit_password, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a break leaves the block it still holds the
      // id that was not found.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword2;
      TextInputEditText etNewPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword2 == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      TextInputEditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      return new DialogEditPasswordBinding((LinearLayout) rootView, btnCancel, btnSave,
          etNewPassword, etNewPassword2, etOldPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
