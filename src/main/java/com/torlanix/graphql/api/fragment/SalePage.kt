/*
 * Holds the data of one sale page as Apollo fragment data, in an immutable Kotlin data class.
 * Nested classes mirror nested selections: points-pay options, a page group with linked items,
 * videos, and wrappers around the shared DisplayTag and PromotionPrice fragments. Almost every
 * value is nullable, so readers must handle each field being absent.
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
 * Equality and hashCode come from the data class, so they compare every field, including the
 * nested lists element by element.
 */
data class SalePage(
    val salePageId: Int?,
    val title: String?,
    val price: Double?,
    val isDynamicPic: Boolean?,
    val dynamicPicUrl: String?,
    val picList: List<String>?,
    val picUrl: String?,
    val suggestPrice: Double?,
    val sellingStartDateTime: NyTimestamp?,
    val isSoldOut: Boolean?,
    val isComingSoon: Boolean?,
    val soldOutActionType: String?,
    val sellingQty: Int?,
    val priceDisplayType: PriceDisplayType?,
    val pairsPrice: Double?,
    val pairsPoints: Int?,
    val displayPointsPayPairsList: List<DisplayPointsPayPairsList>?,
    val displayTags: List<DisplayTag>?,
    val salePageGroup: SalePageGroup?,
    val promotionPrices: List<PromotionPrice>?,
    val isRestricted: Boolean?,
    val listingStartDateTime: NyTimestamp?,
    val isShowSellingStartDateTime: Boolean?,
    val enableIsComingSoon: Boolean?,
    val metafields: MetaFieldModel?,
    val salesChannel: List<String>?,
    val videoList: List<VideoList>?,
) : Fragment.Data {
  /**
   * Each entry pairs a price with a points amount, optionally tied to a skuId and bounded by valid
   * and expire timestamps.
   */
  data class DisplayPointsPayPairsList(
      val pointsPayId: Int?,
      val pairsPrice: Double?,
      val pairsPoints: Int?,
      val skuId: Int?,
      val pointsPayValidDateTime: NyTimestamp?,
      val pointsPayExpireDateTime: NyTimestamp?,
      val pointsPayIsPeriod: Boolean?,
  )

  /**
   * Only __typename and the wrapped fragment are non-null. The qualified name is needed because
   * this nested class shares the simple name DisplayTag.
   */
  data class DisplayTag(
      val __typename: String,
      val displayTag: com.torlanix.graphql.api.fragment.DisplayTag,
  )

  /**
   * Holds one linked item in a page group, with every field nullable.
   */
  data class GroupItem(
      val salePageId: Int?,
      val itemTitle: String?,
      val itemUrl: String?,
  )

  /**
   * Uses the same wrapper pattern as DisplayTag: a non-null typename plus the shared
   * PromotionPrice fragment, referenced by its qualified name.
   */
  data class PromotionPrice(
      val __typename: String,
      val promotionPrice: com.torlanix.graphql.api.fragment.PromotionPrice,
  )

  /**
   * An absent groupItems list and an empty one are distinct states that callers must handle
   * separately.
   */
  data class SalePageGroup(
      val groupTitle: String?,
      val groupIconStyle: SalePageGroupIconStyle?,
      val groupItems: List<GroupItem>?,
  )

  /**
   * Every field of a video entry is nullable, including videoUrl.
   */
  data class VideoList(
      val salepageVideoPositionType: SalePageVideoPositionType?,
      val salepageVideoType: SalePageVideoType?,
      val videoSourceTypeDef: VideoSourceTypeDef?,
      val videoUrl: String?,
  )
}
