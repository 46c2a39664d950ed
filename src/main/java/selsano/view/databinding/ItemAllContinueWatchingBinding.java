/*
 * Gives typed access to the seven required children of the item_all_continue_watching layout: an
 * image view, a frame, a rounded thumbnail, a Material linear progress indicator and three text
 * views. Both inflate overloads end in bind. bind resolves each child beneath the ConstraintLayout
 * root in a fixed order and throws on the first one it cannot find. A caller can also call bind on
 * a view it already holds and skip inflation.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;

import selsano.view.R;

public final class ItemAllContinueWatchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allContinueWatchingDots;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RoundedImageView imgThumbnail;

  /**
   * Typed as Material's LinearProgressIndicator, so progress is set through that class's API.
   */
  @NonNull
  public final LinearProgressIndicator sbDuration;

  @NonNull
  public final TextView tvChapterNumber;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvVideoName;

  /**
   * Private, so bind is the only way to get an instance, and it passes seven non-null children.
   */
  private ItemAllContinueWatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allContinueWatchingDots, @NonNull FrameLayout frameLayout,
      @NonNull RoundedImageView imgThumbnail, @NonNull LinearProgressIndicator sbDuration,
      @NonNull TextView tvChapterNumber, @NonNull TextView tvDuration,
      @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.allContinueWatchingDots = allContinueWatchingDots;
    this.frameLayout = frameLayout;
    this.imgThumbnail = imgThumbnail;
    this.sbDuration = sbDuration;
    this.tvChapterNumber = tvChapterNumber;
    this.tvDuration = tvDuration;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllContinueWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attachment is done by the check below.
    // attachToParent true with a null parent cannot reach addView.
    View root = inflater.inflate(R.layout.item_all_continue_watching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllContinueWatchingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Children are resolved in field order. A result whose class does not match the local's
    // declared type fails with ClassCastException on assignment, before the null check.
    missingId: {
      id = R.id.allContinueWatchingDots;
      ImageView allContinueWatchingDots = ViewBindings.findChildViewById(rootView, id);
      if (allContinueWatchingDots == null) {
        break missingId;
      }

      // R.id.frameLayout is an ordinary id that is searched for like the others. It is unrelated
      // to the root, which is never searched.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      RoundedImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.sbDuration;
      LinearProgressIndicator sbDuration = ViewBindings.findChildViewById(rootView, id);
      if (sbDuration == null) {
        break missingId;
      }

      id = R.id.tvChapterNumber;
      TextView tvChapterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterNumber == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ItemAllContinueWatchingBinding((ConstraintLayout) rootView, allContinueWatchingDots,
          frameLayout, imgThumbnail, sbDuration, tvChapterNumber, tvDuration, tvVideoName);
    }
    // Example: if the first four children are found but tvChapterNumber is not, id is
    // R.id.tvChapterNumber and the message names it. tvDuration and tvVideoName are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
