package com.rahalgo.shared.model

import kotlinx.serialization.Serializable

/** The error part of an answer: a machine-readable code such as "unauthorized". */
@Serializable
class ApiErrorBody(@JvmField val code: String)

/** Every answer of the API: `{"data": …}` on success, `{"error": {"code": …}}` otherwise. */
@Serializable
class Envelope<T>(val data: T? = null, val error: ApiErrorBody? = null)

@Serializable
class IncentiveEntry(@JvmField val title: String = "", @JvmField val amount: Long = 0, @JvmField val date: String = "")

/** The rep's standing this month: activations counted against the month's target. */
@Serializable
class Standing(@JvmField val count: Long = 0, @JvmField val target: Int = 0)

/** One reward level: reaching `threshold` activations earns `reward`. */
@Serializable
class TargetLevel(@JvmField val threshold: Long, @JvmField val reward: Long)

@Serializable
class IncentivesPayload(
    @JvmField val levels: List<TargetLevel> = emptyList(),
    @JvmField val entries: List<IncentiveEntry> = emptyList(),
    @JvmField val reward: Long = 0,
    @JvmField val standing: Standing = Standing(),
)

@Serializable
class FailReasonItem(val id: String = "", val label: String = "")

@Serializable
class HistoryOrder(val id: String = "", val total: Long = 0, val date: String = "")

@Serializable
class Banner(val id: String = "", val image: String = "")

@Serializable
class Category(val id: String = "", val name: String = "")

@Serializable
class Section(val id: String = "", val title: String = "")

@Serializable
class Notice(val id: String = "", val title: String = "", val body: String = "")
