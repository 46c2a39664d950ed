/*
 * Envelope that tags one payload with project id, record name, version, a content key and a send
 * time for Gson serialization. init must run before serializing, since it fills every lateinit
 * field; sendAt is fixed when the Request is constructed.
 */
package com.tortaren.dmpclient.requests.base

import com.tortaren.dmpclient.DMP
import com.tortaren.dmpclient.extensions.formatToViewTime
import com.tortaren.dmpclient.extensions.md5Hash
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.util.Date

class Request<T : InputDataRequest> {
    @SerializedName("projectId")
    lateinit var projectId: String
    @SerializedName("key")
    lateinit var key: String

    @SerializedName("version")
    var version: Int = 0

    @SerializedName("data")
    lateinit var data: T

    @SerializedName("recordName")
    lateinit var recordName: String

    @Suppress("UNCHECKED_CAST")
    fun init(request: InputDataRequest) {
        recordName = request.recordName
        projectId = DMP.pId
        version = request.version
        // The key is the MD5 hash of the serialized request
        val json = Gson().toJson(request)
        key = md5Hash(json)
        // Assigned after hashing, so a fresh payload's key is computed without it.
        request.dataKey = key
        // Unchecked: the caller must pass an instance of T.
        data = request as T
    }
    @SerializedName("sendAt")
    val sendAt = Date().formatToViewTime()
}
