package com.torlanix.nineyirouter

import android.content.Context
import android.os.Bundle
import com.torlanix.base.router.RouterUtils

/**
 * Takes over a navigation before it happens; returns true when it has done so.
 */
fun interface RouteInterceptor {
    fun intercept(context: Context, route: Route): Boolean
}

/**
 * A screen of this app, named by its intent action, with the extras it is opened with.
 */
class Route(val action: String, val extras: Bundle = Bundle()) {
    private val interceptors = mutableListOf<RouteInterceptor>()

    fun withInfo(block: Route.() -> Unit): Route = apply(block)

    fun addInterceptor(interceptor: RouteInterceptor) {
        interceptors.add(interceptor)
    }

    /**
     * Opens the screen unless one of the interceptors takes the navigation over.
     */
    fun navigate(context: Context) {
        if (interceptors.none { it.intercept(context, this) }) {
            context.startActivity(RouterUtils.createIntent(this, context))
        }
    }
}
