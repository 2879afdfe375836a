/*
 * Function object that renders part of an onboarding profile chosen by index: 0 and 1 hand the
 * response to OnboardingScreens.ProfileContent and ProfileSummary, while any other index builds a
 * summary inline. The inline path emits a header row with a title and an optional warning-count
 * badge. It then adds optional niche and model lines, a capabilities bullet list and a box listing
 * each warning, each part appearing only when its data is present. Each layout node follows the
 * same fixed sequence of composer calls. Every composer.W is paired with a later composer.q(false)
 * and every composer.a0() with a later composer.q(true), so their order must be kept.
 */
package onboarding

import androidx.compose.ui.text.font.FontWeight
import C0.p_2
import I5.D7_2
import I5.e6_2
import V0.K_2
import app.albetro.feature.onboarding.OnboardingProfileResponse
import g0.s_2
import g0.t0_2
import g0.w0
import g0.z_2
import outline.Outlines
import spacing.Spacing
import app.albetro.theme.AppColors
import app.albetro.ui4.OnboardingScreens
import app.ui.d4_2
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement

/**
 * index is fixed at construction, and response is only read, never changed.
 */
class ProfileSummaryLambda(
    val response: OnboardingProfileResponse,
    val index: Int,
) : Function3<Any, p_2, Int, Unit> {
    /**
     * The item argument is never read, so the output depends only on response, index and changed.
     */
    override fun invoke(item: Any, composer: p_2, changed: Int) {
        when (index) {
            0 -> {
                // The skip branch needs changed masked by 0x11 to equal 16 and composer.D() to be
                // true. For example, changed 16 or 18 qualifies but 17 does not.
                if ((changed and 0x11) == 16 && composer.D()) composer.Q()
                else OnboardingScreens.ProfileContent(response, composer, 0)
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.D()) composer.Q()
                else OnboardingScreens.ProfileSummary(response, composer, 0)
            }
            else -> {
                // Same check as the other branches; the inline layout below runs whenever the
                // check fails.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Every size, shape and spacing modifier below is built from this base value.
                    val wmod = O0.n_2.Y
                    // Header row: title, flexible spacer and warning count badge
                    val rowPolicy = t0_2.b(Arrangement.Start, O0.b_2.j0, composer, 48)
                    // This hash is captured before the node is emitted and compared below with
                    // composer.M() to decide whether updateKeyHash runs.
                    val rowKeyHash = composer.P
                    val rowLocals = composer.n()
                    val rowModifier = O0.a_2.d(composer, wmod)
                    val nodeFactory = m1.j_2.b
                    composer.a0()
                    // The same choice on composer.O recurs for the badge box and the warnings
                    // column.
                    if (composer.O) composer.m(nodeFactory) else composer.j0()
                    val setMeasurePolicy = m1.j_2.f
                    // The four setter objects fetched for the row are reused by the badge box, so
                    // both nodes apply them in the same order.
                    C0.d_2.Y(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = m1.j_2.e
                    C0.d_2.Y(composer, rowLocals, setLocals)
                    val setKeyHash = m1.j_2.g
                    // updateKeyHash runs when composer.O is true or composer.M() differs from the
                    // captured hash. An unchanged hash on a later pass skips it.
                    if (composer.O || composer.M() != rowKeyHash) {
                        Outlines.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = m1.j_2.d
                    C0.d_2.Y(composer, rowModifier, setModifier)
                    val fontWeight = FontWeight.SemiBold
                    // The title and the Capacidades label share the SemiBold fontWeight and the
                    // same trailing arguments.
                    d4_2.b(
                        "Perfil detectado", null, AppColors.titleText, e6_2.h(14), null, fontWeight, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026,
                    )
                    // Placed between the title and the badge, so the badge is always the row's
                    // last child.
                    g0.f_2.b(composer, w0.a.b(wmod, 1.0f, true))
                    // A null warnings list is treated as empty, which suppresses both the badge
                    // and the warning box.
                    val warnings = response.warnings ?: emptyList()
                    // The group is opened even when the list is empty and closed by the q(false)
                    // after the if, so every path makes the same number of calls.
                    composer.W(-1844832225)
                    val rectangle = K_2.a
                    // The badge shows only the count, e.g. three warnings give "⚠️ 3".
                    if (warnings.isNotEmpty()) {
                        val modifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.a_2.b(
                                D7_2.a(wmod, CircleShape),
                                AppColors.warningBackground,
                                rectangle,
                            ),
                            8f,
                            3f,
                        )
                        // The badge box takes its own key hash, locals and modifier but reuses the
                        // row's nodeFactory and setters.
                        val boxPolicy = s_2.e(O0.b_2.Y, false)
                        val boxKeyHash = composer.P
                        val boxLocals = composer.n()
                        val boxModifier = O0.a_2.d(composer, modifier)
                        composer.a0()
                        if (composer.O) composer.m(nodeFactory) else composer.j0()
                        C0.d_2.Y(composer, boxPolicy, setMeasurePolicy)
                        C0.d_2.Y(composer, boxLocals, setLocals)
                        if (composer.O || composer.M() != boxKeyHash) {
                            Outlines.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                        }
                        C0.d_2.Y(composer, boxModifier, setModifier)
                        d4_2.b(
                            "⚠️ ${warnings.size}", null, AppColors.warningText, e6_2.h(11), null, fontWeight, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026,
                        )
                        // This q(true) pairs with the badge's a0(). The next q(false) pairs with
                        // W(-1844832225), and the q(true) after that pairs with the row's a0().
                        composer.q(true)
                    }
                    composer.q(false)
                    composer.q(true)
                    // A null niche or niche name omits both the 10f spacer and the Setor line.
                    val nicheName = response.niche?.name
                    composer.W(-408985501)
                    nicheName?.let {
                        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(wmod, 10f))
                        OnboardingScreens.LabeledValue("Setor", it, composer, 6)
                    }
                    composer.q(false)
                    val modelName = response.primaryModel?.name
                    composer.W(-408981446)
                    modelName?.let {
                        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(wmod, 8f))
                        // A missing emoji leaves a leading space that trim removes, so a model
                        // named Foo without emoji shows "Foo" rather than " Foo".
                        val emoji = response.primaryModel?.iconEmoji ?: ""
                        OnboardingScreens.LabeledValue("Modelo", "$emoji $it".trim(), composer, 6)
                    }
                    composer.q(false)
                    // Null capabilities count as empty, which skips the label, the spacer and the
                    // list together.
                    val capabilities = response.capabilities ?: emptyList()
                    composer.W(-408974779)
                    if (capabilities.isNotEmpty()) {
                        val labelSize = Spacing.spacedTextSize(wmod, 10f, composer, 11)
                        d4_2.b(
                            "Capacidades", null, AppColors.sectionLabel, labelSize, null, fontWeight, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026,
                        )
                        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(wmod, 6f))
                        // Each capability is formatted like the model line (emoji, space, name,
                        // trimmed), one string per entry, in list order.
                        OnboardingScreens.BulletList(
                            capabilities.map { cap ->
                                val emoji = cap.iconEmoji ?: ""
                                "$emoji ${cap.name}".trim()
                            },
                            AppColors.primary,
                            AppColors.muted,
                            composer,
                            432,
                        )
                    }
                    composer.q(false)
                    // This repeats the badge's emptiness test on the same list, so the badge and
                    // the full list always appear together.
                    if (warnings.isNotEmpty()) {
                        // Full-width box listing every warning
                        val gap = 10f
                        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(wmod, gap))
                        // gap serves both as the spacer height above the box and as the last
                        // argument to layout.a_2.k.
                        val modifier = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.a_2.b(
                                D7_2.a(
                                    androidx.compose.foundation.layout.c_2.e(wmod, 1.0f),
                                    RoundedCornerShape(8f.dp),
                                ),
                                AppColors.warningBackground,
                                rectangle,
                            ),
                            gap,
                        )
                        // Same node sequence as the row and the badge, but the setters are read
                        // again from m1.j_2 instead of reusing the row's variables.
                        val columnPolicy = z_2.a(g0.n_2.h(4f), O0.b_2.l0, composer, 6)
                        val columnKeyHash = composer.P
                        val columnLocals = composer.n()
                        val columnModifier = O0.a_2.d(composer, modifier)
                        val columnFactory = m1.j_2.b
                        composer.a0()
                        if (composer.O) composer.m(columnFactory) else composer.j0()
                        C0.d_2.Y(composer, columnPolicy, m1.j_2.f)
                        C0.d_2.Y(composer, columnLocals, m1.j_2.e)
                        val columnSetKeyHash = m1.j_2.g
                        if (composer.O || composer.M() != columnKeyHash) {
                            Outlines.updateKeyHash(columnKeyHash, composer, columnKeyHash, columnSetKeyHash)
                        }
                        C0.d_2.Y(composer, columnModifier, m1.j_2.d)
                        composer.W(-1844786925)
                        // Prints one line per warning in list order, e.g. ["a","b"] gives "⚠️ a"
                        // and "⚠️ b". These lines pass no fontWeight, unlike the title and the
                        // badge.
                        warnings.forEach { w ->
                            d4_2.b(
                                "⚠️ $w", null, AppColors.warningText, e6_2.h(11), null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058,
                            )
                        }
                        // q(false) pairs with W(-1844786925), and the q(true) below pairs with the
                        // column's a0().
                        composer.q(false)
                        composer.q(true)
                    }
                }
            }
        }
    }
}
