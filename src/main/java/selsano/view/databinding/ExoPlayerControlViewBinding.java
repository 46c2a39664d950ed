/*
 * Wraps the exo_player_control_view layout, a ConstraintLayout root holding views under the
 * library ids exo_duration, exo_pause, exo_play, exo_position and exo_progress. The root also
 * holds ImageButtons, MaterialCardViews, LinearLayouts, FrameLayouts, TextViews, a
 * RoundedImageView, a CircularProgressIndicator and two plain Views under the app's own ids. The
 * inflate overloads inflate the layout and hand the root to bind, which can also wrap a root
 * inflated elsewhere. bind looks up the library-id views first and then the app-id views, stopping
 * at the first one missing and throwing a NullPointerException with its resource name. The root
 * appears twice, as getRoot's rootView and as the public lytControlView field.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;

import selsano.view.R;

public final class ExoPlayerControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The exo_* fields are looked up under ids from the com.melrino.fenbenix.exo_v2180 R class, not
   * the app's.
   */
  @NonNull
  public final TextView exoDuration;

  /**
   * exoPause and exoPlay are two distinct ImageButtons under separate library ids, and both are
   * required; a layout offering only one of them fails bind.
   */
  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * Typed as ExoPlayer's DefaultTimeBar, so the view at the exo_progress id must be that class or
   * a subclass, otherwise bind throws ClassCastException.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton imgBtnChangeQuality;

  @NonNull
  public final ImageButton imgBtnPipMode;

  @NonNull
  public final ImageButton imgBtnPlayerBack;

  @NonNull
  public final ImageButton imgBtnPlayerBookmark;

  @NonNull
  public final ImageButton imgBtnPlayerFollow;

  @NonNull
  public final ImageButton imgBtnPlayerFullscreen;

  @NonNull
  public final ImageButton imgBtnPlayerShare;

  /**
   * Typed as RoundedImageView, so the layout must use that class or a subclass at this id for the
   * lookup's cast to succeed.
   */
  @NonNull
  public final RoundedImageView imgNextVideoThumbnail;

  /**
   * A FrameLayout despite sharing the ll prefix with llKeepWatchingDesign, which is a
   * LinearLayout; bind casts to the declared type, not to anything the name suggests.
   */
  @NonNull
  public final FrameLayout llKeepWatchin;

  @NonNull
  public final LinearLayout llKeepWatchingDesign;

  /**
   * Same object as rootView: bind assigns it by casting the root rather than by an id lookup, so
   * it is never null once the cast succeeds.
   */
  @NonNull
  public final ConstraintLayout lytControlView;

  /**
   * lytNextVideo, lytNextVideoDetail and lytNextVideoThumbnail are three separate containers, two
   * LinearLayouts and a FrameLayout, each required by bind.
   */
  @NonNull
  public final LinearLayout lytNextVideo;

  @NonNull
  public final LinearLayout lytNextVideoDetail;

  @NonNull
  public final FrameLayout lytNextVideoThumbnail;

  @NonNull
  public final CircularProgressIndicator progressIndicatorNextVideo;

  @NonNull
  public final MaterialCardView seekBackBtn;

  @NonNull
  public final MaterialCardView seekForwardBtn;

  @NonNull
  public final LinearLayout skipLayout;

  @NonNull
  public final TextView tvCancelNextVideo;

  @NonNull
  public final TextView tvLiveText;

  @NonNull
  public final TextView tvNextVideoContainerTitle;

  @NonNull
  public final TextView tvNextVideoTitle;

  @NonNull
  public final TextView tvNextVideoType;

  @NonNull
  public final TextView tvPlayerTitle;

  /**
   * Bound as a MaterialCardView despite the tv prefix, like seekBackBtn and seekForwardBtn;
   * treating it as a TextView would need a cast that fails.
   */
  @NonNull
  public final MaterialCardView tvReturnWatch;

  /**
   * Typed as plain View, so any view class at this id passes bind; the same holds for
   * viewContentImageGradientTop.
   */
  @NonNull
  public final View viewContentImageGradientBottom;

  @NonNull
  public final View viewContentImageGradientTop;

  /**
   * Private and reached only from bind, which supplies lytControlView and rootView as the same
   * ConstraintLayout.
   */
  private ExoPlayerControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton imgBtnChangeQuality, @NonNull ImageButton imgBtnPipMode,
      @NonNull ImageButton imgBtnPlayerBack, @NonNull ImageButton imgBtnPlayerBookmark,
      @NonNull ImageButton imgBtnPlayerFollow, @NonNull ImageButton imgBtnPlayerFullscreen,
      @NonNull ImageButton imgBtnPlayerShare, @NonNull RoundedImageView imgNextVideoThumbnail,
      @NonNull FrameLayout llKeepWatchin, @NonNull LinearLayout llKeepWatchingDesign,
      @NonNull ConstraintLayout lytControlView, @NonNull LinearLayout lytNextVideo,
      @NonNull LinearLayout lytNextVideoDetail, @NonNull FrameLayout lytNextVideoThumbnail,
      @NonNull CircularProgressIndicator progressIndicatorNextVideo,
      @NonNull MaterialCardView seekBackBtn, @NonNull MaterialCardView seekForwardBtn,
      @NonNull LinearLayout skipLayout, @NonNull TextView tvCancelNextVideo,
      @NonNull TextView tvLiveText, @NonNull TextView tvNextVideoContainerTitle,
      @NonNull TextView tvNextVideoTitle, @NonNull TextView tvNextVideoType,
      @NonNull TextView tvPlayerTitle, @NonNull MaterialCardView tvReturnWatch,
      @NonNull View viewContentImageGradientBottom, @NonNull View viewContentImageGradientTop) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.imgBtnChangeQuality = imgBtnChangeQuality;
    this.imgBtnPipMode = imgBtnPipMode;
    this.imgBtnPlayerBack = imgBtnPlayerBack;
    this.imgBtnPlayerBookmark = imgBtnPlayerBookmark;
    this.imgBtnPlayerFollow = imgBtnPlayerFollow;
    this.imgBtnPlayerFullscreen = imgBtnPlayerFullscreen;
    this.imgBtnPlayerShare = imgBtnPlayerShare;
    this.imgNextVideoThumbnail = imgNextVideoThumbnail;
    this.llKeepWatchin = llKeepWatchin;
    this.llKeepWatchingDesign = llKeepWatchingDesign;
    this.lytControlView = lytControlView;
    this.lytNextVideo = lytNextVideo;
    this.lytNextVideoDetail = lytNextVideoDetail;
    this.lytNextVideoThumbnail = lytNextVideoThumbnail;
    this.progressIndicatorNextVideo = progressIndicatorNextVideo;
    this.seekBackBtn = seekBackBtn;
    this.seekForwardBtn = seekForwardBtn;
    this.skipLayout = skipLayout;
    this.tvCancelNextVideo = tvCancelNextVideo;
    this.tvLiveText = tvLiveText;
    this.tvNextVideoContainerTitle = tvNextVideoContainerTitle;
    this.tvNextVideoTitle = tvNextVideoTitle;
    this.tvNextVideoType = tvNextVideoType;
    this.tvPlayerTitle = tvPlayerTitle;
    this.tvReturnWatch = tvReturnWatch;
    this.viewContentImageGradientBottom = viewContentImageGradientBottom;
    this.viewContentImageGradientTop = viewContentImageGradientTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false so the inflater can derive the root's layout params
    // from it; adding to parent happens separately below.
    View root = inflater.inflate(R.layout.exo_player_control_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, as addView is called on it
      // directly.
      parent.addView(root);
    }
    // Inflation always goes through bind, so a layout missing any required view fails here rather
    // than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // These five ids come from the com.melrino.fenbenix.exo_v2180 R class; the lookup finds these
      // views only if the layout uses that library's ids.
      id = com.melrino.fenbenix.exo_v2180.R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = com.melrino.fenbenix.exo_v2180.R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = com.melrino.fenbenix.exo_v2180.R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = com.melrino.fenbenix.exo_v2180.R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = com.melrino.fenbenix.exo_v2180.R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      // The remaining lookups use the app's own R ids, so a view missing from here on is reported
      // under an app resource name.
      id = R.id.imgBtnChangeQuality;
      ImageButton imgBtnChangeQuality = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnChangeQuality == null) {
        break missingId;
      }

      id = R.id.imgBtnPipMode;
      ImageButton imgBtnPipMode = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPipMode == null) {
        break missingId;
      }

      id = R.id.imgBtnPlayerBack;
      ImageButton imgBtnPlayerBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPlayerBack == null) {
        break missingId;
      }

      id = R.id.imgBtnPlayerBookmark;
      ImageButton imgBtnPlayerBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPlayerBookmark == null) {
        break missingId;
      }

      id = R.id.imgBtnPlayerFollow;
      ImageButton imgBtnPlayerFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPlayerFollow == null) {
        break missingId;
      }

      id = R.id.imgBtnPlayerFullscreen;
      ImageButton imgBtnPlayerFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPlayerFullscreen == null) {
        break missingId;
      }

      id = R.id.imgBtnPlayerShare;
      ImageButton imgBtnPlayerShare = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPlayerShare == null) {
        break missingId;
      }

      id = R.id.imgNextVideoThumbnail;
      RoundedImageView imgNextVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgNextVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.llKeepWatchin;
      FrameLayout llKeepWatchin = ViewBindings.findChildViewById(rootView, id);
      if (llKeepWatchin == null) {
        break missingId;
      }

      id = R.id.llKeepWatchingDesign;
      LinearLayout llKeepWatchingDesign = ViewBindings.findChildViewById(rootView, id);
      if (llKeepWatchingDesign == null) {
        break missingId;
      }

      // lytControlView is the root itself; ViewBindings.findChildViewById only searches the root's
      // children, so an id lookup would not find it, and the cast takes its place. A root that is
      // not a ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout lytControlView = (ConstraintLayout) rootView;

      // Lookups continue in field order, so when several views are missing the message names the
      // earliest one in this sequence.
      id = R.id.lytNextVideo;
      LinearLayout lytNextVideo = ViewBindings.findChildViewById(rootView, id);
      if (lytNextVideo == null) {
        break missingId;
      }

      id = R.id.lytNextVideoDetail;
      LinearLayout lytNextVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (lytNextVideoDetail == null) {
        break missingId;
      }

      id = R.id.lytNextVideoThumbnail;
      FrameLayout lytNextVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (lytNextVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.progressIndicatorNextVideo;
      // Needs a CircularProgressIndicator at this id; a different view class throws
      // ClassCastException instead of the NullPointerException used for missing views.
      CircularProgressIndicator progressIndicatorNextVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorNextVideo == null) {
        break missingId;
      }

      id = R.id.seekBackBtn;
      MaterialCardView seekBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (seekBackBtn == null) {
        break missingId;
      }

      id = R.id.seekForwardBtn;
      MaterialCardView seekForwardBtn = ViewBindings.findChildViewById(rootView, id);
      if (seekForwardBtn == null) {
        break missingId;
      }

      id = R.id.skipLayout;
      LinearLayout skipLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipLayout == null) {
        break missingId;
      }

      id = R.id.tvCancelNextVideo;
      TextView tvCancelNextVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelNextVideo == null) {
        break missingId;
      }

      id = R.id.tvLiveText;
      TextView tvLiveText = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveText == null) {
        break missingId;
      }

      id = R.id.tvNextVideoContainerTitle;
      TextView tvNextVideoContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextVideoContainerTitle == null) {
        break missingId;
      }

      id = R.id.tvNextVideoTitle;
      TextView tvNextVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextVideoTitle == null) {
        break missingId;
      }

      id = R.id.tvNextVideoType;
      TextView tvNextVideoType = ViewBindings.findChildViewById(rootView, id);
      if (tvNextVideoType == null) {
        break missingId;
      }

      id = R.id.tvPlayerTitle;
      TextView tvPlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerTitle == null) {
        break missingId;
      }

      id = R.id.tvReturnWatch;
      MaterialCardView tvReturnWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnWatch == null) {
        break missingId;
      }

      id = R.id.viewContentImageGradientBottom;
      View viewContentImageGradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewContentImageGradientBottom == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor below means every field has a non-null view.
      id = R.id.viewContentImageGradientTop;
      View viewContentImageGradientTop = ViewBindings.findChildViewById(rootView, id);
      if (viewContentImageGradientTop == null) {
        break missingId;
      }

      // The root cast repeats the one that produced lytControlView, so both arguments are the same
      // object.
      return new ExoPlayerControlViewBinding((ConstraintLayout) rootView, exoDuration, exoPause,
          exoPlay, exoPosition, exoProgress, imgBtnChangeQuality, imgBtnPipMode, imgBtnPlayerBack,
          imgBtnPlayerBookmark, imgBtnPlayerFollow, imgBtnPlayerFullscreen, imgBtnPlayerShare,
          imgNextVideoThumbnail, llKeepWatchin, llKeepWatchingDesign, lytControlView, lytNextVideo,
          lytNextVideoDetail, lytNextVideoThumbnail, progressIndicatorNextVideo, seekBackBtn,
          seekForwardBtn, skipLayout, tvCancelNextVideo, tvLiveText, tvNextVideoContainerTitle,
          tvNextVideoTitle, tvNextVideoType, tvPlayerTitle, tvReturnWatch,
          viewContentImageGradientBottom, viewContentImageGradientTop);
    }
    // id still holds the last id tried, the one that was not found; getResourceName turns it into
    // a full name, so a missing tvLiveText gives a message ending in id/tvLiveText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
