package app.access.screen

import actions.ClickAction
import android.content.Context
import app.albetro.chat.MessagesViewModel
import app.albetro.feature.marketing.MediaAsset
import app.albetro.feature.products.BoomProduct
import app.albetro.feature.storefront.StorefrontSection
import app.albetro.feature.storefront.editor.SectionDefinition
import app.albetro.model.ChannelSearchViewModel
import app.albetro.ui2.ListViewModel
import app.albetro.ui2.ScreenLambda2
import app.albetro.ui2.ThunkInvoker
import app.pipeline.SubmitAction
import app.tags.ClientState
import automations.state.CodeHelpers
import composables.StopSheetLambdas
import inventory.ui.DoorStatus
import inventory.ui.StateBoundContent
import K5.D5_2
import K5.S7_2
import login.flow.FieldSetter
import recruitment.RecruitmentViewModel
import sections.SectionEditorState
import app.albetro.theme.AppColors
import upload.UploadScope
import y0.R1_2
import y0.v3_2
import y0.x2_2
import y0.y5_2

/**
 * Holds six captured values plus caseIndex. The primary constructor fills its slots in the order
 * capturedValue1, capturedValue2, capturedValue3, capturedValue0, capturedValue4, originalMethod.
 * Each secondary constructor fixes its own caseIndex (0, 1, 2, 6, 9, 10, 12, 13 or 14) for its
 * argument shape.
 */
class OrderDetailSheetContent(
    @JvmField val capturedValue1: Any?,
    @JvmField val capturedValue2: Any?,
    @JvmField val capturedValue3: Any?,
    @JvmField val capturedValue0: Any?,
    @JvmField val capturedValue4: Any?,
    @JvmField val originalMethod: Any?,
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The fourth slot is capturedValue0, not capturedValue3. Here product lands in capturedValue0,
     * status in capturedValue4 and onClick in originalMethod.
     */
    constructor(status: DoorStatus?, firstState: C0.e0_2<*>?, secondState: C0.e0_2<*>?, thirdState: C0.e0_2<*>?, product: BoomProduct?, onClick: Function0<*>?) : this(firstState, secondState, thirdState, product, status, onClick, 1)

    constructor(firstState: C0.e0_2<*>?, viewModel: WebhookViewModel?, context: Context?, secondState: C0.e0_2<*>?, thirdState: C0.e0_2<*>?, fourthState: C0.e0_2<*>?) : this(firstState, secondState, thirdState, fourthState, viewModel, context, 0)

    constructor(firstState: C0.e0_2<*>?, action: ClickAction?, channelSearch: ChannelSearchViewModel?, firstCallback: Function0<*>?, secondCallback: Function0<*>?, secondState: C0.e0_2<*>?) : this(firstState, secondState, action, channelSearch, firstCallback, secondCallback, 9)

    constructor(context: Context?, text: String?, uploadScope: UploadScope?, firstState: C0.e0_2<*>?, secondState: C0.e0_2<*>?, thirdState: C0.e0_2<*>?) : this(firstState, secondState, thirdState, text, uploadScope, context, 6)

    constructor(asset: MediaAsset?, firstState: C0.e0_2<*>?, listViewModel: ListViewModel?, secondState: C0.e0_2<*>?, thirdState: C0.e0_2<*>?, fourthState: C0.e0_2<*>?) : this(firstState, secondState, thirdState, fourthState, asset, listViewModel, 2)

    constructor(definition: SectionDefinition?, section: StorefrontSection?, editorState: SectionEditorState?, action: ClickAction?, firstState: C0.e0_2<*>?, secondState: C0.e0_2<*>?) : this(firstState, secondState, definition, section, editorState, action, 13)

    /**
     * This is the only secondary constructor that takes caseIndex from the caller. It moves state
     * into capturedValue1, so first, second, third and fourth shift into capturedValue2,
     * capturedValue3, capturedValue0 and capturedValue4.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, callback: Function1<*, *>?, state: C0.e0_2<*>?, index: Int) : this(state, first, second, third, fourth, callback, index)

    constructor(items: List<*>?, recruitment: RecruitmentViewModel?, firstState: C0.e0_2<*>?, secondState: C0.e0_2<*>?, thirdState: C0.e0_2<*>?, callback: Function1<*, *>?) : this(firstState, secondState, thirdState, items, recruitment, callback, 10)

    constructor(messages: MessagesViewModel?, firstCallback: Function0<*>?, secondCallback: Function0<*>?, firstState: C0.e0_2<*>?, secondState: C0.e0_2<*>?, thirdState: C0.e0_2<*>?) : this(firstState, secondState, thirdState, messages, firstCallback, secondCallback, 12)

    constructor(clientState: ClientState?, firstState: C0.e0_2<*>?, secondState: C0.e0_2<*>?, thirdState: C0.e0_2<*>?, fourthState: C0.e0_2<*>?, fifthState: C0.e0_2<*>?) : this(firstState, secondState, thirdState, fourthState, clientState, fifthState, 14)

    // Content of the recent-conversations bottom sheet.
    private fun buildRecentChatsSheet(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        scopeArg as g0.D_2
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        // The body is skipped only when bits 0x11 of changed equal 16 and composer.D() is true.
        // Any other flag value runs everything below.
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            val modifierCompanion = O0.n_2.Y
            // The column is full width, and only the fourth value, 24, is nonzero, giving space
            // below the column.
            val columnModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f),
                    0.0f, 0.0f, 0.0f, 24f, 7
            )
            val columnPolicy = g0.A_2.a(g0.n_2.c, O0.b_2.l0, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.n()
            val columnMaterialized = O0.a_2.d(composer, columnModifier)
            val nodeConstructor = m1.j_2.b
            composer.a0()
            // composer.O selects m(nodeConstructor) or j0(). Either way the C0.d_2.Y setters then
            // run in the fixed order: measure policy, locals, hash, modifier.
            if (composer.O) {
                composer.m(nodeConstructor)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = m1.j_2.f
            C0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
            val setLocals = m1.j_2.e
            C0.d_2.Y(composer, columnLocals, setLocals)
            val setHash = m1.j_2.g
            // The hash is applied only when O is set or the stored value differs from columnHash.
            if (composer.O || composer.M() != columnHash) {
                CodeHelpers.applyAndCompose(columnHash, composer, columnHash, setHash)
            }
            val setModifier = m1.j_2.d
            C0.d_2.Y(composer, columnMaterialized, setModifier)
            val titleSize = D5_2.e(18)
            val titleWeight = A1.m.f0
            val titleColor = AppColors.primaryText
            val horizontalPadding = 16f
            val verticalPadding = 12f
            y5_2.b(
                    "Conversas recentes",
                    androidx.compose.foundation.layout.a_2.l(modifierCompanion, horizontalPadding, verticalPadding),
                    titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199734, 0, 131024
            )
            // This W call is closed by the q(false) after the if, whether or not linkText is null,
            // so the calls stay balanced on both paths.
            composer.W(-1434145302)
            val empty = C0.l_2.a
            val linkText = capturedValue1 as String?
            if (linkText != null) {
                val linkSize = D5_2.e(13)
                val linkColor = AppColors.accent
                // verticalPadding (12) is passed to n0.f_2.b here and is also the horizontal
                // padding of the link text below. Changing it changes both places as well as the
                // title padding.
                val linkModifier = androidx.compose.foundation.a_2.b(
                        S7_2.b(
                                androidx.compose.foundation.layout.a_2.l(
                                        androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f),
                                        horizontalPadding, 4f
                                ),
                                n0.f_2.b(verticalPadding)
                        ),
                        AppColors.accentBackground,
                        V0.K_2.a
                )
                composer.W(-1434132292)
                val onLinkClick = capturedValue2 as Function0<*>?
                val linkClickChanged = composer.g(onLinkClick)
                var rememberedClick = composer.M()
                // ThunkInvoker is rebuilt only when onLinkClick changed or the slot still holds
                // the empty marker. Otherwise the stored instance is reused.
                if (linkClickChanged || rememberedClick === empty) {
                    rememberedClick = ThunkInvoker(onLinkClick, 23)
                    composer.g0(rememberedClick)
                }
                val onClick = rememberedClick as Function0<*>
                composer.q(false)
                y5_2.b(
                        linkText,
                        androidx.compose.foundation.layout.a_2.l(
                                androidx.compose.foundation.a_2.f(linkModifier, false, null, null, onClick, 7),
                                verticalPadding, 8f
                        ),
                        linkColor, linkSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3072, 0, 131056
                )
            }
            composer.q(false)
            x2_2.h(null, 0.0f, AppColors.divider, composer, 0, 3)
            // The cast has no ?, so a null capturedValue3 throws here. An empty list shows the
            // placeholder instead.
            val conversations = capturedValue3 as List<*>
            if (conversations.isEmpty()) {
                // Each branch opens its own keyed W call and closes it with q(false). Keep the two
                // keys distinct when editing either branch.
                composer.W(-1508211431)
                val boxModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f),
                        32f
                )
                val boxPolicy = g0.t_2.e(O0.b_2.d0, false)
                val boxHash = composer.P
                val boxLocals = composer.n()
                val boxMaterialized = O0.a_2.d(composer, boxModifier)
                composer.a0()
                if (composer.O) {
                    composer.m(nodeConstructor)
                } else {
                    composer.j0()
                }
                C0.d_2.Y(composer, boxPolicy, setMeasurePolicy)
                C0.d_2.Y(composer, boxLocals, setLocals)
                if (composer.O || composer.M() != boxHash) {
                    CodeHelpers.applyAndCompose(boxHash, composer, boxHash, setHash)
                }
                C0.d_2.Y(composer, boxMaterialized, setModifier)
                y5_2.b(
                        "Nenhuma conversa ainda",
                        null,
                        AppColors.secondaryText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131066
                )
                // q(true) closes the box opened by a0, then q(false) closes W(-1508211431).
                composer.q(true)
                composer.q(false)
            } else {
                composer.W(-1507955526)
                val listModifier = androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f),
                        0.0f, 480f, 1
                )
                composer.W(-1434114675)
                // This uses or, not ||, so all four checks run on every pass. Short-circuiting
                // would skip the later g calls once one key changed and make the call sequence
                // vary between passes.
                var keysChanged = composer.i(conversations)
                val onItemClick = capturedValue0 as Function1<*, *>?
                keysChanged = keysChanged or composer.g(onItemClick)
                val selectedId = capturedValue4 as Long?
                keysChanged = keysChanged or composer.g(selectedId)
                val onItemAction = originalMethod as Function1<*, *>?
                keysChanged = keysChanged or composer.g(onItemAction)
                var rememberedContent = composer.M()
                // ScreenLambda2 is rebuilt when any of the four keys changed. A null selectedId,
                // onItemClick or onItemAction is passed through unchanged.
                if (keysChanged || rememberedContent === empty) {
                    rememberedContent = ScreenLambda2(conversations, onItemClick, selectedId, onItemAction, 9)
                    composer.g0(rememberedContent)
                }
                val listContent = rememberedContent as Function1<*, *>
                composer.q(false)
                G.o_2.a(
                        listModifier,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        listContent,
                        composer,
                        6,
                        254
                )
                composer.q(false)
            }
            // This closes the column opened at the top, after either list branch.
            composer.q(true)
        }
        return Unit
    }

    // Content of the bottom sheet that starts a stop.
    private fun buildStopSheet(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        scopeArg as g0.D_2
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            val modifierCompanion = O0.n_2.Y
            val padding = 16f
            val columnModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.a_2.k(modifierCompanion, padding),
                    1.0f
            )
            val columnPolicy = g0.A_2.a(g0.n_2.c, O0.b_2.l0, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.n()
            val columnMaterialized = O0.a_2.d(composer, columnModifier)
            val nodeConstructor = m1.j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(nodeConstructor)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = m1.j_2.f
            C0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
            val setLocals = m1.j_2.e
            C0.d_2.Y(composer, columnLocals, setLocals)
            val setHash = m1.j_2.g
            if (composer.O || composer.M() != columnHash) {
                CodeHelpers.applyAndCompose(columnHash, composer, columnHash, setHash)
            }
            val setModifier = m1.j_2.d
            C0.d_2.Y(composer, columnMaterialized, setModifier)
            val titleWeight = A1.m.f0
            y5_2.b(
                    "Iniciar parada",
                    null,
                    0L,
                    D5_2.e(18),
                    null,
                    titleWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199686,
                    0,
                    131030
            )
            val spacing = 12f
            g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, spacing))
            val checkedState = capturedValue1 as C0.e0_2<*>
            // The state must hold a non-null Boolean; null throws on this cast.
            val checked = checkedState.value as Boolean
            composer.W(38535977)
            var rememberedCheckedChange = composer.M()
            val empty = C0.l_2.a
            // There is no change key, so the setter is built once, when the slot holds the empty
            // marker. It keeps writing to the checkedState captured at that time. The two field
            // setters below follow the same rule.
            if (rememberedCheckedChange === empty) {
                rememberedCheckedChange = FieldSetter(checkedState, 5)
                composer.g0(rememberedCheckedChange)
            }
            val onCheckedChange = rememberedCheckedChange as Function1<*, *>
            composer.q(false)
            val optionState = capturedValue2 as C0.e0_2<*>
            R1_2.a(
                    checked,
                    onCheckedChange,
                    null,
                    K0.f_2.b(-1145239846, StateBoundContent(optionState, checkedState, 10), composer),
                    composer,
                    3120
            )
            g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, spacing))
            val firstFieldState = capturedValue3 as C0.e0_2<*>
            // A null value is allowed and is handed to v3_2.b as is.
            val firstValue = firstFieldState.value as String?
            val firstFieldModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
            composer.W(38566887)
            var rememberedFirstChange = composer.M()
            if (rememberedFirstChange === empty) {
                rememberedFirstChange = FieldSetter(firstFieldState, 6)
                composer.g0(rememberedFirstChange)
            }
            val onFirstChange = rememberedFirstChange as Function1<*, *>
            composer.q(false)
            v3_2.b(
                    firstValue,
                    onFirstChange,
                    firstFieldModifier,
                    false,
                    false,
                    null,
                    StopSheetLambdas.firstFieldLabel,
                    StopSheetLambdas.firstFieldPlaceholder,
                    null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                    composer, 14156208, 12582912, 0, 8257336
            )
            g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, spacing))
            val secondFieldState = capturedValue0 as C0.e0_2<*>
            val secondValue = secondFieldState.value as String?
            val secondFieldModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
            composer.W(38578470)
            var rememberedSecondChange = composer.M()
            if (rememberedSecondChange === empty) {
                rememberedSecondChange = FieldSetter(secondFieldState, 7)
                composer.g0(rememberedSecondChange)
            }
            val onSecondChange = rememberedSecondChange as Function1<*, *>
            composer.q(false)
            v3_2.b(
                    secondValue,
                    onSecondChange,
                    secondFieldModifier,
                    false,
                    false,
                    null,
                    StopSheetLambdas.secondFieldLabel,
                    null,
                    null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                    composer, 1573296, 12582912, 0, 8257464
            )
            // The gap before the buttons is 16, larger than the 12 between fields.
            g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, padding))
            val rowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
            val rowPolicy = g0.u0.b(g0.n_2.b, O0.b_2.i0, composer, 6)
            val rowHash = composer.P
            val rowLocals = composer.n()
            val rowMaterialized = O0.a_2.d(composer, rowModifier)
            composer.a0()
            if (composer.O) {
                composer.m(nodeConstructor)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, rowPolicy, setMeasurePolicy)
            C0.d_2.Y(composer, rowLocals, setLocals)
            if (composer.O || composer.M() != rowHash) {
                CodeHelpers.applyAndCompose(rowHash, composer, rowHash, setHash)
            }
            C0.d_2.Y(composer, rowMaterialized, setModifier)
            val secondaryContent = StopSheetLambdas.secondaryButtonContent
            x2_2.o(
                    capturedValue4 as Function0<*>?,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    secondaryContent,
                    composer,
                    805306368,
                    510
            )
            // The 8 gap sits between the secondary and the confirm button inside the row.
            val gap = 8f
            g0.f_2.b(
                    composer,
                    androidx.compose.foundation.layout.c_2.s(modifierCompanion, gap)
            )
            composer.W(-1818636156)
            val onSubmit = originalMethod as Function3<*, *, *, *>?
            val submitChanged = composer.g(onSubmit)
            var rememberedSubmit = composer.M()
            if (submitChanged || rememberedSubmit === empty) {
                // The states are passed as firstFieldState, optionState, secondFieldState, which
                // is not the slot order (capturedValue3, capturedValue2, capturedValue0). Only a
                // change of onSubmit rebuilds it, so it stays bound to the state objects seen when
                // it was built.
                rememberedSubmit = SubmitAction(onSubmit, firstFieldState, optionState, secondFieldState)
                composer.g0(rememberedSubmit)
            }
            val onConfirm = rememberedSubmit as Function0<*>
            composer.q(false)
            x2_2.b(
                    onConfirm,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    StopSheetLambdas.primaryButtonContent,
                    composer,
                    805306368,
                    510
            )
            // This closes the row; the q(true) after the final spacer closes the column, so the 8
            // spacer ends up below the buttons.
            composer.q(true)
            g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, gap))
            composer.q(true)
        }
        return Unit
    }
}
