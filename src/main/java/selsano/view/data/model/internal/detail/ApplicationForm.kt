/*
 * Turns a series-detail query form into an ApplicationForm, with its first file's URL as the image
 * and a fixed origin before its URL.
 */
package selsano.view.data.model.internal.detail

import unnamed.SeriesDetailQuery

data class ApplicationForm(
    val title: String?,
    val imageUrl: String?,
    val url: String
) {
    companion object {
        fun create(item: SeriesDetailQuery.Form): ApplicationForm {
            val formTitle = item.Title()
            val formFiles = item.Files()
            // A null or empty file list gives a null imageUrl.
            val formFileUrl = formFiles?.getOrNull(0)?.Url()
            val formUrl = "https://www.broadcaster.example" + item.Url()

            return ApplicationForm(formTitle, formFileUrl, formUrl)
        }
    }
}
