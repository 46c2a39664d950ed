/*
 * Loads a photo gallery by URL through the GraphQL service and publishes the result to observers.
 * A successful response is converted with PhotoGallery.create and posted to photoGallery, while a
 * missing gallery or a failure posts to the one-shot errorMessage event. Both outcomes use
 * postValue, so the callbacks may run off the main thread.
 */
package selsano.view.ui.photogallery.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import selsano.view.data.model.internal.photogallery.PhotoGallery
import selsano.view.data.remote.graphql.GraphQLManager
import selsano.view.data.repository.PhotoGalleryRepository
import selsano.view.util.SingleLiveEvent
import unnamed.GetPhotoGalleryQuery

class PhotoGalleryViewModel : ViewModel() {

    private val photoGalleryRepository = PhotoGalleryRepository.newInstance()

    private val mutablePhotoGallery = MutableLiveData<PhotoGallery>()
    val photoGallery: LiveData<PhotoGallery> = mutablePhotoGallery

    val errorMessage = SingleLiveEvent<String>()

    fun getPhotoGallery(photoGalleryUrl: String) {
        GraphQLManager.graphQLService.getPhotoGallery(photoGalleryUrl, { data: GetPhotoGalleryQuery.Data? ->
            val gallery = data?.photoGallery()
            if (gallery != null) {
                val photoGallery = PhotoGallery.create(gallery)

                mutablePhotoGallery.postValue(photoGallery)
            } else {
                // A response without a gallery posts a null message, so observers receive an error
                // event that has no text.
                errorMessage.postValue(null)
            }
        }, { throwable: Throwable ->
            errorMessage.postValue(throwable.localizedMessage)
        })
    }
}
