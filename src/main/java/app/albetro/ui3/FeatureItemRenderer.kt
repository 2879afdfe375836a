/*
 * Draws one row, tile or chip of a lazy list or grid, chosen by the fixed kind given at
 * construction. invoke receives four untyped arguments: a scope, a position used as an index into
 * items, a state object and an Int of flags. Each branch casts the item at that index to the type
 * its kind expects and reads or passes on the shared selection holder. Most branches cache a click
 * action through the state object and hand it to a composable. Kinds 11 to 13 go to private
 * helpers, and every kind outside 0 to 13 falls to the visitor branch.
 */
package app.albetro.ui3

import app.albetro.feature.ai.AiImageProvider
import app.albetro.feature.ai.BannerRecentInput
import app.albetro.feature.despacho.DispatchManifest
import app.albetro.feature.marketing.Coupon
import app.albetro.feature.marketing.MediaAsset
import app.albetro.feature.brivotra.FulfillmentBatch
import app.albetro.feature.receiving.ReceivingListItem
import app.albetro.feature.tags.ServerTag
import app.albetro.feature.team.OrgMember
import app.albetro.feature.tracking.TrackingVisitor
import app.tags.TagPriorityDefaults
import app.albetro.theme.AppColors
import app.albetro.ui4.CouponScreens
import app.albetro.ui4.ManifestCard
import app.albetro.ui4.BrivoTraScreens
import app.albetro.ui4.TeamComposables
import app.albetro.ui4.TrackingUi
import app.albetro.ui5.ActionLambda
import app.albetro.ui5.ToggleSetAction
import app.pelverix.ui.ReceivingListRow
import app.checklist.ui.MlCancelReason
import app.checklist.ui.StateSetAction
import actions.StateUpdateAction
import ai.chat.AiImageUi
import ai.chat.CopyFieldToStateAction
import ai.chat.RecentInputToggleAction
import ai.chat.SelectableTab
import ai.chat.SetStringStateAction
import ai.chat.Shortcut
import storefront.StorefrontActionLambda
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle

/** Item content for lazy lists and grids; [kind] selects which item is drawn. */
@Suppress("UNCHECKED_CAST")
class FeatureItemRenderer(
    @JvmField val items: List<Any>,
    @JvmField val selection: C0.e0_2<Any?>,
    @JvmField val kind: Int,
) : Lambda<Any>(4),
    (Any?, Any?, Any?, Any?) -> Any {
    /**
     * Dispatches once per call on kind, which never changes for an instance, so one renderer
     * always draws a single item type. Every branch returns Unit. position must be a Number and
     * composer a C0.p_2, or the casts throw ClassCastException. An index outside items throws
     * IndexOutOfBoundsException. Each branch casts its element without checking first, so items
     * must hold only the type that matches kind.
     */
    override fun invoke(
        scope: Any?,
        position: Any?,
        composer: Any?,
        flags: Any?,
    ): Any =
        when (kind) {
            // Kind 0 draws a Coupon card whose click action receives the coupon, the number 12 and
            // selection.
            0 -> {
                // The position argument becomes the list index. A Long or Double position would be
                // truncated by toInt.
                val index = (position as Number).toInt()
                val state = composer as C0.p_2
                val changed = (flags as Number).toInt()
                var tag = changed
                // The scope is checked only when bits 2 and 4 of the incoming flags are both
                // clear. It then adds 4 if state.g(scope) returns true and 2 if it returns false.
                // The next line does the same for the index, using bits 16 and 32.
                if (changed and 6 == 0) tag = changed or if (state.g(scope as h0.b_2)) 4 else 2
                if (changed and 0x30 == 0) tag = tag or if (state.e(index)) 32 else 16
                // Worked example: for flags 0x80 with both checks false, tag becomes 0x80|2|16 =
                // 0x92, so state.D() is consulted. If only the scope check is true, tag is 0x94,
                // which masks to 0x90, so the item is drawn. Flags of 0 give 0x12 and always draw.
                // Only state.Q() runs on the first path.
                if ((tag and 0x93) == 0x92 && state.D()) {
                    state.Q()
                } else {
                    // Only the element at this index is read. The cast fails if items holds
                    // another type at this position.
                    val coupon = items[index] as Coupon
                    state.W(1781433258)
                    state.W(196013757)
                    val cacheInvalid = state.g(coupon)
                    var cacheFunction = state.M()
                    // The action from state.M() is reused unless state.g(coupon) reports true or
                    // the stored value is identical to C0.l_2.a. In either of those cases a new
                    // action is built and given to state.g0.
                    if (cacheInvalid || cacheFunction === C0.l_2.a) {
                        // The literal 12 is passed through unchanged. Other kinds pass other
                        // numbers to the same action classes, and each branch keeps its own.
                        cacheFunction = StateUpdateAction(coupon, 12, selection)
                        state.g0(cacheFunction)
                    }
                    // The cached value is cast back to a no-argument function. Whatever is stored
                    // here must therefore be callable that way.
                    val onClick = cacheFunction as () -> Unit
                    // Each state.W call in this file is matched by a later state.q(false), or by
                    // t0.a_2.b in the branches that open a node with state.a0. Adding or removing
                    // one without its partner breaks this pairing.
                    state.q(false)
                    CouponScreens.CouponCard(coupon, onClick, state, 0)
                    state.q(false)
                }
                Unit
            }

            // Kind 1 draws a MediaAsset tile. Unlike kind 0, it casts scope to i0.l_2 and checks
            // the asset with state.i instead of state.g.
            1 -> {
                val index = (position as Number).toInt()
                val state = composer as C0.p_2
                val changed = (flags as Number).toInt()
                var tag = changed
                if (changed and 6 == 0) tag = changed or if (state.g(scope as i0.l_2)) 4 else 2
                if (changed and 0x30 == 0) tag = tag or if (state.e(index)) 32 else 16
                if ((tag and 0x93) == 0x92 && state.D()) {
                    state.Q()
                } else {
                    val asset = items[index] as MediaAsset
                    state.W(1422148189)
                    state.W(-2032333707)
                    val cacheInvalid = state.i(asset)
                    var cacheFunction = state.M()
                    if (cacheInvalid || cacheFunction === C0.l_2.a) {
                        // The asset, the number 17 and selection go into the click action.
                        cacheFunction = StateUpdateAction(asset, 17, selection)
                        state.g0(cacheFunction)
                    }
                    val onClick = cacheFunction as () -> Unit
                    state.q(false)
                    MediaLibraryScreens.MediaAssetTile(asset, onClick, state, 0)
                    state.q(false)
                }
                Unit
            }

            // Kind 2 draws a radio-style row for an MlCancelReason. selection must hold an
            // MlCancelReason or null.
            2 -> {
                val index = (position as Number).toInt()
                val state = composer as C0.p_2
                val changed = (flags as Number).toInt()
                var tag = changed
                if (changed and 6 == 0) tag = changed or if (state.g(scope as h0.b_2)) 4 else 2
                if (changed and 0x30 == 0) tag = tag or if (state.e(index)) 32 else 16
                if ((tag and 0x93) == 0x92 && state.D()) {
                    state.Q()
                } else {
                    val reason = items[index] as MlCancelReason
                    state.W(1841875606)
                    // The row is full width, with 1f passed to c_2.e, and shaped with 8dp rounded
                    // corners before it is made clickable.
                    val optionShape = RoundedCornerShape(8f.dp)
                    val optionModifier = I5.D7_2.a(androidx.compose.foundation.layout.c_2.e(O0.n_2.Y, 1f), optionShape)
                    state.W(-1048959591)
                    val cacheInvalid = state.g(reason)
                    var cacheFunction = state.M()
                    if (cacheInvalid || cacheFunction === C0.l_2.a) {
                        // The row click builds StateSetAction with 0. The radio control further
                        // down builds the same class with 1, so the two targets are given
                        // different actions.
                        cacheFunction = StateSetAction(reason, selection, 0)
                        state.g0(cacheFunction)
                    }
                    val onRowClick = cacheFunction as () -> Unit
                    state.q(false)
                    // The clickable wraps the shaped modifier, so the click area follows the
                    // rounded row. The 0f and 6f values are applied after that.
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(optionModifier, false, null, onRowClick, 7), 0f, 6f, 1)
                    val boxPolicy = g0.t0_2.b(Arrangement.Start, O0.b_2.j0, state, 48)
                    val frozenKeyHash = state.P
                    val compositionContext = state.n()
                    val mergedModifier = O0.a_2.d(state, rowModifier)
                    val constructor = m1.j_2.b
                    // A layout node is opened here with state.a0, then given its policy, context,
                    // key hash and modifier through C0.d_2.Y. Kinds 4, 5, 6, 10 and 12 repeat the
                    // same steps in the same order.
                    state.a0()
                    if (state.O) state.m(constructor) else state.j0()
                    C0.d_2.Y(state, boxPolicy, m1.j_2.f)
                    C0.d_2.Y(state, compositionContext, m1.j_2.e)
                    val setCompositeKeyHash = m1.j_2.g
                    // The key hash step runs only when state.O is true or state.M() differs from
                    // the value read from state.P.
                    if (state.O || state.M() != frozenKeyHash) Y2.b_2.w(frozenKeyHash, state, frozenKeyHash, setCompositeKeyHash)
                    val setModifier = m1.j_2.d
                    C0.d_2.Y(state, mergedModifier, setModifier)
                    // Equality goes through MlCancelReason's equals. A null selection therefore
                    // leaves every row unselected.
                    val selected = (selection.value as MlCancelReason?) == reason
                    state.W(-535954824)
                    val cacheIncluded = state.g(reason)
                    var cacheFunction2 = state.M()
                    // Only the reason is checked here. selection is a fixed field and is not part
                    // of the check.
                    if (cacheIncluded || cacheFunction2 === C0.l_2.a) {
                        cacheFunction2 = StateSetAction(reason, selection, 1)
                        state.g0(cacheFunction2)
                    }
                    val onRadioClick = cacheFunction2 as () -> Unit
                    state.q(false)
                    // The radio control receives the selection result and its own click action, so
                    // clicking either the row or the control triggers an action for this reason.
                    y0.q2_2.a(selected, onRadioClick, null, false, null, null, state, 0, 60)
                    // The label is drawn in AppColors.textPrimary with the size from
                    // I5.e6_2.h(13).
                    y0.d4_2.b(reason.label, null, AppColors.textPrimary, I5.e6_2.h(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, state, 3456, 0, 131058)
                    // state.q(true) matches the node opened with state.a0, and the q(false) after
                    // it matches the W(1841875606) at the start of the branch.
                    state.q(true)
                    state.q(false)
                }
                Unit
            }

            // Kind 3 draws a FulfillmentBatch card whose click action receives the batch, 29 and
            // selection.
            3 -> {
                val index = (position as Number).toInt()
                val state = composer as C0.p_2
                val changed = (flags as Number).toInt()
                var tag = changed
                if (changed and 6 == 0) tag = changed or if (state.g(scope as h0.b_2)) 4 else 2
                if (changed and 0x30 == 0) tag = tag or if (state.e(index)) 32 else 16
                if ((tag and 0x93) == 0x92 && state.D()) {
                    state.Q()
                } else {
                    val batch = items[index] as FulfillmentBatch
                    state.W(1794061421)
                    state.W(1166251978)
                    val cacheInvalid = state.g(batch)
                    var cacheFunction = state.M()
                    if (cacheInvalid || cacheFunction === C0.l_2.a) {
                        cacheFunction = StateUpdateAction(batch, 29, selection)
                        state.g0(cacheFunction)
                    }
                    val onClick = cacheFunction as () -> Unit
                    state.q(false)
                    BrivoTraScreens.BatchCard(batch, onClick, state, 0)
                    state.q(false)
                }
                Unit
            }

            // Kind 4 draws a selectable tag chip with a color swatch, its name and a check mark
            // when selected.
            4 -> {
                val index = (position as Number).toInt()
                val state = composer as C0.p_2
                val changed = (flags as Number).toInt()
                var tag = changed
                // Testing tag instead of changed gives the same result, because tag equals changed
                // at this point. On the next line, the bits added by the first step (2 or 4) never
                // overlap 0x30.
                if (tag and 6 == 0) tag = tag or if (state.g(scope as h0.b_2)) 4 else 2
                if (tag and 0x30 == 0) tag = tag or if (state.e(index)) 32 else 16
                if ((tag and 0x93) == 0x92 && state.D()) {
                    state.Q()
                } else {
                    val section = items[index] as ServerTag
                    state.W(79939041)
                    val sectionId = section.id
                    // A tag with a null id draws nothing. The branch then only calls
                    // state.q(false), which matches the W(79939041) above.
                    if (sectionId != null) {
                        // selection must hold a Set of Int ids. The cast is unchecked, so a set of
                        // another element type only fails at contains or later.
                        val checked = (selection.value as Set<Int>).contains(sectionId)
                        val fullWidth = androidx.compose.foundation.layout.c_2.e(O0.n_2.Y, 1f)
                        // One value, 10f, sets both the chip's corner radius and the swatch size
                        // at the swatch line. Changing it changes both.
                        val cornerSize = 10f
                        val chipModifier = I5.D7_2.a(fullWidth, RoundedCornerShape(cornerSize.dp))
                        state.W(-690151207)
                        // The action receives checked and sectionId at construction. Both are
                        // therefore checked here, so a changed selection state or id builds a
                        // fresh toggle instead of reusing one that holds old values.
                        val cacheInvalid = state.h(checked) or state.e(sectionId)
                        var cacheFunction = state.M()
                        if (cacheInvalid || cacheFunction === C0.l_2.a) {
                            cacheFunction = ToggleSetAction(checked, sectionId, selection)
                            state.g0(cacheFunction)
                        }
                        val onToggle = cacheFunction as () -> Unit
                        state.q(false)
                        // The clickable is applied to the shaped chip modifier, and the 6f and 9f
                        // values follow it.
                        val rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(chipModifier, false, null, onToggle, 7), 6f, 9f)
                        val centerPolicy = g0.t0_2.b(Arrangement.Start, O0.b_2.j0, state, 48)
                        val frozenKeyHash = state.P
                        val compositionContext = state.n()
                        val mergedModifier = O0.a_2.d(state, rowModifier)
                        val constructor = m1.j_2.b
                        state.a0()
                        if (state.O) state.m(constructor) else state.j0()
                        C0.d_2.Y(state, centerPolicy, m1.j_2.f)
                        C0.d_2.Y(state, compositionContext, m1.j_2.e)
                        val setCompositeKeyHash = m1.j_2.g
                        if (state.O || state.M() != frozenKeyHash) Y2.b_2.w(frozenKeyHash, state, frozenKeyHash, setCompositeKeyHash)
                        val setModifier = m1.j_2.d
                        C0.d_2.Y(state, mergedModifier, setModifier)
                        val columnScope = g0.w0.a
                        // Tag color comes as "#RRGGBB"; anything shorter or unparsable falls back to the neutral color.
                        val parsedColor: V0.t_2? =
                            try {
                                // The color is parsed only when section.color is non-null. Any
                                // exception inside the try, from toInt or from the V0 calls,
                                // becomes null.
                                val hex = section.color
                                if (hex != null) {
                                    val normalized = hex.removePrefix("#")
                                    // Worked example: "#ABC" becomes "ABC", length 3, which is
                                    // under 6, so the result is null. "#11223344" passes the
                                    // check, but only its first six digits are read.
                                    val hexValue = if (normalized.length < 6) null else normalized
                                    if (hexValue != null) {
                                        // Worked example: "#1A2B3C" gives red 26, green 43 and
                                        // blue 60. A non-hex pair such as "GG" makes toInt(16)
                                        // throw NumberFormatException, which the catch turns into
                                        // null.
                                        val red = hexValue.substring(0, 2).toInt(16)
                                        val green = hexValue.substring(2, 4).toInt(16)
                                        val blue = hexValue.substring(4, 6).toInt(16)
                                        V0.t_2(V0.K_2.e(red, green, blue))
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }
                            } catch (e: Throwable) {
                                null
                            }
                        // Reads field a of the parsed value, or uses AppColors.neutral when
                        // parsing produced null.
                        val accentColor = parsedColor?.a ?: AppColors.neutral
                        val swatchModifier = I5.D7_2.a(androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, cornerSize), CircleShape)
                        // The swatch is a circle of size cornerSize filled with the accent color.
                        g0.s_2.a(androidx.compose.foundation.a_2.b(swatchModifier, accentColor, V0.K_2.a), state, 0)
                        // Leaves a fixed 8f gap between the swatch and the name.
                        g0.f_2.b(state, androidx.compose.foundation.layout.c_2.q(O0.n_2.Y, 8f))
                        // The name gets weight 1f with true, which pushes the optional check icon
                        // to the row's end.
                        val textModifier = columnScope.b(O0.n_2.Y, 1f, true)
                        // A null name is shown as an em dash instead of being left blank.
                        y0.d4_2.b(section.name ?: "—", textModifier, 0L, I5.e6_2.h(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, state, 3072, 0, 131060)
                        state.W(319804552)
                        // The check icon appears only when the id is in the selected set. It is
                        // 18f in size and tinted with AppColors.accent.
                        if (checked) {
                            val selectedIcon = Icons.Filled.Check
                            val checkedColor = AppColors.accent
                            app.ui.T0_2.a(selectedIcon, null, androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, 18f), checkedColor, state, 3504, 0)
                        }
                        // This single call stands in for the q calls that the other node branches
                        // make by hand after their content.
                        t0.a_2.b(state, false, true, false)
                    } else {
                        state.q(false)
                    }
                }
                Unit
            }

            // Kind 5 draws a shortcut chip without an accessibility description. Kind 10 is the
            // variant with one.
            5 -> {
                val index = (position as Number).toInt()
                val state = composer as C0.p_2
                val changed = (flags as Number).toInt()
                var tag = changed
                if (tag and 6 == 0) tag = tag or if (state.g(scope as h0.b_2)) 4 else 2
                if (tag and 0x30 == 0) tag = tag or if (state.e(index)) 32 else 16
                if ((tag and 0x93) == 0x92 && state.D()) {
                    state.Q()
                } else {
                    val shortcut = items[index] as Shortcut
                    state.W(-1590073974)
                    val chipShape = RoundedCornerShape(14f.dp)
                    val rowModifier = I5.D7_2.a(O0.n_2.Y, chipShape)
                    val imageDefaults = AiImageUi.defaults
                    // The selection is compared with shortcut.text, not the label shown on the
                    // chip. Two shortcuts with equal text are therefore highlighted together.
                    val chipColor = if ((selection.value as String?) == shortcut.text) AppColors.primaryContainer else AppColors.surfaceVariant
                    val backgroundModifier = androidx.compose.foundation.a_2.b(rowModifier, chipColor, V0.K_2.a)
                    state.W(2026925454)
                    // Both selection and shortcut are checked. The action receives both, and the
                    // color above depends on selection.
                    val cacheInvalid = state.g(selection) or state.g(shortcut)
                    var cacheFunction = state.M()
                    if (cacheInvalid || cacheFunction === C0.l_2.a) {
                        // CopyFieldToStateAction gets 0 here and 1 in kind 10, so the two chip
                        // variants pass different numbers to the same class.
                        cacheFunction = CopyFieldToStateAction(shortcut, selection, 0)
                        state.g0(cacheFunction)
                    }
                    val onClick = cacheFunction as () -> Unit
                    state.q(false)
                    // The click sits on the colored, rounded modifier. The 12f and 6f values are
                    // applied outside it.
                    val padded = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(backgroundModifier, false, null, onClick, 7), 12f, 6f)
                    val centerPolicy = g0.s_2.e(O0.b_2.Y, false)
                    val frozenKeyHash = state.P
                    val compositionContext = state.n()
                    val mergedModifier = O0.a_2.d(state, padded)
                    val constructor = m1.j_2.b
                    state.a0()
                    if (state.O) state.m(constructor) else state.j0()
                    C0.d_2.Y(state, centerPolicy, m1.j_2.f)
                    C0.d_2.Y(state, compositionContext, m1.j_2.e)
                    val setCompositeKeyHash = m1.j_2.g
                    if (state.O || state.M() != frozenKeyHash) Y2.b_2.w(frozenKeyHash, state, frozenKeyHash, setCompositeKeyHash)
                    val setModifier = m1.j_2.d
                    C0.d_2.Y(state, mergedModifier, setModifier)
                    val fontSize = I5.e6_2.h(12)
                    // The same text comparison as the chip color runs again to pick the label
                    // color: AppColors.primary when selected, otherwise AppColors.textSecondary.
                    val selectedColor = if ((selection.value as String?) == shortcut.text) AppColors.primary else AppColors.textSecondary
                    y0.d4_2.b(shortcut.label, null, selectedColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, state, 3072, 0, 131058)
                    state.q(true)
                    state.q(false)
                }
                Unit
            }

            // Kind 6 draws a 64f square thumbnail of a recent banner input, with a check overlay
            // when its url is selected.
            6 -> {
                val index = (position as Number).toInt()
                val state = composer as C0.p_2
                val changed = (flags as Number).toInt()
                var tag = changed
                if (tag and 6 == 0) tag = tag or if (state.g(scope as h0.b_2)) 4 else 2
                if (tag and 0x30 == 0) tag = tag or if (state.e(index)) 32 else 16
                if ((tag and 0x93) == 0x92 && state.D()) {
                    state.Q()
                } else {
                    val recent = items[index] as BannerRecentInput
                    state.W(489923000)
                    // selection must hold a Set of url strings. Membership is by exact string
                    // equality with recent.url.
                    val checked = (selection.value as Set<String>).contains(recent.url)
                    val selectedModifier = androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, 64f)
                    state.W(-676929358)
                    // checked is part of the check because RecentInputToggleAction receives it at
                    // construction. Without it, a click after the selection changed would reach an
                    // action holding the earlier value.
                    val cacheInvalid = state.g(selection) or state.h(checked) or state.i(recent)
                    var cacheFunction = state.M()
                    if (cacheInvalid || cacheFunction === C0.l_2.a) {
                        cacheFunction = RecentInputToggleAction(0, recent, selection, checked)
                        state.g0(cacheFunction)
                    }
                    val selectAction = cacheFunction as () -> Unit
                    state.q(false)
                    val clickModifier = androidx.compose.foundation.a_2.f(selectedModifier, false, null, selectAction, 7)
                    val centerPolicy = g0.s_2.e(O0.b_2.Y, false)
                    val frozenKeyHash = state.P
                    val compositionContext = state.n()
                    val mergedModifier = O0.a_2.d(state, clickModifier)
                    val constructor = m1.j_2.b
                    state.a0()
                    if (state.O) state.m(constructor) else state.j0()
                    C0.d_2.Y(state, centerPolicy, m1.j_2.f)
                    C0.d_2.Y(state, compositionContext, m1.j_2.e)
                    val setCompositeKeyHash = m1.j_2.g
                    if (state.O || state.M() != frozenKeyHash) Y2.b_2.w(frozenKeyHash, state, frozenKeyHash, setCompositeKeyHash)
                    val setModifier = m1.j_2.d
                    C0.d_2.Y(state, mergedModifier, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // The stored url is passed through AiImageUi.resolveImageUrl before it reaches
                    // the image call, instead of being used directly.
                    val imageModel = AiImageUi.resolveImageUrl(recent.url)
                    val contentScale = k1.i_2.a
                    // The thumbnail is clipped to 10dp rounded corners and given an
                    // AppColors.surfaceVariant background behind the image.
                    val thumbModifier = I5.D7_2.a(androidx.compose.foundation.layout.c_2.c, RoundedCornerShape(10f.dp))
                    val thumbColor = AppColors.surfaceVariant
                    J4.q_2.c(imageModel, null, androidx.compose.foundation.a_2.b(thumbModifier, thumbColor, V0.K_2.a), contentScale, state, 1572912, 4024)
                    state.W(642569580)
                    // The check overlay is drawn only for selected inputs, after the image, so it
                    // sits on top of it.
                    if (checked) {
                        val checkedIcon = Icons.Filled.CheckCircle
                        val checkedTint = AppColors.primary
                        // boxScope.a places the icon at O0.b_2.b0 within the box. It is then sized
                        // to 16f and given a circular background of V0.t_2.d behind the
                        // AppColors.primary tint.
                        val boxModifier = boxScope.a(O0.n_2.Y, O0.b_2.b0)
                        val checkedModifier = androidx.compose.foundation.layout.c_2.m(boxModifier, 16f)
                        val indicatorShape = CircleShape
                        val indicatorModifier = androidx.compose.foundation.a_2.b(checkedModifier, V0.t_2.d, indicatorShape)
                        app.ui.T0_2.a(checkedIcon, null, indicatorModifier, checkedTint, state, 3120, 0)
                    }
                    t0.a_2.b(state, false, true, false)
                }
                Unit
            }

            // Kind 7 treats each item as a plain String url and draws it as a selectable tab
            // labelled with the url itself.
            7 -> {
                val index = (position as Number).toInt()
                val state = composer as C0.p_2
                val changed = (flags as Number).toInt()
                var tag = changed
                if (changed and 6 == 0) tag = changed or if (state.g(scope as h0.b_2)) 4 else 2
                if (changed and 0x30 == 0) tag = tag or if (state.e(index)) 32 else 16
                if ((tag and 0x93) == 0x92 && state.D()) {
                    state.Q()
                } else {
                    val url = items[index] as String
                    state.W(495085864)
                    // A null selection matches no url, because the item is cast to a non-null
                    // String.
                    val selected = url == selection.value as String?
                    state.W(-676764475)
                    val cacheInvalid = state.g(selection) or state.g(url)
                    var cacheFunction = state.M()
                    if (cacheInvalid || cacheFunction === C0.l_2.a) {
                        // SetStringStateAction gets 0 here. renderStringOption builds the same
                        // class with 1.
                        cacheFunction = SetStringStateAction(url, selection, 0)
                        state.g0(cacheFunction)
                    }
                    val onSelect = cacheFunction as () -> Unit
                    state.q(false)
                    SelectableTab(0, state, url, onSelect, selected)
                    state.q(false)
                }
                Unit
            }

            // Kind 8 draws an AiImageProvider as a tab. The label is shown, but selection is
            // compared with provider.id.
            8 -> {
                val index = (position as Number).toInt()
                val state = composer as C0.p_2
                val changed = (flags as Number).toInt()
                var tag = changed
                if (changed and 6 == 0) tag = changed or if (state.g(scope as h0.b_2)) 4 else 2
                if (changed and 0x30 == 0) tag = tag or if (state.e(index)) 32 else 16
                if ((tag and 0x93) == 0x92 && state.D()) {
                    state.Q()
                } else {
                    val provider = items[index] as AiImageProvider
                    state.W(495532667)
                    val label = provider.label
                    val selected = provider.id == selection.value as String?
                    state.W(-676749783)
                    val cacheInvalid = state.g(selection) or state.g(provider)
                    var cacheFunction = state.M()
                    if (cacheInvalid || cacheFunction === C0.l_2.a) {
                        // The provider, the number 6 and selection are passed to ActionLambda.
                        cacheFunction = ActionLambda(provider, 6, selection)
                        state.g0(cacheFunction)
                    }
                    val onSelect = cacheFunction as () -> Unit
                    state.q(false)
                    SelectableTab(0, state, label, onSelect, selected)
                    state.q(false)
                }
                Unit
            }

            // Kind 9 draws a ReceivingListItem row whose click action receives the item, 17 and
            // selection.
            9 -> {
                val index = (position as Number).toInt()
                val state = composer as C0.p_2
                val changed = (flags as Number).toInt()
                var tag = changed
                if (changed and 6 == 0) tag = changed or if (state.g(scope as h0.b_2)) 4 else 2
                if (changed and 0x30 == 0) tag = tag or if (state.e(index)) 32 else 16
                if ((tag and 0x93) == 0x92 && state.D()) {
                    state.Q()
                } else {
                    val receipt = items[index] as ReceivingListItem
                    state.W(-774782527)
                    state.W(-1271918416)
                    val cacheInvalid = state.g(receipt)
                    var cacheFunction = state.M()
                    if (cacheInvalid || cacheFunction === C0.l_2.a) {
                        cacheFunction = ActionLambda(receipt, 17, selection)
                        state.g0(cacheFunction)
                    }
                    val onClick = cacheFunction as () -> Unit
                    state.q(false)
                    ReceivingListRow(receipt, onClick, state, 0)
                    state.q(false)
                }
                Unit
            }

            // Kind 10 matches kind 5, except that the click carries the description string and
            // passes 5 instead of 7 as the final argument.
            10 -> {
                val index = (position as Number).toInt()
                val state = composer as C0.p_2
                val changed = (flags as Number).toInt()
                var tag = changed
                if (tag and 6 == 0) tag = tag or if (state.g(scope as h0.b_2)) 4 else 2
                if (tag and 0x30 == 0) tag = tag or if (state.e(index)) 32 else 16
                if ((tag and 0x93) == 0x92 && state.D()) {
                    state.Q()
                } else {
                    val shortcut = items[index] as Shortcut
                    state.W(1552861942)
                    val selectedToggle = (selection.value as String?) == shortcut.text
                    val chipShape = RoundedCornerShape(14f.dp)
                    val rowModifier = I5.D7_2.a(O0.n_2.Y, chipShape)
                    val rowColor = if (selectedToggle) AppColors.primaryContainer else AppColors.surfaceVariant
                    val selectedModifier = androidx.compose.foundation.a_2.b(rowModifier, rowColor, V0.K_2.a)
                    val shortcutLabel = shortcut.label
                    // The description is built from the label on every call, outside the cache, so
                    // a renamed shortcut updates it at once.
                    val description = "Usar o atalho $shortcutLabel"
                    state.W(465745969)
                    val cacheInvalid = state.g(selection) or state.g(shortcut)
                    var cacheFunction = state.M()
                    if (cacheInvalid || cacheFunction === C0.l_2.a) {
                        cacheFunction = CopyFieldToStateAction(shortcut, selection, 1)
                        state.g0(cacheFunction)
                    }
                    val onClick = cacheFunction as () -> Unit
                    state.q(false)
                    // This is the only click in this file given a non-null description.
                    val clickModifier = androidx.compose.foundation.a_2.f(selectedModifier, false, description, onClick, 5)
                    val padded = androidx.compose.foundation.layout.a_2.l(clickModifier, 12f, 6f)
                    val centerPolicy = g0.s_2.e(O0.b_2.Y, false)
                    val frozenKeyHash = state.P
                    val compositionContext = state.n()
                    val mergedModifier = O0.a_2.d(state, padded)
                    val constructor = m1.j_2.b
                    state.a0()
                    if (state.O) state.m(constructor) else state.j0()
                    C0.d_2.Y(state, centerPolicy, m1.j_2.f)
                    C0.d_2.Y(state, compositionContext, m1.j_2.e)
                    val setCompositeKeyHash = m1.j_2.g
                    if (state.O || state.M() != frozenKeyHash) Y2.b_2.w(frozenKeyHash, state, frozenKeyHash, setCompositeKeyHash)
                    val setModifier = m1.j_2.d
                    C0.d_2.Y(state, mergedModifier, setModifier)
                    val fontSize = I5.e6_2.h(12)
                    // The label color follows the same selectedToggle value that picks the
                    // background color, so both always switch together.
                    val labelColor = if (selectedToggle) AppColors.primary else AppColors.textSecondary
                    y0.d4_2.b(shortcutLabel, null, labelColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, state, 3072, 0, 131058)
                    state.q(true)
                    state.q(false)
                }
                Unit
            }

            // Manifest rows are handled in a separate method that follows the same flag and cache
            // steps.
            11 -> renderManifest(scope, position, composer, flags)

            12 -> renderStringOption(scope, position, composer, flags)

            13 -> renderMember(scope, position, composer, flags)

            else -> {
                // Any kind other than 0 to 13, including negative values, lands here and casts its
                // items to TrackingVisitor.
                val index = (position as Number).toInt()
                val state = composer as C0.p_2
                val changed = (flags as Number).toInt()
                var tag = changed
                if (changed and 6 == 0) tag = changed or if (state.g(scope as h0.b_2)) 4 else 2
                if (changed and 0x30 == 0) tag = tag or if (state.e(index)) 32 else 16
                if ((tag and 0x93) == 0x92 && state.D()) {
                    state.Q()
                } else {
                    val visitor = items[index] as TrackingVisitor
                    state.W(-1086906165)
                    state.W(1350412266)
                    val cacheInvalid = state.g(visitor)
                    var cacheFunction = state.M()
                    if (cacheInvalid || cacheFunction === C0.l_2.a) {
                        // StorefrontActionLambda receives the visitor, 9 and selection. The
                        // manifest and member helpers use the same class with 2 and 8.
                        cacheFunction = StorefrontActionLambda(visitor, 9, selection)
                        state.g0(cacheFunction)
                    }
                    val onClick = cacheFunction as () -> Unit
                    state.q(false)
                    TrackingUi.visitorItem(visitor, onClick, state, 0)
                    state.q(false)
                }
                Unit
            }
        }

    /**
     * Draws a DispatchManifest card for kind 11. It uses the same flag test and the same
     * cached-action steps as kind 0.
     */
    private fun renderManifest(
        scope: Any?,
        position: Any?,
        composer: Any?,
        flags: Any?,
    ): Any {
        val index = (position as Number).toInt()
        val state = composer as C0.p_2
        val changed = (flags as Number).toInt()
        var tag = changed
        if (changed and 6 == 0) tag = changed or if (state.g(scope as h0.b_2)) 4 else 2
        if (changed and 0x30 == 0) tag = tag or if (state.e(index)) 32 else 16
        if ((tag and 0x93) == 0x92 && state.D()) {
            state.Q()
        } else {
            val manifest = items[index] as DispatchManifest
            state.W(-720556339)
            state.W(-1131621945)
            val cacheInvalid = state.g(manifest)
            var cacheFunction = state.M()
            if (cacheInvalid || cacheFunction === C0.l_2.a) {
                // The manifest, 2 and selection go into the click action, which is rebuilt only
                // when state.g(manifest) reports true or the stored value is identical to
                // C0.l_2.a.
                cacheFunction = StorefrontActionLambda(manifest, 2, selection)
                state.g0(cacheFunction)
            }
            val onClick = cacheFunction as () -> Unit
            state.q(false)
            ManifestCard(manifest, onClick, state, 0)
            state.q(false)
        }
        return Unit
    }

    /**
     * Draws a 36f circular color swatch for one String option, for kind 12, with a check mark when
     * the option equals the current selection.
     */
    private fun renderStringOption(
        scope: Any?,
        position: Any?,
        composer: Any?,
        flags: Any?,
    ): Any {
        val index = (position as Number).toInt()
        val state = composer as C0.p_2
        val changed = (flags as Number).toInt()
        var tag = changed
        // Like kind 1, the scope is cast to i0.l_2 instead of h0.b_2.
        if (changed and 6 == 0) tag = changed or if (state.g(scope as i0.l_2)) 4 else 2
        if (changed and 0x30 == 0) tag = tag or if (state.e(index)) 32 else 16
        if ((tag and 0x93) == 0x92 && state.D()) {
            state.Q()
        } else {
            val option = items[index] as String
            state.W(886737451)
            // selection must hold a String or null. A null selection leaves every option
            // unchecked.
            val isSelected = (selection.value as String?) == option
            val optionShape = CircleShape
            val optionModifier =
                I5.D7_2.a(androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, 36f), optionShape)
            // The fill color comes from TagPriorityDefaults.colorFor for this option string, so
            // equal strings always share a color.
            val colorInt = TagPriorityDefaults.colorFor(option)
            val backgroundModifier = androidx.compose.foundation.a_2.b(optionModifier, colorInt, V0.K_2.a)
            state.W(-1911049340)
            // Only the option is checked. selection is a fixed field, so the action is not rebuilt
            // when the selected value changes.
            val cacheChanged = state.g(option)
            var cacheFunction = state.M()
            if (cacheChanged || cacheFunction === C0.l_2.a) {
                cacheFunction = SetStringStateAction(option, selection, 1)
                state.g0(cacheFunction)
            }
            val onClick = cacheFunction as () -> Unit
            state.q(false)
            val clickableModifier = androidx.compose.foundation.a_2.f(backgroundModifier, false, null, onClick, 7)
            // This policy places content at O0.b_2.d0, and the check icon below is positioned by
            // it.
            val boxPolicy = g0.s_2.e(O0.b_2.d0, false)
            val frozenKeyHash = state.P
            val compositionContext = state.n()
            val mergedModifier = O0.a_2.d(state, clickableModifier)
            val constructor = m1.j_2.b
            state.a0()
            if (state.O) state.m(constructor) else state.j0()
            C0.d_2.Y(state, boxPolicy, m1.j_2.f)
            C0.d_2.Y(state, compositionContext, m1.j_2.e)
            val setCompositeKeyHash = m1.j_2.g
            if (state.O || state.M() != frozenKeyHash) Y2.b_2.w(frozenKeyHash, state, frozenKeyHash, setCompositeKeyHash)
            val setModifier = m1.j_2.d
            C0.d_2.Y(state, mergedModifier, setModifier)
            state.W(-1109344278)
            // The check is 18f in size and drawn in V0.t_2.d over the option color.
            if (isSelected) {
                val checkIcon = Icons.Filled.Check
                val checkColor = V0.t_2.d
                app.ui.T0_2.a(checkIcon, null, androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, 18f), checkColor, state, 3504, 0)
            }
            // This call ends the node opened by state.a0 above, in place of the explicit q calls
            // used in other branches.
            t0.a_2.b(state, false, true, false)
        }
        return Unit
    }

    /**
     * Draws an OrgMember list item for kind 13. Like kind 1, it checks the item with state.i
     * rather than state.g before reusing the click action.
     */
    private fun renderMember(
        scope: Any?,
        position: Any?,
        composer: Any?,
        flags: Any?,
    ): Any {
        val index = (position as Number).toInt()
        val state = composer as C0.p_2
        val changed = (flags as Number).toInt()
        var tag = changed
        if (changed and 6 == 0) tag = changed or if (state.g(scope as h0.b_2)) 4 else 2
        if (changed and 0x30 == 0) tag = tag or if (state.e(index)) 32 else 16
        if ((tag and 0x93) == 0x92 && state.D()) {
            state.Q()
        } else {
            val teamMember = items[index] as OrgMember
            state.W(-750729706)
            state.W(391425993)
            val cacheInvalid = state.i(teamMember)
            var cacheFunction = state.M()
            if (cacheInvalid || cacheFunction === C0.l_2.a) {
                // The member, 8 and selection go into StorefrontActionLambda. The number differs
                // from the 2 and 9 passed by the manifest and visitor rows.
                cacheFunction = StorefrontActionLambda(teamMember, 8, selection)
                state.g0(cacheFunction)
            }
            val onClick = cacheFunction as () -> Unit
            state.q(false)
            // MemberListItem receives the item, the cached click action, the state object and 0,
            // in the same argument order as the other card calls in this file.
            TeamComposables.MemberListItem(teamMember, onClick, state, 0)
            state.q(false)
        }
        return Unit
    }
}
