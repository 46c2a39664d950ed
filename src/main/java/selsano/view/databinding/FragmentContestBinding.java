/*
 * Binds the fragment_contest layout's 27 child views, plus its ConstraintLayout root, to final
 * typed fields. Callers either inflate the layout or hand an existing root to bind. Both paths end
 * in bind, which looks up each view by ID in a fixed order and builds the object only if every
 * lookup succeeds. The first missing view aborts the whole bind with a NullPointerException that
 * names that view's resource.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selsano.view.R;

public final class FragmentContestBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button again;

  @NonNull
  public final TextView allQuestioncount;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * blueScreen and contestEndScreen are nested ConstraintLayouts found by ID beneath the root.
   * They are separate views from rootView, though they share its class.
   */
  @NonNull
  public final ConstraintLayout blueScreen;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final TextView contestEndInfo;

  @NonNull
  public final ConstraintLayout contestEndScreen;

  @NonNull
  public final TextView contestEndTitle;

  /**
   * Guidelines are ConstraintLayout helper views and are bound like any other child, so removing
   * one from the layout makes bind fail just as a missing button would.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Button falseButton;

  @NonNull
  public final ImageView footer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final TextView lastTimeText;

  @NonNull
  public final TextView point0;

  @NonNull
  public final TextView point1;

  @NonNull
  public final TextView point2;

  @NonNull
  public final TextView point3;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView questionCount;

  @NonNull
  public final TextView questionPercentage;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final Button trueButton;

  @NonNull
  public final TextView tvTest;

  /**
   * Private, so every instance comes from bind. The argument order must match the order bind
   * passes the looked-up views in, since several parameters share a type and a swap would still
   * compile.
   */
  private FragmentContestBinding(@NonNull ConstraintLayout rootView, @NonNull Button again,
      @NonNull TextView allQuestioncount, @NonNull ImageView backgroundImage,
      @NonNull ConstraintLayout blueScreen, @NonNull ImageView clock,
      @NonNull TextView contestEndInfo, @NonNull ConstraintLayout contestEndScreen,
      @NonNull TextView contestEndTitle, @NonNull Guideline endGuideline,
      @NonNull Button falseButton, @NonNull ImageView footer, @NonNull Guideline guideline,
      @NonNull ImageView imgBackButton, @NonNull TextView lastTimeText, @NonNull TextView point0,
      @NonNull TextView point1, @NonNull TextView point2, @NonNull TextView point3,
      @NonNull TextView pointText, @NonNull ProgressBar progressBar,
      @NonNull TextView questionCount, @NonNull TextView questionPercentage,
      @NonNull TextView questionText, @NonNull TextView textView, @NonNull TextView textView7,
      @NonNull Button trueButton, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.again = again;
    this.allQuestioncount = allQuestioncount;
    this.backgroundImage = backgroundImage;
    this.blueScreen = blueScreen;
    this.clock = clock;
    this.contestEndInfo = contestEndInfo;
    this.contestEndScreen = contestEndScreen;
    this.contestEndTitle = contestEndTitle;
    this.endGuideline = endGuideline;
    this.falseButton = falseButton;
    this.footer = footer;
    this.guideline = guideline;
    this.imgBackButton = imgBackButton;
    this.lastTimeText = lastTimeText;
    this.point0 = point0;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.pointText = pointText;
    this.progressBar = progressBar;
    this.questionCount = questionCount;
    this.questionPercentage = questionPercentage;
    this.questionText = questionText;
    this.textView = textView;
    this.textView7 = textView7;
    this.trueButton = trueButton;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to build
    // params from, and the caller is left to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the parent is used only for layout params. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_contest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContestBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A break from this labeled block skips the return and lands on the error path with id naming
    // the lookup that failed.
    missingId: {
      id = R.id.again;
      // The lookup searches the root's descendants at any depth. The result is cast to Button on
      // assignment, so a view with this ID but another class throws ClassCastException here.
      Button again = ViewBindings.findChildViewById(rootView, id);
      if (again == null) {
        break missingId;
      }

      // Field names are camelCase forms of snake_case IDs. An error message therefore shows
      // all_questioncount, the resource name, rather than allQuestioncount.
      id = R.id.all_questioncount;
      TextView allQuestioncount = ViewBindings.findChildViewById(rootView, id);
      if (allQuestioncount == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.blue_screen;
      ConstraintLayout blueScreen = ViewBindings.findChildViewById(rootView, id);
      if (blueScreen == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.contest_end_info;
      TextView contestEndInfo = ViewBindings.findChildViewById(rootView, id);
      if (contestEndInfo == null) {
        break missingId;
      }

      id = R.id.contest_end_screen;
      ConstraintLayout contestEndScreen = ViewBindings.findChildViewById(rootView, id);
      if (contestEndScreen == null) {
        break missingId;
      }

      id = R.id.contest_end_title;
      TextView contestEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (contestEndTitle == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.false_button;
      Button falseButton = ViewBindings.findChildViewById(rootView, id);
      if (falseButton == null) {
        break missingId;
      }

      id = R.id.footer;
      ImageView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgBackButton;
      ImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.last_time_text;
      TextView lastTimeText = ViewBindings.findChildViewById(rootView, id);
      if (lastTimeText == null) {
        break missingId;
      }

      id = R.id.point0;
      TextView point0 = ViewBindings.findChildViewById(rootView, id);
      if (point0 == null) {
        break missingId;
      }

      id = R.id.point1;
      TextView point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      TextView point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      TextView point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point_text;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.question_count;
      TextView questionCount = ViewBindings.findChildViewById(rootView, id);
      if (questionCount == null) {
        break missingId;
      }

      id = R.id.question_percentage;
      TextView questionPercentage = ViewBindings.findChildViewById(rootView, id);
      if (questionPercentage == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.true_button;
      Button trueButton = ViewBindings.findChildViewById(rootView, id);
      if (trueButton == null) {
        break missingId;
      }

      // This is the last of 27 lookups. Reaching the return below means all of them returned
      // non-null.
      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups have already succeeded.
      return new FragmentContestBinding((ConstraintLayout) rootView, again, allQuestioncount,
          backgroundImage, blueScreen, clock, contestEndInfo, contestEndScreen, contestEndTitle,
          endGuideline, falseButton, footer, guideline, imgBackButton, lastTimeText, point0, point1,
          point2, point3, pointText, progressBar, questionCount, questionPercentage, questionText,
          textView, textView7, trueButton, tvTest);
    }
    // Only the first missing view is reported. If several are absent, each bind attempt reveals
    // the next one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
