package com.torlanix.core.model.bffmodel.scalar

/**
 * The metafields scalar: free-form values by key.
 */
data class MetaFieldModel(val fields: Map<String, Any?>)
