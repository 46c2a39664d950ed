/*
 * Holds one day's name, date text and its EpgContent entries.
 */
package selsano.view.data.model.internal.tv_guide

data class EpgByDay(
        val dayName: String,
        val dateText: String,
        val epgContents: List<EpgContent>)
