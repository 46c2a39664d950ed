/*
 * Connects the views of the fragment_content_info layout to typed fields. Both inflate overloads
 * end in bind, which resolves every child view by ID and passes them to the private constructor.
 * The fields are final once set. getRoot returns the NestedScrollView at the top of the hierarchy.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import selsano.view.R;

public final class FragmentContentInfoBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, whose return type is narrowed to NestedScrollView so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardImgSeries;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final RoundedImageView imgSeries;

  @NonNull
  public final TextView tvSeriesSubText;

  @NonNull
  public final TextView tvSeriesTitle;

  @NonNull
  public final View viewContentImageGradientTop;

  @NonNull
  public final View viewDividerTop;

  @NonNull
  public final WebView webViewSeriesInfo;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views whose lookup
   * returned non-null.
   */
  private FragmentContentInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardImgSeries, @NonNull ImageButton imgBtnBack,
      @NonNull ImageView imgHeader, @NonNull RoundedImageView imgSeries,
      @NonNull TextView tvSeriesSubText, @NonNull TextView tvSeriesTitle,
      @NonNull View viewContentImageGradientTop, @NonNull View viewDividerTop,
      @NonNull WebView webViewSeriesInfo) {
    this.rootView = rootView;
    this.cardImgSeries = cardImgSeries;
    this.imgBtnBack = imgBtnBack;
    this.imgHeader = imgHeader;
    this.imgSeries = imgSeries;
    this.tvSeriesSubText = tvSeriesSubText;
    this.tvSeriesTitle = tvSeriesTitle;
    this.viewContentImageGradientTop = viewContentImageGradientTop;
    this.viewDividerTop = viewDividerTop;
    this.webViewSeriesInfo = webViewSeriesInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have no container to build params
    // from, and nothing is attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params here and
    // attaching is done explicitly below. When attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_content_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's ID;
    // only a full run reaches the return.
    missingId: {
      id = R.id.cardImgSeries;
      // The generic result is cast to the declared type on assignment, so a view with this ID but
      // a different class throws ClassCastException instead of yielding null.
      CardView cardImgSeries = ViewBindings.findChildViewById(rootView, id);
      if (cardImgSeries == null) {
        break missingId;
      }

      id = R.id.imgBtnBack;
      ImageButton imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.imgSeries;
      RoundedImageView imgSeries = ViewBindings.findChildViewById(rootView, id);
      if (imgSeries == null) {
        break missingId;
      }

      id = R.id.tvSeriesSubText;
      TextView tvSeriesSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesSubText == null) {
        break missingId;
      }

      id = R.id.tvSeriesTitle;
      TextView tvSeriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesTitle == null) {
        break missingId;
      }

      id = R.id.viewContentImageGradientTop;
      View viewContentImageGradientTop = ViewBindings.findChildViewById(rootView, id);
      if (viewContentImageGradientTop == null) {
        break missingId;
      }

      id = R.id.viewDividerTop;
      View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTop == null) {
        break missingId;
      }

      id = R.id.webViewSeriesInfo;
      WebView webViewSeriesInfo = ViewBindings.findChildViewById(rootView, id);
      if (webViewSeriesInfo == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws ClassCastException.
      return new FragmentContentInfoBinding((NestedScrollView) rootView, cardImgSeries, imgBtnBack,
          imgHeader, imgSeries, tvSeriesSubText, tvSeriesTitle, viewContentImageGradientTop,
          viewDividerTop, webViewSeriesInfo);
    }
    // Example: if cardImgSeries and imgBtnBack are found but imgHeader is not, id still holds
    // R.id.imgHeader and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
