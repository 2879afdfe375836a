/*
 * Renders one of four Compose content blocks, chosen by the kind tag that each constructor fixes:
 * a company and contact entry area (0), a stock sheet with two modes (1), a chat widget script
 * section (2) and a padded list built from proposals (3). Each constructor stores its arguments in
 * the same seven untyped fields, and invoke casts them back to the types that constructor
 * accepted, so what a field means depends on kind. Every branch first checks the changed flags and
 * may skip its work. Otherwise it reads holder values, reuses or stores callback objects in
 * composer slots, and passes them to screen functions.
 */
package app.forms

import C0.d_2
import C0.e0_2
import C0.l_2
import C0.p_2
import I5.e6_2
import ai.chat.StateResetAction
import android.content.Context
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.text.font.FontWeight
import app.albetro.feature.newentity.CreatedEmpresa
import app.albetro.feature.newentity.NewEntityScreen
import app.albetro.hashing.rememberCachedFlag
import app.albetro.strings.StringBuilderHelper
import app.albetro.ui.ScreenSlotRenderer
import app.albetro.ui4.permissionDeniedMessage
import app.pelverix.ui.AutomationScreens
import app.inventory.AdjustDoor
import app.inventory.StockOperation
import ui.composable.lambda.AutomationSettingsScreens
import ui.composable.lambda.LogisticsScreenHandlers
import g0.o0_2
import g0.t0_2
import g0.z_2
import helpers.ToStringHelper
import app.layout.j_2
import app.ui.state.MultiActionLambda
import app.ui.state.ProposalsViewModel
import app.albetro.ui6.AiMode
import app.albetro.ui6.InventoryComposables
import app.albetro.ui6.NovoProdutoViewModel
import app.albetro.ui6.StockSheetUiState
import app.albetro.theme.AppColors
import app.ui.I2_2
import app.ui.d4_2
import app.ui.f1_2
import app.ui.o2_2

class ContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Branch selector for invoke. The first three constructors set 2, 0 and 1, and the
     * ProposalsViewModel constructor sets 3, which invoke handles in its else branch.
     */
    val kind: Int
    /**
     * These fields hold whatever the chosen constructor received. For example, source is a
     * Function0 for kind 0, a String for kind 1, a Context for kind 2 and a ProposalsViewModel for
     * kind 3, so every read in invoke needs the cast that matches kind.
     */
    val loadingState: Any?
    val formState: Any?
    val errorState: Any?
    val source: Any?
    val extra: Any?
    val callback: Any?
    val onAction: Any?

    constructor(
        source: Context,
        loadingState: e0_2<*>,
        formState: e0_2<*>,
        errorState: e0_2<*>,
        onAction: e0_2<*>,
        extra: e0_2<*>,
        callback: e0_2<*>,
    ) {
        // Kind 2 keeps the Context and the six holders only to forward them, in this order, into
        // AutomationSettingsScreens when the chat widget section is drawn.
        kind = 2
        this.source = source
        this.loadingState = loadingState
        this.formState = formState
        this.errorState = errorState
        this.onAction = onAction
        this.extra = extra
        this.callback = callback
    }

    /**
     * Kind 0: source goes to both ContactFormScreen and CompanyFormScreen, onAction and extra go
     * only to the contact form, and callback goes only to the company form. loadingState holds the
     * Boolean that picks CompanySelectScreen, formState holds the CreatedEmpresa?, and errorState
     * holds the tab number.
     */
    constructor(
        source: Function0<* >,
        onAction: Function1<* , * >,
        extra: Function1<* , * >,
        callback: Function1<* , * >,
        loadingState: e0_2<*>,
        formState: e0_2<*>,
        errorState: e0_2<*>,
    ) {
        kind = 0
        this.source = source
        this.onAction = onAction
        this.extra = extra
        this.callback = callback
        this.loadingState = loadingState
        this.formState = formState
        this.errorState = errorState
    }

    /**
     * Kind 1: source is the subtitle text, extra and callback feed stockLabel, and errorState is
     * the view model handed to adjustmentForm together with onAction. loadingState holds the
     * AiMode and formState holds the StockSheetUiState.
     */
    constructor(
        source: String,
        extra: Double?,
        callback: String?,
        errorState: NovoProdutoViewModel,
        onAction: Function1<* , * >,
        loadingState: e0_2<*>,
        formState: e0_2<*>,
    ) {
        kind = 1
        this.source = source
        this.extra = extra
        this.callback = callback
        this.errorState = errorState
        this.onAction = onAction
        this.loadingState = loadingState
        this.formState = formState
    }

    /**
     * Kind 3: all seven values are forwarded to MultiActionLambda. Only loadingState, source,
     * extra and onAction also decide whether that lambda is rebuilt.
     */
    constructor(
        loadingState: e0_2<*>,
        formState: e0_2<*>,
        errorState: e0_2<*>,
        callback: e0_2<*>,
        source: ProposalsViewModel,
        extra: List<*>,
        onAction: Function1<* , * >,
    ) {
        kind = 3
        this.loadingState = loadingState
        this.formState = formState
        this.errorState = errorState
        this.callback = callback
        this.source = source
        this.extra = extra
        this.onAction = onAction
    }

    /**
     * Ignores scope and always returns Unit. In every branch composerArg must be a p_2 and changed
     * must be a Number, or the casts throw ClassCastException.
     */
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changed: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val composer =
                    (composerArg as p_2)
                val i = (changed as Number).toInt()
                // Skip test on the changed bits: only bits 0x01 and 0x10 are kept, and the result
                // must be exactly 16. So changed 16 or 18 gives 16, and if composer.D() is also
                // true only composer.Q() runs. Changed 17 gives 17, and the content is drawn.
                if ((i and 0x11) == 16 &&
                    composer.D()
                ) {
                    composer.Q()
                } else {
                    val modifier =
                        O0.n_2.Y
                    // Sheet modifier chain: the base modifier at fraction 1.0f, then c_2.i with
                    // 400f, then a_2.o with 24f as its last float and mask 7.
                    val sheetModifier =
                        a_2.o(
                            c_2.i(c_2.e(modifier, 1.0f), 400f, 0.0f, 2),
                            0.0f,
                            0.0f,
                            0.0f,
                            24f,
                            7,
                        )
                    // Column policy from z_2.a with g0.n_2.c and O0.b_2.l0. Kind 1 builds the same
                    // policy for its own column.
                    val column =
                        z_2.a(
                            g0.n_2.c,
                            O0.b_2.l0,
                            composer,
                            0,
                        )
                    val currentCompositeKeyHash =
                        composer.P
                    val localMap =
                        composer.n()
                    val materializeModifier =
                        O0.a_2.d(composer, sheetModifier)
                    val nodeFactory =
                        j_2.b
                    // Container emission order: a0, then m with the node factory when composer.O
                    // is true or j0 otherwise. Then the policy, the local map and the modifier go
                    // to d_2.Y with j_2.f, j_2.e and j_2.d. Kind 1 repeats this same order for
                    // both of its containers.
                    composer.a0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    d_2.Y(composer, column, j_2.f)
                    d_2.Y(composer, localMap, j_2.e)
                    val function2 =
                        j_2.g
                    // The key-hash helper runs only when composer.O is true or when the value read
                    // by M() differs from the hash captured from P before the container was
                    // started.
                    if (composer.O || composer.M() != currentCompositeKeyHash) {
                        StringBuilderHelper.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, function2)
                    }
                    d_2.Y(composer, materializeModifier, j_2.d)
                    val mutableState =
                        loadingState as e0_2<*>
                    // A true flag replaces the whole area with the company picker. False shows the
                    // header, the divider and one of the two forms.
                    val z = mutableState.value as Boolean
                    val editor =
                        l_2.a
                    val mutableState2 =
                        formState as e0_2<*>
                    if (z) {
                        composer.W(24744690)
                        val nullableValue = mutableState2.value as CreatedEmpresa?
                        composer.W(277896322)
                        val nextSlot =
                            composer.M()
                        var remembered =
                            nextSlot
                        // The callback is built only when the slot read by M() equals the l_2.a
                        // marker, and it is then stored with g0. Later passes therefore reuse the
                        // same StateSetterAction instead of allocating a new one.
                        if (nextSlot == editor) {
                            val stateSetterAction =
                                StateSetterAction(mutableState, 2)
                            composer.g0(stateSetterAction)
                            remembered = stateSetterAction
                        }
                        val function0 =
                            remembered as Function0<Unit>
                        // The result of this helper is compared with the same l_2.a marker as a
                        // plain M() read. The handler built in its place gets both the company
                        // holder and the flag holder.
                        val nextSlot2 =
                            ToStringHelper.endAndStartReplaceGroup(277898334, composer, false)
                        var remembered2 =
                            nextSlot2
                        if (nextSlot2 == editor) {
                            val logisticsScreenHandlers =
                                LogisticsScreenHandlers(mutableState2, mutableState, 5)
                            composer.g0(logisticsScreenHandlers)
                            remembered2 = logisticsScreenHandlers
                        }
                        composer.q(false)
                        NewEntityScreen.CompanySelectScreen(
                            nullableValue,
                            function0,
                            (remembered2 as Function1<Any?, Unit>),
                            composer,
                            0x1B0,
                        )
                        composer.q(false)
                    } else {
                        composer.W(25052923)
                        val headerModifier =
                            a_2.l(
                                c_2.e(modifier, 1.0f),
                                16f,
                                8f,
                            )
                        val mutableState3 =
                            errorState as e0_2<*>
                        // Header drawn at full width, with 16f and 8f passed to a_2.l. Its content
                        // is a ScreenSlotRenderer built with the tab holder and 29, wrapped by
                        // K0.f_2.b under key -621525585.
                        I2_2.b(
                            headerModifier,
                            0.0f,
                            K0.f_2.b(
                                -621525585,
                                ScreenSlotRenderer(mutableState3, 29),
                                composer,
                            ),
                            composer,
                            0x186,
                        )
                        // A divider in AppColors.divider separates the header from the form below
                        // it.
                        f1_2.g(null, 0.0f, AppColors.divider, composer, 0x180, 3)
                        // The tab holder must contain a Number. Exactly 0 selects the contact
                        // form, and every other value, negative ones included, selects the company
                        // form.
                        val selectedTab =
                            (mutableState3.value as Number).toInt()
                        val kFunction =
                            source as Function0<*>
                        if (selectedTab == 0) {
                            composer.W(277932044)
                            val nullableValue2 = mutableState2.value as CreatedEmpresa?
                            composer.W(277935553)
                            val nextSlot3 =
                                composer.M()
                            var remembered3 =
                                nextSlot3
                            // Same slot reuse as above, but this StateSetterAction is built on the
                            // same flag holder with 3 instead of 2.
                            if (nextSlot3 == editor) {
                                val stateSetterAction2 =
                                    StateSetterAction(mutableState, 3)
                                composer.g0(stateSetterAction2)
                                remembered3 = stateSetterAction2
                            }
                            composer.q(false)
                            // ContactFormScreen gets the chosen company, the remembered
                            // StateSetterAction, source, and both onAction and extra.
                            NewEntityScreen.ContactFormScreen(
                                nullableValue2,
                                (remembered3 as Function0<Unit>),
                                (kFunction as Function0<Unit>),
                                (onAction as Function1<Any?, Unit>),
                                (extra as Function1<Any?, Unit>),
                                composer,
                                0x30,
                            )
                            composer.q(false)
                        } else {
                            composer.W(277943246)
                            // CompanyFormScreen takes the flags first and the composer second,
                            // unlike the other screens here, and receives only source and
                            // callback.
                            NewEntityScreen.CompanyFormScreen(
                                0,
                                composer,
                                (kFunction as Function0<Unit>),
                                (callback as Function1<Any?, Unit>),
                            )
                            composer.q(false)
                        }
                        composer.q(false)
                    }
                    // This q(true) pairs with the a0 call that started the column, and it comes
                    // after every child, including whichever form branch ran.
                    composer.q(true)
                }
            }

            1 -> {
                val composer2 =
                    (composerArg as p_2)
                val i3 = (changed as Number).toInt()
                if ((i3 and 0x11) == 16 &&
                    composer2.D()
                ) {
                    composer2.Q()
                } else {
                    val modifier2 =
                        O0.n_2.Y
                    // The kind 1 column uses fraction 1.0f, then a_2.m with f, then a_2.o with 24f
                    // and mask 7. Unlike kind 0 it has no 400f call, and f is reused below as the
                    // spinner size.
                    val fullWidth =
                        c_2.e(modifier2, 1.0f)
                    val f =
                        16f
                    val sheetModifier2 =
                        a_2.o(
                            a_2.m(fullWidth, f, 0.0f, 2),
                            0.0f,
                            0.0f,
                            0.0f,
                            24f,
                            7,
                        )
                    val column2 =
                        z_2.a(
                            g0.n_2.c,
                            O0.b_2.l0,
                            composer2,
                            0,
                        )
                    val currentCompositeKeyHash2 =
                        composer2.P
                    val localMap2 =
                        composer2.n()
                    val materializeModifier2 =
                        O0.a_2.d(composer2, sheetModifier2)
                    val nodeFactory2 =
                        j_2.b
                    composer2.a0()
                    if (composer2.O) {
                        composer2.m(nodeFactory2)
                    } else {
                        composer2.j0()
                    }
                    d_2.Y(composer2, column2, j_2.f)
                    d_2.Y(composer2, localMap2, j_2.e)
                    val function22 =
                        j_2.g
                    if (composer2.O || composer2.M() != currentCompositeKeyHash2) {
                        StringBuilderHelper.updateCompositeKeyHash(currentCompositeKeyHash2, composer2, currentCompositeKeyHash2, function22)
                    }
                    d_2.Y(composer2, materializeModifier2, j_2.d)
                    // The title is the fixed string, drawn in bold at e6_2.h(20) in
                    // AppColors.textPrimary.
                    val fontSize =
                        e6_2.h(20)
                    val fontWeight =
                        FontWeight.Bold
                    d4_2.b(
                        "Estoque",
                        null,
                        AppColors.textPrimary,
                        fontSize,
                        null,
                        fontWeight,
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
                        composer2,
                        0x30D86,
                        0,
                        0x1FFD2,
                    )
                    // The subtitle comes from source, which the kind 1 constructor requires to be
                    // a String. It is drawn at size 13 in AppColors.textSecondary, with 2 in two
                    // of its integer slots.
                    d4_2.b(
                        source as String,
                        null,
                        AppColors.textSecondary,
                        e6_2.h(13),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        2,
                        0,
                        null,
                        null,
                        composer2,
                        0xD80,
                        0xC30,
                        0x1D7F2,
                    )
                    g0.f_2.b(composer2, c_2.g(modifier2, 10f))
                    // extra and callback are passed as Double? and String?, matching the kind 1
                    // constructor, so null values reach stockLabel unchanged.
                    InventoryComposables.stockLabel(
                        0,
                        composer2,
                        extra as Double?,
                        callback as String?,
                    )
                    g0.f_2.b(composer2, c_2.g(modifier2, 12f))
                    // A second container is started inside the column with 8f spacing. It reuses
                    // nodeFactory2 and function22 from the column setup and holds the two mode
                    // labels plus a trailing g0.f_2.b element.
                    val rowMeasurePolicy =
                        t0_2.b(
                            g0.n_2.h(8f),
                            O0.b_2.i0,
                            composer2,
                            6,
                        )
                    val i4 =
                        composer2.P
                    val localMap3 =
                        composer2.n()
                    val materializeModifier3 =
                        O0.a_2.d(composer2, modifier2)
                    composer2.a0()
                    if (composer2.O) {
                        composer2.m(nodeFactory2)
                    } else {
                        composer2.j0()
                    }
                    d_2.Y(composer2, rowMeasurePolicy, j_2.f)
                    d_2.Y(composer2, localMap3, j_2.e)
                    if (composer2.O || composer2.M() != i4) {
                        StringBuilderHelper.updateCompositeKeyHash(i4, composer2, i4, function22)
                    }
                    d_2.Y(composer2, materializeModifier3, j_2.d)
                    val mutableState4 =
                        loadingState as e0_2<*>
                    // A label is marked only when the mode holder equals AJUSTAR, and the second
                    // label does the same for HISTORICO, so at most one of the two is marked at a
                    // time.
                    val z2 =
                        mutableState4.value as AiMode == AiMode.AJUSTAR
                    composer2.W(236586480)
                    val nextSlot4 =
                        composer2.M()
                    val editor2 =
                        l_2.a
                    var remembered5 =
                        nextSlot4
                    // The click handlers are StateResetAction objects on the mode holder with 16
                    // and 17. Each is created once, when M() returns the l_2.a marker, and then
                    // reused.
                    if (nextSlot4 == editor2) {
                        val stateResetAction =
                            StateResetAction(mutableState4, 16)
                        composer2.g0(stateResetAction)
                        remembered5 = stateResetAction
                    }
                    composer2.q(false)
                    InventoryComposables.ClickableLabel(
                        390,
                        composer2,
                        "Ajustar",
                        (remembered5 as Function0<Unit>),
                        z2,
                    )
                    val z3 =
                        mutableState4.value as AiMode == AiMode.HISTORICO
                    composer2.W(236590226)
                    val nextSlot5 =
                        composer2.M()
                    var remembered6 =
                        nextSlot5
                    if (nextSlot5 == editor2) {
                        val stateResetAction2 =
                            StateResetAction(mutableState4, 17)
                        composer2.g0(stateResetAction2)
                        remembered6 = stateResetAction2
                    }
                    composer2.q(false)
                    InventoryComposables.ClickableLabel(
                        390,
                        composer2,
                        "Histórico",
                        (remembered6 as Function0<Unit>),
                        z3,
                    )
                    // This element is built with c_2.q and 1f and follows the two labels inside
                    // the row.
                    g0.f_2.b(
                        composer2,
                        c_2.q(modifier2, 1f),
                    )
                    composer2.W(236593578)
                    val mutableState5 =
                        formState as e0_2<*>
                    val stateMutableState = mutableState4
                    // The progress indicator is drawn only while the sheet state's loading is
                    // true, sized by f, which is 16f.
                    if ((mutableState5.value as StockSheetUiState).loading) {
                        o2_2.a(
                            c_2.m(modifier2, f),
                            AppColors.textSecondary,
                            2f,
                            0L,
                            0,
                            composer2,
                            438,
                            24,
                        )
                    }
                    // The value returned through closeGroupsAndGetValue is cast to
                    // StockSheetUiState, and its cargoFailures list is turned into the warning
                    // text.
                    val failures =
                        (
                            ToStringHelper.closeGroupsAndGetValue(
                                composer2,
                                false,
                                true,
                                mutableState5,
                            ) as StockSheetUiState
                        ).cargoFailures
                    // An empty list gives null and no badge. A single name has its first character
                    // uppercased, so ["estoque"] becomes "Estoque não carregou.". Two or more
                    // names are joined unchanged with " e ", so ["a", "b"] becomes "a e b não
                    // carregaram.".
                    val failureMessage =
                        when (failures.size) {
                            0 -> {
                                null
                            }

                            1 -> {
                                val str =
                                    failures[0]
                                str.replaceFirstChar { it.uppercase() } + " não carregou."
                            }

                            else -> {
                                failures.joinToString(" e ") + " não carregaram."
                            }
                        }
                    composer2.W(-1909148744)
                    // The 8f spacer and the warning badge appear together, and only when a message
                    // exists.
                    if (failureMessage != null) {
                        g0.f_2.b(composer2, c_2.g(modifier2, 8f))
                        InventoryComposables.showBadge(failureMessage, AppColors.warningText, AppColors.warningBackground, composer2, 0x1B0)
                    }
                    composer2.q(false)
                    g0.f_2.b(composer2, c_2.g(modifier2, 12f))
                    // AJUSTAR shows either the adjustment form or a denial badge, and HISTORICO
                    // shows the history list. Any other AiMode makes the call throw the value
                    // returned by rememberCachedFlag.
                    when (stateMutableState.value as AiMode) {
                        AiMode.AJUSTAR -> {
                            composer2.W(-1909133840)
                            // The adjustment form appears only when adjustDoor is ABERTA. For any
                            // other door, the text comes from permissionDeniedMessage with
                            // StockOperation.AJUSTE, and a null text leaves this area empty.
                            if ((mutableState5.value as StockSheetUiState).adjustDoor == AdjustDoor.ABERTA) {
                                composer2.W(946406157)
                                // errorState is cast to NovoProdutoViewModel, the type the kind 1
                                // constructor requires, and onAction is passed through unchanged.
                                InventoryComposables.adjustmentForm(
                                    mutableState5.value as StockSheetUiState,
                                    errorState as NovoProdutoViewModel,
                                    (onAction as Function1<Any?, Unit>),
                                    composer2,
                                    0,
                                )
                                composer2.q(false)
                            } else {
                                composer2.W(946491128)
                                val strPermissionDeniedMessage =
                                    permissionDeniedMessage(
                                        StockOperation.AJUSTE,
                                        (mutableState5.value as StockSheetUiState).adjustDoor,
                                    )
                                if (strPermissionDeniedMessage != null) {
                                    InventoryComposables.showBadge(strPermissionDeniedMessage, AppColors.textSecondary, AppColors.neutralBackground, composer2, 0x1B0)
                                }
                                composer2.q(false)
                            }
                            composer2.q(false)
                        }

                        AiMode.HISTORICO -> {
                            composer2.W(-1909120193)
                            InventoryComposables.historyList(mutableState5.value as StockSheetUiState, composer2, 0)
                            composer2.q(false)
                        }

                        else -> throw rememberCachedFlag(-1909141817, composer2, false)
                    }
                    composer2.q(true)
                }
            }

            2 -> {
                val composer3 =
                    (composerArg as p_2)
                val i2 = (changed as Number).toInt()
                if ((i2 and 0x11) == 16 &&
                    composer3.D()
                ) {
                    composer3.Q()
                } else {
                    // The Context and six holders are forwarded to AutomationSettingsScreens with
                    // 3, and the result is wrapped under key 476751695 as the content of
                    // SectionTitle. No slot reuse happens here, so a new instance is built on
                    // every pass that is not skipped.
                    val mutableState6 =
                        extra as e0_2<*>
                    val mutableState7 =
                        callback as e0_2<*>
                    AutomationScreens.SectionTitle(
                        "Chat widget (script)",
                        K0.f_2.b(
                            476751695,
                            AutomationSettingsScreens(source as Context, loadingState as e0_2<*>, formState as e0_2<*>, errorState as e0_2<*>, onAction as e0_2<*>, mutableState6, mutableState7, 3),
                            composer3,
                        ),
                        composer3,
                        54,
                    )
                }
            }

            else -> {
                val composer4 =
                    (composerArg as p_2)
                val i5 = (changed as Number).toInt()
                if ((i5 and 0x11) == 16 &&
                    composer4.D()
                ) {
                    composer4.Q()
                } else {
                    // List setup: c_2.c as the first argument, padding values 12, 8, 12, 8 in an
                    // o0_2, and 8.0f spacing between items.
                    val fillElement =
                        c_2.c
                    val contentPadding =
                        o0_2(12.0f, 8.0f, 12.0f, 8.0f)
                    val verticalArrangement =
                        g0.n_2.h(8.0f)
                    composer4.W(886537014)
                    val mutableState8 =
                        loadingState as e0_2<*>
                    // Uses the non-short-circuit or, so all four g and i calls run on every pass
                    // even after one of them returns true.
                    val inputsChanged =
                        composer4.g(mutableState8) or
                            composer4.i(source as ProposalsViewModel) or
                            composer4.i(extra as List<*>) or
                            composer4.g(onAction as Function1<Any?, Unit>)
                    val nextSlot6 =
                        composer4.M()
                    val editor3 =
                        l_2.a
                    var remembered7 =
                        nextSlot6
                    // A new MultiActionLambda is built and stored when any of the four inputs
                    // reports a change or the slot still holds the l_2.a marker. A change in
                    // formState, errorState or callback alone never triggers a rebuild.
                    if (inputsChanged || nextSlot6 == editor3) {
                        val multiActionLambda =
                            MultiActionLambda(mutableState8, formState as e0_2<*>, errorState as e0_2<*>, callback as e0_2<*>, source as ProposalsViewModel, extra as List<*>, onAction as Function1<Any?, Unit>)
                        composer4.g0(multiActionLambda)
                        remembered7 = multiActionLambda
                    }
                    composer4.q(false)
                    // 0x6186 and 0xEA are the flag values for N6.a_2.a, and the remembered lambda
                    // is its only function argument.
                    N6.a_2.a(
                        fillElement,
                        null,
                        contentPadding,
                        false,
                        verticalArrangement,
                        null,
                        null,
                        false,
                        (remembered7 as Function1<Any?, Unit>),
                        composer4,
                        0x6186,
                        0xEA,
                    )
                }
            }
        }
        // Every branch ends here with Unit, skipped passes included.
        return Unit
    }
}
