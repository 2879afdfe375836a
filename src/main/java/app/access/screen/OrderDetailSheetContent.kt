/*
 * Supplies the contents of several bottom sheets: a class whose slots hold captured values, with
 * private builders for recent conversations, starting a stop, catalog CSV import and recruitment
 * phase management, plus Compose functions for sending an approved template, editing a storefront
 * section and showing an order's details. Each class builder takes a scope, a composer and a
 * changed-bits integer, and casts the captured slots to the types it needs. It then emits layout
 * nodes through the composer in a strict open and close order, and caches callbacks in composer
 * slots so they are rebuilt only when their inputs change. The Compose functions read MutableState
 * and State holders and view models directly, and send user actions back through view model calls
 * or event dispatches. The order detail function merges an OrderDetailData that may be null with
 * the non-null list item, preferring the detail's values.
 */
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
import app.albetro.feature.recruitment.RecruitmentStage
import app.albetro.model.ActionRunner
import catalog.CarrinhoUtils
import app.albetro.model.CatalogComposableCacheB
import app.albetro.model.FeedAuditKt
import ui.FieldUpdater
import g0.x0_2
import recruitment.ScreenComposableLambdas
import recruitment.StageOrderComparator
import recruitment.StageSelectLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.chat.TemplateAprovado
import app.albetro.feature.storefront.editor.PropField
import chat.ChatUiState
import chat.LoadStatus
import chat.TemplateFormState
import editor.EditorControls
import editor.EditorEvent
import editor.SectionEditorViewModel
import g.h_2
import promo.renderFields
import theme.AppColors as ThemeAppColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TextButton
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import app.albetro.feature.orders.EntregaNoFormato
import app.albetro.feature.orders.OrderDetailData
import app.albetro.feature.orders.OrderInvoice
import app.albetro.feature.orders.OrderListItem
import app.albetro.feature.orders.OrderListShipping
import app.albetro.feature.orders.OrderResolvedStatus
import app.albetro.feature.orders.PagamentoNoFormato
import app.albetro.feature.orders.PedidoNoFormato
import app.format.QuantityFormat
import app.orders.components.ActionableBlock
import app.orders.components.InfoRow
import app.orders.components.OrderSheetFooter
import app.orders.components.OrderTotalText
import app.orders.components.RefreshDetailButton
import app.orders.components.SectionTitle
import app.orders.components.StatusBadge
import app.orders.components.discountLabel
import app.orders.components.formatDate
import app.orders.components.formatMoney
import app.orders.components.invoiceDataFields
import app.orders.components.itemTitle
import app.orders.components.itemVariation
import app.orders.components.jsonObject
import app.orders.components.jsonString
import app.orders.components.orderHistory
import app.orders.components.orderNotes
import app.orders.components.resolveImageUrl
import app.orders.components.trackingCode
import app.theme.TreeColors
import app.ui.OrdersUiState
import app.ui.OrdersViewModel
import app.ui.RowAction
import app.ui.RowActions
import java.time.OffsetDateTime

/**
 * Holds five captured values, a sixth slot named originalMethod, and caseIndex. The secondary
 * constructors differ only in how they map their typed parameters onto these positions and which
 * caseIndex they store. The primary parameter order is capturedValue1, capturedValue2,
 * capturedValue3, capturedValue0, capturedValue4, so the fourth positional argument lands in
 * capturedValue0. The private builders below cast slots back to concrete types, so a builder run
 * on slots filled for another layout throws on the cast, and a null in a slot cast to a non-null
 * type also throws.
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
     * Case 1: firstState, secondState and thirdState go to capturedValue1, 2 and 3, product to
     * capturedValue0, status to capturedValue4 and onClick to originalMethod.
     */
    constructor(status: DoorStatus?, firstState: C0.e0_2<*>?, secondState: C0.e0_2<*>?, thirdState: C0.e0_2<*>?, product: BoomProduct?, onClick: Function0<*>?) : this(firstState, secondState, thirdState, product, status, onClick, 1)

    /**
     * Case 0: the four states fill capturedValue1, 2, 3 and 0 in parameter order, viewModel goes
     * to capturedValue4 and context to originalMethod.
     */
    constructor(firstState: C0.e0_2<*>?, viewModel: WebhookViewModel?, context: Context?, secondState: C0.e0_2<*>?, thirdState: C0.e0_2<*>?, fourthState: C0.e0_2<*>?) : this(firstState, secondState, thirdState, fourthState, viewModel, context, 0)

    /**
     * Case 9: the two states fill capturedValue1 and capturedValue2. That puts action and
     * channelSearch in capturedValue3 and capturedValue0, firstCallback in capturedValue4 and
     * secondCallback in originalMethod.
     */
    constructor(firstState: C0.e0_2<*>?, action: ClickAction?, channelSearch: ChannelSearchViewModel?, firstCallback: Function0<*>?, secondCallback: Function0<*>?, secondState: C0.e0_2<*>?) : this(firstState, secondState, action, channelSearch, firstCallback, secondCallback, 9)

    /**
     * Case 6: the three states fill capturedValue1, 2 and 3, text goes to capturedValue0,
     * uploadScope to capturedValue4 and context to originalMethod, so the parameter listed first
     * is stored last.
     */
    constructor(context: Context?, text: String?, uploadScope: UploadScope?, firstState: C0.e0_2<*>?, secondState: C0.e0_2<*>?, thirdState: C0.e0_2<*>?) : this(firstState, secondState, thirdState, text, uploadScope, context, 6)

    /**
     * Case 2: the four states fill capturedValue1, 2, 3 and 0, while asset, the first parameter,
     * is stored in capturedValue4 and listViewModel in originalMethod.
     */
    constructor(asset: MediaAsset?, firstState: C0.e0_2<*>?, listViewModel: ListViewModel?, secondState: C0.e0_2<*>?, thirdState: C0.e0_2<*>?, fourthState: C0.e0_2<*>?) : this(firstState, secondState, thirdState, fourthState, asset, listViewModel, 2)

    /**
     * Case 13: the two states come last in the parameter list but are stored first, in
     * capturedValue1 and capturedValue2. Definition, section, editorState and action follow into
     * capturedValue3, capturedValue0, capturedValue4 and originalMethod.
     */
    constructor(definition: SectionDefinition?, section: StorefrontSection?, editorState: SectionEditorState?, action: ClickAction?, firstState: C0.e0_2<*>?, secondState: C0.e0_2<*>?) : this(firstState, secondState, definition, section, editorState, action, 13)

    /**
     * The only constructor whose case index comes from the caller. State moves to capturedValue1,
     * first through fourth go to capturedValue2, capturedValue3, capturedValue0 and
     * capturedValue4, and callback goes to originalMethod.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, callback: Function1<*, *>?, state: C0.e0_2<*>?, index: Int) : this(state, first, second, third, fourth, callback, index)

    /**
     * Case 10: states fill capturedValue1, 2 and 3, items goes to capturedValue0, recruitment to
     * capturedValue4 and callback to originalMethod.
     */
    constructor(items: List<*>?, recruitment: RecruitmentViewModel?, firstState: C0.e0_2<*>?, secondState: C0.e0_2<*>?, thirdState: C0.e0_2<*>?, callback: Function1<*, *>?) : this(firstState, secondState, thirdState, items, recruitment, callback, 10)

    /**
     * Case 12: states fill capturedValue1, 2 and 3, messages goes to capturedValue0, and the two
     * callbacks go to capturedValue4 and originalMethod.
     */
    constructor(messages: MessagesViewModel?, firstCallback: Function0<*>?, secondCallback: Function0<*>?, firstState: C0.e0_2<*>?, secondState: C0.e0_2<*>?, thirdState: C0.e0_2<*>?) : this(firstState, secondState, thirdState, messages, firstCallback, secondCallback, 12)

    /**
     * Case 14: the four states listed after clientState fill capturedValue1, 2, 3 and 0,
     * clientState goes to capturedValue4, and fifthState goes to originalMethod.
     */
    constructor(clientState: ClientState?, firstState: C0.e0_2<*>?, secondState: C0.e0_2<*>?, thirdState: C0.e0_2<*>?, fourthState: C0.e0_2<*>?, fifthState: C0.e0_2<*>?) : this(firstState, secondState, thirdState, fourthState, clientState, fifthState, 14)

    // Content of the recent-conversations bottom sheet.
    private fun buildRecentChatsSheet(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        // The scope argument is only cast and not used further, but the cast still throws if
        // another type is passed.
        scopeArg as g0.D_2
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        // Skip check: changed is masked with 0x11 (17), and only when the result is exactly 16 and
        // composer.D() returns true does composer.Q() run in place of the body. For example,
        // changed = 16 passes the mask, while 0 or 17 give 0 or 17 and always rebuild the sheet.
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            val modifierCompanion = O0.n_2.Y
            val columnModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f),
                    0.0f, 0.0f, 0.0f, 24f, 7
            )
            // The measure policy, current locals and materialized modifier are all computed before
            // the node opens. columnHash is read from composer.P at this point so it can be
            // compared once the node exists.
            val columnPolicy = g0.A_2.a(g0.n_2.c, O0.b_2.l0, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.n()
            val columnMaterialized = O0.a_2.d(composer, columnModifier)
            val nodeConstructor = m1.j_2.b
            // Node open sequence, repeated for every node in this class. It calls composer.a0(),
            // then composer.m(nodeConstructor) when composer.O is true or composer.j0() otherwise.
            // It then writes measure policy, locals, the hash check and the modifier in that order
            // through C0.d_2.Y. Each such node is balanced by a later composer.q(true), and for
            // this column that is the last call of the else branch.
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
            // CodeHelpers.applyAndCompose runs on first creation (composer.O) or when the value
            // from composer.M() differs from the hash captured before the node opened, and it
            // receives that hash and the setHash setter.
            if (composer.O || composer.M() != columnHash) {
                CodeHelpers.applyAndCompose(columnHash, composer, columnHash, setHash)
            }
            val setModifier = m1.j_2.d
            C0.d_2.Y(composer, columnMaterialized, setModifier)
            // The title uses D5_2.e(18), bold weight and AppColors.primaryText. horizontalPadding
            // (16) also pads the link row below, so changing it moves both.
            val titleSize = D5_2.e(18)
            val titleWeight = FontWeight.Bold
            val titleColor = AppColors.primaryText
            val horizontalPadding = 16f
            val verticalPadding = 12f
            y5_2.b(
                    "Conversas recentes",
                    androidx.compose.foundation.layout.a_2.l(modifierCompanion, horizontalPadding, verticalPadding),
                    titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199734, 0, 131024
            )
            // This group key wraps the whole optional link block, so its matching
            // composer.q(false) sits after the if and closes at the same level whether a link is
            // shown or not.
            composer.W(-1434145302)
            val empty = C0.l_2.a
            // A null capturedValue1 hides the link row entirely, and any non-null string becomes
            // the link text.
            val linkText = capturedValue1 as String?
            if (linkText != null) {
                val linkSize = D5_2.e(13)
                val linkColor = AppColors.accent
                // verticalPadding (12) is passed to RoundedCornerShape here and is also the horizontal
                // padding of the link text below. Changing it changes both places as well as the
                // title padding.
                val linkModifier = androidx.compose.foundation.a_2.b(
                        S7_2.b(
                                androidx.compose.foundation.layout.a_2.l(
                                        androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f),
                                        horizontalPadding, 4f
                                ),
                                RoundedCornerShape(verticalPadding.dp)
                        ),
                        AppColors.accentBackground,
                        V0.K_2.a
                )
                composer.W(-1434132292)
                // The click wrapper is cached in the composer slot. A new ThunkInvoker with case
                // 23 is built only when composer.g reports that onLinkClick changed or the slot
                // still equals empty (C0.l_2.a). Otherwise the instance from an earlier pass is
                // reused.
                val onLinkClick = capturedValue2 as Function0<*>?
                val linkClickChanged = composer.g(onLinkClick)
                var rememberedClick = composer.M()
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
            // The divider is emitted whether or not the link row exists, and separates the header
            // from either the list or the empty message.
            x2_2.h(null, 0.0f, AppColors.divider, composer, 0, 3)
            // capturedValue3 must be a non-null List. An empty list takes the placeholder branch
            // and any other list takes the list branch.
            val conversations = capturedValue3 as List<*>
            if (conversations.isEmpty()) {
                // Empty branch: a box padded by 32f holds the placeholder message.
                // composer.q(true) then closes the box and composer.q(false) closes this group, in
                // that order.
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
                composer.q(true)
                composer.q(false)
            } else {
                composer.W(-1507955526)
                val listModifier = androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f),
                        0.0f, 480f, 1
                )
                composer.W(-1434114675)
                // The list content lambda has four keys: the conversations list through
                // composer.i, and the item click callback, selected id and item action through
                // composer.g. Any change rebuilds ScreenLambda2 with case 9, and otherwise the
                // cached one is reused. For example, selecting another conversation changes
                // selectedId, so the content is rebuilt with the new id. Each of the three
                // callbacks and the id may be null, as their casts allow.
                var keysChanged = composer.i(conversations)
                val onItemClick = capturedValue0 as Function1<*, *>?
                keysChanged = keysChanged or composer.g(onItemClick)
                val selectedId = capturedValue4 as Long?
                keysChanged = keysChanged or composer.g(selectedId)
                val onItemAction = originalMethod as Function1<*, *>?
                keysChanged = keysChanged or composer.g(onItemAction)
                var rememberedContent = composer.M()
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
            // Closes the column opened at the start. Both branches above leave the composer at the
            // column level before this call.
            composer.q(true)
        }
        return Unit
    }

    // Content of the bottom sheet that starts a stop.
    private fun buildStopSheet(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Same scope cast and skip check as the recent-conversations sheet.
        scopeArg as g0.D_2
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            val modifierCompanion = O0.n_2.Y
            val padding = 16f
            // The 16f padding is applied before the full-width fill. The same value later
            // separates the last field from the button row.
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
            val titleWeight = FontWeight.Bold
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
            // spacing (12f) goes to c_2.g for each separator between title, option row, first
            // field and second field.
            val spacing = 12f
            g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, spacing))
            // capturedValue1 must be a state holding a non-null Boolean, because a null value or
            // another type throws on the cast.
            val checkedState = capturedValue1 as C0.e0_2<*>
            val checked = checkedState.value as Boolean
            // The change handler is cached without keys. FieldSetter with case 5 is built only
            // while the slot still equals empty, so it keeps the checkedState instance seen on the
            // first pass even if a different holder is captured later.
            composer.W(38535977)
            var rememberedCheckedChange = composer.M()
            val empty = C0.l_2.a
            if (rememberedCheckedChange === empty) {
                rememberedCheckedChange = FieldSetter(checkedState, 5)
                composer.g0(rememberedCheckedChange)
            }
            val onCheckedChange = rememberedCheckedChange as Function1<*, *>
            composer.q(false)
            // optionState (capturedValue2) is read by the option content built with
            // StateBoundContent case 10 together with checkedState, and it is also handed to the
            // submit action below.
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
            // The first field shows capturedValue3's String? value, which may be null. Its
            // FieldSetter (case 6) is cached once in the same way as the checkbox handler.
            val firstFieldState = capturedValue3 as C0.e0_2<*>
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
            // The second field reads capturedValue0 and gets FieldSetter case 7. It passes a label
            // but null where the first field passes a placeholder.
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
            // padding (16f) separates the last field from the button row, a wider gap than the 12f
            // gaps above.
            g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, padding))
            val rowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
            // The row uses Arrangement.End, and its children are the secondary button, an 8f gap
            // and the confirm button, in that order.
            val rowPolicy = g0.u0.b(Arrangement.End, O0.b_2.i0, composer, 6)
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
            // capturedValue4 is passed straight through as the secondary button's click callback,
            // without caching, and may be null as the cast allows.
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
            val gap = 8f
            g0.f_2.b(
                    composer,
                    androidx.compose.foundation.layout.c_2.s(modifierCompanion, gap)
            )
            // onSubmit is the only key. SubmitAction is rebuilt when composer.g reports that
            // originalMethod changed, and otherwise keeps the first field, option and second field
            // holders captured when it was built.
            composer.W(-1818636156)
            val onSubmit = originalMethod as Function3<*, *, *, *>?
            val submitChanged = composer.g(onSubmit)
            var rememberedSubmit = composer.M()
            if (submitChanged || rememberedSubmit === empty) {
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
            // composer.q(true) closes the button row. The trailing 8f gap is then emitted inside
            // the column before the second composer.q(true) closes the column.
            composer.q(true)
            g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, gap))
            composer.q(true)
        }
        return Unit
    }

    // Content of the modal bottom sheets for the catalog CSV import and for
    // managing the recruitment phases. Those two sheets read the slots under these names.
    val data: Any? get() = capturedValue0
    val state: Any? get() = capturedValue1
    val extraState: Any? get() = capturedValue2
    val actions: Any? get() = capturedValue3
    val handler: Any? get() = capturedValue4
    val callback: Any? get() = originalMethod

    /**
     * Uses the same skip rule as the other builders, written with the decimal mask 17 (0x11). Here
     * scope is neither cast nor read.
     */
    private fun importSheet(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 17) == 16 && composer.D()) {
            composer.Q()
        } else {
            val modifier = O0.n_2.Y
            // The sheet modifier fills the width, passes 0.94f to c_2.c and is wrapped by g0.f_2.j
            // before being materialized for the column node.
            val sheetModifier = g0.f_2.j(
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                    0.94f
                )
            )

            // Sheet column node: measure policy, locals, key hash and modifier.
            val columnPolicy = g0.A_2.a(g0.n_2.c, O0.b_2.l0, composer, 0)
            val columnKey = composer.P
            val columnLocals = composer.n()
            val columnModifier = O0.a_2.d(composer, sheetModifier)
            val nodeFactory = m1.j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = m1.j_2.f
            C0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
            val setLocals = m1.j_2.e
            C0.d_2.Y(composer, columnLocals, setLocals)
            val setKeyHash = m1.j_2.g
            if (composer.O || composer.M() != columnKey) {
                CodeHelpers.applyAndCompose(columnKey, composer, columnKey, setKeyHash)
            }
            val setModifier = m1.j_2.d
            C0.d_2.Y(composer, columnModifier, setModifier)

            // Title row.
            val padding = 16f
            val headerModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                padding,
                4f
            )
            val centerVertically = O0.b_2.j0
            // The title row uses Arrangement.Start and centerVertically. rowScope.b(modifier,
            // 1.0f, true) is emitted between the title and the close button.
            val rowPolicy = g0.u0.b(Arrangement.Start, centerVertically, composer, 48)
            val rowKey = composer.P
            val rowLocals = composer.n()
            val rowModifier = O0.a_2.d(composer, headerModifier)
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, rowPolicy, setMeasurePolicy)
            C0.d_2.Y(composer, rowLocals, setLocals)
            if (composer.O || composer.M() != rowKey) {
                CodeHelpers.applyAndCompose(rowKey, composer, rowKey, setKeyHash)
            }
            C0.d_2.Y(composer, rowModifier, setModifier)
            val rowScope = x0_2.a
            y5_2.b("Importar catálogo (CSV)", null, AppColors.textPrimary, D5_2.e(18), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
            g0.f_2.b(composer, rowScope.b(modifier, 1.0f, true))
            // handler (capturedValue4) must be a no-argument function. The same function object is
            // the close button callback and is also passed to FeedAuditKt.importStatus below.
            val closeHandler = handler as () -> Unit
            x2_2.i(closeHandler, null, false, null, null, CatalogComposableCacheB.composableLambdaA, composer, 196608, 30)
            composer.q(true)

            x2_2.h(
                null,
                0.0f,
                AppColors.divider,
                composer,
                384,
                3
            )

            val listModifier = androidx.compose.foundation.a_2.b(
                g0.D_2.c(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)),
                AppColors.background,
                V0.K_2.a
            )

            // All four content paddings reuse the header's 16f, and items are spaced through
            // g0.n_2.h(12f).
            val contentPadding = g0.p0_2(padding, padding, padding, padding)
            val spacedBy = g0.n_2.h(12f)
            composer.W(-536797236)

            // Slot reads for the list content: state (capturedValue1) is the import state holder,
            // actions (capturedValue3) a g.h_2, data (capturedValue0) a ChannelSearchViewModel,
            // and extraState (capturedValue2) another state holder. Each cast throws on a
            // mismatched or null slot.
            val importState = state as C0.e0_2
            val stateChanged = composer.g(importState)
            val launcher = actions as g.h_2
            // Keys: importState is compared with composer.g, and launcher and viewModel with
            // composer.i. extraState is not a key, so a new extraState holder alone does not
            // rebuild ScreenLambda2 case 12.
            val launcherChanged = stateChanged or composer.i(launcher)
            val viewModel = data as ChannelSearchViewModel
            val anyChanged = launcherChanged or composer.i(viewModel)
            var rememberedValue = composer.M()
            if (anyChanged || rememberedValue == C0.l_2.a) {
                rememberedValue = ScreenLambda2(
                    viewModel,
                    importState,
                    extraState as C0.e0_2,
                    launcher,
                    12
                )
                composer.g0(rememberedValue)
            }
            val content = rememberedValue as (Any?) -> Unit
            composer.q(false)

            G.o_2.a(
                listModifier,
                null,
                contentPadding,
                false,
                spacedBy,
                null,
                null,
                false,
                content,
                composer,
                24960,
                234
            )
            // Called on every pass of this builder after the list. It reads importState's current
            // value as CarrinhoUtils, which throws for another type or null, and receives the
            // close handler and callback (originalMethod) as no-argument functions.
            FeedAuditKt.importStatus(
                importState.getValue() as CarrinhoUtils,
                viewModel,
                closeHandler,
                callback as () -> Unit,
                composer,
                0
            )

            // Closes the sheet column, so the import status content above is emitted inside it.
            composer.q(true)
        }
        return Unit
    }

    private fun phasesSheet(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 17) == 16 && composer.D()) {
            composer.Q()
        } else {
            val modifier = O0.n_2.Y
            // The outer column passes 16f with mask 2 to a_2.m and 32f with mask 7 to a_2.o. Its
            // children are spaced by spacing (12f), which the stage rows reuse as their vertical
            // padding.
            val q = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                    16f,
                    0.0f,
                    2
                ),
                0.0f,
                0.0f,
                0.0f,
                32f,
                7
            )
            val spacing = 12f
            val h = g0.n_2.h(spacing)
            val l0Alignment = O0.b_2.l0
            val columnPolicy = g0.A_2.a(h, l0Alignment, composer, 6)
            val pCompositionLocalMap = composer.P
            val nCompositionLocals6 = composer.n()
            val d = O0.a_2.d(composer, q)
            val nodeFactory = m1.j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            val fComposeNodeFactory5 = m1.j_2.f
            C0.d_2.Y(composer, columnPolicy, fComposeNodeFactory5)
            val fComposeNodeFactory6 = m1.j_2.e
            C0.d_2.Y(composer, nCompositionLocals6, fComposeNodeFactory6)
            val setKeyHash = m1.j_2.g
            if (composer.O || composer.M() != pCompositionLocalMap) {
                CodeHelpers.applyAndCompose(
                    pCompositionLocalMap,
                    composer,
                    pCompositionLocalMap,
                    setKeyHash
                )
            }
            val eComposeNodeFactory3 = m1.j_2.d
            C0.d_2.Y(composer, d, eComposeNodeFactory3)

            // Header.
            y5_2.b(
                "Gerenciar fases",
                null,
                AppColors.textPrimary,
                D5_2.e(18),
                null,
                FontWeight.Bold,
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
                200070,
                0,
                131026
            )

            // Add row.
            val centerVertically = O0.b_2.j0
            // The add row spaces the field and the button through g0.n_2.h(8f), centers them
            // vertically and passes 0x36 as its flags.
            val addRowMeasurePolicy = g0.u0.b(
                g0.n_2.h(8f),
                centerVertically,
                composer,
                0x36
            )
            val pCompositionLocalMap2 = composer.P
            val nCompositionLocals7 = composer.n()
            val d2 = O0.a_2.d(composer, modifier)
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, addRowMeasurePolicy, fComposeNodeFactory5)
            C0.d_2.Y(composer, nCompositionLocals7, fComposeNodeFactory6)
            if (composer.O || composer.M() != pCompositionLocalMap2) {
                CodeHelpers.applyAndCompose(
                    pCompositionLocalMap2,
                    composer,
                    pCompositionLocalMap2,
                    setKeyHash
                )
            }
            C0.d_2.Y(composer, d2, eComposeNodeFactory3)
            val rowScope = x0_2.a
            // state (capturedValue1) must hold a non-null String, because the field shows it and
            // the add button reads it again.
            val nameState = state as C0.e0_2
            val value = nameState.getValue() as String
            val fieldModifier = rowScope.b(modifier, 1.0f, true)
            // FieldUpdater case 19 is cached once without keys, so it keeps writing to the
            // nameState seen on the first pass.
            composer.W(516498507)
            var rememberedValue = composer.M()
            val empty = C0.l_2.a
            if (rememberedValue == empty) {
                rememberedValue = FieldUpdater(nameState, 19)
                composer.g0(rememberedValue)
            }
            val c_1 = rememberedValue as (String) -> Unit
            composer.q(false)
            y0.v3_2.b(
                value,
                c_1,
                fieldModifier,
                false,
                false,
                null,
                ScreenComposableLambdas.fieldLabel,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                true,
                0,
                0,
                null,
                null,
                null,
                composer,
                1572912,
                0xc00000,
                0,
                8257464
            )
            // The add button is enabled only when android.gov.nist.javax.sip.address.a_2.e returns
            // more than 0 for the current name. The name is read again on each pass, so every edit
            // re-evaluates it.
            val c_2 = android.gov.nist.javax.sip.address.a_2.e(nameState.getValue() as String) > 0
            composer.W(516509481)
            // handler (capturedValue4) is cast to RecruitmentViewModel here. ActionRunner case 18
            // holds nameState and is rebuilt only when composer.i reports that this view model
            // changed.
            val viewModel = handler as RecruitmentViewModel
            val i2 = composer.i(viewModel)
            var rememberedValue2 = composer.M()
            if (i2 || rememberedValue2 == empty) {
                rememberedValue2 = ActionRunner(
                    viewModel,
                    18,
                    nameState
                )
                composer.g0(rememberedValue2)
            }
            val onAdd = rememberedValue2 as () -> Unit
            composer.q(false)
            x2_2.o(
                onAdd,
                null,
                c_2,
                null,
                null,
                null,
                null,
                null,
                null,
                ScreenComposableLambdas.addButtonContent,
                composer,
                805306368,
                506
            )
            composer.q(true)

            // Current stages.
            val phases = data as List<RecruitmentStage>
            y5_2.b(
                StringBuilder()
                    .append("FASES ATUAIS (")
                    .append(phases.size)
                    .append(")")
                    .toString(),
                null,
                AppColors.textSecondary,
                D5_2.e(12),
                null,
                FontWeight.SemiBold,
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
                200064,
                0,
                131026
            )

            // cornerRadius (14f) rounds the list container and is also the horizontal padding of
            // each stage row.
            val cornerRadius = 14f
            val clipped = S7_2.b(
                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                RoundedCornerShape(cornerRadius.dp)
            )
            val surface = AppColors.surface
            val shape = V0.K_2.a
            val listModifier = androidx.compose.foundation.a_2.b(clipped, surface, shape)
            val listColumnMeasurePolicy = g0.A_2.a(g0.n_2.c, l0Alignment, composer, 0)
            val pCompositionLocalMap3 = composer.P
            val nCompositionLocals8 = composer.n()
            val d3 = O0.a_2.d(composer, listModifier)
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, listColumnMeasurePolicy, fComposeNodeFactory5)
            C0.d_2.Y(composer, nCompositionLocals8, fComposeNodeFactory6)
            if (composer.O || composer.M() != pCompositionLocalMap3) {
                CodeHelpers.applyAndCompose(
                    pCompositionLocalMap3,
                    composer,
                    pCompositionLocalMap3,
                    setKeyHash
                )
            }
            C0.d_2.Y(composer, d3, eComposeNodeFactory3)
            composer.W(516527382)
            // Stages are drawn in the order given by StageOrderComparator(1), and index is the
            // position in that sorted order, which decides where the dividers go.
            phases.sortedWith(StageOrderComparator(1)).forEachIndexed { index, stage ->
                val c = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                // Both click handlers are keyed on the stage object through composer.g. A tap runs
                // StageSelectLambda case 0 with extraState (capturedValue2), and a long press runs
                // case 1 with actions (capturedValue3), matching the hint text at the bottom.
                composer.W(2138915054)
                val i5 = composer.g(stage)
                var rememberedValue3 = composer.M()
                if (i5 || rememberedValue3 == empty) {
                    rememberedValue3 = StageSelectLambda(stage, extraState as C0.e0_2, 0)
                    composer.g0(rememberedValue3)
                }
                val onClick = rememberedValue3 as () -> Unit
                composer.q(false)
                composer.W(2138912718)
                val i6 = composer.g(stage)
                var rememberedValue4 = composer.M()
                if (i6 || rememberedValue4 == empty) {
                    rememberedValue4 = StageSelectLambda(stage, actions as C0.e0_2, 1)
                    composer.g0(rememberedValue4)
                }
                val onLongClick = rememberedValue4 as () -> Unit
                composer.q(false)

                val c_10 = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.h(c, onClick, onLongClick),
                    cornerRadius,
                    spacing
                )
                val dotSize = 10f
                // dotSize (10f) is the argument to g0.n_2.h for this row, and it also sets both
                // dimensions of the circular dot.
                val stageRowPolicy = g0.u0.b(g0.n_2.h(dotSize), centerVertically, composer, 0x36)
                val pCompositionLocalMap4 = composer.P
                val nCompositionLocals9 = composer.n()
                val d4 = O0.a_2.d(composer, c_10)
                val stageNodeFactory = m1.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.m(stageNodeFactory)
                } else {
                    composer.j0()
                }
                C0.d_2.Y(composer, stageRowPolicy, m1.j_2.f)
                C0.d_2.Y(composer, nCompositionLocals9, m1.j_2.e)
                val stageKeyHash = m1.j_2.g
                if (composer.O || composer.M() != pCompositionLocalMap4) {
                    CodeHelpers.applyAndCompose(
                        pCompositionLocalMap4,
                        composer,
                        pCompositionLocalMap4,
                        stageKeyHash
                    )
                }
                C0.d_2.Y(composer, d4, m1.j_2.d)
                val c_11 = S7_2.b(
                    androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.s(modifier, dotSize),
                        dotSize
                    ),
                    CircleShape
                )
                // Falls back to the accent color when the stage color is not a valid color string.
                val color = stage.color
                // A null stage color uses the fixed default hex string. A non-null string that
                // android.graphics.Color.parseColor rejects, such as abc without a leading #,
                // throws inside runCatching and reaches the fallback.
                val stageColor = runCatching {
                    V0.t_2(V0.K_2.c(android.graphics.Color.parseColor(color ?: "#3B82F6")))
                }.getOrDefault(V0.t_2(AppColors.accent))
                g0.t_2.a(
                    androidx.compose.foundation.a_2.b(
                        c_11,
                        stageColor.a,
                        shape
                    ),
                    composer,
                    0
                )
                y5_2.b(
                    stage.name,
                    rowScope.b(modifier, 1.0f, true),
                    AppColors.textPrimary,
                    D5_2.e(14),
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
                    0xd80,
                    0,
                    131056
                )
                val stageId = stage.id
                // callback (originalMethod) maps a stage id, which may be null, to a count. The
                // badge is drawn only for counts above 0, so 0 or a negative result shows nothing.
                val count = (callback as (Long?) -> Int).invoke(stageId)
                composer.W(-1277384760)
                // This group key wraps the optional badge, so its composer.q(false) below sits at
                // the same level whether the badge box was opened and closed or not.
                if (count > 0) {
                    val badgeModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.b(
                            S7_2.b(modifier, CircleShape),
                            AppColors.divider,
                            shape
                        ),
                        7f,
                        2f
                    )
                    val boxMeasurePolicy = g0.t_2.e(O0.b_2.Y, false)
                    val pCompositionLocalMap5 = composer.P
                    val nCompositionLocals10 = composer.n()
                    val d5 = O0.a_2.d(composer, badgeModifier)
                    val badgeNodeFactory = m1.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(badgeNodeFactory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, boxMeasurePolicy, m1.j_2.f)
                    C0.d_2.Y(composer, nCompositionLocals10, m1.j_2.e)
                    val badgeKeyHash = m1.j_2.g
                    if (composer.O || composer.M() != pCompositionLocalMap5) {
                        CodeHelpers.applyAndCompose(
                            pCompositionLocalMap5,
                            composer,
                            pCompositionLocalMap5,
                            badgeKeyHash
                        )
                    }
                    C0.d_2.Y(composer, d5, m1.j_2.d)
                    y5_2.b(
                        count.toString(),
                        null,
                        AppColors.textSecondary,
                        D5_2.e(11),
                        null,
                        FontWeight.SemiBold,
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
                        200064,
                        0,
                        131026
                    )
                    composer.q(true)
                }
                composer.q(false)
                composer.q(true)
                composer.W(516572934)
                // Dividers go only between rows. With 4 stages, indices 0, 1 and 2 each get one
                // and index 3 does not.
                if (index < phases.lastIndex) {
                    x2_2.h(null, 0.0f, AppColors.divider, composer, 0x180, 3)
                }
                composer.q(false)
            }
            // Closes the loop group first and then the rounded list container.
            composer.q(false)
            composer.q(true)

            // Footer hint.
            y5_2.b(
                "Toque numa fase pra renomear, segure pra excluir. Fases com candidatos não podem ser excluídas — mova os candidatos antes.",
                null,
                AppColors.textSecondary,
                D5_2.e(11),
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
                0xd86,
                0,
                131058
            )
            // Closes the outer column that holds the header, add row, stage list and hint.
            composer.q(true)
        }
        return Unit
    }
}

/**
 * Conteúdo da bottom-sheet de envio de template aprovado: lista de templates
 * enquanto nenhum foi escolhido, depois o formulário do template escolhido.
 */
@Composable
private fun ColumnScope.renderTemplateSheet(
    viewModel: MessagesViewModel,
    selectedTemplate: MutableState<TemplateAprovado?>,
    marketingHolder: State<ChatUiState>,
    templateForm: MutableState<TemplateFormState>,
    onDismiss: () -> Unit,
    onSent: () -> Unit,
) {
    // The bottom padding comes after navigationBarsPadding in the chain, so the 12.dp lies inside
    // the inset, above the navigation bar.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .navigationBarsPadding()
            .padding(bottom = 12.dp)
    ) {
        Text("Enviar template aprovado", fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.size(4.dp))
        Text(
            "Fora da janela de 24h o WhatsApp só entrega templates aprovados pela Meta. O cliente respondendo, a conversa volta ao normal.",
            color = ThemeAppColors.TextSecondary,
            fontSize = 13.sp
        )
        Spacer(Modifier.size(12.dp))
        // selectedTemplate decides between two modes. Null shows the template list from
        // marketingHolder with a retry that calls loadTemplates, and a chosen template shows its
        // form.
        val tmpl = selectedTemplate.value
        if (tmpl == null) {
            val marketingState = marketingHolder.value
            // Picking a template sets selectedTemplate first and then replaces templateForm with
            // viewModel.formFor(template). The next pass therefore switches to the form, with
            // fields already built for that template.
            LoadStatus.showEmpty(marketingState, { template ->
                selectedTemplate.value = template
                templateForm.value = viewModel.formFor(template)
            }, {
                viewModel.loadTemplates()
            })
        } else {
            // The form reads marketingHolder's me and error on each pass. Going back clears
            // selectedTemplate and resets templateForm to viewModel.emptyForm(), which returns the
            // sheet to the list.
            LoadStatus.showLoaded(tmpl, templateForm.value, { templateForm.value = it }, marketingHolder.value.me, marketingHolder.value.error, {
                selectedTemplate.value = null
                templateForm.value = viewModel.emptyForm()
            }, onDismiss, {
                // tmpl is the template captured on this pass, while templateForm.value is read
                // only when the send lambda runs, so edits made after this pass are included.
                // onSent is handed through to sendTemplate.
                viewModel.sendTemplate(tmpl, templateForm.value, onSent)
            })
        }
    }
}

/**
 * Conteúdo da bottom-sheet de edição de uma seção: campos editáveis (catálogo de
 * SectionDefinition, via renderFields genérico) + altura/salvar/mover/excluir.
 */
@Composable
private fun ColumnScope.renderSectionEditor(
    section: StorefrontSection,
    definition: SectionDefinition?,
    viewModel: SectionEditorViewModel,
    editorState: State<editor.SectionEditorState>,
    imagePicker: h_2<String, *>,
    pendingImageField: MutableState<PropField?>,
) {
    // ed is a delegated read of editorState, so each use of ed below reads the current state value
    // and subscribes this function to it.
    val ed by editorState
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
            .padding(bottom = 28.dp)
    ) {
    val _def = definition
    // The title falls back to section.type when no definition is given, and the description line
    // appears only when the definition has one.
    val _title = _def?.name ?: section.type
    Text(_title, color = ThemeAppColors.TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    _def?.description?.let { Text(it, color = ThemeAppColors.TextSecondary, fontSize = 12.sp) }
    Spacer(Modifier.height(16.dp))

    // Without a definition no field editor is drawn. While ed.isLoading is true a spinner row
    // shows, and otherwise a message says the catalog is unavailable.
    if (_def == null) {
        if (ed.isLoading) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(Modifier.size(18.dp)); Spacer(Modifier.width(10.dp))
                Text("Carregando opções…", color = ThemeAppColors.TextSecondary)
            }
        } else { Text("Catálogo indisponível para esta seção.", color = ThemeAppColors.TextSecondary) }
    } else {
        // customHeight nunca entra na lista genérica; tipos com altura própria usam o editor dedicado abaixo.
        val _rules = _def.editableFields(ed.liveProps ?: emptyMap())
        renderFields(
            _rules.filter { it.key != "customHeight" },
            ed.liveProps ?: emptyMap(),
            ed.products,
            ed.events,
            onEvent = { key, value -> viewModel.dispatch(EditorEvent.UpdateProp(key, value)) },
            onUploadImage = { field ->
                pendingImageField.value = field
                imagePicker.launch("image/*")
            }
        )
    }

    // The height editor does not depend on the definition and shows for any section.type in
    // TYPES_WITH_OWN_HEIGHT. customHeight is read as a Number and truncated to Int, defaulting to
    // 0; for example, 120.7 becomes 120 and the String "120" becomes 0.
    if (section.type in EditorControls.TYPES_WITH_OWN_HEIGHT) {
        Spacer(Modifier.height(16.dp))
        val customHeight = (ed.liveProps?.get("customHeight") as? Number)?.toInt() ?: 0
        EditorControls.BorderRadiusHeightEditor(customHeight) { h -> viewModel.dispatch(EditorEvent.CommitCustomHeight(h)) }
    }
    Spacer(Modifier.height(20.dp))

    // The inline error shows only while imageUploadError is non-null, and dismissing it dispatches
    // DismissError.
    ed.imageUploadError?.let { EditorControls.InlineErrorBlock(it) { viewModel.dispatch(EditorEvent.DismissError) } }

    // Save is enabled only with unsaved changes and no save running. For example, hasChanges true
    // and isSaving true give a disabled button in its loading look.
    EditorControls.SaveButton(
        enabled = ed.hasChanges && !ed.isSaving,
        loading = ed.isSaving,
        onClick = { viewModel.dispatch(EditorEvent.Save) },
    )
    Spacer(Modifier.height(10.dp))

    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The three buttons share one enabled flag, so moving and deleting are all blocked while
        // ed.isBusy is true.
        val _ibs = !ed.isBusy
        EditorControls.IconMiniButton("↑ Mover", Modifier.weight(1f), enabled = _ibs) { viewModel.dispatch(EditorEvent.MoveUp) }
        EditorControls.IconMiniButton("↓ Mover", Modifier.weight(1f), enabled = _ibs) { viewModel.dispatch(EditorEvent.MoveDown) }
        EditorControls.IconMiniButton("Excluir", Modifier.weight(1f), enabled = _ibs, destructive = true) { viewModel.dispatch(EditorEvent.Delete) }
    }
    }
}

/**
 * Formats a signed hour count, where a negative count means the deadline has passed and is shown
 * as its absolute value. For example, -3 gives "Atrasado há 3h", 5 gives "em 5h" and 0 gives "em
 * 0h".
 */
private fun formatRelativeHours(hours: Long): String =
    if (hours < 0L) "Atrasado há ${-hours}h" else "em ${hours}h"

/**
 * Renders the order detail sheet from two sources: detail, which may be null while loading or
 * after an error, and selected, the non-null list row. Header values prefer detail and fall back
 * to selected, and the sections below the refresh button appear only once detail exists. Row taps
 * go out through onAction, refresh and retry go through vm, and the footer's close lambda hides
 * the sheet by setting sheetVisible to false.
 */
@Composable
fun ColumnScope.OrderDetailSheetContent(
    detail: OrderDetailData?,
    sheetVisible: MutableState<Boolean>,
    ui: OrdersUiState,
    vm: OrdersViewModel,
    selected: OrderListItem,
    onAction: (RowAction) -> Unit,
) {
    // The outer column is capped at 720.dp and only the inner column scrolls. weight(1f, fill =
    // false) lets the inner column shrink to its content while leaving room for the divider and
    // footer, which therefore stay visible below the scrolling part.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 720.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(bottom = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Header card: order number, status, total and date
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .background(TreeColors.secondarySystemBackground)
                    .padding(14.dp),
            ) {
                // Blank counts as absent at each step: detail's number, then the list row's
                // number, then externalOrderId. For example, detail "" and row "A-10" show A-10.
                // When none is present, orEmpty prints an empty string.
                val orderNumber = detail?.orderNumber?.takeIf { it.isNotBlank() }
                    ?: selected.orderNumber?.takeIf { it.isNotBlank() }
                    ?: selected.externalOrderId

                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(modifier = Modifier.weight(1f)) {
                        ActionableBlock(RowActions.forOrderNumber(orderNumber), onAction) {
                            Text(orderNumber.orEmpty(), color = TreeColors.label, fontWeight = FontWeight.SemiBold)
                        }
                    }
                    // Example for the badge rule: if the list row has status paid and the detail
                    // has status shipped, the resolved status is dropped. With no detail yet,
                    // detailStatus is null and the resolved status is kept.
                    val orderStatus = detail?.orderStatus ?: selected.orderStatus
                    val resolvedStatus: OrderResolvedStatus? = selected.resolvedStatus
                    val detailStatus = detail?.orderStatus
                    // The resolved status only applies while the detail agrees with the list item
                    StatusBadge(
                        orderStatus,
                        if (detailStatus != null && detailStatus != selected.orderStatus) null else resolvedStatus,
                    )
                }

                // The total and the visibility flag each fall back to the list row on their own. A
                // detail with a total but a null podeVerValores therefore uses the row's flag.
                OrderTotalText(
                    detail?.orderTotal ?: selected.orderTotal,
                    detail?.podeVerValores ?: selected.podeVerValores,
                )

                // The date line is left out only when neither source has a date.
                val orderDate = detail?.orderDate ?: selected.orderDate
                if (orderDate != null) {
                    Text(formatDate(orderDate), color = TreeColors.secondaryLabel, fontSize = 12.sp)
                }
            }

            // The dispatch banner needs a loaded detail and a non-blank deadline, and it is hidden
            // once the _shipment status in orderData is shipped, delivered or cancelled. A status
            // that is absent is not in that set, so the banner shows.
            val dispatchDeadline = detail?.dispatchDeadline?.takeIf { it.isNotBlank() }
            if (detail != null && dispatchDeadline != null) {
                val shipmentStatus = jsonString("status", jsonObject("_shipment", detail.orderData))
                if (shipmentStatus !in setOf("shipped", "delivered", "cancelled")) {
                    // A deadline that OffsetDateTime.parse rejects, for example one without an
                    // offset, gives null. The banner still shows the formatted date in the accent
                    // color, but without a relative line.
                    val deadlineMillis = runCatching {
                        OffsetDateTime.parse(dispatchDeadline).toInstant().toEpochMilli()
                    }.getOrNull()
                    // Long division by 3,600,000 ms truncates toward zero. For example, 90 minutes
                    // left gives 1, 30 hours left gives 30, and 150 minutes overdue gives -2.
                    // Anything within an hour on either side of the deadline gives 0.
                    val countdownHours = deadlineMillis?.let { ms ->
                        (ms - System.currentTimeMillis()) / (60 * 60 * 1000)
                    }
                    // Colors by countdown: negative is red, 0 to 23 is orange, and 24 and up or
                    // unknown use the accent color. The banner background uses the same color at
                    // 0.12 alpha.
                    val deadlineColor = when {
                        countdownHours == null -> TreeColors.accent
                        countdownHours < 0L -> TreeColors.systemRed
                        countdownHours < 24L -> TreeColors.systemOrange
                        else -> TreeColors.accent
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .background(deadlineColor.copy(alpha = 0.12f))
                            .padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column {
                            val formattedDate = formatDate(dispatchDeadline)
                            Text(
                                "Postar até $formattedDate",
                                color = deadlineColor,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.SemiBold,
                            )
                            countdownHours?.let { h ->
                                Text(formatRelativeHours(h), color = deadlineColor, fontSize = 11.sp)
                            }
                        }
                    }
                }
            }

            // The refresh button is shown in every load state, even before detail exists.
            RefreshDetailButton({ vm.refreshDetail() })

            // The spinner shows only while loading with no detail yet, so reloading a detail that
            // is already loaded keeps the old content on screen. With no detail, no loading and no
            // error, nothing appears below the button.
            val isItemPending = ui.isDetailLoading && detail == null
            val detailError = ui.detailError

            if (isItemPending) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp))
                }
            } else if (detail == null && detailError != null) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp))
                        .background(TreeColors.secondarySystemBackground)
                        .padding(14.dp),
                ) {
                    Text(detailError, color = TreeColors.systemRed, fontSize = 13.sp)
                    // Retry loads again from the list row, since no detail is available to use.
                    TextButton(onClick = { vm.loadDetail(selected) }) {
                        Text("Tentar novamente")
                    }
                }
            } else if (detail != null) {
                // A null or empty item list hides the whole products section, heading included.
                // formato (ui.detailFormat) may be null and feeds the variation, delivery and
                // payment lines below.
                val sheetItems = detail.items?.takeIf { it.isNotEmpty() }
                val formato: PedidoNoFormato? = ui.detailFormat

                if (sheetItems != null) {
                    SectionTitle(title = "PRODUTOS (${sheetItems.size})")
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(14.dp))
                            .background(TreeColors.secondarySystemBackground),
                    ) {
                        sheetItems.forEachIndexed { index, orderItem ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 14.dp, vertical = 10.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Box(
                                    modifier = Modifier
                                        .size(44.dp)
                                        .clip(shape = RoundedCornerShape(8.dp))
                                        .background(TreeColors.systemGray5),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    // The image comes from resolveImageUrl with the item's URL,
                                    // its SKU and ui.skuImages. A null or empty result shows the
                                    // quantity in the thumbnail instead, using 1.0 when quantity
                                    // is null.
                                    val imageUrl = resolveImageUrl(orderItem.imageUrl, orderItem.sku, ui.skuImages)

                                    if (!imageUrl.isNullOrEmpty()) {
                                        AsyncImage(
                                            model = imageUrl,
                                            contentDescription = null,
                                            modifier = Modifier
                                                .size(44.dp)
                                                .clip(RoundedCornerShape(8.dp)),
                                            contentScale = ContentScale.Crop,
                                        )
                                    } else {
                                        // Without a picture the quantity takes the thumbnail's place
                                        Text(
                                            QuantityFormat.format(orderItem.quantity ?: 1.0) + "×",
                                            color = TreeColors.secondaryLabel,
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight.SemiBold,
                                        )
                                    }
                                }

                                Spacer(modifier = Modifier.width(10.dp))

                                Column(modifier = Modifier.weight(1f)) {
                                    Text(
                                        itemTitle(orderItem),
                                        color = TreeColors.label,
                                        fontSize = 13.sp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 2,
                                    )

                                    // The secondary line joins these parts with " · ": the
                                    // variation formato gives for this index, the SKU, and the
                                    // quantity with " un" only when above 1. For example, no
                                    // variation, SKU X1 and quantity 3.0 give X1, the separator,
                                    // then QuantityFormat's text for 3 and " un". When every part
                                    // is null the line is left out.
                                    val details = listOfNotNull(
                                        itemVariation(formato, index),
                                        orderItem.sku,
                                        orderItem.quantity?.takeIf { it > 1.0 }?.let { QuantityFormat.format(it) + " un" },
                                    ).joinToString(" · ")
                                    if (details.isNotEmpty()) {
                                        Text(
                                            details,
                                            color = TreeColors.secondaryLabel,
                                            fontSize = 11.sp,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                        )
                                    }
                                }

                                // The price shown is the line total, unit price times quantity
                                // (1.0 when null), and it is skipped when unitPrice is null or not
                                // above 0. For example, 12.5 with quantity 3.0 passes 37.5 to
                                // formatMoney.
                                orderItem.unitPrice?.takeIf { it > 0.0 }?.let { unitPrice ->
                                    Spacer(modifier = Modifier.width(6.dp))
                                    Text(
                                        formatMoney(unitPrice * (orderItem.quantity ?: 1.0)),
                                        color = TreeColors.label,
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.SemiBold,
                                    )
                                }
                            }
                            // Dividers go only between items, with none after the last.
                            if (index < sheetItems.lastIndex) {
                                HorizontalDivider(color = TreeColors.separator)
                            }
                        }
                    }
                }

                SectionTitle(title = "COMPRADOR")
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp))
                        .background(TreeColors.secondarySystemBackground)
                        .padding(vertical = 2.dp),
                ) {
                    InfoRow("Cliente", detail.customerName)
                    // Masked contacts offer no actions
                    val masked = detail.contatoMascarado == true
                    InfoRow(
                        "E-mail",
                        detail.customerEmail,
                        if (masked) emptyList() else RowActions.forEmail(detail.customerEmail),
                        onAction,
                    )
                    InfoRow(
                        "Telefone",
                        detail.customerPhone,
                        if (masked) emptyList() else RowActions.forPhone(detail.customerPhone),
                        onAction,
                    )
                    InfoRow("CPF/CNPJ", detail.customerDocument, RowActions.forCopy(detail.customerDocument), onAction)
                    InfoRow("Usuário", selected.buyerUsername)
                }

                val tracking = trackingCode(selected)
                val entrega: EntregaNoFormato? = formato?.entrega
                val recipientName = entrega?.recipientName?.takeIf { it.isNotBlank() }
                val address = entrega?.linhas.orEmpty().filterNotNull().joinToString("\n")

                if (tracking != null ||
                    !selected.estimatedDelivery.isNullOrEmpty() ||
                    !selected.fulfillmentType.isNullOrEmpty() ||
                    recipientName != null ||
                    address.isNotBlank()
                ) {
                    SectionTitle(title = "ENVIO")
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(14.dp))
                            .background(TreeColors.secondarySystemBackground)
                            .padding(vertical = 2.dp),
                    ) {
                        InfoRow("Recebedor", recipientName)
                        InfoRow("Endereço", address, RowActions.forAddress(address), onAction)
                        val shipping: OrderListShipping? = selected.shipping
                        // The tracking actions get the tracking code and the trackingUrl of
                        // selected.shipping, which may be null.
                        InfoRow("Rastreio", tracking, RowActions.forTracking(tracking, shipping?.trackingUrl), onAction)
                        InfoRow("Previsão", selected.estimatedDelivery?.let { formatDate(it) })
                        InfoRow("Logística", selected.fulfillmentType)
                    }
                }

                val marketplace = ui.marketplace
                // The NF-e data section exists only when ui.marketplace equals "mercadolivre". Its
                // fields are computed again from orderData only when detail changes.
                if (marketplace == "mercadolivre") {
                    val invoiceFields = remember(detail) { invoiceDataFields(detail.orderData) }
                    if (invoiceFields.isNotEmpty()) {
                        SectionTitle(title = "DADOS PARA NF-e")
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(14.dp))
                                .background(TreeColors.secondarySystemBackground)
                                .padding(vertical = 2.dp),
                        ) {
                            for ((label, value) in invoiceFields) {
                                // Actions by label: Endereço gets address actions, Contribuinte
                                // and Nome get none, and any other label gets a copy action.
                                val actions = when (label) {
                                    "Endereço" -> RowActions.forAddress(value)
                                    "Contribuinte" -> emptyList()
                                    "Nome" -> emptyList()
                                    else -> RowActions.forCopy(value)
                                }
                                InfoRow(label, value, actions, onAction)
                            }
                        }
                    }
                }

                // An invoice with a null or blank number counts as absent and hides the whole
                // section. For example, number " 4521 " and series "1" show "nº 4521 · série 1",
                // and a blank series drops the suffix.
                val invoice: OrderInvoice? = detail.invoice?.takeIf { !it.number.isNullOrBlank() }
                if (invoice != null) {
                    val invoiceNumber = invoice.number.orEmpty().trim()
                    SectionTitle(title = "NOTA FISCAL")
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(14.dp))
                            .background(TreeColors.secondarySystemBackground)
                            .padding(vertical = 2.dp),
                    ) {
                        val seriesSuffix = invoice.series?.takeIf { it.isNotBlank() }?.let { " · série $it" } ?: ""
                        InfoRow(
                            "NF-e",
                            "nº $invoiceNumber$seriesSuffix",
                            RowActions.forInvoiceNumber(invoiceNumber, invoice.accessKey),
                            onAction,
                        )
                        InfoRow("Situação", invoice.situacao)
                        InfoRow("Emissão", invoice.issuedAt?.takeIf { it.isNotBlank() }?.let { formatDate(it) })
                        InfoRow("Valor", invoice.totalAmount?.takeIf { it > 0.0 }?.let { formatMoney(it) })
                        InfoRow(
                            "Chave",
                            invoice.accessKey?.trim()?.takeIf { it.isNotEmpty() },
                            RowActions.forAccessKey(invoice.accessKey),
                            onAction,
                        )

                        // The DANFE and XML rows appear only when RowActions.safeUrl returns a
                        // non-null URL for them.
                        val danfeUrl = RowActions.safeUrl(invoice.pdfUrl)
                        if (danfeUrl != null) {
                            InfoRow("DANFE", "PDF", RowActions.forFile("DANFE", danfeUrl), onAction)
                        }

                        val xmlUrl = RowActions.safeUrl(invoice.xmlUrl)
                        if (xmlUrl != null) {
                            InfoRow("XML", "Arquivo da nota", RowActions.forFile("XML", xmlUrl), onAction)
                        }
                    }
                }

                SectionTitle(title = "FINANCEIRO")
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp))
                        .background(TreeColors.secondarySystemBackground)
                        .padding(vertical = 2.dp),
                ) {
                    // Row order is payment lines from formato, subtotal, shipping, discount,
                    // condition lines, then total. Subtotal, shipping and discount pass null when
                    // absent or not above 0, and the discount text gets a leading minus.
                    val pagamento: PagamentoNoFormato? = formato?.pagamento

                    for (ficha in pagamento?.linhas.orEmpty().filterNotNull()) {
                        // A line with a null label gets an empty label, and ficha.apoio is passed
                        // as the hint.
                        InfoRow(ficha.rotulo ?: "", ficha.valor, hint = ficha.apoio)
                    }

                    InfoRow("Subtotal", detail.subtotal?.takeIf { it > 0.0 }?.let { formatMoney(it) })
                    InfoRow("Frete", detail.shippingCost?.takeIf { it > 0.0 }?.let { formatMoney(it) })
                    InfoRow(
                        discountLabel(pagamento?.cupons),
                        detail.discount?.takeIf { it > 0.0 }?.let { "-${formatMoney(it)}" },
                    )

                    for (ficha in pagamento?.condicao.orEmpty().filterNotNull()) {
                        InfoRow(ficha.rotulo ?: "", ficha.valor, hint = ficha.apoio)
                    }

                    // Total shows "oculto" only when the visibility flag resolves to false, and
                    // null keeps values visible. The flag and the total each prefer detail and
                    // then selected; for example, a null detail flag and a false row flag hide the
                    // total.
                    val totalText = if ((detail.podeVerValores ?: selected.podeVerValores) == false) {
                        "oculto"
                    } else {
                        (detail.orderTotal ?: selected.orderTotal)?.let { formatMoney(it) }
                    }
                    InfoRow("Total", totalText)
                }

                // Notes are computed again only when detail changes. The section appears when
                // observations are non-blank or notes exist, showing observations first and each
                // note as a bullet line.
                val notes = remember(detail) { orderNotes(detail.orderData) }
                if (!detail.observations.isNullOrBlank() || notes.isNotEmpty()) {
                    SectionTitle(title = "OBSERVAÇÕES")
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(14.dp))
                            .background(TreeColors.secondarySystemBackground)
                            .padding(14.dp),
                    ) {
                        detail.observations?.takeIf { it.isNotBlank() }?.let { obs ->
                            Text(obs, color = TreeColors.label, fontSize = 13.sp)
                        }
                        for (note in notes) {
                            Text("• $note", color = TreeColors.label, fontSize = 13.sp)
                        }
                    }
                }

                // The history is computed again only when detail changes, so the marketplace value
                // read at that time is used for as long as that cached list is kept.
                val history = remember(detail) { orderHistory(marketplace, detail.orderData) }
                if (history.isNotEmpty()) {
                    SectionTitle(title = "HISTÓRICO")
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(14.dp))
                            .background(TreeColors.secondarySystemBackground)
                            .padding(14.dp),
                    ) {
                        history.forEachIndexed { index, step ->
                            Row {
                                // Timeline marker with a connector to the next step
                                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                    // Done steps get the fixed-color marker and a semibold label,
                                    // while pending steps use systemGray3 and normal weight.
                                    Box(
                                        modifier = Modifier
                                            .size(10.dp)
                                            .clip(CircleShape)
                                            .background(if (step.done) Color(0xFF3B82F6) else TreeColors.systemGray3),
                                    )
                                    // The connector and the 8.dp bottom padding appear for every
                                    // step except the last, so the timeline ends at the last
                                    // marker.
                                    if (index < history.lastIndex) {
                                        Box(
                                            modifier = Modifier
                                                .width(2.dp)
                                                .height(24.dp)
                                                .background(TreeColors.separator),
                                        )
                                    }
                                }

                                Spacer(modifier = Modifier.width(10.dp))

                                Column(
                                    modifier = Modifier.padding(
                                        bottom = if (index < history.lastIndex) 8.dp else 0.dp,
                                    ),
                                ) {
                                    Text(
                                        step.label,
                                        color = TreeColors.label,
                                        fontSize = 13.sp,
                                        fontWeight = if (step.done) FontWeight.SemiBold else FontWeight.Normal,
                                    )
                                    step.date?.let { date ->
                                        Text(formatDate(date), color = TreeColors.secondaryLabel, fontSize = 10.sp)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The divider and footer sit outside the scrolling column. The footer's third argument
        // hides the sheet by setting sheetVisible to false.
        HorizontalDivider(color = TreeColors.separator)
        OrderSheetFooter(ui, vm, { sheetVisible.value = false })
    }
}
