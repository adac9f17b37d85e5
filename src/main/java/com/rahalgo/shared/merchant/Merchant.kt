/*
 * Serializable data shapes whose fields all have defaults, so a missing JSON key decodes to zero
 * or an empty string.
 */
package com.rahalgo.shared.merchant

import kotlinx.serialization.Serializable

@Serializable
class Delivery(val id: String = "", val address: String = "", val status: String = "")

/** A weekday's opening hours, e.g. "09:00" to "22:00". */
@Serializable
class DayHours(val day: Int = 0, val open: String = "", val close: String = "")
