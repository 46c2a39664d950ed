/*
 * Turns API ids and paths into absolute URLs. Image URLs take the configured image base as a
 * prefix, media paths go on the media host, and share links go on the site. Every helper passes a
 * null input through as null, except share links, which fall back to the bare site URL.
 */
package selsano.view.data.remote

import selsano.view.data.model.response.common.FileResponse
import selsano.view.util.Constant

/**
 * Builds the absolute URLs of images, media and shared pages from the ids and paths the API
 * returns.
 */
object Def {
    private const val SITE_URL = "https://www.tv-channel.example"
    private const val MEDIA_URL = "https://media.tv-channel.example"

    /** The image of a file id (or file name) under the CMS's image base URL; null without an id. */
    fun getImageUrl(id: String?): String? = id?.let { "${Constant.imageBaseURL ?: ""}$it" }

    /** The slider's images come from the same image base. */
    fun getSliderImageUrl(id: String?): String? = getImageUrl(id)

    /** A media path made absolute on the media host; absolute URLs stay as they are. */
    fun getMediaUrl(path: String?): String? = path?.let {
        // For example, /v/a.mp4 and v/a.mp4 both become the media host plus /v/a.mp4. Anything
        // starting with http, https included, is kept as it is.
        if (it.startsWith("http")) it else "$MEDIA_URL/${it.removePrefix("/")}"
    }

    /**
     * Files without an id are skipped, and a null list gives null.
     */
    fun getImagesFromFiles(files: List<FileResponse>?): MutableList<String>? =
        files?.mapNotNull { getImageUrl(it.id) }?.toMutableList()

    /** The page of a content path on the web site, for sharing. */
    fun getSharableUrl(path: String?): String = "$SITE_URL${path ?: ""}"
}
