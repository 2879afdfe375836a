/*
 * Emits one block of Compose UI chosen by sectionIndex, using the two state holders passed in at
 * construction as its inputs. invoke reads the index, casts the composer and the change-flag
 * integer, and then runs that index's branch. Indices 13 to 17 hand off to the private helpers
 * below, and any index above 17 takes the final else block. Sections 5 and 9 create new
 * ScreenSectionContent instances with indices 4 and 8 as nested content, so those pairs of
 * sections must be given their states in the same order. Each branch casts the .value of the
 * states to a different type, so an instance built with the wrong index for its states fails with
 * a ClassCastException.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package actions

import androidx.compose.ui.text.font.FontWeight
import app.albetro.feature.tordavel.BridgeWorktreeStats
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.production.apontar.model.DowntimeCategory
import app.carrier.CarrierConstants
import app.carrier.CarrierDialogContent
import codechat.CodeChatScreenKt
import components.MarketingCards
import app.albetro.ui4.UiHelpers
import app.albetro.ui5.ContentLambda
import app.albetro.ui9.ActionHandler
import app.albetro.hashing.ComposeSupportKt
import app.pelverix.ui.DeviceScreens
import app.pelverix.ui.EventAvailableIcon
import app.chat.ui.InboxContentRenderer
import ui.composable.lambda.LogisticsScreenHandlers
import app.albetro.scheduling.ItemMapper
import app.albetro.ui3.MarketingTodayUiState
import owner.StateClickAction
import profile.OrganizationFormMode
import profile.ProfileComposableCache
import profile.ProfileComposablesKt
import profile.ProfileUiState
import app.ui.state.ProposalItemFormKt
import app.schedule.ui.ModerationUtils
import app.schedule.ui.StateUpdater
import screens.ScreenComposables
import sections.SectionStateAction
import selection.SelectionAction
import app.albetro.ui6.StateSetter
import ai.chat.StateResetAction
import app.screens.storefront.SectionEditorUiState
import app.screens.storefront.StorefrontEditorScreens
import app.albetro.theme.AppColors
import app.albetro.ui2.ScreenContent
import app.albetro.ui2.ToggleStateAction
import app.albetro.ui2.WmsZoneUtils
import app.albetro.ui2.ZoneLambdaCache
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement

/**
 * Section content of a screen; each index selects one composable block.
 */
class ScreenSectionContent(
    @JvmField val primaryState: C0.e0_2<*>,
    @JvmField val secondaryState: C0.e0_2<*>,
    @JvmField val sectionIndex: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Takes three untyped arguments: a scope, the composer and the change-flag integer. The
     * composer must be a C0.p_2 and i must be a Number in every branch. Each branch ends in
     * return, so only one block is emitted per call. A caller that needs two blocks builds two
     * instances with different sectionIndex values, as sections 5 and 9 do.
     */
    override fun invoke(columnScope: Any?, composer: Any?, i: Any?) {
        // These three values are read before the when, so every branch pays for them even if it
        // never uses them. rowScope provides the weighted spacers and columns, roomDatabaseKtx is
        // the last argument to each background call, and composer045 is the base of the modifier
        // chains built from the c_2 and a_2 helpers.
        val rowScope = g0.w0.a
        val roomDatabaseKtx = V0.K_2.a
        // Local aliases for the two constructor states. Each branch decides for itself what type
        // .value must hold, for example MarketingTodayUiState, Boolean, Deal, ProfileUiState or
        // DowntimeCategory.
        val resolver = primaryState
        var composer045 = O0.n_2.Y
        val great = secondaryState
        // Dispatch on the index fixed at construction. The number has no meaning outside this
        // when, so renumbering a branch breaks every caller that builds an instance with that
        // index, including sections 5 and 9 here.
        when (sectionIndex) {
            0 -> {
                val composer1 = composer as C0.p_2
                val i3 = (i as Number).toInt()
                // Skip only when the inputs are unchanged and the composer allows skipping.
                if ((i3 and 0x11) != 16 || !composer1.D()) {
                    // One item is emitted per EmailService entry, in the order of entries. Each
                    // entry splits into two components: the first is the key and goes to
                    // ApprovalsController, and the second goes to ApproveContinuation with tag 0
                    // to become that item's content lambda.
                    for ((str2, str3) in EmailService.entries) {
                        val composableLambda2 = K0.f_2.b(
                            -1371480696,
                            ApproveContinuation(str3, 0),
                            composer1
                        )
                        composer1.W(-1103880365)
                        val jSLTarget1 = composer1.g(str2)
                        // Per-item lambda caching: M's result is replaced only when g reports true
                        // for the item key or M returns the sentinel C0.l_2.a. The replacement is
                        // then handed to g0. Keying on str2 gives each item its own
                        // ApprovalsController, which captures that key together with both states.
                        var jSLTarget2 = composer1.M()
                        if (jSLTarget1 || jSLTarget2 == C0.l_2.a) {
                            jSLTarget2 = ApprovalsController(
                                str2,
                                resolver,
                                great,
                                0
                            )
                            composer1.g0(jSLTarget2)
                        }
                        // Closes the group opened by W just above. Every W(...) in this class is
                        // matched by a q(false) before the next sibling, and removing either one
                        // leaves the groups unbalanced.
                        composer1.q(false)
                        // Emits one entry from the content lambda and the cached click action. The
                        // flag values 6 and 508 go with this exact set of null and false arguments
                        // and are repeated in every menu-item loop of this class.
                        y0.m.b(
                            composableLambda2,
                            jSLTarget2 as Function0<Unit>,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            composer1,
                            6,
                            508
                        )
                    }
                } else {
                    // Skipped path: only Q is called, so no lambdas are built and no items are
                    // emitted on this pass.
                    composer1.Q()
                }
                return
            }

            1 -> {
                val composer1 = composer as C0.p_2
                val i4 = (i as Number).toInt()
                if ((i4 and 0x11) != 16 || !composer1.D()) {
                    // Same item pattern as section 0, with two differences: the source is
                    // WmsZoneUtils.zoneTypes, and the ApprovalsController tag is 1 instead of 0,
                    // so the same controller class acts on the zone key with these states.
                    for ((str2, str3) in WmsZoneUtils.zoneTypes) {
                        val composableLambda2 = K0.f_2.b(
                            -645530386,
                            ApproveContinuation(str3, 4),
                            composer1
                        )
                        composer1.W(-132407254)
                        val jSLTarget1 = composer1.g(str2)
                        var jSLTarget2 = composer1.M()
                        if (jSLTarget1 || jSLTarget2 == C0.l_2.a) {
                            jSLTarget2 = ApprovalsController(
                                str2,
                                resolver,
                                great,
                                1
                            )
                            composer1.g0(jSLTarget2)
                        }
                        composer1.q(false)
                        // An extra lambda built from the zone key and resolver, only in this
                        // section. It goes into the fourth slot of y0.m.b, which every other menu
                        // loop leaves null.
                        val composableLambda3 = K0.f_2.b(
                            -2146434933,
                            ScreenContent(str2, resolver, 0),
                            composer1
                        )
                        // The flag arguments are 3078 and 500 here, against 6 and 508 elsewhere,
                        // because the fourth argument is non-null. If you change which slots are
                        // filled, change these flags with them.
                        y0.m.b(
                            composableLambda2,
                            jSLTarget2 as Function0<Unit>,
                            null,
                            composableLambda3,
                            null,
                            false,
                            null,
                            null,
                            null,
                            composer1,
                            3078,
                            500
                        )
                    }
                } else {
                    composer1.Q()
                }
                return
            }

            2 -> {
                val composer1 = composer as C0.p_2
                val i3 = (i as Number).toInt()
                if ((i3 and 0x11) != 16 || !composer1.D()) {
                    // Section 2 builds a horizontal layout from Arrangement.Start and the
                    // O0.b_2.j0 alignment. Inside it, two clickable entries are separated by a
                    // weighted spacer.
                    val alignment = O0.b_2.j0
                    val verticalAlignment = g0.t0_2.b(Arrangement.Start, alignment, composer1, 48)
                    val i42 = composer1.P
                    val localMap = composer1.n()
                    val composable = O0.a_2.d(composer1, composer045)
                    val constructor = m1.j_2.b
                    // Emit the Row layout node.
                    composer1.a0()
                    // O is checked before attaching the node: m with the constructor runs on one
                    // path and j0 on the other. This same sequence repeats for every Row, Column
                    // and Box in the class and must stay in this order.
                    if (composer1.O) {
                        composer1.m(constructor)
                    } else {
                        composer1.j0()
                    }
                    C0.d_2.Y(composer1, verticalAlignment, m1.j_2.f)
                    C0.d_2.Y(composer1, localMap, m1.j_2.e)
                    val setVal = m1.j_2.g
                    // The value P read before the node was opened is passed to Y2.b_2.w only when
                    // O is true or M no longer returns it. On other passes that call is skipped.
                    if (composer1.O || !(composer1.M() == i42)) {
                        Y2.b_2.w(i42, composer1, i42, setVal)
                    }
                    C0.d_2.Y(composer1, composable, m1.j_2.d)
                    composer1.W(1496459434)
                    var jSLTarget1 = composer1.M()
                    // This entry's callback is created once, the first time M returns the
                    // sentinel, with no key check. It therefore keeps the resolver state object it
                    // captured then.
                    if (jSLTarget1 == C0.l_2.a) {
                        jSLTarget1 = ToggleStateAction(resolver, 2)
                        composer1.g0(jSLTarget1)
                    }
                    composer1.q(false)
                    y0.f1_2.j(
                        jSLTarget1 as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ZoneLambdaCache.zoneTitleLambda,
                        composer1,
                        805306374,
                        510
                    )
                    // The weight-1 spacer from rowScope takes the space left between the
                    // zone-title entry and the ABC-hint entry. The two entries' callbacks use
                    // resolver with tag 2 and great with tag 3.
                    g0.f_2.b(composer1, rowScope.b(composer045, 1.0f, true))
                    composer1.W(1496471175)
                    var jSLTarget2 = composer1.M()
                    if (jSLTarget2 == C0.l_2.a) {
                        jSLTarget2 = ToggleStateAction(great, 3)
                        composer1.g0(jSLTarget2)
                    }
                    composer1.q(false)
                    y0.f1_2.j(
                        jSLTarget2 as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ZoneLambdaCache.zoneAbcHintLambda,
                        composer1,
                        805306374,
                        510
                    )
                    // q(true) closes the Row opened at the a0 call above. The q(false) calls close
                    // only the W groups.
                    composer1.q(true)
                } else {
                    composer1.Q()
                }
                return
            }

            3 -> {
                val composer1 = composer as C0.p_2
                val i3 = (i as Number).toInt()
                if ((i3 and 0x11) != 16 || !composer1.D()) {
                    // Section 3 needs resolver to hold a MarketingTodayUiState and great to hold a
                    // Boolean. Section 4 reads the same two types from the opposite states.
                    val marketingTodayUiState = resolver.value as MarketingTodayUiState
                    val booleanValue = great.value as Boolean
                    composer1.W(925857741)
                    var jSLTarget1 = composer1.M()
                    if (jSLTarget1 == C0.l_2.a) {
                        // The toggle callback wraps great, the Boolean state, with tag 28. It is
                        // created on the first pass only and goes to MarketingFunnelCard together
                        // with the current Boolean.
                        jSLTarget1 = ToggleStateAction(great, 28)
                        composer1.g0(jSLTarget1)
                    }
                    composer1.q(false)
                    MarketingCards.MarketingFunnelCard(
                        marketingTodayUiState,
                        booleanValue,
                        jSLTarget1 as Function0<Unit>,
                        composer1,
                        384
                    )
                } else {
                    composer1.Q()
                }
                return
            }

            4 -> {
                val composer1 = composer as C0.p_2
                val i4 = (i as Number).toInt()
                if ((i4 and 0x11) != 16 || !composer1.D()) {
                    val jSLTarget: String
                    // The label depends on resolver's Boolean. When it is true the text is
                    // "mostrar menos"; otherwise the text counts the items held by the
                    // MarketingTodayUiState in great.
                    if (resolver.value as Boolean) {
                        jSLTarget = "mostrar menos"
                    } else {
                        val items = (great.value as MarketingTodayUiState).items
                        // Example: a state with 7 items gives "ver todas (7)". The count is read
                        // at every composition, so it follows the list's size.
                        jSLTarget = "ver todas (" + (items?.size).toString() + ")"
                    }
                    y0.d4_2.b(
                        jSLTarget,
                        null,
                        0L,
                        I5.e6_2.h(11),
                        null,
                        FontWeight.Medium,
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
                        composer1,
                        199680,
                        0,
                        131030
                    )
                } else {
                    composer1.Q()
                }
                return
            }

            5 -> {
                val composer1 = composer as C0.p_2
                val i5 = (i as Number).toInt()
                if ((i5 and 0x11) != 16 || !composer1.D()) {
                    composer1.W(925869865)
                    var jSLTarget1 = composer1.M()
                    if (jSLTarget1 == C0.l_2.a) {
                        // Section 5 puts a clickable wrapper around section 4. The callback wraps
                        // resolver with tag 29, and the content is a new ScreenSectionContent with
                        // the same states in the same order and index 4.
                        jSLTarget1 = ToggleStateAction(resolver, 29)
                        composer1.g0(jSLTarget1)
                    }
                    composer1.q(false)
                    // Because the nested instance receives (resolver, great) unchanged, resolver
                    // here must hold the Boolean and great the MarketingTodayUiState that section
                    // 4 casts them to.
                    val composableLambda = K0.f_2.b(
                        190488889,
                        ScreenSectionContent(resolver, great, 4),
                        composer1
                    )
                    y0.f1_2.m(
                        jSLTarget1 as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        composableLambda,
                        composer1,
                        805306374,
                        510
                    )
                } else {
                    composer1.Q()
                }
                return
            }

            6 -> {
                val composer1 = composer as C0.p_2
                val i4 = (i as Number).toInt()
                if ((i4 and 0x11) != 16 || !composer1.D()) {
                    // Section 6 uses symmetric insets from 12 and 8, passed in the order 12, 8,
                    // 12, 8, and a spacing of 8 between children. All of these go to N6.a_2.a with
                    // the c_2.c base.
                    val modifier = androidx.compose.foundation.layout.c_2.c
                    val paddingValues3 = 12f
                    val paddingValues = 8f
                    val paddingValues2 = g0.o0_2(paddingValues3, paddingValues, paddingValues3, paddingValues)
                    val horizontalArrangement2 = g0.n_2.h(paddingValues)
                    composer1.W(636306924)
                    // The item-builder callback is rebuilt whenever g reports true for resolver,
                    // not only on the first pass. It wraps both states with tag 6 and is cast to a
                    // one-argument function for N6.a_2.a.
                    val jSLTarget = composer1.g(resolver)
                    var jSLTarget1 = composer1.M()
                    if (jSLTarget || jSLTarget1 == C0.l_2.a) {
                        jSLTarget1 = LogisticsScreenHandlers(resolver, great, 6)
                        composer1.g0(jSLTarget1)
                    }
                    composer1.q(false)
                    N6.a_2.a(
                        modifier,
                        null,
                        paddingValues2,
                        false,
                        horizontalArrangement2,
                        null,
                        null,
                        false,
                        jSLTarget1 as Function1<Any?, Unit>,
                        composer1,
                        24966,
                        234
                    )
                } else {
                    composer1.Q()
                }
                return
            }

            7 -> {
                val composer1 = composer as C0.p_2
                val i4 = (i as Number).toInt()
                if ((i4 and 0x11) != 16 || !composer1.D()) {
                    // The card base is full width with corners of 12 dp and the cardBackground
                    // colour. The click callback and an inner padding of 14 are added to it before
                    // it reaches the Row.
                    val modifierM = androidx.compose.foundation.a_2.b(
                        I5.D7_2.a(androidx.compose.foundation.layout.c_2.e(composer045, 1.0f), RoundedCornerShape(12f.dp)),
                        AppColors.cardBackground,
                        roomDatabaseKtx
                    )
                    composer1.W(-1308523765)
                    var function02 = composer1.M()
                    if (function02 == C0.l_2.a) {
                        // StateClickAction wraps resolver with tag 7. It is created once when the
                        // sentinel is seen, and the whole card becomes its click target.
                        function02 = StateClickAction(resolver, 7)
                        composer1.g0(function02)
                    }
                    composer1.q(false)
                    // jSLTarget1 starts as null and ends up holding the owner text decided further
                    // down.
                    var jSLTarget1: String? = null
                    val modifierK = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.f(modifierM, false, null, function02 as Function0<Unit>, 7),
                        14f
                    )
                    val alignment = O0.b_2.j0
                    val verticalAlignment = g0.t0_2.b(Arrangement.Start, alignment, composer1, 48)
                    // Same node-opening sequence as section 2. The Row keeps setMeasurePolicy,
                    // setLocals, setVal and setModifier in locals so the nested Column can reuse
                    // them.
                    val i42 = composer1.P
                    val localMap = composer1.n()
                    val composable = O0.a_2.d(composer1, modifierK)
                    val constructor = m1.j_2.b
                    // Emit the Row layout node.
                    composer1.a0()
                    if (composer1.O) {
                        composer1.m(constructor)
                    } else {
                        composer1.j0()
                    }
                    val setMeasurePolicy = m1.j_2.f
                    C0.d_2.Y(composer1, verticalAlignment, setMeasurePolicy)
                    val setLocals = m1.j_2.e
                    C0.d_2.Y(composer1, localMap, setLocals)
                    val setVal = m1.j_2.g
                    if (composer1.O || !(composer1.M() == i42)) {
                        Y2.b_2.w(i42, composer1, i42, setVal)
                    }
                    val setModifier = m1.j_2.d
                    C0.d_2.Y(composer1, composable, setModifier)
                    // The owner icon is drawn at size 20 with the accent colour. floatN keeps that
                    // colour so the trailing "Alterar" label uses the same value.
                    val composableLambda = DeviceScreens.ownerIcon()
                    val floatN = AppColors.accent
                    app.ui.T0_2.a(
                        composableLambda,
                        null,
                        androidx.compose.foundation.layout.c_2.m(composer045, 20f),
                        floatN,
                        composer1,
                        3504,
                        0
                    )
                    g0.f_2.b(composer1, androidx.compose.foundation.layout.c_2.q(composer045, 10f))
                    // The weight-1 modifier makes the text column fill the space between the icon
                    // and the trailing label. The column's own layout is built from g0.n_2.c and
                    // O0.b_2.l0.
                    val i6 = rowScope.b(composer045, 1.0f, true)
                    val horizontalArrangement2 = g0.z_2.a(g0.n_2.c, O0.b_2.l0, composer1, 0)
                    val i5 = composer1.P
                    val composableLambda2 = composer1.n()
                    val intN2 = O0.a_2.d(composer1, i6)
                    // Emit the Column layout node.
                    composer1.a0()
                    if (composer1.O) {
                        composer1.m(constructor)
                    } else {
                        composer1.j0()
                    }
                    C0.d_2.Y(composer1, horizontalArrangement2, setMeasurePolicy)
                    C0.d_2.Y(composer1, composableLambda2, setLocals)
                    if (composer1.O || !(composer1.M() == i5)) {
                        Y2.b_2.w(i5, composer1, i5, setVal)
                    }
                    C0.d_2.Y(composer1, intN2, setModifier)
                    y0.d4_2.b(
                        "Responsável",
                        null,
                        0L,
                        0L,
                        null,
                        FontWeight.Medium,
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
                        composer1,
                        196614,
                        0,
                        131038
                    )
                    // Owner label rule: a non-blank ownerName is shown as given, and null or blank
                    // gives "Sem dono". Examples: "Ana" stays "Ana", while "  " and null both give
                    // "Sem dono". great must hold a Deal.
                    val str3 = (great.value as Deal).ownerName
                    if (str3 != null) {
                        if (!str3.isBlank()) {
                            jSLTarget1 = str3
                        }
                        if (jSLTarget1 == null) {
                            jSLTarget1 = "Sem dono"
                        }
                    } else {
                        jSLTarget1 = "Sem dono"
                    }
                    val editorUiState = I5.e6_2.h(12)
                    y0.d4_2.b(
                        jSLTarget1,
                        null,
                        AppColors.textSecondary,
                        editorUiState,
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
                        composer1,
                        3456,
                        0,
                        131058
                    )
                    // This q(true) closes the Column, so the following "Alterar" text is the last
                    // child of the outer Row, after the weighted column. The q(true) at the end of
                    // the section closes the Row.
                    composer1.q(true)
                    y0.d4_2.b(
                        "Alterar",
                        null,
                        floatN,
                        I5.e6_2.h(13),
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
                        composer1,
                        200070,
                        0,
                        131026
                    )
                    composer1.q(true)
                } else {
                    composer1.Q()
                }
                return
            }

            8 -> {
                val composer1 = composer as C0.p_2
                val i5 = (i as Number).toInt()
                if ((i5 and 0x11) != 16 || !composer1.D()) {
                    // One item per DowntimeCategory entry, in the enum's declaration order. This
                    // section is used as the nested content of section 9, so resolver and great
                    // are that section's category state and Boolean state.
                    for (category in DowntimeCategory.entries) {
                        val composableLambda = K0.f_2.b(
                            -56481708,
                            ScreenComposables(18, category),
                            composer1
                        )
                        composer1.W(1159779735)
                        val jSLTarget1 = composer1.g(category)
                        var jSLTarget2 = composer1.M()
                        if (jSLTarget1 || jSLTarget2 == C0.l_2.a) {
                            // ActionHandler is keyed on the category and gets mode 2, the
                            // category, both states and false. The category state and the flag
                            // held by great are handled by that class, not here.
                            jSLTarget2 = ActionHandler(
                                2,
                                category,
                                resolver,
                                great,
                                false
                            )
                            composer1.g0(jSLTarget2)
                        }
                        composer1.q(false)
                        y0.m.b(
                            composableLambda,
                            jSLTarget2 as Function0<Unit>,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            composer1,
                            6,
                            508
                        )
                    }
                } else {
                    composer1.Q()
                }
                return
            }

            9 -> {
                // columnScope must be an ExposedDropdownMenuBoxScope here, or the cast throws.
                val conjuntoVazio = columnScope as androidx.compose.material3.ExposedDropdownMenuBoxScope
                val composer1 = composer as C0.p_2
                // i2 is a var because the bits recorded below are also forwarded to
                // conjuntoVazio.a at the end of the section.
                var i2 = (i as Number).toInt()
                // Record whether the scope changed when the caller did not say.
                if ((i2 and 6) == 0) {
                    // Only when both bits of 6 are clear are they filled in: 4 if the scope test
                    // is true, else 2. The test is g when bit 8 is clear and i otherwise. Example:
                    // i2 = 0 and g(scope) is true gives i2 = 4.
                    i2 = i2 or (if (if ((i2 and 8) == 0) composer1.g(conjuntoVazio) else composer1.i(conjuntoVazio)) 4 else 2)
                }
                // With the scope bits now part of i2, the skip test uses mask 0x13 and value 18
                // instead of 0x11 and 16.
                if ((i2 and 0x13) != 18 || !composer1.D()) {
                    // resolver must hold a DowntimeCategory, and its label is the text given to
                    // y0.b2_2.a. The field's modifier comes from y0.y0_2.b applied to the dropdown
                    // scope, then full width.
                    val str2 = (resolver.value as DowntimeCategory).label
                    val modifier = androidx.compose.foundation.layout.c_2.e(y0.y0_2.b(conjuntoVazio, composer045), 1.0f)
                    composer1.W(-1818689063)
                    var jSLTarget1 = composer1.M()
                    if (jSLTarget1 == C0.l_2.a) {
                        // ItemMapper(17) is created on the first pass only and is given to
                        // y0.b2_2.a as its one-argument callback.
                        jSLTarget1 = ItemMapper(17)
                        composer1.g0(jSLTarget1)
                    }
                    composer1.q(false)
                    // StateContent wraps great with tag 24 and is passed into the field's content
                    // slot, so the Boolean that controls the menu also reaches that content.
                    val composableLambda3 = K0.f_2.b(
                        1462430865,
                        StateContent(great, 24),
                        composer1
                    )
                    y0.b2_2.a(
                        str2,
                        jSLTarget1 as Function1<Any?, Unit>,
                        modifier,
                        false,
                        true,
                        null,
                        ComposeSupportKt.labelLambda,
                        null,
                        null,
                        composableLambda3,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer1,
                        806903856,
                        0,
                        0,
                        8388008
                    )
                    // great is read twice in this section: by StateContent above and here as the
                    // Boolean given to the dropdown scope's a call.
                    val boolean2 = great.value as Boolean
                    composer1.W(-1818674965)
                    var jSLTarget2 = composer1.M()
                    if (jSLTarget2 == C0.l_2.a) {
                        jSLTarget2 = StateResetAction(great, 10)
                        composer1.g0(jSLTarget2)
                    }
                    composer1.q(false)
                    // The menu body is a nested ScreenSectionContent with index 8, which emits one
                    // item per DowntimeCategory using the same two states.
                    val composableLambda4b = K0.f_2.b(
                        -1250354152,
                        ScreenSectionContent(resolver, great, 8),
                        composer1
                    )
                    // The last flag shifts i2 left by 3, masks it with 0x70 and ORs in 6. Example:
                    // i2 = 4 gives (32 and 0x70) or 6 = 38, which moves the scope bits up to the
                    // next slot.
                    conjuntoVazio.a(
                        boolean2,
                        jSLTarget2 as Function0<Unit>,
                        null,
                        null,
                        false,
                        null,
                        0L,
                        0f,
                        0f,
                        null,
                        composableLambda4b,
                        composer1,
                        48,
                        6 or ((i2 shl 3) and 0x70)
                    )
                } else {
                    composer1.Q()
                }
                return
            }

            10 -> {
                val composer1 = composer as C0.p_2
                val i3 = (i as Number).toInt()
                if ((i3 and 0x11) != 16 || !composer1.D()) {
                    // Section 10 requires resolver to hold a ProfileUiState. The icon and row
                    // shape are taken from ProfileComposableCache and ProfileComposablesKt.
                    val function13 = ProfileComposableCache.passwordIcon
                    val composableLambda = ProfileComposablesKt.rowShape
                    val profileUiState = resolver.value as ProfileUiState
                    var CRIAR = "Criar senha"

                    val organizationFormMode: OrganizationFormMode? = profileUiState.formMode()
                    // The default text is "Criar senha" and is kept only when formMode returns
                    // CRIAR. Any other mode, or null, gives "Trocar senha".
                    if (organizationFormMode != OrganizationFormMode.CRIAR) {
                        CRIAR = "Trocar senha"
                    }
                    val editorUiState = CRIAR
                    composer1.W(-1392567256)
                    var overlayState = composer1.M()
                    if (overlayState == C0.l_2.a) {
                        // StateSetter wraps great with tag 14, is created on the first pass and
                        // becomes the row's click callback.
                        overlayState = StateSetter(great, 14)
                        composer1.g0(overlayState)
                    }
                    composer1.q(false)
                    ProfileComposablesKt.ProfileActionRow(
                        function13,
                        editorUiState,
                        0L,
                        false,
                        overlayState as Function0<Unit>,
                        composer1,
                        24582,
                        12
                    )
                } else {
                    composer1.Q()
                }
                return
            }

            11 -> {
                val composer1 = composer as C0.p_2
                val i3 = (i as Number).toInt()
                if ((i3 and 0x11) != 16 || !composer1.D()) {
                    // One item per entry in ProposalItemFormKt.unitOptions. The whole entry is
                    // both the key and the content input, unlike the pair loops that split into
                    // two components.
                    for (editorUiState in ProposalItemFormKt.unitOptions) {
                        val composableLambda = K0.f_2.b(
                            -519631470,
                            ContentLambda(editorUiState, 14),
                            composer1
                        )
                        composer1.W(1383050495)
                        val jSLTarget1 = composer1.g(editorUiState)
                        var jSLTarget2 = composer1.M()
                        if (jSLTarget1 || jSLTarget2 == C0.l_2.a) {
                            // Tag 3 makes this the unit-option case of ApprovalsController.
                            // Sections 0, 1, 13 and 15 pass tags 0, 1, 4 and 6.
                            jSLTarget2 = ApprovalsController(
                                editorUiState,
                                resolver,
                                great,
                                3
                            )
                            composer1.g0(jSLTarget2)
                        }
                        composer1.q(false)
                        y0.m.b(
                            composableLambda,
                            jSLTarget2 as Function0<Unit>,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            composer1,
                            6,
                            508
                        )
                    }
                } else {
                    composer1.Q()
                }
                return
            }

            12 -> {
                val composer1 = composer as C0.p_2
                val i2 = (i as Number).toInt()
                if ((i2 and 0x11) != 16 || !composer1.D()) {
                    // Section 12 opens a full-width Column with padding 16 and an extra bottom
                    // value of 24. It holds a title, a spacer of 12, and then one of three bodies.
                    val intN = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.e(composer045, 1.0f),
                        16f
                    )
                    // paddingValues2 = 24 is used twice: as the bottom value of the outer Column
                    // and as the padding of the loading and unavailable boxes.
                    val paddingValues2 = 24f
                    val modifier = androidx.compose.foundation.layout.a_2.o(intN, 0.0f, 0.0f, 0.0f, paddingValues2, 7)
                    val verticalAlignment = g0.z_2.a(g0.n_2.c, O0.b_2.l0, composer1, 0)
                    val i5 = composer1.P
                    val composableLambda = composer1.n()
                    val intN2 = O0.a_2.d(composer1, modifier)
                    val constructor = m1.j_2.b
                    // Emit the Column layout node.
                    composer1.a0()
                    if (composer1.O) {
                        composer1.m(constructor)
                    } else {
                        composer1.j0()
                    }
                    val i42 = m1.j_2.f
                    C0.d_2.Y(composer1, verticalAlignment, i42)
                    val setLocals = m1.j_2.e
                    C0.d_2.Y(composer1, composableLambda, setLocals)
                    val setVal2 = m1.j_2.g
                    if (composer1.O || !(composer1.M() == i5)) {
                        Y2.b_2.w(i5, composer1, i5, setVal2)
                    }
                    val setModifier = m1.j_2.d
                    C0.d_2.Y(composer1, intN2, setModifier)
                    y0.d4_2.b(
                        "Disco / Worktrees",
                        null,
                        AppColors.textPrimary,
                        I5.e6_2.h(18),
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
                        composer1,
                        200070,
                        0,
                        131026
                    )
                    g0.f_2.b(composer1, androidx.compose.foundation.layout.c_2.g(composer045, 12f))
                    // resolver may hold null, which picks the "Indisponível" body. great must hold
                    // a Boolean that is false while the stats are not ready.
                    val bridgeWorktreeStats = resolver.value as BridgeWorktreeStats?
                    val boolean2 = great.value as Boolean
                    val i62 = O0.b_2.d0
                    // Branch order matters: when great is false the spinner is drawn even if stats
                    // are present. Only when great is true does a null stats value show
                    // "Indisponível".
                    if (!boolean2) {
                        composer1.W(95851917)
                        val paddingValues3 = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.c_2.e(composer045, 1.0f),
                            paddingValues2
                        )
                        val verticalAlignment2 = g0.s_2.e(i62, false)
                        val i52 = composer1.P
                        val composableLambda7 = composer1.n()
                        val intN5 = O0.a_2.d(composer1, paddingValues3)
                        // Emit the Box layout node.
                        composer1.a0()
                        if (composer1.O) {
                            composer1.m(constructor)
                        } else {
                            composer1.j0()
                        }
                        C0.d_2.Y(composer1, verticalAlignment2, i42)
                        C0.d_2.Y(composer1, composableLambda7, setLocals)
                        if (composer1.O || !(composer1.M() == i52)) {
                            Y2.b_2.w(i52, composer1, i52, setVal2)
                        }
                        C0.d_2.Y(composer1, intN5, setModifier)
                        y0.o2_2.a(
                            null,
                            AppColors.accent,
                            0f,
                            0L,
                            0,
                            composer1,
                            48,
                            29
                        )
                        // q(true) closes the Box and q(false) closes the W(95851917) group. The
                        // "Indisponível" branch closes in the same order.
                        composer1.q(true)
                        composer1.q(false)
                    } else if (bridgeWorktreeStats == null) {
                        composer1.W(96057199)
                        val paddingValues4 = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.c_2.e(composer045, 1.0f),
                            paddingValues2
                        )
                        val verticalAlignment3 = g0.s_2.e(i62, false)
                        val i54 = composer1.P
                        val composableLambda11 = composer1.n()
                        val intN6 = O0.a_2.d(composer1, paddingValues4)
                        // Emit the Box layout node.
                        composer1.a0()
                        if (composer1.O) {
                            composer1.m(constructor)
                        } else {
                            composer1.j0()
                        }
                        C0.d_2.Y(composer1, verticalAlignment3, i42)
                        C0.d_2.Y(composer1, composableLambda11, setLocals)
                        if (composer1.O || !(composer1.M() == i54)) {
                            Y2.b_2.w(i54, composer1, i54, setVal2)
                        }
                        C0.d_2.Y(composer1, intN6, setModifier)
                        y0.d4_2.b(
                            "Indisponível",
                            null,
                            AppColors.textSecondary,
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
                            composer1,
                            390,
                            0,
                            131066
                        )
                        composer1.q(true)
                        composer1.q(false)
                    } else {
                        // The stats body opens two groups: W(96287467) for the branch, closed at
                        // the end by the q(false) after the worktree list, and W(-273989109)
                        // around the optional storage rows.
                        composer1.W(96287467)
                        val pvc = bridgeWorktreeStats.pvc
                        composer1.W(-273989109)

                        // The three storage rows are drawn only when pvc is non-null. Otherwise
                        // the group opened above stays empty and is closed straight away.
                        if (pvc != null) {
                            val pct = pvc.pct
                            // A null pct is shown as 0. A fraction is cut off, not rounded: pct
                            // 73.9 gives "73%".
                            CodeChatScreenKt.StatRow(
                                "Uso",
                                (if (pct != null) pct.toDouble() else 0.0).toInt().toString() + "%",
                                composer1,
                                6
                            )
                            // Used and free sizes are passed as raw byte values to
                            // EventAvailableIcon.formatBytes, which returns the displayed text.
                            CodeChatScreenKt.StatRow(
                                "Usado",
                                EventAvailableIcon.formatBytes(pvc.usedBytes),
                                composer1,
                                6
                            )
                            CodeChatScreenKt.StatRow(
                                "Livre",
                                EventAvailableIcon.formatBytes(pvc.availBytes),
                                composer1,
                                6
                            )
                        }
                        composer1.q(false)
                        // Null counts are shown as "0". Otherwise the value is cut to an Int
                        // before becoming text, so a count of 3 gives "3".
                        val worktreeCount = bridgeWorktreeStats.worktreeCount
                        CodeChatScreenKt.StatRow(
                            "Worktrees",
                            (if (worktreeCount != null) worktreeCount.toInt() else 0).toString(),
                            composer1,
                            6
                        )

                        val liveProcesses = bridgeWorktreeStats.liveProcesses
                        CodeChatScreenKt.StatRow(
                            "Processos vivos",
                            (if (liveProcesses != null) liveProcesses.toInt() else 0).toString(),
                            composer1,
                            6
                        )

                        // A null worktree list becomes empty, so the heading and rows below are
                        // skipped, just as for an empty list.
                        var list3 = bridgeWorktreeStats.worktrees
                        if (list3 == null) {
                            list3 = emptyList()
                        }

                        // The "WORKTREES" heading appears only when at least one worktree exists.
                        // Its spacing comes from S2.j_2.C with 8.
                        if (!list3.isEmpty()) {
                            val jSLTarget2 = S2.j_2.C(composer045, 8f, composer1, 12)
                            y0.d4_2.b(
                                "WORKTREES",
                                null,
                                AppColors.textSecondary,
                                jSLTarget2,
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
                                composer1,
                                200070,
                                0,
                                131026
                            )
                            // One full-width Row per worktree, with 6 of padding from a_2.m. Each
                            // Row is opened here and closed by the q(true) at the end of the loop
                            // body.
                            for (worktree in list3) {
                                val intN7 = androidx.compose.foundation.layout.c_2.e(composer045, 1.0f)
                                val f2 = 6f
                                val paddingValues5 = androidx.compose.foundation.layout.a_2.m(intN7, 0.0f, f2, 1)
                                val horizontalArrangement3 = O0.b_2.j0
                                val verticalAlignment5 = g0.t0_2.b(Arrangement.Start, horizontalArrangement3, composer1, 48)
                                val i6 = composer1.P
                                val composableLambda10 = composer1.n()
                                val intN3 = O0.a_2.d(composer1, paddingValues5)
                                val constructor2 = m1.j_2.b
                                // Emit the Row layout node for one worktree.
                                composer1.a0()
                                if (composer1.O) {
                                    composer1.m(constructor2)
                                } else {
                                    composer1.j0()
                                }
                                C0.d_2.Y(composer1, verticalAlignment5, m1.j_2.f)
                                C0.d_2.Y(composer1, composableLambda10, m1.j_2.e)
                                val setVal3 = m1.j_2.g
                                if (composer1.O || !(composer1.M() == i6)) {
                                    Y2.b_2.w(i6, composer1, i6, setVal3)
                                }
                                C0.d_2.Y(composer1, intN3, m1.j_2.d)
                                // The row's leading text is the result of a_2.j for the worktree's
                                // chatId and the "Conversa " string.
                                val floatUnitJ = android.gov.nist.javax.sip.clientauthutils.a_2.j(
                                    worktree.chatId,
                                    "Conversa "
                                )
                                val textUnit2 = I5.e6_2.h(14)
                                y0.d4_2.b(
                                    floatUnitJ,
                                    null,
                                    AppColors.textPrimary,
                                    textUnit2,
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
                                    composer1,
                                    3456,
                                    0,
                                    131058
                                )
                                // The weighted spacer pushes the status dot and the size text to
                                // the end of the row.
                                g0.f_2.b(composer1, rowScope.b(composer045, 1.0f, true))
                                composer1.W(-1640381209)

                                // A dot marks a worktree whose process is still running.
                                if (worktree.processAlive == true) {
                                    g0.s_2.a(
                                        androidx.compose.foundation.a_2.b(
                                            I5.D7_2.a(
                                                androidx.compose.foundation.layout.c_2.m(composer045, 7f),
                                                RoundedCornerShape(4f.dp)
                                            ),
                                            AppColors.success,
                                            roomDatabaseKtx
                                        ),
                                        composer1,
                                        0
                                    )
                                    g0.f_2.b(composer1, androidx.compose.foundation.layout.c_2.q(composer045, f2))
                                }
                                composer1.q(false)
                                // The size is formatted per worktree and shown at size 12 in the
                                // secondary text colour after the optional dot.
                                val i82 = EventAvailableIcon.formatBytes(worktree.sizeBytes)
                                y0.d4_2.b(
                                    i82,
                                    null,
                                    AppColors.textSecondary,
                                    I5.e6_2.h(12),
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
                                    composer1,
                                    3456,
                                    0,
                                    131058
                                )
                                composer1.q(true)
                            }
                        }
                        // Closes the W(96287467) group of the stats branch. The q(true) that
                        // follows closes the Column opened at the start of the section.
                        composer1.q(false)
                    }
                    composer1.q(true)
                } else {
                    composer1.Q()
                }
                return
            }

            13 -> {
                // Indices 13 to 17 go to private helpers that follow the same rules. All of them
                // read primaryState and secondaryState directly instead of the local aliases.
                return addPairMenuItems(columnScope, composer, i)
            }

            14 -> {
                return addToggleItem(columnScope, composer, i)
            }

            15 -> {
                return addImageTypeMenuItems(columnScope, composer, i)
            }

            16 -> {
                return addWorkflowMenuItems(columnScope, composer, i)
            }

            17 -> {
                return addPullToRefreshContent(columnScope, composer, i)
            }

            else -> {
                // Any index outside 0 to 17 lands here. It draws a full-width card with corners of
                // 14 dp and padding of 16 and 8, whose Box holds one clickable value.
                val composer1 = composer as C0.p_2
                val i4 = (i as Number).toInt()
                if ((i4 and 0x11) != 16 || !composer1.D()) {
                    val modifierM2 = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.b(
                            I5.D7_2.a(androidx.compose.foundation.layout.c_2.e(composer045, 1.0f), RoundedCornerShape(14f.dp)),
                            AppColors.cardBackground,
                            roomDatabaseKtx
                        ),
                        16f,
                        8f
                    )
                    val verticalAlignment6 = g0.s_2.e(O0.b_2.Y, false)
                    val i42 = composer1.P
                    val composableLambda8 = composer1.n()
                    val intN7 = O0.a_2.d(composer1, modifierM2)
                    val constructor = m1.j_2.b
                    // Emit the Box layout node.
                    composer1.a0()
                    if (composer1.O) {
                        composer1.m(constructor)
                    } else {
                        composer1.j0()
                    }
                    C0.d_2.Y(composer1, verticalAlignment6, m1.j_2.f)
                    C0.d_2.Y(composer1, composableLambda8, m1.j_2.e)
                    val setVal4 = m1.j_2.g
                    if (composer1.O || !(composer1.M() == i42)) {
                        Y2.b_2.w(i42, composer1, i42, setVal4)
                    }
                    C0.d_2.Y(composer1, intN7, m1.j_2.d)
                    // great must hold a String, which is the value shown. A null value fails the
                    // cast.
                    val str5 = great.value as String
                    composer1.W(-1978561228)
                    // StateUpdater wraps resolver with tag 17 and is rebuilt when g reports true
                    // for resolver, so the click always acts on the current state object.
                    val jSLTarget1 = composer1.g(resolver)
                    var jSLTarget2 = composer1.M()
                    if (jSLTarget1 || jSLTarget2 == C0.l_2.a) {
                        jSLTarget2 = StateUpdater(resolver, 17)
                        composer1.g0(jSLTarget2)
                    }
                    composer1.q(false)
                    UiHelpers.ClickableValue(str5, null, jSLTarget2 as Function0<Unit>, composer1, 0, 2)
                    composer1.q(true)
                } else {
                    composer1.Q()
                }
            }
        }
        return
    }

    /**
     * Handles index 14. The add-section button is enabled only while the SectionEditorUiState in
     * primaryState is not busy, and its callback acts on secondaryState.
     */
    private fun addToggleItem(
        lazyItemScope: Any?,
        composer: Any?,
        i: Any?,
    ) {
        val resolver = composer as C0.p_2
        val i2 = (i as Number).toInt()
        if ((i2 and 0x11) != 16 || !resolver.D()) {
            val sectionEditorUiState2 = primaryState.value as SectionEditorUiState
            // Example: isBusy = true passes false, so the button is disabled while the editor is
            // busy.
            val booleanValue2: Boolean = !sectionEditorUiState2.isBusy
            resolver.W(-1729152620)
            var jSLTarget2 = resolver.M()
            if (jSLTarget2 == C0.l_2.a) {
                // SectionStateAction wraps secondaryState with tag 15 and is created on the first
                // pass only, with no key.
                jSLTarget2 = SectionStateAction(secondaryState, 15)
                resolver.g0(jSLTarget2)
            }
            resolver.q(false)
            StorefrontEditorScreens.AddSectionButton(
                booleanValue2,
                jSLTarget2 as Function0<Unit>,
                resolver,
                48
            )
        } else {
            resolver.Q()
        }
        return
    }

    /**
     * Handles index 16. It emits one menu item per entry of ModerationUtils.AI_MODELS, keyed on
     * the model value, using the same item pattern as the menus in invoke.
     */
    private fun addWorkflowMenuItems(
        columnScope: Any?,
        composer: Any?,
        i: Any?,
    ) {
        val composer042 = composer as C0.p_2
        val i3 = (i as Number).toInt()
        if ((i3 and 0x11) != 16 || !composer042.D()) {
            for (model in ModerationUtils.AI_MODELS) {
                val composableLambda2 = K0.f_2.b(
                    2097766445,
                    InboxContentRenderer(7, model),
                    composer042
                )
                composer042.W(32891437)
                val jSLTarget3 = composer042.g(model)
                var jSLTarget4 = composer042.M()
                if (jSLTarget3 || jSLTarget4 == C0.l_2.a) {
                    // The chosen model and both states go to SelectionAction with tag 13.
                    // Duplicate models in AI_MODELS would share a key.
                    jSLTarget4 = SelectionAction(model as Any, primaryState as Any, secondaryState as Any, 13)
                    composer042.g0(jSLTarget4)
                }
                composer042.q(false)
                y0.m.b(
                    composableLambda2,
                    jSLTarget4 as Function0<Unit>,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    composer042,
                    6,
                    508
                )
            }
        } else {
            composer042.Q()
        }
        return
    }

    /**
     * Handles index 15. It offers three fixed choices in the order IMAGE, VIDEO, REELS, where the
     * first element of each pair is the key and the second is the text.
     */
    private fun addImageTypeMenuItems(
        columnScope: Any?,
        composer: Any?,
        i: Any?,
    ) {
        val resolver = composer as C0.p_2
        val i3 = (i as Number).toInt()
        if ((i3 and 0x11) != 16 || !resolver.D()) {
            // The list is built again on every pass that is not skipped. Only its contents are
            // used as keys, so building it again does not rebuild the cached callbacks.
            val compositionContext = listOf(
                Pair("IMAGE", "Imagem"),
                Pair("VIDEO", "Vídeo"),
                Pair("REELS", "Reel")
            )
            for ((str2, str) in compositionContext) {
                val composableLambda = K0.f_2.b(
                    139032215,
                    CarrierDialogContent(str, 26),
                    resolver
                )
                resolver.W(189875996)
                val jSLTarget5 = resolver.g(str2)
                var jSLTarget6 = resolver.M()
                if (jSLTarget5 || jSLTarget6 == C0.l_2.a) {
                    // Tag 6 of ApprovalsController receives the type key, such as "VIDEO", and not
                    // the text shown.
                    jSLTarget6 = ApprovalsController(str2, primaryState, secondaryState, 6)
                    resolver.g0(jSLTarget6)
                }
                resolver.q(false)
                y0.m.b(
                    composableLambda,
                    jSLTarget6 as Function0<Unit>,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    resolver,
                    6,
                    508
                )
            }
        } else {
            resolver.Q()
        }
        return
    }

    /**
     * Handles index 17. It is the same list setup as section 6, with insets of 16 on every side,
     * spacing of 20 and a builder with tag 22.
     */
    private fun addPullToRefreshContent(
        boxScopeHolder: Any?,
        composer: Any?,
        i: Any?,
    ) {
        val composer06 = composer as C0.p_2
        val i3 = (i as Number).toInt()
        if ((i3 and 0x11) != 16 || !composer06.D()) {
            val ahslAlpha = androidx.compose.foundation.layout.c_2.c
            val f = 16f
            val float3 = g0.o0_2(f, f, f, f)
            val horizontalArrangement = g0.n_2.h(20f)
            composer06.W(1487632801)
            // Keyed on primaryState, so the item builder is rebuilt when g reports true for that
            // state and is otherwise taken from M as stored.
            val jSLTarget1 = composer06.g(primaryState)
            var jSLTarget2 = composer06.M()
            if (jSLTarget1 || jSLTarget2 == C0.l_2.a) {
                jSLTarget2 = LogisticsScreenHandlers(primaryState, secondaryState, 22)
                composer06.g0(jSLTarget2)
            }
            composer06.q(false)
            N6.a_2.a(
                ahslAlpha,
                null,
                float3,
                false,
                horizontalArrangement,
                null,
                null,
                false,
                jSLTarget2 as Function1<Any?, Unit>,
                composer06,
                24966,
                234
            )
        } else {
            composer06.Q()
        }
        return
    }

    /**
     * Handles index 13. It emits one item per pair in CarrierConstants.carrierOptions, keyed on
     * the first component, with ContentLambda building content from the second.
     */
    private fun addPairMenuItems(
        columnScope: Any?,
        composer: Any?,
        i: Any?,
    ) {
        val resolver = composer as C0.p_2
        val i2 = (i as Number).toInt()
        if ((i2 and 0x11) != 16 || !resolver.D()) {
            for ((str2, str3) in CarrierConstants.carrierOptions) {
                val composableLambda = K0.f_2.b(
                    269553708,
                    ContentLambda(str3, 29),
                    resolver
                )
                resolver.W(-1285750250)
                val jSLTarget6 = resolver.g(str2)
                var jSLTarget7 = resolver.M()
                if (jSLTarget6 || jSLTarget7 == C0.l_2.a) {
                    // Tag 4 sends the carrier key and both states to ApprovalsController. The
                    // controller is replaced only when g reports true for the key or the sentinel
                    // is seen.
                    jSLTarget7 = ApprovalsController(
                        str2,
                        primaryState,
                        secondaryState,
                        4
                    )
                    resolver.g0(jSLTarget7)
                }
                resolver.q(false)
                y0.m.b(
                    composableLambda,
                    jSLTarget7 as Function0<Unit>,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    resolver,
                    6,
                    508
                )
            }
        } else {
            resolver.Q()
        }
        return
    }
}
