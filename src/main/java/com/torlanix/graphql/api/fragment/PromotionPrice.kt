/*
 * Fragment data that holds a promotion price as a nullable Double.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.Fragment

data class PromotionPrice(
    val price: Double?,
) : Fragment.Data
