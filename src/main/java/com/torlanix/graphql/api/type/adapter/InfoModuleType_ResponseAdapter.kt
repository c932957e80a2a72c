/*
 * Converts InfoModuleType to and from its GraphQL JSON string: reading maps any string this client
 * doesn't know to UNKNOWN__, and writing emits the value's rawValue.
 */
package com.torlanix.graphql.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.torlanix.graphql.api.type.InfoModuleType

object InfoModuleType_ResponseAdapter : Adapter<InfoModuleType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InfoModuleType {
        // The !! throws a NullPointerException when the reader yields null.
        val rawValue = reader.nextString()!!
        return InfoModuleType.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InfoModuleType
    ) {
        // UNKNOWN__ is written as the literal string "UNKNOWN__", not as the raw value it was read
        // from.
        writer.value(value.rawValue)
    }
}
