/*
 * Binds a notification row: a circular image, a LinearLayout, three AppCompatTextViews for title,
 * info and content name, and a bottom divider, all under a ConstraintLayout root. inflate hands
 * the inflated root to bind, which resolves the six children one by one and throws as soon as one
 * is missing. A returned binding therefore has all seven views set. Rows can keep the binding and
 * update the text views directly without new lookups.
 */
package selsano.view.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import selsano.view.R;

@SuppressLint("NonConstantResourceId")
public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgNotification;

  /**
   * A child container found by R.id.linearLayout, not the root view.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView tvNotificationContentName;

  @NonNull
  public final AppCompatTextView tvNotificationInfo;

  @NonNull
  public final AppCompatTextView tvNotificationTitle;

  @NonNull
  public final View viewDividerBottom;

  private NotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgNotification, @NonNull LinearLayout linearLayout,
      @NonNull AppCompatTextView tvNotificationContentName,
      @NonNull AppCompatTextView tvNotificationInfo,
      @NonNull AppCompatTextView tvNotificationTitle, @NonNull View viewDividerBottom) {
    this.rootView = rootView;
    this.imgNotification = imgNotification;
    this.linearLayout = linearLayout;
    this.tvNotificationContentName = tvNotificationContentName;
    this.tvNotificationInfo = tvNotificationInfo;
    this.tvNotificationTitle = tvNotificationTitle;
    this.viewDividerBottom = viewDividerBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached, so parent only supplies layout params; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for error reporting, because lookups stop at the first null. If both
    // imgNotification and tvNotificationTitle are missing, the message names imgNotification and
    // the later lookups are never attempted.
    missingId: {
      id = R.id.imgNotification;
      CircleImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvNotificationContentName;
      AppCompatTextView tvNotificationContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationContentName == null) {
        break missingId;
      }

      id = R.id.tvNotificationInfo;
      AppCompatTextView tvNotificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationInfo == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      AppCompatTextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.viewDividerBottom;
      View viewDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBottom == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other type throws ClassCastException.
      return new NotificationItemBinding((ConstraintLayout) rootView, imgNotification, linearLayout,
          tvNotificationContentName, tvNotificationInfo, tvNotificationTitle, viewDividerBottom);
    }
    // id still holds the failed lookup's id here; getResourceName maps it to the resource name,
    // and the result is thrown as a NullPointerException rather than returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
