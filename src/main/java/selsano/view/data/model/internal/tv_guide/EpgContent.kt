/*
 * Describes one programme guide entry; create builds it from a GetLiveBroadcastQuery item, copying
 * fields and collecting file URLs as images.
 */
package selsano.view.data.model.internal.tv_guide

import unnamed.GetLiveBroadcastQuery

data class EpgContent(
        val title: String? = null,
        val url: String? = null,
        val formattedTime: String? = null,
        var isOnLive: Boolean,
        val tags: List<String>? = null,
        val images: List<String>? = null,
        var selected: Boolean = false) {

    companion object {
        fun create(item: GetLiveBroadcastQuery.Item): EpgContent {

            val images: MutableList<String> = mutableListOf()
            // A null Files list leaves images empty, and files with a null Url are skipped.
            item.Files()?.forEach { file ->
                file.Url()?.let { url ->
                    images.add(url)
                }
            }
            // StartTime is stored as-is in formattedTime, and a null IsBroadcast becomes false.
            return EpgContent(
                    item.Title(),
                    item.Url(),
                    item.StartTime(),
                    item.IsBroadcast() ?: false,
                    item.Tags(),
                    images)
        }
    }
}
