/*
 * Contract for handing out a scrollable View; implementations may return null.
 */
package com.torlanix.floatingtoolbox.view

import android.view.View

interface ScrollableFragment {
    fun getScrollableView(): View?
}
