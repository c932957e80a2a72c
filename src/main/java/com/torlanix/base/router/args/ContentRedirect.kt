package com.torlanix.base.router.args

import android.os.Bundle
import androidx.core.os.bundleOf
import com.torlanix.nineyirouter.Route
import com.torlanix.nineyirouter.routeargs.argsgen.NyRouteDestinations

const val ACTION_CONTENT_REDIRECT = "com.torlanix.action.CONTENT_REDIRECT"
const val EXTRA_CONTENT_KEY = "contentKey"
const val EXTRA_CONTENT_ARGS = "contentArgs"

/**
 * The route to the content screen registered under [key], opened with [args].
 */
fun NyRouteDestinations.contentRedirect(key: String, args: Bundle): Route =
    Route(ACTION_CONTENT_REDIRECT, bundleOf(EXTRA_CONTENT_KEY to key, EXTRA_CONTENT_ARGS to args))
