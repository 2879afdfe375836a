/*
 * Holds one product's listing on a sales channel, decoded by Moshi with every field defaulted so
 * that absent keys are accepted. getEstado derives a single display state by trying rules in
 * priority order and returning at the first one that yields a value. getMotivo finds a translated
 * reason for the sub-statuses. Both normalize the raw sub-status through subStatusList and rely on
 * lookup tables from the marketplace package.
 */
package app.albetro.feature.products

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import marketplace.CHANNEL_STATUS_LABELS
import marketplace.MELI_SUB_STATUS_TO_CURATED
import marketplace.PUBLICATION_LABELS
import marketplace.customPlatforms
import marketplace.inReviewStatus
import marketplace.pausableDraftPlatforms
import marketplace.subStatusList
import marketplace.subStatusReasons

@JsonClass(generateAdapter = true)
data class ChannelListing(
    val id: Long = 0,
    val platform: String? = null,
    @Json(name = "store_id") val storeId: Long? = null,
    @Json(name = "store_identifier") val storeIdentifier: String? = null,
    @Json(name = "external_product_id") val externalProductId: String? = null,
    val sku: String? = null,
    val title: String? = null,
    val status: String? = null, // local: active | paused | closed | draft
    @Json(name = "product_url") val productUrl: String? = null,
    @Json(name = "last_synced_at") val lastSyncedAt: String? = null,
    @Json(name = "linked_variant_name") val linkedVariantName: String? = null,
    val publicationStatus: String? = null,
    /** Sub-estado crudo; se normaliza a lista con subStatusList(). */
    @Json(name = "subStatus") val subStatusCru: Any? = null,
    /** Estado crudo del canal. */
    val channelStatus: String? = null,
) {
    /** Estado de la publicación en el canal, derivado de los estados y sub-estados. */
    fun getEstado(): String? {
        val plat = platform
        val st = status
        val extId = externalProductId
        // A blank external id counts as absent for the not_listed checks below.
        val extProdId = if (extId != null && !extId.isBlank()) extId else null
        val publicationStatus = this.publicationStatus
        val channelStatus = this.channelStatus
        val subStatuses = subStatusList(subStatusCru)
        
        // An empty platform becomes null, so it matches no table.
        val normalizedPlat = plat?.trim()?.lowercase()?.ifEmpty { null }

        if (normalizedPlat != null && customPlatforms.contains(normalizedPlat)) return null

        val stLower = st?.trim()?.lowercase()
        // Deletion takes priority over every channel, publication or local status.
        if (stLower == "deleted" || subStatuses.contains("deleted")) return "ended"

        val channelResult = channelStatus?.trim()?.lowercase() ?: ""
        if (channelResult.isNotEmpty()) {
            // When the platform has a resolver and it returns null, control falls through to the
            // publication status, and CHANNEL_STATUS_LABELS is never consulted.
            val meliResolv = if (normalizedPlat != null) MELI_SUB_STATUS_TO_CURATED[normalizedPlat] else null
            if (meliResolv != null) {
                meliResolv(channelResult, subStatuses)?.let { return it }
            } else {
                val normalized = CHANNEL_STATUS_LABELS[channelResult]
                // If inReviewStatus returns null, the mapped in_review label is not returned and
                // evaluation continues.
                if (normalized == "in_review" && channelResult == "under_review") {
                    inReviewStatus(subStatuses)?.let { return it }
                } else if (normalized != null) {
                    return normalized
                }
            }
        }

        val publication = publicationStatus?.trim()?.lowercase() ?: ""
        // Only known labels are returned, and not_listed is ignored while an external id is set.
        if (publication.isNotEmpty() &&
            PUBLICATION_LABELS.containsKey(publication) &&
            !(publication == "not_listed" && extProdId != null)
        ) {
            return publication
        }

        val localStatus = stLower.orEmpty()
        return when (localStatus) {
            "active" -> "published"
            "paused" -> "paused"
            "closed" -> "ended"
            "draft" -> {
                // Drafts on pausableDraftPlatforms count as paused.
                if (normalizedPlat != null && pausableDraftPlatforms.contains(normalizedPlat)) "paused" else "not_listed"
            }
            else -> {
                // Example: status "unknown" gives null when externalProductId is "123", but gives
                // "not_listed" when that id is blank or null.
                if (extProdId != null) null else "not_listed"
            }
        }
    }

    /** Motivo traducido para el primer sub_status presente en el mapa del canal. */
    fun getMotivo(): String? {
        val plat = platform
        val subStatuses = subStatusList(subStatusCru)
        for (raw in subStatuses) {
            // With a blank platform nothing can match, so the result is null; otherwise the first
            // sub-status in list order that has a reason wins.
            if (plat == null || plat.isBlank() || raw == null || raw.isBlank()) continue
            // Only the platform is lowercased here; the sub-status key is looked up exactly as
            // given.
            val reasons = subStatusReasons[plat.lowercase()] ?: continue
            reasons[raw]?.let { return it }
        }
        return null
    }
}
