/*
 * Holds the live stream's id and URL, a hashtag and programme days.
 */
package selsano.view.data.model.internal.tv_guide

data class TvGuideModel(
        val liveId: String?,
        val liveUrl: String,
        var hashTag: String,
        var epgByDays: List<EpgByDay>)
