package com.torlanix.graphql.api.type

public enum class InfoModuleType(
    public val rawValue: String,
) {
    Album("Album"),
    Article("Article"),
    Video("Video"),
    UNKNOWN__("UNKNOWN__"),
    ;

    public companion object {
        /**
         * Returns the value with this rawValue, or UNKNOWN__ for one that this client doesn't know.
         */
        public fun safeValueOf(rawValue: String): InfoModuleType =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
