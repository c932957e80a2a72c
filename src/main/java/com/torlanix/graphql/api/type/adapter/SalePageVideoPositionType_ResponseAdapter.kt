/*
 * Reads and writes SalePageVideoPositionType as a plain JSON string. fromJson turns the string
 * into an enum value through safeValueOf, and toJson writes the value's rawValue.
 */
package com.torlanix.graphql.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.torlanix.graphql.api.type.SalePageVideoPositionType

object SalePageVideoPositionType_ResponseAdapter : Adapter<SalePageVideoPositionType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalePageVideoPositionType {
        // The !! throws on a JSON null, so a nullable field must wrap this adapter in nullable().
        val rawValue = reader.nextString()!!
        return SalePageVideoPositionType.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SalePageVideoPositionType
    ) {
        writer.value(value.rawValue)
    }
}
