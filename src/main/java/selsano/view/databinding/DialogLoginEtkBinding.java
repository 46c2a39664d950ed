/*
 * Wraps the dialog_login_etk layout, whose LinearLayout root holds btnSave, the
 * checkBoxCampaignAlert CheckBox and the tvCheckBoxCampaignAlert TextView. Either inflate overload
 * inflates the layout and passes the root to bind, and bind can also be called on an existing
 * root. bind checks the three ids in a fixed order and throws at the first missing one, so the
 * fields are never null.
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

import selsano.view.R;

public final class DialogLoginEtkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox checkBoxCampaignAlert;

  @NonNull
  public final TextView tvCheckBoxCampaignAlert;

  private DialogLoginEtkBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull CheckBox checkBoxCampaignAlert, @NonNull TextView tvCheckBoxCampaignAlert) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.checkBoxCampaignAlert = checkBoxCampaignAlert;
    this.tvCheckBoxCampaignAlert = tvCheckBoxCampaignAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginEtkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginEtkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the inflater never attaches, and attaching happens
    // below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login_etk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginEtkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.checkBoxCampaignAlert;
      CheckBox checkBoxCampaignAlert = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCampaignAlert == null) {
        break missingId;
      }

      id = R.id.tvCheckBoxCampaignAlert;
      TextView tvCheckBoxCampaignAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBoxCampaignAlert == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogLoginEtkBinding((LinearLayout) rootView, btnSave, checkBoxCampaignAlert,
          tvCheckBoxCampaignAlert);
    }
    // getResourceName turns the id left by the break into its full resource name, so a missing
    // checkBoxCampaignAlert yields a message ending in id/checkBoxCampaignAlert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
