/*
 * Fetches a photo gallery by URL through the shared GraphQL service and turns the query result
 * into a PhotoGallery, reporting the outcome through one of two callbacks.
 */
package selsano.view.data.repository

import selsano.view.data.model.internal.photogallery.PhotoGallery
import selsano.view.data.remote.graphql.GraphQLManager

class PhotoGalleryRepository private constructor() : BaseRepository()  {

    companion object {
        fun newInstance() = PhotoGalleryRepository()
    }

    fun getPhotoGallery(
        photoGalleryUrl: String,
        onError: (String?) -> Unit,
        onSuccess: (PhotoGallery) -> Unit
    ) {
        GraphQLManager.graphQLService.getPhotoGallery(
            url = photoGalleryUrl,
            onResponse = {
                it?.photoGallery()?.let { photoGalleryQuery ->
                    onSuccess.invoke(PhotoGallery.create(photoGalleryQuery))
                } ?: kotlin.run {
                    // A null response, or a response with no photo gallery, is reported as
                    // onError(null), so callers must handle an error that has no message.
                    onError(null)
                }
            },
            onFailure = {
                onError(it.localizedMessage)
            }
        )
    }
}
