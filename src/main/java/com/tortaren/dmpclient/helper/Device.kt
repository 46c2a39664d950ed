/*
 * Fixed device constants; resolution reads "0x0" from the zero width and height.
 */
package com.tortaren.dmpclient.helper

internal object Device {
    const val width: Int = 0
    const val height: Int = 0
    const val resolution = "${width}x${height}"
    const val platform = "androidApp"
}
