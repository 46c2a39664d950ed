// Stand-in for the tag manager SDK's container holder: the loaded container's status and refresh.
package com.google.android.gms.tagmanager

import com.google.android.gms.common.api.Result

/** Holds a loaded container; getStatus() says whether loading worked, refresh() loads it again. */
interface ContainerHolder : Result {
    fun refresh()
}
