/*
 * Gson body with one field, sent under the lowercase key userName.
 */
package selsano.view.data.model.request.user

import com.google.gson.annotations.SerializedName

class NotificationRequest(
    @SerializedName("userName") val userName: String,
)
