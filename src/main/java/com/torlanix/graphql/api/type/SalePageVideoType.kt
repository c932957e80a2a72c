package com.torlanix.graphql.api.type

public enum class SalePageVideoType(
    public val rawValue: String,
) {
    Youtube("Youtube"),
    Mp4("Mp4"),
    UNKNOWN__("UNKNOWN__"),
    ;

    public companion object {
        /**
         * Returns the value with this rawValue, or UNKNOWN__ for one that this client doesn't know.
         */
        public fun safeValueOf(rawValue: String): SalePageVideoType =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
