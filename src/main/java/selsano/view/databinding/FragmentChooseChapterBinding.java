/*
 * Binds a small layout of a RecyclerView, two TextViews and a plain View under a ConstraintLayout
 * root. inflate builds the tree, and bind looks up the four children in order. bind throws on the
 * first absent child and otherwise builds the binding with all of them.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selsano.view.R;

public final class FragmentChooseChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChapterChoice;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed only as View, so callers get no subclass members on it.
   */
  @NonNull
  public final View view2;

  private FragmentChooseChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChapterChoice, @NonNull TextView textView2,
      @NonNull TextView tvCancel, @NonNull View view2) {
    this.rootView = rootView;
    this.rvChapterChoice = rvChapterChoice;
    this.textView2 = textView2;
    this.tvCancel = tvCancel;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attachment happens through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choose_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseChapterBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookup order decides which id is reported. With both textView2 and view2 missing, textView2
    // is named.
    missingId: {
      // rv_chapter_choice and tv_cancel are underscore resource ids, and their fields take the
      // camel-case forms rvChapterChoice and tvCancel.
      id = R.id.rv_chapter_choice;
      RecyclerView rvChapterChoice = ViewBindings.findChildViewById(rootView, id);
      if (rvChapterChoice == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentChooseChapterBinding((ConstraintLayout) rootView, rvChapterChoice,
          textView2, tvCancel, view2);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
