/*
 * Groups series and program lists, current and archived; any list not passed is null rather than
 * empty.
 */
package selsano.view.data.model.internal.common

data class AllContentsData(
    val series: List<Content>? = null,
    val archiveSeries: List<Content>? = null,
    val programs: List<Content>? = null,
    val archivePrograms: List<Content>? = null
)
