/*
 * Fields every payload supplies; dataKey is a var because Request.init writes the payload's hash
 * back into it.
 */
package com.tortaren.dmpclient.requests.base

interface InputDataRequest {
    var dataKey : String?
    val deviceId : String
    val sessionId : String
    val viewId : String
    val pageViewId : String
    val url : String
    val platform : String
    val timezone : Int
    val canonicalUrl : String?
    val recordName : String
    val version : Int
    val projectId : String
}
