/*
 * Fragment data that holds a display tag's text, which may be null.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.Fragment

data class DisplayTag(
    val text: String?,
) : Fragment.Data
