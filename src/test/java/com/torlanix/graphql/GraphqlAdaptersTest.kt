/*
 * Checks the Apollo code for the recommend query and four enum types. A response is parsed from
 * JSON text and written back. Each enum adapter is driven directly through a JSON reader and a
 * MapJsonWriter. Everything runs with CustomScalarAdapters.Empty. An enum string that the type
 * does not declare must decode to UNKNOWN__ instead of failing, while a bare null is accepted only
 * through the nullable wrapper.
 */
package com.torlanix.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.composeJsonResponse
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.parseResponse
import com.apollographql.apollo.exception.JsonDataException
import com.torlanix.graphql.api.InfoModuleRecommendQuery
import com.torlanix.graphql.api.type.InfoModuleType
import com.torlanix.graphql.api.type.SalePageVideoPositionType
import com.torlanix.graphql.api.type.SalePageVideoType
import com.torlanix.graphql.api.type.VideoSourceTypeDef
import com.torlanix.graphql.api.type.adapter.InfoModuleType_ResponseAdapter
import com.torlanix.graphql.api.type.adapter.SalePageVideoPositionType_ResponseAdapter
import com.torlanix.graphql.api.type.adapter.SalePageVideoType_ResponseAdapter
import com.torlanix.graphql.api.type.adapter.VideoSourceTypeDef_ResponseAdapter
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class GraphqlAdaptersTest {
    private val empty = CustomScalarAdapters.Empty

    @Test
    fun recommendQueryResponseDecodesAndWritesBack() {
        val pick = """{"pubContentId":7,"type":"Video","title":"T","subTitle":"S","uuid":"u","coverImageUrl":"c",""" +
            """"firmUrl":"f","publishedDate":"p","updatedDateTime":"d"}"""
        val unknownType = """{"pubContentId":null,"type":"Podcast","title":null,"subTitle":null,"uuid":null,""" +
            """"coverImageUrl":null,"firmUrl":null,"publishedDate":null,"updatedDateTime":null}"""
        // The third entry is unknownType with "Podcast" swapped for null. The list therefore holds
        // a full pick, a null entry, and a pick whose type is null. The exact text is kept so it
        // can be compared after writing back.
        val json = """{"data":{"editorPickList":[$pick,null,${unknownType.replace("\"Podcast\"", "null")}]}}"""
        val query = InfoModuleRecommendQuery()
        // Feeds the text through an okio Buffer into parseResponse, and !! fails the test when
        // data is absent.
        fun parse(response: String) = query.parseResponse(Buffer().writeUtf8(response).jsonReader()).data!!

        val data = parse(json)
        val picks = data.editorPickList!!
        assertEquals(InfoModuleRecommendQuery.EditorPickList(7, InfoModuleType.Video, "T", "S", "u", "c", "f", "p", "d"), picks[0])
        assertNull(picks[1])
        assertNull(picks[2]!!.type)
        // Writing the parsed data back must reproduce the input character for character, so the
        // key order and nulls in json follow what composeJsonResponse emits.
        assertEquals(json, query.composeJsonResponse(data))

        val unknown = parse("""{"data":{"editorPickList":[$unknownType]}}""")
        // "Podcast" is not a declared InfoModuleType value, so it becomes UNKNOWN__ rather than an
        // error.
        assertEquals(InfoModuleType.UNKNOWN__, unknown.editorPickList!!.single()!!.type)
        // When the editorPickList key is absent, the field is left null.
        assertNull(parse("""{"data":{}}""").editorPickList)
    }

    private fun <T> Adapter<T>.read(json: String): T = fromJson(Buffer().writeUtf8(json).jsonReader(), empty)

    /**
     * root() returns what the writer built, which for an enum is the raw name string.
     */
    private fun <T> Adapter<T>.write(value: T): Any? = MapJsonWriter().also { toJson(it, empty, value) }.root()

    @Test
    fun enumAdaptersReadAndWriteRawValues() {
        val cases = listOf(
            Triple(InfoModuleType_ResponseAdapter, InfoModuleType.Article, InfoModuleType.UNKNOWN__),
            Triple(SalePageVideoPositionType_ResponseAdapter, SalePageVideoPositionType.Top, SalePageVideoPositionType.UNKNOWN__),
            Triple(SalePageVideoType_ResponseAdapter, SalePageVideoType.Mp4, SalePageVideoType.UNKNOWN__),
            Triple(VideoSourceTypeDef_ResponseAdapter, VideoSourceTypeDef.Upload, VideoSourceTypeDef.UNKNOWN__),
        )
        for ((adapter, known, unknown) in cases) {
            @Suppress("UNCHECKED_CAST")
            adapter as Adapter<Any>
            // Each known value is written as its name and read back from that name in quotes.
            // "SomethingNew" is not declared, so it maps to that enum's UNKNOWN__.
            assertEquals(known.name, adapter.write(known))
            assertEquals(known, adapter.read("\"${known.name}\""))
            assertEquals(unknown, adapter.read("\"SomethingNew\""))
            // The plain adapter throws JsonDataException on null, and only nullable() turns null
            // into a null value.
            assertThrows(JsonDataException::class.java) { adapter.read("null") }
            assertNull(adapter.nullable().read("null"))
        }
    }
}
