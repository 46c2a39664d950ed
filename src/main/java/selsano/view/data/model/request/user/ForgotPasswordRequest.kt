/*
 * Carries an email and a captcha response as a Gson body; MobileEnvironment defaults to "android"
 * unless a caller passes another value.
 */
package selsano.view.data.model.request.user

import com.google.gson.annotations.SerializedName

data class ForgotPasswordRequest(
    @SerializedName("Email")
    val email: String,
    @SerializedName("g-recaptcha-response")
    val captchaResponse: String,
    @SerializedName("MobileEnvironment")
    val mobileEnvironment: String = "android"
)
