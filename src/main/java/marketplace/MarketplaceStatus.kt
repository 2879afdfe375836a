package marketplace

import app.albetro.ui6.PublicationStatus
import app.albetro.ui6.StatusMapper

/** Reason shown for a raw sub-status, per platform. */
val subStatusReasons: Map<String, Map<String, String>> get() = StatusMapper.marketplaceSubStatusLabels

/** Raw channel status (lowercase) to publication status. */
val CHANNEL_STATUS_LABELS: Map<String, String> get() = StatusMapper.statusGroups

/** Publication statuses the app knows, with label and rank. */
val PUBLICATION_LABELS: Map<String, PublicationStatus> get() = StatusMapper.statusInfo

/**
 * Platforms whose channel status needs their own reading: Mercado Livre reads its sub-statuses,
 * Magalu and Shopify their own status codes.
 */
val MELI_SUB_STATUS_TO_CURATED: Map<String, (String, List<String?>) -> String?> =
    StatusMapper.mercadoLivreKeys.associateWith<String, (String, List<String?>) -> String?> { { status, subs ->
        val list = subs.filterNotNull()
        if (list.contains("deleted")) "ended" else when (status) {
            "active" -> "published"
            "paused" -> "paused"
            "closed", "inactive" -> "ended"
            "under_review" -> StatusMapper.summarizeSubStatus(list)
            "not_yet_active", "payment_required" -> "needs_action"
            else -> null
        }
    } } + mapOf<String, (String, List<String?>) -> String?>(
    "magalu" to { status, _ -> StatusMapper.marketplaceThemes.getValue("magalu")(status) },
    "shopify" to { status, _ -> StatusMapper.marketplaceThemes.getValue("shopify")(status) },
)

/** Platforms with no publication state of their own: the ERP systems. */
val customPlatforms: Set<String> get() = StatusMapper.erpSystems

/** Platforms where a local draft is a paused listing. */
val pausableDraftPlatforms: Set<String> = emptySet()

/** Raw sub-status (one code, a list, or nothing) as a list. */
fun subStatusList(raw: Any?): List<String?> = when (raw) {
    is List<*> -> raw.map { it as? String }
    is String -> listOf(raw)
    else -> emptyList()
}

/** Publication status an "under_review" channel status takes from its sub-statuses; null when there are none. */
fun inReviewStatus(subs: List<String?>): String? =
    subs.filterNotNull().takeIf { it.isNotEmpty() }?.let { StatusMapper.summarizeSubStatus(it) }
