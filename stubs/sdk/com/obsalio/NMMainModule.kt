// Stand-in for the push SDK's dependency set-up, which NMInitializer runs first.
package com.obsalio

import android.content.Context

/**
 * Builds the SDK's shared objects (NMSDKModule) for one application. NMInitializer calls it before
 * it reads them.
 */
object NMMainModule {

    /** Creates the SDK's shared objects for [context]'s application, unless they already exist for it. */
    @JvmStatic
    fun initializeDI(context: Context) {
        NMSDKModule.initialize(context.applicationContext ?: context)
    }
}
