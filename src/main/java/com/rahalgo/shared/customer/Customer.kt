package com.rahalgo.shared.customer

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** Named input values, each any JSON value. */
@Serializable
class ExpectedInput(val values: Map<String, JsonElement> = emptyMap())
