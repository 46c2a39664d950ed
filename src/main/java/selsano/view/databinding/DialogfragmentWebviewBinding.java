/*
 * Wraps the dialogfragment_webview layout, a LinearLayout root holding the imgBtnClose ImageView,
 * the tvTitle TextView and a WebView. The inflate overloads inflate the layout and defer to bind.
 * bind checks imgBtnClose, tvTitle and webView in that order and throws a NullPointerException
 * naming the first one missing, so a built binding always has all three.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selsano.view.R;

public final class DialogfragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBtnClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private DialogfragmentWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBtnClose, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgBtnClose = imgBtnClose;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialogfragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentWebviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // imgBtnClose is checked first.
      id = R.id.imgBtnClose;
      ImageView imgBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnClose == null) {
        break missingId;
      }

      // The layout's own tvTitle (the push SDK's R, which also named it, is not in this build).
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      // Bound as a WebView; findChildViewById's result is cast to the declared type, so another
      // view type at this id throws ClassCastException.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogfragmentWebviewBinding((LinearLayout) rootView, imgBtnClose, tvTitle,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
