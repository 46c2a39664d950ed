/*
 * Pairs a view id with a page-view id, timestamped when constructed.
 */
package com.tortaren.dmpclient.requests.base

import java.util.Date

data class PageViewInfo(
    internal val viewId: String,
    internal val pageViewId: String,
    internal val date : Date = Date()
)
