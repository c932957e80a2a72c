package com.torlanix.graphql.api.type

public enum class PriceDisplayType(
    public val rawValue: String,
) {
    Normal("Normal"),
    PointsPay("PointsPay"),
    UNKNOWN__("UNKNOWN__"),
    ;

    public companion object {
        /**
         * Returns the value with this rawValue, or UNKNOWN__ for one that this client doesn't know.
         */
        public fun safeValueOf(rawValue: String): PriceDisplayType =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
