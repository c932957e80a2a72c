/*
 * Apollo query object for the info module's editor picks. It supplies the operation's id, text and
 * name, writes no variables, and gives the response JSON to the response adapter, which builds
 * Data and its EditorPickList entries. The nine EditorPickList fields match the selection set in
 * OPERATION_DOCUMENT one to one. A field added to one of them must therefore also be added to the
 * other and to the adapter.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.torlanix.graphql.api.adapter.InfoModuleRecommendQuery_ResponseAdapter
import com.torlanix.graphql.api.type.InfoModuleType

/**
 * Reads the editors' picks of the info module.
 */
public class InfoModuleRecommendQuery : Query<InfoModuleRecommendQuery.Data> {
    /**
     * The id is a fixed string, so any change to the document text also needs a new id.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // This query has no variables.
    }

    /**
     * obj() wraps the Data adapter so that it reads a JSON object.
     */
    override fun adapter(): Adapter<Data> = InfoModuleRecommendQuery_ResponseAdapter.Data.obj()

    /**
     * The root is the data field of the Query type, which is where reading this response starts.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = ObjectType.Builder(name = "Query").build(),
    ).build()

    /**
     * The list and each of its elements can be null, so callers must handle both.
     */
    public data class Data(
        public val editorPickList: List<EditorPickList?>?,
    ) : Query.Data

    /**
     * The dates stay the strings the server sent; nothing here parses them.
     */
    public data class EditorPickList(
        public val pubContentId: Int?,
        public val type: InfoModuleType?,
        public val title: String?,
        public val subTitle: String?,
        public val uuid: String?,
        public val coverImageUrl: String?,
        public val firmUrl: String?,
        public val publishedDate: String?,
        public val updatedDateTime: String?,
    )

    public companion object {
        /** The SHA-256 of [OPERATION_DOCUMENT], as Apollo names operations. */
        public const val OPERATION_ID: String = "1790532c034917b31ffe98b334a7f5540f4720cfd775a3a41b540526cf75a4c9"

        public const val OPERATION_NAME: String = "InfoModuleRecommend"

        /**
         * This is a getter, so the text is returned on each read instead of being held as a const.
         */
        public val OPERATION_DOCUMENT: String
            get() = "query InfoModuleRecommend { editorPickList { pubContentId type title subTitle uuid coverImageUrl firmUrl publishedDate updatedDateTime } }"
    }
}
