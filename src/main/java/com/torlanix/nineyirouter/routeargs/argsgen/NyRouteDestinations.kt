/*
 * Builds the login route from its intent action, with empty extras.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import com.torlanix.nineyirouter.Route

object NyRouteDestinations {
    const val ACTION_LOGIN = "com.torlanix.action.LOGIN"

    fun toLogin(): Route = Route(ACTION_LOGIN)
}
