/*
 * Fetches the main page data through the GraphQL service and sorts its items into four lists that
 * make up one AllContentsData. Only controls inside regions named "placeholder" are read, and each
 * control's data source name decides which lists it fills. The failure lambda's throwable message
 * goes to onError; otherwise onSuccess receives the lists.
 */
package selsano.view.data.repository

import selsano.view.data.model.internal.common.AllContentsData
import selsano.view.data.model.internal.common.Content
import selsano.view.data.remote.graphql.GraphQLManager

/**
 * The private constructor means instances come only from newInstance, which builds a new
 * repository on every call.
 */
class AllContentsRepository private constructor() : BaseRepository() {

    companion object {
        fun newInstance(): AllContentsRepository = AllContentsRepository()
    }

    /**
     * Within each lambda passed below, exactly one callback runs. onError may receive null when
     * the throwable has no message.
     */
    fun getAllContents(onError: (String?) -> Unit, onSuccess: (AllContentsData) -> Unit) {
        GraphQLManager.getGraphQLService().getMainPageData(
            "/sablonlar/mobil/mobil-anasayfa",
            "",
            "Ancestors/any(a: a/SelfPath eq '/programlar/arsiv/')",
            "Ancestors/any(a: a/SelfPath eq '/diziler/arsiv/')",
            { response ->
                val seriesList = ArrayList<Content>()
                val seriesArchiveList = ArrayList<Content>()
                val programList = ArrayList<Content>()
                val programsArchiveList = ArrayList<Content>()
                // If data, the template or its regions are null, onError is called and onSuccess is not.
                (response.data?.SuperContent()?.Template()?.Regions()
                    ?: run { onError("Response has no content regions"); return@getMainPageData })
                    .forEach { region ->
                        if (region.IxName() == "placeholder") {
                            // Only regions named "placeholder" are read; a null control list adds
                            // nothing.
                            region.Controls()?.forEach { control ->
                                when (control.DataSource()?.IxName()) {
                                    "mobile-diziler-feed" -> {
                                        control.DataSource()?.Contents()
                                            ?.forEach { item -> seriesList.add(Content.create(item)) }
                                        // Archive series come from the response root, not from
                                        // this control. They are appended each time a
                                        // "mobile-diziler-feed" control is met, so two such
                                        // controls would add them twice.
                                        response.data?.seriesArchive()
                                            ?.forEach { item -> seriesArchiveList.add(Content.create(item)) }
                                    }
                                    "mobile-programlar-feed" -> {
                                        control.DataSource()?.Contents()
                                            ?.forEach { item -> programList.add(Content.create(item)) }
                                        // Program archive items follow the same rule: they are
                                        // taken from the response root once per matching program
                                        // feed control.
                                        response.data?.programsArchive()
                                            ?.forEach { item -> programsArchiveList.add(Content.create(item)) }
                                    }
                                }
                            }
                        }
                    }
                // Reached whenever regions exist, even if no control matched, in which case all
                // four lists are empty.
                onSuccess(
                    AllContentsData(
                        series = seriesList,
                        archiveSeries = seriesArchiveList,
                        programs = programList,
                        archivePrograms = programsArchiveList
                    )
                )
            },
            { throwable -> onError(throwable.message) }
        )
    }
}
