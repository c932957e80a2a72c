/*
 * Arguments for the location referee list screen; toBundle stores isFrom by its enum name.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import androidx.core.os.bundleOf

enum class IsFrom {
    ELSE
}

data class LocationRefereeListFragmentArgs(
    val isShowEmployee: Boolean,
    val isFrom: IsFrom,
) {
    fun toBundle(): Bundle = bundleOf("isShowEmployee" to isShowEmployee, "isFrom" to isFrom.name)
}
