/*
 * Reads the detail page's Content from a navigation bundle and fails fast with an
 * IllegalArgumentException when the value is absent or null.
 */
package selsano.view.ui.contentdetail.fragment

import android.os.Bundle

import androidx.navigation.NavArgs

import selsano.view.data.model.internal.common.Content

/**
 * The detail page's one required argument, the content to show, read from the bundle that every
 * toContentDetailFragment direction writes under "content".
 */
data class ContentDetailFragmentArgs(
    val content: Content
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ContentDetailFragmentArgs {
            // The class loader has to be set before reading so the Content class can be found
            // when the parcel is unpacked.
            bundle.classLoader = ContentDetailFragmentArgs::class.java.classLoader
            // A missing key and a key holding null are told apart, each with its own message.
            if (!bundle.containsKey("content")) {
                throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
            }
            // The untyped get is deprecated, which is why the warning is suppressed; a value of
            // another type fails with ClassCastException at the cast.
            val __content = bundle.get("content") as Content?
                ?: throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
            return ContentDetailFragmentArgs(__content)
        }
    }
}
