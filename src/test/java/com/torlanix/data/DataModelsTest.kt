/*
 * Checks that the data model classes read their capitalised JSON keys through Gson and come back
 * equal after a trip through an Android Parcel. Each test hands a literal JSON string to read,
 * which uses the one shared Gson instance. It then compares the result with an expected object or
 * field. Detail and notification records also go through throughParcel and must equal what went
 * in. Robolectric supplies a working Parcel off the device.
 */
package com.torlanix.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.torlanix.data.model.infomodule.albumlist.AlbumModuleDataList
import com.torlanix.data.model.infomodule.articledetailv2.InfoModuleArticleDetailData
import com.torlanix.data.model.infomodule.articlelist.ArticleModuleDataList
import com.torlanix.data.model.infomodule.videodetailv2.InfoModuleVideoDetailData
import com.torlanix.data.model.infomodule.videolist.VideoModuleDataList
import com.torlanix.data.model.notify.EmailNotificationData
import com.torlanix.data.model.notify.UpdateEmailNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataModelsTest {
    private val gson = Gson()

    /**
     * The reified T lets callers write read<X>(json) without passing a class. Gson matches keys by
     * the names the model declares, and it is case-sensitive.
     */
    private inline fun <reified T> read(json: String): T = gson.fromJson(json, T::class.java)

    @Suppress("DEPRECATION")
    private fun <T : Parcelable> throughParcel(value: T): T {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(value, 0)
            // Without rewinding, the read would start after the written data.
            parcel.setDataPosition(0)
            return parcel.readParcelable(value.javaClass.classLoader)!!
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun listEntriesReadTheirCapitalisedKeys() {
        val album = read<AlbumModuleDataList>("""{"Id":1,"Title":"Spring","PublishedDate":"2026-03-01"}""")
        assertEquals(AlbumModuleDataList(id = 1, title = "Spring", publishDate = "2026-03-01"), album)
        val article = read<ArticleModuleDataList>("""{"Id":2,"Type":"Article","Uuid":"u-2"}""")
        assertEquals(ArticleModuleDataList(id = 2, type = "Article", uuid = "u-2"), article)
        // The lower-case "title" key matches nothing, so title stays null while ClipLink is read.
        val video = read<VideoModuleDataList>("""{"ClipLink":"https://example.com/v","title":"lower-case key"}""")
        assertEquals("https://example.com/v", video.clipLink)
        assertNull(video.title)
    }

    @Test
    fun detailRecordsReadItemListAndShopAndPassThroughAParcel() {
        val article = read<InfoModuleArticleDetailData>(
            """{"Id":3,"Title":"News","ItemList":[{"SalePageId":11,"Title":"Tea"}],"Shop":{"ShopId":5,"ShopName":"Main"}}"""
        )
        // single() also fails unless exactly one item was read, and !! fails if ItemList or Shop
        // is missing.
        assertEquals(11, article.itemList!!.single().salePageId)
        assertEquals("Main", article.shop!!.shopName)
        assertEquals(article, throughParcel(article))

        val video = read<InfoModuleVideoDetailData>(
            """{"Id":4,"ClipLink":"https://example.com/c","ItemList":[{"SalePageId":12}],"Shop":{"ShopId":6}}"""
        )
        assertEquals(6, video.shop!!.shopId)
        assertEquals(video, throughParcel(video))
    }

    @Test
    fun missingItemListStaysEmptyButExplicitNullIsNull() {
        // With the key absent, the list is expected to stay empty. An explicit JSON null must
        // overwrite it with null.
        assertEquals(emptyList<Any>(), read<InfoModuleArticleDetailData>("""{"Id":1}""").itemList)
        assertNull(read<InfoModuleVideoDetailData>("""{"ItemList":null}""").itemList)
    }

    @Test
    fun emailNotificationIsReadEditedAndParcelled() {
        val data = read<EmailNotificationData>("""{"Email":"a@example.com","IsEnableEDM":true,"LanguageType":"en"}""")
        assertNull(data.isEnableTradesOrder)
        // The flags are mutable, so the parcel must carry the edited values rather than the ones
        // read from JSON.
        data.isEnableEDM = false
        data.isEnableEdmSMS = true
        val copy = throughParcel(data)
        assertEquals(data, copy)
        assertEquals(false, copy.isEnableEDM)

        val update = read<UpdateEmailNotification>("""{"ReturnCode":"API0001","Message":"ok","Data":{"Count":2}}""")
        assertEquals("API0001", update.returnCode)
        assertEquals("ok", update.message)
        // Data is read as an untyped map, so Gson turns the number 2 into the Double 2.0.
        assertEquals(mapOf("Count" to 2.0), update.data)
    }
}
