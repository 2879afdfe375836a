/*
 * Bundles many small one-argument lambdas into one class. The index given to the constructor picks
 * a branch, and invoke casts its argument to the type that branch expects. Depending on the
 * branch, it returns a display string, a list key, a changed conversation copy, a Compose content
 * transition or a grid span. A caller that passes any other type gets a ClassCastException from
 * the cast.
 */
package app.storefront.hero

import app.albetro.feature.alravio.FreightTableSummary
import app.albetro.feature.inbox.ServerConversation
import app.albetro.feature.instagram.InstagramAmbassador
import app.albetro.feature.instagram.InstagramPost
import app.albetro.feature.instagram.InstagramScheduledPost
import app.albetro.feature.instagram.InstagramTopPost
import app.albetro.feature.tags.ServerTag
import app.albetro.feature.team.OrgMember
import app.albetro.feature.team.OrganizationInvite
import app.albetro.feature.team.TeamGroup
import app.albetro.feature.tracking.TrackingVisitor
import app.albetro.feature.transmissionfeed.FeedTransmissionEntry
import app.albetro.feature.selratia.WavePickBin
import app.albetro.feature.selratia.WavePickWave
import app.albetro.format.formatDecimal
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.grid.GridItemSpan
import java.util.Locale

/**
 * caseIndex is fixed when the object is created. Any value outside 0 to 26 reaches the else
 * branch, which ignores the argument and returns Unit.
 */
public class ListItemMapper(public val caseIndex: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        return when (this.caseIndex) {
            0 -> ((p1 as String) + "  \u2192")
            1 -> (p1 as String).uppercase(Locale.ROOT)
            // A blank or whitespace-only string is replaced by the fixed Portuguese placeholder
            // title. Any other string is returned unchanged.
            2 -> (p1 as String).ifBlank { "Título de Seção" }
            3 -> (p1 as String).uppercase(Locale.ROOT)
            4 -> ((p1 as String) + "  \u203A")
            5 -> (p1 as FreightTableSummary).id
            6 -> (p1 as ServerTag).idValue
            7 -> "team-${(p1 as TeamGroup).id}"
            8 -> "invite-${(p1 as OrganizationInvite).id}"
            9 -> "member-${(p1 as OrgMember).id}"
            // Ignores its argument. The new content fades in over 220 ms while the old content
            // fades out over 160 ms.
            10 -> fadeIn(tween(220)).togetherWith(fadeOut(tween(160)))
            11 -> (p1 as app.albetro.feature.inbox.OrgMember).id
            12 -> (p1 as ServerConversation).id
            13 -> "member-${(p1 as app.albetro.feature.inbox.OrgMember).id}"
            // Returns a copy with unreadCount set to 0 and archived cleared. Case 44 instead sets
            // only archived.
            14 -> (p1 as ServerConversation).copy(unreadCount = 0, archived = false)
            15 -> (p1 as ServerConversation).copy(archived = true)
            16 -> (p1 as TrackingVisitor).visitorId
            17 -> (p1 as InstagramScheduledPost).id
            // Expects an IndexedValue wrapping a top post. The index is ignored and only the
            // shortcode is used.
            18 -> ((p1 as IndexedValue<*>).value as InstagramTopPost).shortcode
            19 -> (p1 as InstagramAmbassador).id
            // Cases 20 and 21 both ignore the argument and make the item span 3 grid columns.
            20 -> GridItemSpan(3)
            21 -> GridItemSpan(3)
            22 -> (p1 as InstagramPost).id
            23 -> ("\u2022 ".plus(p1 as String))
            24 -> (p1 as FeedTransmissionEntry).id
            25 -> (p1 as WavePickWave).sku
            // A null label is shown as a dash. The quantity goes through formatDecimal with
            // pattern "0" and is placed in parentheses.
            26 -> "${(p1 as WavePickBin).label ?: "—"} (${formatDecimal("0", (p1 as WavePickBin).qty)})"
            else -> Unit
        }
    }
}
