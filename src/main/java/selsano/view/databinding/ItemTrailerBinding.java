/*
 * Binds a trailer item: inflate loads the layout, optionally attaches it, and passes the root to
 * bind. bind fetches five required child views (thumbnail image, player container, title row,
 * progress bar and title text) and stores them with the LinearLayout root in final fields. Every
 * field is non-null once construction succeeds, because bind throws before the constructor if any
 * one of them is absent. Keeping the binding avoids repeating the id lookups.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selsano.view.R;

public final class ItemTrailerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTrailerThumbnail;

  @NonNull
  public final FrameLayout lytPlayerContainer;

  @NonNull
  public final LinearLayout lytTrailerTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTrailerTitle;

  private ItemTrailerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTrailerThumbnail, @NonNull FrameLayout lytPlayerContainer,
      @NonNull LinearLayout lytTrailerTitle, @NonNull ProgressBar progressBar,
      @NonNull TextView tvTrailerTitle) {
    this.rootView = rootView;
    this.imgTrailerThumbnail = imgTrailerThumbnail;
    this.lytPlayerContainer = lytPlayerContainer;
    this.lytTrailerTitle = lytTrailerTitle;
    this.progressBar = progressBar;
    this.tvTrailerTitle = tvTrailerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachToParent true requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_trailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrailerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each writes id before searching, so the first missing view
    // leaves its own id in id when the block is left. For example, if imgTrailerThumbnail is found
    // but lytPlayerContainer is not, the error names lytPlayerContainer and the remaining three
    // lookups never run.
    missingId: {
      id = R.id.imgTrailerThumbnail;
      ImageView imgTrailerThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgTrailerThumbnail == null) {
        break missingId;
      }

      id = R.id.lytPlayerContainer;
      FrameLayout lytPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (lytPlayerContainer == null) {
        break missingId;
      }

      id = R.id.lytTrailerTitle;
      LinearLayout lytTrailerTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytTrailerTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTrailerTitle;
      TextView tvTrailerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailerTitle == null) {
        break missingId;
      }

      return new ItemTrailerBinding((LinearLayout) rootView, imgTrailerThumbnail, lytPlayerContainer,
          lytTrailerTitle, progressBar, tvTrailerTitle);
    }
    // Only reached through a break; getResourceName converts the numeric id to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
