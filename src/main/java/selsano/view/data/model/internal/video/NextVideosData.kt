/*
 * Holds a list of videos together with an integer index.
 */
package selsano.view.data.model.internal.video

import selsano.view.data.model.internal.common.Video

data class NextVideosData(
    val nextVideos: List<Video>,
    val nextVideoIndex: Int
)
