package com.torlanix.graphql.api.type

public enum class SalePageGroupIconStyle(
    public val rawValue: String,
) {
    Text("Text"),
    Color("Color"),
    UNKNOWN__("UNKNOWN__"),
    ;

    public companion object {
        /**
         * Returns the value with this rawValue, or UNKNOWN__ for one that this client doesn't know.
         */
        public fun safeValueOf(rawValue: String): SalePageGroupIconStyle =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
