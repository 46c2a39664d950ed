/*
 * Builds the call-to-action button that sits over the host's player view while an ad plays.
 * standard() checks clickability and the view once, then returns a control that adds one button on
 * show and removes it on hide. The view work runs on the calling thread, so show and hide belong
 * on the main thread.
 */
package com.fenbenix.core.controls.c2a;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.fenbenix.core.Config;
import com.fenbenix.core.adapter.PlayerProvider;
import com.fenbenix.core.data.FenbenixAd;

/** Makes the call-to-action controls over the host's player view. */
public class CallToActionControlProvider {
    /** The button's word: the app's own language. */
    private static final String TEXT = "Daha fazla bilgi";

    private final Config config;
    private final PlayerProvider playerProvider;

    public CallToActionControlProvider(Config config, PlayerProvider playerProvider) {
        this.config = config;
        this.playerProvider = playerProvider;
    }

    /**
     * The standard control: a button at the player's bottom end. Null when ads aren't clickable or the
     * player view can't hold it.
     */
    public ICallToActionControl standard() {
        View playerView = playerProvider == null ? null : playerProvider.getPlayerView();
        // Clickability and the container are checked once, here; a control already returned keeps
        // working even if the player view changes later.
        if (!config.isClickable() || !(playerView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup container = (ViewGroup) playerView;
        return new ICallToActionControl() {
            // Holds the only button this control has added, or null when nothing is shown.
            private Button button;

            @Override
            public View show(FenbenixAd ad) {
                // Removing the previous button first means a second show for a new ad replaces the
                // button instead of stacking another one.
                hide();
                button = new Button(container.getContext());
                button.setText(TEXT);
                button.setTextColor(Color.BLACK);
                button.setBackgroundColor(Color.WHITE);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
                // Converts 16 dp to pixels. With density 2.0 that gives 32 px on three sides and
                // 96 px at the bottom, which keeps the button above the player's bottom area.
                int margin = Math.round(16 * container.getResources().getDisplayMetrics().density);
                params.setMargins(margin, margin, margin, margin * 3);
                // No click listener is set here. The caller gets the button back from show and
                // wires the click itself.
                container.addView(button, params);
                return button;
            }

            @Override
            public void hide() {
                if (button != null) {
                    container.removeView(button);
                    button = null;
                }
            }
        };
    }
}
