package com.torlanix.graphql.api.type

public enum class SalePageVideoPositionType(
    public val rawValue: String,
) {
    Top("Top"),
    Bottom("Bottom"),
    UNKNOWN__("UNKNOWN__"),
    ;

    public companion object {
        /**
         * Returns the value with this rawValue, or UNKNOWN__ for one that this client doesn't know.
         */
        public fun safeValueOf(rawValue: String): SalePageVideoPositionType =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
