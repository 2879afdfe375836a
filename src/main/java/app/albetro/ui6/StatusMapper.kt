/*
 * Translates raw publication, marketplace and stock data into Portuguese labels, ARGB colour
 * values and local status keys for the product screens. Marketplace raw statuses pass through one
 * of the lookup tables picked in marketplaceThemes, and summarizeSubStatus reduces sub-status
 * lists to one local key. Any unknown input falls back to a default label or colour, or to null,
 * and never raises an error, except in stockStatusColor.
 */
package app.albetro.ui6

import app.albetro.feature.products.BoomProduct
import app.format.MoneyFormatter
import app.albetro.ui4.MovementTypeLabel

object StatusMapper {
    /**
     * Insertion order is kept, and the number in each entry is the rank used to sort
     * actionRequiredStatuses.
     */
    val statusInfo: LinkedHashMap<String, PublicationStatus> = linkedMapOf(
        "not_listed" to PublicationStatus("Não publicado", 90, false),
        "syncing" to PublicationStatus("Sincronizando", 50, false),
        "in_review" to PublicationStatus("Aguardando moderação", 40, false),
        "needs_action" to PublicationStatus("Exige ação", 10, true),
        "rejected" to PublicationStatus("Reprovado", 20, true),
        "divergent" to PublicationStatus("Divergente", 30, true),
        "paused" to PublicationStatus("Pausado", 70, false),
        "ended" to PublicationStatus("Finalizado", 80, false),
        "published" to PublicationStatus("Publicado", 60, false)
    )

    /**
     * Every status key, highest rank first: not_listed (90), ended, paused, published, syncing,
     * in_review, divergent, rejected, then needs_action (10).
     */
    val actionRequiredStatuses: List<String> =
        statusInfo.entries
            .sortedByDescending { it.value.rank }
            .map { it.key }

    /**
     * Sub-status labels, grouped by marketplace key; only mercadolivre has entries, and two
     * download sub-statuses share one label.
     */
    val marketplaceSubStatusLabels: Map<String, Map<String, String>> = mapOf(
        "mercadolivre" to mapOf(
            "waiting_for_patch" to "Para revisar",
            "forbidden" to "Violação de política",
            "picture_download_pending" to "Fotos processando",
            "picture_downloading_pending" to "Fotos processando",
            "held" to "Em revisão pelo Mercado Livre",
            "pending_documentation" to "Documentação pendente",
            "suspended" to "Suspenso pelo Mercado Livre",
            "suspended_for_prevention" to "Suspenso pelo Mercado Livre",
            "warning" to "Correção pendente",
            "out_of_stock" to "Sem estoque",
            "paused_by_seller" to "Pausado por você",
            "deleted" to "Excluído"
        )
    )

    val erpSystems = setOf("omie", "bling", "tiny", "tiny_erp", "senior", "protheus", "sankhya", "linx", "iapp")

    val mercadoLivreKeys = setOf("mercadolivre")

    val mlStatusToLocal: Map<String, String> = mapOf(
        "PUBLISHED" to "published",
        "UNPUBLISHED" to "not_listed",
        "BLOCKED" to "rejected",
        "UNDER_REVIEW" to "in_review",
        "DELETING" to "ended",
        "DELETED" to "ended"
    )

    val mlItemStatusToLocal: Map<String, String> = mapOf(
        "ACTIVE" to "published",
        "DRAFT" to "not_listed",
        "ARCHIVED" to "not_listed"
    )

    /**
     * Each lambda normalises the case before the lookup, so "Active" from shopify becomes "ACTIVE"
     * and then "published"; a null or unmapped status gives null. The tables are read when a
     * lambda runs, not when it is built.
     */
    val marketplaceThemes: Map<String, (String?) -> String?> = mapOf(
        "mercadolivre" to { raw: String? -> raw?.lowercase()?.let { statusGroups[it] } },
        "magalu" to { raw: String? -> raw?.uppercase()?.let { mlStatusToLocal[it] } },
        "shopify" to { raw: String? -> raw?.uppercase()?.let { mlItemStatusToLocal[it] } },
        "olx" to { raw: String? -> raw?.lowercase()?.let { statusGroups[it] } }
    )

    val statusGroups: Map<String, String> = mapOf(
        "active" to "published",
        "published" to "published",
        "paused" to "paused",
        "inactive" to "paused",
        "unpublished" to "paused",
        "closed" to "ended",
        "under_review" to "in_review"
    )

    /**
     * A null count is shown as 0, in the same plain number format as money amounts.
     */
    fun formatCount(value: Int?): String =
        MoneyFormatter.formatMoneyPlain((value?.toLong() ?: 0L))

    /**
     * The first key of the schema names the option, so it depends on the map's iteration order; a
     * blank key gives null.
     */
    fun firstVariantOption(produto: BoomProduct): String? =
        produto.variantOptionsSchema?.keys
            ?.firstOrNull()
            ?.takeIf { it.isNotBlank() }

    /**
     * Non-string list elements are dropped and each tag is trimmed and lowercased, so " Sale "
     * becomes "sale"; empty strings are kept.
     */
    fun normalizeTags(raw: Any?): List<String> =
        when (raw) {
            is List<*> -> raw.filterIsInstance<String>().map { it.trim().lowercase() }
            is String -> listOf(raw.trim().lowercase())
            else -> emptyList()
        }

    fun summarizeSubStatus(subs: List<String>): String {
        return when {
            // Checks run in priority order: ["warning","forbidden"] gives rejected, and an empty
            // list falls through to in_review.
            subs.contains("forbidden") -> "rejected"
            subs.contains("waiting_for_patch") ||
                subs.contains("pending_documentation") ||
                subs.contains("picture_download_pending") ||
                subs.contains("picture_downloading_pending") -> "needs_action"
            else -> "in_review"
        }
    }

    fun statusColor(status: String?): Long =
        when (status) {
            "published" -> 0xFF22C55E
            "in_review", "needs_action" -> 0xFFF59E0B
            "rejected" -> 0xFFEF4444
            "divergent" -> 0xFFF59E0B
            "syncing" -> 0xFF3B82F6
            else -> 0xFF8A8A8E
        }

    /**
     * Known codes 0–8 get a descriptive label, null stays null, and any other code is shown as its
     * bare number, e.g. 9 gives "9".
     */
    fun originLabel(origin: Int?): String? =
        when (origin) {
            0 -> "0 — Nacional"
            1 -> "1 — Estrangeira (imp. direta)"
            2 -> "2 — Estrangeira (mercado interno)"
            3 -> "3 — Nacional >=40% importado"
            4 -> "4 — Nacional (Lei 288/388/411)"
            5 -> "5 — Nacional <40% importado"
            6 -> "6 — Estrangeira (imp. direta, sem similar)"
            7 -> "7 — Estrangeira (mercado interno, sem similar)"
            8 -> "8 — Nacional >=70% importado"
            null -> null
            else -> origin.toString()
        }

    /**
     * Matching ignores case, but the fallback keeps the caller's casing with only the first letter
     * capitalised, e.g. "amazon" gives "Amazon"; null and "" are matched first, so the !! is never
     * reached with null.
     */
    fun marketplaceDisplayName(marketplace: String?): String =
        when (marketplace?.lowercase()) {
            "mercadolivre", "ml" -> "Mercado Livre"
            "magalu" -> "Magalu"
            "shopify" -> "Shopify"
            "shopee" -> "Shopee"
            "tray" -> "Tray"
            "nuvemshop" -> "Nuvemshop"
            "vtex" -> "VTEX"
            "olx" -> "OLX"
            "omie" -> "Omie"
            "bling" -> "Bling"
            "wake" -> "Wake"
            "iapp" -> "iApp"
            "", null -> "—"
            else -> marketplace!!.replaceFirstChar { it.uppercase() }
        }

    /**
     * Same matching as marketplaceDisplayName, except that null or empty input gives an empty
     * string instead of a dash.
     */
    fun systemDisplayName(system: String?): String =
        when (system?.lowercase()) {
            "mercadolivre", "ml" -> "Mercado Livre"
            "system" -> "Sistema"
            "omie" -> "Omie"
            "bling" -> "Bling"
            "tray" -> "Tray"
            "nuvemshop" -> "Nuvemshop"
            "shopify" -> "Shopify"
            "vtex" -> "VTEX"
            "wake" -> "Wake"
            "", null -> ""
            else -> system!!.replaceFirstChar { it.uppercase() }
        }

    fun stockStatusColor(produto: BoomProduct): Long {
        val current = produto.stockQuantity ?: 0.0
        // The explicit flag wins when present; otherwise the product is below minimum only if the
        // minimum is positive and the stock (missing counts as 0) is at or under it, e.g. stock 3
        // and minimum 5 gives true.
        val belowMinimum = produto.abaixoDoMinimo
            ?: produto.minStock?.toDouble()?.let { minimum ->
                minimum > 0.0 && (produto.stockQuantity ?: 0.0) <= minimum
            }
            ?: false
        val status = MovementTypeLabel.stockLevel(current, belowMinimum)
        // Colours are chosen by the ordinal of the stock level, so any level past the first three
        // throws.
        return when (status.ordinal) {
            0 -> 0xFF22C55E
            1 -> 0xFFF59E0B
            2 -> 0xFFEF4444
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
