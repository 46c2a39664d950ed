/*
 * Binds the bottomsheet_contentdetail_order layout. inflate loads it, and bind looks up a radio
 * group and three radio buttons by id under the root. The binding keeps them together with the
 * LinearLayout root. The first required view not found stops binding with a NullPointerException
 * that names its resource.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selsano.view.R;

public final class BottomsheetContentdetailOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroupOrderOptions;

  @NonNull
  public final RadioButton rbOrderStartDateAsc;

  @NonNull
  public final RadioButton rbOrderStartDateDesc;

  @NonNull
  public final RadioButton rbOrderViewCountDesc;

  /**
   * Private and reached only from bind after all four lookups succeed, so every field is non-null.
   */
  private BottomsheetContentdetailOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroupOrderOptions, @NonNull RadioButton rbOrderStartDateAsc,
      @NonNull RadioButton rbOrderStartDateDesc, @NonNull RadioButton rbOrderViewCountDesc) {
    this.rootView = rootView;
    this.radioGroupOrderOptions = radioGroupOrderOptions;
    this.rbOrderStartDateAsc = rbOrderStartDateAsc;
    this.rbOrderStartDateDesc = rbOrderStartDateDesc;
    this.rbOrderViewCountDesc = rbOrderViewCountDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetContentdetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetContentdetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_contentdetail_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetContentdetailOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before the lookup, so breaking out leaves id on the view that was
    // missing.
    missingId: {
      // Lookups follow field order: if the radio group and a button are both missing, the group is
      // reported.
      id = R.id.radioGroupOrderOptions;
      RadioGroup radioGroupOrderOptions = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOrderOptions == null) {
        break missingId;
      }

      id = R.id.rbOrderStartDateAsc;
      RadioButton rbOrderStartDateAsc = ViewBindings.findChildViewById(rootView, id);
      if (rbOrderStartDateAsc == null) {
        break missingId;
      }

      id = R.id.rbOrderStartDateDesc;
      RadioButton rbOrderStartDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (rbOrderStartDateDesc == null) {
        break missingId;
      }

      id = R.id.rbOrderViewCountDesc;
      RadioButton rbOrderViewCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (rbOrderViewCountDesc == null) {
        break missingId;
      }

      // The root cast happens only after every child was found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new BottomsheetContentdetailOrderBinding((LinearLayout) rootView,
          radioGroupOrderOptions, rbOrderStartDateAsc, rbOrderStartDateDesc, rbOrderViewCountDesc);
    }
    // Example: if everything but rbOrderViewCountDesc is found, id holds R.id.rbOrderViewCountDesc
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
