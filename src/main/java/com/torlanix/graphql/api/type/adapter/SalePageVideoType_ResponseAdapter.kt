/*
 * Serializes SalePageVideoType as a JSON string. Reading passes the raw string to safeValueOf, and
 * writing emits the enum's rawValue.
 */
package com.torlanix.graphql.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.torlanix.graphql.api.type.SalePageVideoType

object SalePageVideoType_ResponseAdapter : Adapter<SalePageVideoType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalePageVideoType {
        // A JSON null here fails at !!, so this adapter handles non-null values only unless it is
        // wrapped in nullable().
        val rawValue = reader.nextString()!!
        return SalePageVideoType.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SalePageVideoType
    ) {
        writer.value(value.rawValue)
    }
}
