/*
 * Holds one sale page's data as an immutable Apollo fragment result. The outer class carries the
 * page's own fields, and the nested classes model its list and object members. Nearly every
 * property is nullable, so readers must handle absent values at each level.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.Fragment
import com.torlanix.core.model.bffmodel.scalar.MetaFieldModel
import com.torlanix.core.model.date.NyTimestamp
import com.torlanix.graphql.api.type.PriceDisplayType
import com.torlanix.graphql.api.type.SalePageGroupIconStyle
import com.torlanix.graphql.api.type.SalePageVideoPositionType
import com.torlanix.graphql.api.type.SalePageVideoType
import com.torlanix.graphql.api.type.VideoSourceTypeDef

/**
 * Implementing Fragment.Data lets Apollo treat this class as fragment output. Each list and each
 * of its elements may be null, since the element types are nullable too.
 */
data class SalePageFromSearch(
    val salePageId: Int?,
    val title: String?,
    val price: Double?,
    val picUrl: String?,
    val picList: List<String?>?,
    val suggestPrice: Double?,
    val isSoldOut: Boolean?,
    val sellingStartDateTime: NyTimestamp?,
    val soldOutActionType: String?,
    val priceDisplayType: PriceDisplayType?,
    val pairsPoints: Int?,
    val pairsPrice: Double?,
    val displayPointsPayPairsList: List<DisplayPointsPayPairsList?>?,
    val displayTags: List<DisplayTag?>?,
    val salePageGroup: SalePageGroup?,
    val promotionPrices: List<PromotionPrice?>?,
    val isRestricted: Boolean?,
    val listingStartDateTime: NyTimestamp?,
    val isShowSellingStartDateTime: Boolean?,
    val enableIsComingSoon: Boolean?,
    val metafields: MetaFieldModel?,
    val salesChannel: List<String?>?,
    val videoList: List<VideoList?>?
) : Fragment.Data {
    /**
     * Each entry keeps its own pairsPrice and pairsPoints beside a skuId, two timestamps and a
     * period flag, apart from the page-level pair.
     */
    data class DisplayPointsPayPairsList(
        val pointsPayId: Int?,
        val pairsPrice: Double?,
        val pairsPoints: Int?,
        val skuId: Int?,
        val pointsPayValidDateTime: NyTimestamp?,
        val pointsPayExpireDateTime: NyTimestamp?,
        val pointsPayIsPeriod: Boolean?
    )

    /**
     * Unlike most fields, __typename and displayTag are non-null. The full package name is
     * required because this nested class's name shadows the shared DisplayTag fragment type.
     */
    data class DisplayTag(
        val __typename: String,
        val displayTag: com.torlanix.graphql.api.fragment.DisplayTag
    )

    data class VideoList(
        val salepageVideoPositionType: SalePageVideoPositionType?,
        val salepageVideoType: SalePageVideoType?,
        val videoSourceTypeDef: VideoSourceTypeDef?,
        val videoUrl: String?
    )

    /**
     * Needs the full package name for the same reason as DisplayTag, since this nested class
     * shadows the shared PromotionPrice fragment.
     */
    data class PromotionPrice(
        val __typename: String,
        val promotionPrice: com.torlanix.graphql.api.fragment.PromotionPrice
    )

    data class SalePageGroup(
        val groupTitle: String?,
        val groupIconStyle: SalePageGroupIconStyle?,
        val groupItems: List<GroupItem?>?
    )

    /**
     * Each groupItems entry refers to a page by salePageId, with an optional title and URL.
     */
    data class GroupItem(
        val salePageId: Int?,
        val itemTitle: String?,
        val itemUrl: String?
    )
}
