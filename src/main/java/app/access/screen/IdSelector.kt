/*
 * Turns one list element into a key or display text, with the branch fixed by the integer kind
 * given at construction, so one function object can serve many lists. Each branch casts the
 * element to the type its kind expects and then reads a field, builds a quoted label, or prefixes
 * an id. An element of the wrong type makes the cast throw.
 */
package app.access.screen

import app.albetro.automations.fieldLabels
import app.albetro.automations.valueLabels
import app.albetro.common.displayLabels
import app.albetro.feature.leadforms.LeadForm
import app.albetro.feature.lucro.MargemDoCanal
import app.albetro.feature.marketing.AdPlaybook
import app.albetro.feature.marketing.Ambassador
import app.albetro.feature.marketing.AudienceSegment
import app.albetro.feature.marketing.ClienteInteressado
import app.albetro.feature.marketing.Coupon
import app.albetro.feature.marketing.CreativeDraft
import app.albetro.feature.marketing.FeedAuditItem
import app.albetro.feature.marketing.PendingLanding
import app.albetro.feature.marketing.PromoteCandidate
import app.albetro.feature.products.BoomProduct
import app.albetro.feature.webhooks.IncomingWebhook
import app.albetro.feature.webhooks.IncomingWebhookLog
import app.albetro.feature.whatsapptemplates.WaTemplate
import app.albetro.feature.wmscrossdock.WmsCalreRoMatch
import app.albetro.feature.wmscyclecounts.WmsCycleCount
import app.albetro.feature.wmslocations.WarehouseLocation
import app.albetro.feature.wmslpn.WmsLpn
import app.albetro.options.OptionItem
import app.albetro.options.optionLabels
import app.albetro.util.stableKey

// Keys and labels for list items, chosen by kind
class IdSelector(private val kind: Int) : (Any?) -> Any? {
    /**
     * Any kind outside 0 through 28, negative values included, falls to the last branch, which
     * treats the element as a ClienteInteressado.
     */
    override fun invoke(x: Any?): Any? = when (kind) {
        0 -> (x as IncomingWebhookLog).id
        1 -> (x as IncomingWebhook).id
        // Kinds 2, 4 and 10 each look the string up in their own label map and fall back to the
        // raw string, so an unlisted "x" still shows as “x”.
        2 -> (x as String).let { v -> "\u201c${fieldLabels[v] ?: v}\u201d" }
        3 -> (x as BoomProduct).id
        4 -> (x as String).let { v -> "\u201c${valueLabels[v] ?: v}\u201d" }
        5 -> (x as WaTemplate).id
        // Falls back from id to slug to hashCode, so a form with neither id nor slug still gets a
        // key.
        6 -> (x as LeadForm).let { form -> form.id ?: form.slug ?: form.hashCode() }
        7 -> (x as WmsCalreRoMatch).id
        8 -> (x as WmsCycleCount).id
        9 -> (x as OptionItem).key
        10 -> (x as String).let { v -> "\u201c${optionLabels[v] ?: v}\u201d" }
        11 -> stableKey(x)
        12 -> (x as MargemDoCanal).feesKnownOrders
        13 -> (x as MargemDoCanal).cogsKnownOrders
        14 -> (x as WarehouseLocation).id
        15 -> "\u2022 " + (x as String)
        16 -> (x as WmsLpn).id
        17 -> (x as PendingLanding).let { landing -> "${landing.kind}-${landing.landingId}" }
        18 -> (x as FeedAuditItem).id
        19 -> (x as AdPlaybook).id
        // Only checks that the element is a String, then yields Unit for every element.
        20 -> {
            x as String
            Unit
        }
        21 -> (x as Ambassador).id
        22 -> (x as AudienceSegment).key
        23 -> (x as Coupon).id
        // The prefixes keep keys apart when one id appears in two of these lists, e.g. id 7 gives
        // "w-7" and "c-7".
        24 -> "w-${(x as PromoteCandidate).id}"
        25 -> "c-${(x as PromoteCandidate).id}"
        26 -> "p-${(x as CreativeDraft).id}"
        27 -> "a-${(x as CreativeDraft).id}"
        28 -> (x as String).let { v -> displayLabels[v] ?: v }
        else -> (x as ClienteInteressado).customerId
    }
}
