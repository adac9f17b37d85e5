package com.rahalgo.shared.offers

import kotlinx.serialization.Serializable

/** An offer as a rep creates it for a store. */
@Serializable
class NewOffer(@JvmField val title: String, @JvmField val discountPercent: Int = 0)

/** An offer of a store; `status` is "active" or "stopped". */
@Serializable
class StoreOffer(
    @JvmField val id: String,
    @JvmField val title: String = "",
    @JvmField val status: String = "",
    @JvmField val discountPercent: Int = 0,
)

@Serializable
class StoreOffersPage(@JvmField val offers: List<StoreOffer> = emptyList())
