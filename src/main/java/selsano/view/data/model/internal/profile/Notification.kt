/*
 * Holds one profile notification: its text, its read state, its image and media files, and links
 * to the content and its container. Every field is mutable, and all fields except readStatus may
 * be null.
 */
package selsano.view.data.model.internal.profile

import selsano.view.data.model.response.common.MediaFileResponse

data class Notification(
    var contentId: String?,
    var url: String?,
    var title: String?,
    var spot: String?,
    var message: String?,
    var readStatus: Boolean,
    var imageUrl: String?,
    var mediaFiles: List<MediaFileResponse>?,
    var contentType: String?,
    var containerId: String?,
    var containerSelfPath: String?,
    var containerUrl: String?
)
