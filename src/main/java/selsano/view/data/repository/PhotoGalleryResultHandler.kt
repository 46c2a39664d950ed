/*
 * Maps the photo-gallery query result to a PhotoGallery model for onSuccess; when the data or its
 * photoGallery field is null, onError is called with null instead of a message.
 */
package selsano.view.data.repository

import selsano.view.data.model.internal.photogallery.PhotoGallery
import unnamed.GetPhotoGalleryQuery

class PhotoGalleryResultHandler(
    private val onSuccess: (PhotoGallery) -> Unit,
    private val onError: (String?) -> Unit
) : (GetPhotoGalleryQuery.Data?) -> Unit {

    override fun invoke(data: GetPhotoGalleryQuery.Data?) {
        val photoGalleryDto = data?.photoGallery()
        if (photoGalleryDto != null) {
            val photoGallery = PhotoGallery.create(photoGalleryDto)
            onSuccess(photoGallery)
        } else {
            onError(null)
        }
    }
}
