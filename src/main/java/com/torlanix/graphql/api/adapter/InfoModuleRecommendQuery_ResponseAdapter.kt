/*
 * Converts the JSON response of InfoModuleRecommendQuery to and from its Kotlin model using
 * Apollo's streaming reader and writer. Data handles the top-level object, whose only key is
 * editorPickList, and hands each list element to EditorPickList. EditorPickList maps nine fields
 * and hands the type field to InfoModuleType_ResponseAdapter. Both fromJson methods gather values
 * in local variables while walking the keys and build the model once the loop ends. Both toJson
 * methods write every key in a fixed order.
 */
package com.torlanix.graphql.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.torlanix.graphql.api.InfoModuleRecommendQuery
import com.torlanix.graphql.api.type.adapter.InfoModuleType_ResponseAdapter

/**
 * @see [com.torlanix.graphql.api.InfoModuleRecommendQuery]
 */
object InfoModuleRecommendQuery_ResponseAdapter {
    object Data : Adapter<InfoModuleRecommendQuery.Data> {
        /**
         * Each key's position in this list is the index that selectName returns and that
         * fromJson's when matches.
         */
        val RESPONSE_NAMES: List<String> = listOf("editorPickList")

        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): InfoModuleRecommendQuery.Data {
            // Stays null if the response has no editorPickList key.
            var _editorPickList: List<InfoModuleRecommendQuery.EditorPickList?>? = null
            while (true) {
                // selectName gives the index of the next listed key, and any other result breaks
                // out of the loop.
                when(reader.selectName(RESPONSE_NAMES)) {
                    // The wrapper chain reads from the inside out. obj() reads one object per
                    // element, the inner nullable() allows null elements and the outer nullable()
                    // allows a null list. So [null, {…}] gives a list whose first entry is null,
                    // and a JSON null gives a null list.
                    0 -> _editorPickList = EditorPickList.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return InfoModuleRecommendQuery.Data(
                editorPickList = _editorPickList
            )
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: InfoModuleRecommendQuery.Data) {
            // The key is written even when the list is null. The value uses the same wrapper chain
            // as fromJson, so the output has the shape that fromJson accepts.
            writer.name("editorPickList")
            EditorPickList.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.editorPickList)
        }
    }

    object EditorPickList : Adapter<InfoModuleRecommendQuery.EditorPickList> {
        /**
         * Order matters because each index is a branch in fromJson. For example, "title" is index
         * 2, so its value goes into _title.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "pubContentId",
            "type",
            "title",
            "subTitle",
            "uuid",
            "coverImageUrl",
            "firmUrl",
            "publishedDate",
            "updatedDateTime"
        )

        /**
         * Reads only the fields inside one element's object, which the obj() wrapper in Data has
         * already opened. Every field is optional, so a missing key leaves its property null.
         */
        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): InfoModuleRecommendQuery.EditorPickList {
            var _pubContentId: Int? = null
            var _type: com.torlanix.graphql.api.type.InfoModuleType? = null
            var _title: String? = null
            var _subTitle: String? = null
            var _uuid: String? = null
            var _coverImageUrl: String? = null
            var _firmUrl: String? = null
            var _publishedDate: String? = null
            var _updatedDateTime: String? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _pubContentId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() returns null for a JSON null here, so that case never reaches the
                    // enum adapter.
                    1 -> _type = InfoModuleType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _subTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _firmUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _publishedDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _updatedDateTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return InfoModuleRecommendQuery.EditorPickList(
                pubContentId = _pubContentId,
                type = _type,
                title = _title,
                subTitle = _subTitle,
                uuid = _uuid,
                coverImageUrl = _coverImageUrl,
                firmUrl = _firmUrl,
                publishedDate = _publishedDate,
                updatedDateTime = _updatedDateTime
            )
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: InfoModuleRecommendQuery.EditorPickList) {
            // Writes all nine keys in RESPONSE_NAMES order. The nullable adapters write JSON null
            // for absent values, so no key is left out.
            writer.name("pubContentId")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.pubContentId)

            writer.name("type")
            InfoModuleType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)

            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("subTitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subTitle)

            writer.name("uuid")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)

            writer.name("coverImageUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)

            writer.name("firmUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.firmUrl)

            writer.name("publishedDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.publishedDate)

            writer.name("updatedDateTime")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedDateTime)
        }
    }
}
