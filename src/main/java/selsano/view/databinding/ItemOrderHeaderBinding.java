/*
 * Binds the item_order_header layout, a LinearLayout root with one ImageView and two TextViews, to
 * final fields. inflate builds the layout and passes its root to bind. bind looks each child up by
 * id and throws on the first absent one, so every field of a returned instance refers to a view
 * that was found.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selsano.view.R;

public final class ItemOrderHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView tvOrder;

  /**
   * Called only from bind, with views it has already found.
   */
  private ItemOrderHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOrder,
      @NonNull TextView orderType, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.imgOrder = imgOrder;
    this.orderType = orderType;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching, when requested, follows via addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Checks run in the order imgOrder, orderType, tvOrder; the first null one decides which id is
    // reported.
    missingId: {
      id = R.id.imgOrder;
      ImageView imgOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgOrder == null) {
        break missingId;
      }

      id = R.id.orderType;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      return new ItemOrderHeaderBinding((LinearLayout) rootView, imgOrder, orderType, tvOrder);
    }
    // The resource name makes the failure message readable; the numeric id alone would not
    // identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
