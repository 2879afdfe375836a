/*
 * Acts as one function object that maps a single argument to a list key, label, grid span or
 * content transition, with the branch fixed by caseIndex at construction. Each branch casts the
 * argument to the type it expects, so a value of the wrong type throws ClassCastException.
 * Branches 0, 12 and 13 ignore the argument.
 */
package app.chat.ui

import android.webkit.WebView
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.grid.GridItemSpan
import app.albetro.feature.inbox.OrgMember
import app.albetro.feature.inbox.ServerConversation
import app.albetro.feature.instagram.InstagramAmbassador
import app.albetro.feature.instagram.InstagramPost
import app.albetro.feature.instagram.InstagramScheduledPost
import app.albetro.feature.instagram.InstagramTopPost
import app.albetro.feature.obrarel.DistOrgMember
import app.albetro.feature.obrarel.ObraRelRule
import app.albetro.feature.products.BoomProduct
import app.albetro.feature.team.OrganizationInvite
import app.albetro.feature.team.TeamGroup
import app.albetro.feature.tracking.TrackingVisitor
import app.albetro.feature.transmissionfeed.FeedTransmissionEntry
import app.albetro.feature.selratia.WavePickBin
import app.albetro.feature.selratia.WavePickWave
import app.albetro.feature.webhooks.IncomingWebhook
import app.albetro.feature.webhooks.IncomingWebhookLog
import app.format.MoneyFormatter
import app.inventory.WmsMovementTypes
import app.inventory.WmsPermissions
import app.obrarel.ui.ObraRelViewModel

/**
 * Chaves, rótulos e transições usados pelas telas; o comportamento é escolhido por [caseIndex].
 */
internal class KeySelectorFunction(
    val caseIndex: Int
) : (Any?) -> Any? {

    // O view model não é usado pelos seletores; só a variante escolhida importa.
    constructor(viewModel: ObraRelViewModel, caseIndex: Int) : this(caseIndex)

    /**
     * Silences the unchecked-cast warning from casting to Set<String>; at runtime only Set is
     * checked, not the element type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Indices 0 to 28 each have their own branch; any other index, negative or above 28, falls
        // to else, which behaves like 27.
        when (caseIndex) {
            0 -> {
                // Fade-in over 220 ms runs together with a 160 ms fade-out, so the outgoing
                // content is gone before the incoming content is fully shown.
                return fadeIn(tween(220)) togetherWith fadeOut(tween(160))
            }
            1 -> {
                return (p1 as OrgMember).id
            }
            2 -> {
                return (p1 as ServerConversation).id
            }
            3 -> {
                // Cases 3 and 8 build keys with the same member- prefix for two different
                // OrgMember types; id 5 gives member-5 in both.
                return "member-${(p1 as OrgMember).id}"
            }
            4 -> {
                // Marca como lida: zera as não lidas e tira a marca manual de não lida.
                return (p1 as ServerConversation).copy(unreadCount = 0, manuallyUnread = false)
            }
            5 -> {
                // Marca manualmente como não lida.
                return (p1 as ServerConversation).copy(manuallyUnread = true)
            }
            6 -> {
                return "team-${(p1 as TeamGroup).id}"
            }
            7 -> {
                return "invite-${(p1 as OrganizationInvite).id}"
            }
            8 -> {
                return "member-${(p1 as app.albetro.feature.team.OrgMember).id}"
            }
            9 -> {
                return (p1 as InstagramScheduledPost).id
            }
            10 -> {
                // The argument is an IndexedValue; its index is dropped and the post's shortcode
                // becomes the key.
                return ((p1 as IndexedValue<*>).value as InstagramTopPost).shortcode
            }
            11 -> {
                return (p1 as InstagramAmbassador).id
            }
            12 -> {
                // Spans three grid columns; cases 12 and 13 return equal spans.
                return GridItemSpan(3)
            }
            13 -> {
                return GridItemSpan(3)
            }
            14 -> {
                return (p1 as InstagramPost).id
            }
            15 -> {
                // Puts a bullet and a space before the string, so "a" becomes "• a".
                return "\u2022 ${p1 as String}"
            }
            16 -> {
                return (p1 as TrackingVisitor).visitorId
            }
            17 -> {
                return (p1 as FeedTransmissionEntry).id
            }
            18 -> {
                return (p1 as WavePickWave).sku
            }
            19 -> {
                val bin = p1 as WavePickBin
                val label = bin.label
                // A null label is shown as an em dash, followed by the quantity formatted by
                // MoneyFormatter inside parentheses.
                return "${label ?: "\u2014"} (${MoneyFormatter.formatZeroDefault("0", bin.qty)})"
            }
            20 -> {
                // Only checks that the argument is a WebView, throwing ClassCastException
                // otherwise, and returns Unit.
                p1 as WebView
                return Unit
            }
            21 -> {
                val key = p1 as String
                val label = WmsPermissions.permissionLabels[key]
                // Uses the permission's label when the map has one and falls back to the raw key,
                // then wraps it in curly quotes; key "x" with no label yields “x”.
                return "\u201c${label ?: key}\u201d"
            }
            22 -> {
                return (p1 as BoomProduct).id
            }
            23 -> {
                val key = p1 as String
                // Same lookup as case 21 but over movement labels; the cast to Map<*, *> lets a
                // String key index the map whatever its declared key type.
                val label = (WmsMovementTypes.movementLabels as Map<*, *>)[key]
                return "\u201c${label ?: key}\u201d"
            }
            24 -> {
                return (p1 as IncomingWebhookLog).id
            }
            25 -> {
                return (p1 as IncomingWebhook).id
            }
            26 -> {
                return DistOrgMember.initialOf(p1 as String)
            }
            27 -> {
                // Turns a set of ids into JSON through ObraRelViewModel; the else branch repeats
                // this call.
                return ObraRelViewModel.idsToJson(p1 as Set<String>)
            }
            28 -> {
                return (p1 as ObraRelRule).id
            }
            else -> {
                return ObraRelViewModel.idsToJson(p1 as Set<String>)
            }
        }
    }
}
