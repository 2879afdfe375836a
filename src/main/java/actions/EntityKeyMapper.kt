/*
 * Turns a list element into a stable key or a display string, choosing the conversion by the kind
 * fixed at construction. Each branch casts the element to the one type that branch expects, and
 * reads an id or builds a string from it.
 */
package actions

import app.albetro.feature.inbox.ServerConversation
import app.albetro.feature.leadforms.LeadForm
import app.albetro.feature.lucro.MargemDoCanal
import app.albetro.feature.marketing.AdPlaybook
import app.albetro.feature.marketing.Ambassador
import app.albetro.feature.marketing.AudienceSegment
import app.albetro.feature.marketing.ClienteInteressado
import app.albetro.feature.marketing.Coupon
import app.albetro.feature.marketing.CreativeDraft
import app.albetro.feature.marketing.FeedAuditItem
import app.albetro.feature.marketing.MarketingCampaign
import app.albetro.feature.marketing.MarketingQueueItem
import app.albetro.feature.marketing.MetaAdsCampaign
import app.albetro.feature.marketing.PendingLanding
import app.albetro.feature.marketing.PromoteCandidate
import app.albetro.feature.wmscrossdock.WmsCalreRoMatch
import app.albetro.feature.wmscyclecounts.WmsCycleCount
import app.albetro.feature.wmslocations.WarehouseLocation
import app.albetro.feature.wmslpn.WmsLpn
import keys.itemKey
import marketing.CATEGORY_LABELS
import app.albetro.ui3.MarketingActionMapper
import settings.PERMISSION_LABELS
import ui.composable.lambda.PlatformWebhookTemplate

/** Maps a list element to its key or display label, selected by [kind]. */
class EntityKeyMapper(val kind: Int) : (Any?) -> Any? {
    /**
     * A type that does not match the kind's cast throws ClassCastException. Any kind outside
     * 0..27, including negatives, falls to the MarketingQueueItem branch.
     */
    override fun invoke(item: Any?): Any? = when (kind) {
        // Falls back from id to slug, and then to hashCode when both are null.
        0 -> (item as LeadForm).let { it.id ?: it.slug ?: it.hashCode() }
        1 -> (item as WmsCalreRoMatch).id
        2 -> (item as WmsCycleCount).id
        3 -> (item as PlatformWebhookTemplate).id
        // Unknown permission codes show as themselves, so "x" becomes “x” in curly quotes.
        4 -> (item as String).let { PERMISSION_LABELS[it] ?: it }.let { "“$it”" }
        5 -> (item as MargemDoCanal).feesKnownOrders
        6 -> (item as MargemDoCanal).cogsKnownOrders
        7 -> (item as WarehouseLocation).id
        8 -> "\u2022 " + (item as String)
        9 -> (item as WmsLpn).id
        10 -> itemKey(item)
        // Uses the same "kind-landingId" format that StateUpdateAction kind 9 stores in emAcao, so
        // a landing's key and its in-progress marker match.
        11 -> (item as PendingLanding).let { "${it.kind}-${it.landingId}" }
        12 -> (item as FeedAuditItem).id
        13 -> (item as AdPlaybook).id
        14 -> {
            // Only checks that the element is a String; every string maps to Unit.
            item as String
            Unit
        }
        15 -> (item as Ambassador).id
        16 -> (item as AudienceSegment).key
        17 -> (item as Coupon).id
        // The w-/c- and p-/a- prefixes give the same entity id distinct keys, depending on which
        // kind maps it.
        18 -> "w-${(item as PromoteCandidate).id}"
        19 -> "c-${(item as PromoteCandidate).id}"
        20 -> "p-${(item as CreativeDraft).id}"
        21 -> "a-${(item as CreativeDraft).id}"
        // Category codes without a label pass through unchanged.
        22 -> (item as String).let { CATEGORY_LABELS[it] ?: it }
        23 -> (item as ClienteInteressado).customerId
        24 -> (item as ServerConversation).let { it.id }
        // Four codes get fixed labels here; any other code is passed to
        // MarketingActionMapper.labelFor.
        25 -> (item as String).let {
            when (it) {
                "divergencia" -> "Concilia\u00e7\u00e3o de gasto"
                "copy" -> "Copy no ar"
                "googleProtecoes" -> "Prote\u00e7\u00f5es do Google"
                "campeao" -> "Campe\u00e3o expirado"
                else -> MarketingActionMapper.labelFor(it)
            }
        }
        26 -> (item as MarketingCampaign).id
        // The meta- prefix keeps Meta campaign keys apart from plain campaign ids.
        27 -> "meta-${(item as MetaAdsCampaign).id}"
        else -> (item as MarketingQueueItem).id
    }
}
