/*
 * Login body for Gson, where each property goes out under its annotated JSON key, so the email
 * property is sent as UserName.
 */
package selsano.view.data.model.request.user

import com.google.gson.annotations.SerializedName

/**
 * MobileEnvironment defaults to android, so callers supply only the first five values;
 * rsaEncryptedKey may be null.
 */
data class LoginRequest(
    @SerializedName("UserName") val email: String,
    @SerializedName("Password") val password: String,
    @SerializedName("g-recaptcha-response") val captchaResponse: String,
    @SerializedName("RequestTime") val requestTime: String,
    @SerializedName("RSAEncryptedKey") val rsaEncryptedKey: String?,
    @SerializedName("MobileEnvironment") val mobileEnvironment: String = "android"
)
