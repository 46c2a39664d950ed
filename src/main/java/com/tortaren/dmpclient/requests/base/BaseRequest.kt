/*
 * Batches typed Request envelopes under a single data list.
 */
package com.tortaren.dmpclient.requests.base

data class BaseRequest<T : InputDataRequest>(
    val data : List<Request<T>>
)
