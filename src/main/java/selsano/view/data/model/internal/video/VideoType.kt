/*
 * Names three video kinds and turns each into a localized display label.
 */
package selsano.view.data.model.internal.video

import android.content.Context
import selsano.view.R

enum class VideoType {
    Episode,
    Trailer,
    SpecialClip;

    /**
     * The string comes from the given Context, so it follows the app's locale; the exhaustive when
     * makes any new constant need a label.
     */
    fun getLabel(context: Context): String = context.getString(
        when (this) {
            Episode -> R.string.videotype_episode
            Trailer -> R.string.videotype_trailer
            SpecialClip -> R.string.videotype_clip
        }
    )
}
