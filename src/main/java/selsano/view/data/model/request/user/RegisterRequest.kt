/*
 * Registration body for Gson, where each property is written under its annotated key; lastname
 * goes out as LastName and memberShipAgreement as MembershipAgreement.
 */
package selsano.view.data.model.request.user

import com.google.gson.annotations.SerializedName

/**
 * MembershipAgreement defaults to true and MobileEnvironment to android; confirmPassword is sent
 * as given, with no comparison to password here.
 */
data class RegisterRequest(
    @SerializedName("Email") val email: String,
    @SerializedName("Password") val password: String,
    @SerializedName("Name") val name: String,
    @SerializedName("LastName") val lastname: String,
    @SerializedName("PrivacyPolicy") val privacyPolicy: Boolean,
    @SerializedName("ConfirmPassword") val confirmPassword: String,
    @SerializedName("g-recaptcha-response") val captchaResponse: String,
    @SerializedName("MembershipAgreement") val memberShipAgreement: Boolean = true,
    @SerializedName("MobileEnvironment") val mobileEnvironment: String = "android"
)
