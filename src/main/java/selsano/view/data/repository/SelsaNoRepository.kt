/*
 * Loads text content over GraphQL by page URL. Every method issues the same getTextByUrl query and
 * differs only in the URL: one takes a caller URL, one builds it from a contract type, and four
 * use fixed paths. Results go through TextByUrlResultHandler, which hands the text to onSuccess or
 * calls onError(null) when it is absent; failures go through TextByUrlErrorHandler.
 */
package selsano.view.data.repository

import selsano.view.data.remote.graphql.GraphQLManager

class SelsaNoRepository private constructor() : BaseRepository() {

    companion object {
        fun newInstance() = SelsaNoRepository()
    }

    fun getLegalStatementsText(
        contractType: String, onError: (String?) -> Unit, onSuccess: (contentText: String) -> Unit,
    ) {
        // The contract type is appended to the path, e.g. "privacy" gives
        // "mobile-contracts/privacy"; unlike the fixed paths below, this one has no leading slash.
        GraphQLManager.graphQLService.getTextByUrl(
            "mobile-contracts/$contractType",
            TextByUrlResultHandler(this, onSuccess, onError),
            TextByUrlErrorHandler(onError),
        )
    }

    fun getTextByUrl(
        url: String, onError: (String?) -> Unit, onSuccess: (contentText: String) -> Unit,
    ) {
        // The url is passed on exactly as given, with no prefix added.
        GraphQLManager.graphQLService.getTextByUrl(
            url,
            TextByUrlResultHandler(this, onSuccess, onError),
            TextByUrlErrorHandler(onError),
        )
    }

    fun getAdText(
        onError: (String?) -> Unit,
        onSuccess: (contentText: String) -> Unit
    ) {
        GraphQLManager.graphQLService.getTextByUrl(
            "/reklam",
            TextByUrlResultHandler(this, onSuccess, onError),
            TextByUrlErrorHandler(onError),
        )
    }

    fun getTagText(
        onError: (String?) -> Unit,
        onSuccess: (contentText: String) -> Unit,
    ) {
        GraphQLManager.graphQLService.getTextByUrl(
            "/kunye",
            TextByUrlResultHandler(this, onSuccess, onError),
            TextByUrlErrorHandler(onError),
        )
    }

    fun getAudienceRepresentativeText(
        onError: (String?) -> Unit,
        onSuccess: (contentText: String) -> Unit,
    ) {
        GraphQLManager.graphQLService.getTextByUrl(
            "/izleyici-temsilcisi",
            TextByUrlResultHandler(this, onSuccess, onError),
            TextByUrlErrorHandler(onError),
        )
    }

    fun getContactText(
        onError: (String?) -> Unit,
        onSuccess: (contentText: String) -> Unit,
    ) {
        GraphQLManager.graphQLService.getTextByUrl(
            "/iletisim",
            TextByUrlResultHandler(this, onSuccess, onError),
            TextByUrlErrorHandler(onError),
        )
    }
}
