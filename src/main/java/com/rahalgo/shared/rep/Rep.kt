package com.rahalgo.shared.rep

import kotlinx.serialization.Serializable

/** A merchant as its own page heads it. */
@Serializable
class RepMerchantHead(
    @JvmField val id: String,
    @JvmField val name: String = "",
    @JvmField val subtitle: String = "",
    @JvmField val logo: String = "",
    @JvmField val status: String = "",
    @JvmField val ownerPhone: String? = null,
    @JvmField val joinedAt: String = "",
)

/** A merchant as its card in the rep's list shows it; `area`/`category` and `phone` fill the card's two sections. */
@Serializable
class RepMerchant(
    @JvmField val id: String,
    @JvmField val name: String = "",
    @JvmField val subtitle: String = "",
    @JvmField val logo: String = "",
    @JvmField val status: String = "",
    @JvmField val activatedCount: Int = 0,
    @JvmField val activationTarget: Long = 0,
    @JvmField val area: String = "",
    @JvmField val category: String = "",
    @JvmField val phone: String = "",
)

@Serializable
class MenuItem(@JvmField val id: String, @JvmField val name: String = "", @JvmField val price: Long = 0)

/** A governorate or a district. */
@Serializable
class Division(@JvmField val id: String, @JvmField val name: String = "")

@Serializable
class RepCategory(@JvmField val id: String, @JvmField val name: String = "")

/** The rep's board figures. */
@Serializable
class RepMe(
    @JvmField val monthCount: Int = 0,
    @JvmField val monthlyTarget: Int = 0,
    @JvmField val pendingCount: Int = 0,
    @JvmField val activeCount: Int = 0,
    @JvmField val totalCount: Int = 0,
)
