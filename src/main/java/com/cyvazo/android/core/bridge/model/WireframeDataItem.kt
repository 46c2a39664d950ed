/*
 * Holds one wireframe item's position, size and optional color as text.
 */
package com.cyvazo.android.core.bridge.model

data class WireframeDataItem(
        val left: Float,
        val top: Float,
        val width: Float,
        val height: Float,
        val color: String?
)
