/*
 * Binds the fragment_contest_detail layout's child views to final typed fields under a
 * ConstraintLayout root. Inflating through either inflate overload, or passing an existing view to
 * bind, leads to the same sequence of ID lookups. Each view is required. An instance exists only
 * when all fifteen lookups succeed and the root casts to ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;

import selsano.view.R;

public final class FragmentContestDetailBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot with the ConstraintLayout return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clScoreTable;

  /**
   * A child layout found by ID, not the root. The lookup searches only below the root, so this is
   * a separate ConstraintLayout from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final MaterialDivider materialDivider;

  @NonNull
  public final RecyclerView rvOtherContest;

  /**
   * A LinearLayout rather than a Button, so click handling attaches to the container.
   */
  @NonNull
  public final LinearLayout startContestButton;

  @NonNull
  public final TabLayout tabScore;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView tvContestDesc;

  @NonNull
  public final TextView tvContestTitle;

  @NonNull
  public final TextView tvOtherContest;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvRulesTitle;

  @NonNull
  public final ViewPager vpScore;

  /**
   * Private; bind is the only caller. Several parameters share TextView or ConstraintLayout types,
   * so argument order is checked only by position.
   */
  private FragmentContestDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScoreTable, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imgBackButton, @NonNull ImageView imgBanner,
      @NonNull MaterialDivider materialDivider, @NonNull RecyclerView rvOtherContest,
      @NonNull LinearLayout startContestButton, @NonNull TabLayout tabScore,
      @NonNull TextView textView25, @NonNull TextView tvContestDesc, @NonNull TextView tvContestTitle,
      @NonNull TextView tvOtherContest, @NonNull TextView tvRules, @NonNull TextView tvRulesTitle,
      @NonNull ViewPager vpScore) {
    this.rootView = rootView;
    this.clScoreTable = clScoreTable;
    this.constraintLayout = constraintLayout;
    this.imgBackButton = imgBackButton;
    this.imgBanner = imgBanner;
    this.materialDivider = materialDivider;
    this.rvOtherContest = rvOtherContest;
    this.startContestButton = startContestButton;
    this.tabScore = tabScore;
    this.textView25 = textView25;
    this.tvContestDesc = tvContestDesc;
    this.tvContestTitle = tvContestTitle;
    this.tvOtherContest = tvOtherContest;
    this.tvRules = tvRules;
    this.tvRulesTitle = tvRulesTitle;
    this.vpScore = vpScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root's layout_ attributes then have no container to
    // resolve against, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent only supplies layout params, and
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contest_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContestDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block is a single exit for all lookups. Any break carries the current id to the
    // error path below.
    missingId: {
      id = R.id.clScoreTable;
      // The result is cast to ConstraintLayout on assignment. A view with this ID of another class
      // throws ClassCastException rather than producing null.
      ConstraintLayout clScoreTable = ViewBindings.findChildViewById(rootView, id);
      if (clScoreTable == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imgBackButton;
      ImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.materialDivider;
      MaterialDivider materialDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialDivider == null) {
        break missingId;
      }

      id = R.id.rvOtherContest;
      RecyclerView rvOtherContest = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherContest == null) {
        break missingId;
      }

      id = R.id.startContestButton;
      LinearLayout startContestButton = ViewBindings.findChildViewById(rootView, id);
      if (startContestButton == null) {
        break missingId;
      }

      id = R.id.tabScore;
      TabLayout tabScore = ViewBindings.findChildViewById(rootView, id);
      if (tabScore == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.tvContestDesc;
      TextView tvContestDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContestDesc == null) {
        break missingId;
      }

      id = R.id.tvContestTitle;
      TextView tvContestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContestTitle == null) {
        break missingId;
      }

      id = R.id.tvOtherContest;
      TextView tvOtherContest = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherContest == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tvRulesTitle;
      TextView tvRulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesTitle == null) {
        break missingId;
      }

      id = R.id.vpScore;
      // This is the fifteenth and last lookup. If only vpScore were missing, the exception message
      // would name vpScore's full resource name.
      ViewPager vpScore = ViewBindings.findChildViewById(rootView, id);
      if (vpScore == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentContestDetailBinding((ConstraintLayout) rootView, clScoreTable,
          constraintLayout, imgBackButton, imgBanner, materialDivider, rvOtherContest,
          startContestButton, tabScore, textView25, tvContestDesc, tvContestTitle, tvOtherContest,
          tvRules, tvRulesTitle, vpScore);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
