/*
 * Holds a wireframe's overall size and the list of items drawn inside it.
 */
package com.cyvazo.android.core.bridge.model

data class WireframeData(
        val width: Float,
        val height: Float,
        val items: List<WireframeDataItem>
)
