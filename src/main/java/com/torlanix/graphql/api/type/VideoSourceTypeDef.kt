package com.torlanix.graphql.api.type

public enum class VideoSourceTypeDef(
    public val rawValue: String,
) {
    Youtube("Youtube"),
    Upload("Upload"),
    UNKNOWN__("UNKNOWN__"),
    ;

    public companion object {
        /**
         * Returns the value with this rawValue, or UNKNOWN__ for one that this client doesn't know.
         */
        public fun safeValueOf(rawValue: String): VideoSourceTypeDef =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
