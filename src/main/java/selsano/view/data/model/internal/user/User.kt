/*
 * Holds a signed-in user's profile and provider tokens; create fills it from a login response.
 */
package selsano.view.data.model.internal.user

import selsano.view.data.model.response.user.LoginResponseUserData

data class User(
        val id: String?,
        var fullName: String?,
        val email: String?,
        var providerToken: String?,
        var providerRefreshToken: String?,
        var contactPermission: Boolean?,
        var profileImagePath: String?) {

    companion object {
        /**
         * profileImagePath is not part of the login data, so callers pass it in, and it defaults
         * to null.
         */
        fun create(loginResponseUserData: LoginResponseUserData, profileImagePath: String? = null): User {
            // The response's userName is placed in the email field.
            return User(
                    loginResponseUserData.userId,
                    loginResponseUserData.fullName,
                    loginResponseUserData.userName,
                    loginResponseUserData.providerToken,
                    loginResponseUserData.providerRefreshToken,
                    loginResponseUserData.contactPermission,
                    profileImagePath)
        }
    }
}
