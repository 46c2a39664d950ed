/*
 * Carries profile edits as a Gson body; each SerializedName sets the JSON key its field is written
 * under.
 */
package selsano.view.data.model.request.user

import com.google.gson.annotations.SerializedName

/**
 * Gson by default leaves null fields out, so unset names or passwords are not sent; email and
 * contactPermission are always present, and providerToken is var so it can be reassigned after
 * construction.
 */
data class EditProfileRequest(
    @SerializedName("Name")
    val name: String?,
    @SerializedName("LastName")
    val lastName: String?,
    @SerializedName("Email")
    val email: String,
    @SerializedName("Password")
    val password: String?,
    @SerializedName("NewPassword")
    val newPassword: String?,
    @SerializedName("ConfirmPassword")
    val confirmPassword: String?,
    @SerializedName("ContactPermission")
    val contactPermission: Boolean,
    @SerializedName("ProviderToken")
    var providerToken: String
)
