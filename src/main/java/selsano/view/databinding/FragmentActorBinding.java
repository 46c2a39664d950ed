/*
 * Holds typed references to the views of the actor layout, so callers can reach each child without
 * their own lookups and casts. The two inflate overloads create the layout and hand its root to
 * bind. bind resolves ten required children by id and only then builds the binding through the
 * private constructor. A binding is never built with a missing view, because the first absent id
 * ends bind with an exception that names it. All references are final, fixed at bind time, and
 * tied to that one inflated tree.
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

public final class FragmentActorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardImgActor;

  @NonNull
  public final RoundedImageView imgActor;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView tvActorSubText;

  @NonNull
  public final TextView tvActorTitle;

  @NonNull
  public final View viewActorImageGradientTop;

  @NonNull
  public final View viewDividerBottom;

  @NonNull
  public final View viewDividerTop;

  @NonNull
  public final WebView webViewActorInfo;

  /**
   * Private, so bind is the only way to build an instance, which means every argument has already
   * been found and is non-null.
   */
  private FragmentActorBinding(@NonNull NestedScrollView rootView, @NonNull CardView cardImgActor,
      @NonNull RoundedImageView imgActor, @NonNull ImageButton imgBtnBack,
      @NonNull ImageView imgHeader, @NonNull TextView tvActorSubText,
      @NonNull TextView tvActorTitle, @NonNull View viewActorImageGradientTop,
      @NonNull View viewDividerBottom, @NonNull View viewDividerTop,
      @NonNull WebView webViewActorInfo) {
    this.rootView = rootView;
    this.cardImgActor = cardImgActor;
    this.imgActor = imgActor;
    this.imgBtnBack = imgBtnBack;
    this.imgHeader = imgHeader;
    this.tvActorSubText = tvActorSubText;
    this.tvActorTitle = tvActorTitle;
    this.viewActorImageGradientTop = viewActorImageGradientTop;
    this.viewDividerBottom = viewDividerBottom;
    this.viewDividerTop = viewDividerTop;
    this.webViewActorInfo = webViewActorInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets the inflater take layout params
    // from parent without adding the view yet. With a null parent, the root gets no params from a
    // container.
    View root = inflater.inflate(R.layout.fragment_actor, parent, false);
    // attachToParent true needs a non-null parent, since the root goes straight into
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so the root is already in parent when bind starts its
    // lookups.
    return bind(root);
  }

  @NonNull
  public static FragmentActorBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the exception below.
    int id;
    // A successful bind returns from inside the labeled block, and only a break reaches the code
    // after it, so id there always holds the id that failed. Checks run in field order. For
    // example, if both imgHeader and webViewActorInfo are absent, id was last set to
    // R.id.imgHeader, and that is the name reported.
    missingId: {
      id = R.id.cardImgActor;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when nothing matches.
      CardView cardImgActor = ViewBindings.findChildViewById(rootView, id);
      if (cardImgActor == null) {
        break missingId;
      }

      id = R.id.imgActor;
      RoundedImageView imgActor = ViewBindings.findChildViewById(rootView, id);
      if (imgActor == null) {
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

      id = R.id.tvActorSubText;
      TextView tvActorSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvActorSubText == null) {
        break missingId;
      }

      id = R.id.tvActorTitle;
      TextView tvActorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActorTitle == null) {
        break missingId;
      }

      id = R.id.viewActorImageGradientTop;
      View viewActorImageGradientTop = ViewBindings.findChildViewById(rootView, id);
      if (viewActorImageGradientTop == null) {
        break missingId;
      }

      id = R.id.viewDividerBottom;
      View viewDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBottom == null) {
        break missingId;
      }

      id = R.id.viewDividerTop;
      View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTop == null) {
        break missingId;
      }

      id = R.id.webViewActorInfo;
      WebView webViewActorInfo = ViewBindings.findChildViewById(rootView, id);
      if (webViewActorInfo == null) {
        break missingId;
      }

      // All ten lookups have succeeded, so the cast of the root is the one remaining requirement
      // before construction.
      return new FragmentActorBinding((NestedScrollView) rootView, cardImgActor, imgActor,
          imgBtnBack, imgHeader, tvActorSubText, tvActorTitle, viewActorImageGradientTop,
          viewDividerBottom, viewDividerTop, webViewActorInfo);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
