package com.torlanix.core.login

/**
 * The member's login state for this run of the app.
 */
object LoginStatusHelper {
    @Volatile
    private var loggedIn = false

    fun isLoggedIn(): Boolean = loggedIn

    fun setLoggedIn(isLoggedIn: Boolean) {
        loggedIn = isLoggedIn
    }
}
