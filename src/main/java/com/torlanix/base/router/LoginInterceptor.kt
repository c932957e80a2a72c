/*
 * Lets a route go ahead when the user is logged in; otherwise it opens the login route in its
 * place, and the original route is not opened.
 */
package com.torlanix.base.router

import android.content.Context
import com.torlanix.core.login.LoginStatusHelper
import com.torlanix.nineyirouter.Route
import com.torlanix.nineyirouter.RouteInterceptor
import com.torlanix.nineyirouter.routeargs.argsgen.NyRouteDestinations

/**
 * Sends a logged-out user to login instead of the route.
 */
class LoginInterceptor : RouteInterceptor {
    override fun intercept(context: Context, route: Route): Boolean {
        if (LoginStatusHelper.isLoggedIn()) {
            return false
        }
        // The login route is built with no interceptors of its own, so navigating to it cannot
        // come back here.
        NyRouteDestinations.toLogin().navigate(context)
        return true
    }
}
