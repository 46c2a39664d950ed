/*
 * Binds the dialog_edit_name layout. inflate loads it, and bind finds two buttons, a checkbox with
 * its text view, and two text input fields by id. The binding keeps all six with the LinearLayout
 * root. Lookups run in a fixed order, and the first one not found aborts binding with a
 * NullPointerException carrying that view's resource name.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import selsano.view.R;

public final class DialogEditNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox checkBoxCampaign;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextView tvCheckBoxCampaign;

  /**
   * Private and called only from bind once all six views were found, so no field is null.
   */
  private DialogEditNameBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull CheckBox checkBoxCampaign,
      @NonNull TextInputEditText etLastName, @NonNull TextInputEditText etName,
      @NonNull TextView tvCheckBoxCampaign) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.checkBoxCampaign = checkBoxCampaign;
    this.etLastName = etLastName;
    this.etName = etName;
    this.tvCheckBoxCampaign = tvCheckBoxCampaign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only contributes layout params; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditNameBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so after a break id names the first view that is
    // absent.
    missingId: {
      // Order matters for the report: btnCancel is checked first and tvCheckBoxCampaign last, so
      // only the earliest missing view appears in the message.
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

      id = R.id.check_box_campaign;
      CheckBox checkBoxCampaign = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCampaign == null) {
        break missingId;
      }

      // The same id rule holds here: if et_lastName and et_name are both missing, et_lastName is
      // reported.
      id = R.id.et_lastName;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_check_box_campaign;
      TextView tvCheckBoxCampaign = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBoxCampaign == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogEditNameBinding((LinearLayout) rootView, btnCancel, btnSave,
          checkBoxCampaign, etLastName, etName, tvCheckBoxCampaign);
    }
    // getResourceName gives the full name, e.g. "selsano.view:id/btnSave" if the save button is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
