package com.torlanix.core.model.date

/**
 * A point in time, in milliseconds since the epoch.
 */
data class NyTimestamp(val timeMillis: Long)
