/*
 * Holds the list of contest questions carried in a contest response.
 */
package selsano.view.data.model.response.contest

data class ContestData(
    val questions: List<ContestQuestion>
)
