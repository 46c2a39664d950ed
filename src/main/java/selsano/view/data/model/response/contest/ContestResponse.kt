/*
 * Wraps ContestData under the data field of a contest response.
 */
package selsano.view.data.model.response.contest

data class ContestResponse(
    val data: ContestData
)
