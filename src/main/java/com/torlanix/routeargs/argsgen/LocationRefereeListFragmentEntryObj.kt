/*
 * Holds the string key for the location referee list fragment's entry.
 */
package com.torlanix.routeargs.argsgen

object LocationRefereeListFragmentEntryObj {
    const val key = "LocationRefereeListFragment"
}
