/*
 * Binds the item_contest_question layout: a ConstraintLayout root plus an image and four text
 * views found beneath it. inflate builds the layout and passes its root to bind, which checks
 * every child id in turn and then constructs the instance. Unlike the other children, contestFrame
 * is not looked up by id, so it refers to the same object getRoot returns.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import selsano.view.R;

public final class ItemContestQuestionBinding implements ViewBinding {

  /**
   * Same object as rootView, so a change made through either affects the one layout.
   */
  @NonNull
  public final ConstraintLayout contestFrame;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView tvChoiceLeft;

  @NonNull
  public final TextView tvChoiceRight;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvQuestionText;

  @NonNull
  private final ConstraintLayout rootView;

  private ItemContestQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contestFrame, @NonNull RoundedImageView imageView,
      @NonNull TextView tvChoiceLeft, @NonNull TextView tvChoiceRight,
      @NonNull TextView tvGameName, @NonNull TextView tvQuestionText) {
    this.rootView = rootView;
    this.contestFrame = contestFrame;
    this.imageView = imageView;
    this.tvChoiceLeft = tvChoiceLeft;
    this.tvChoiceRight = tvChoiceRight;
    this.tvGameName = tvGameName;
    this.tvQuestionText = tvQuestionText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContestQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContestQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens in the branch below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_contest_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContestQuestionBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // before a missing child could be reported.
    missingId: {
      // The root layout itself is the contest frame
      ConstraintLayout contestFrame = (ConstraintLayout) rootView;

      id = R.id.imageView;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvChoiceLeft;
      TextView tvChoiceLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceLeft == null) {
        break missingId;
      }

      id = R.id.tvChoiceRight;
      TextView tvChoiceRight = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceRight == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvQuestionText;
      TextView tvQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionText == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so it cannot fail once this line is
      // reached.
      return new ItemContestQuestionBinding((ConstraintLayout) rootView, contestFrame, imageView,
          tvChoiceLeft, tvChoiceRight, tvGameName, tvQuestionText);
    }
    // Reached only through a break: for example, when tvChoiceRight is missing, id still holds
    // R.id.tvChoiceRight and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
