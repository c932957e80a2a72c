package com.torlanix.base.router

import android.content.Context
import android.content.Intent
import com.torlanix.nineyirouter.Route

object RouterUtils {
    /**
     * The intent that opens the route's screen in this app.
     */
    fun createIntent(route: Route, context: Context): Intent =
        Intent(route.action).setPackage(context.packageName).putExtras(route.extras)
}
