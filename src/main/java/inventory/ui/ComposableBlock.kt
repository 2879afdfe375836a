/*
 * Builds the content bodies of several screens with Jetpack Compose, and the integer variant picks
 * which one runs. The bodies cover lists for feed, dashboard, home, records and charges; activity
 * and catalog views driven by a load status; menus and copy actions for finance items; a dropdown
 * field; navigation items; and operation bar buttons. Each public constructor fixes a variant and
 * spreads its typed arguments over the untyped slots state and first to fourth, and invoke casts
 * them back by variant, so what a slot holds depends on the variant. invoke handles variants 0 to
 * 9 and the fallback inline and hands 10 to 15 to private helpers. Lambdas given to child content
 * are rebuilt when a key check reports a change or when composer.M() yields the sentinel C0.l_2.a,
 * and are then passed to composer.g0.
 */
@file:Suppress("UNCHECKED_CAST")

package inventory.ui

import activities.ActivitiesAction
import activities.ActivitiesUiState
import activities.ActivitiesViewModel
import activities.ActivityCallback
import actions.DocumentAction
import actions.ListAction
import actions.MenuItemsContent
import actions.StateContent
import actions.StateIconContent
import actions.TextContent
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.platform.ClipboardManager
import app.albetro.feature.dashboard.DashboardStats
import app.albetro.feature.dashboard.EnterpriseStats
import app.albetro.feature.dashboard.RoiStats
import app.albetro.feature.financeiro.CaixaDoHoje
import app.albetro.feature.financeiro.Cobranca
import app.albetro.feature.financeiro.FinanceToday
import app.albetro.feature.financeiro.TituloAPagar
import app.albetro.feature.production.apontar.model.WoOperation
import callbacks.OperationAction
import callbacks.StateSetter
import cards.QrCodeContent
import catalog.CatalogAction
import catalog.CatalogUiState
import catalog.CatalogViewModel
import catalog.EmptyCatalog
import catalog.GridContent
import catalog.GridScrollCheck
import catalog.LayoutEffect
import common.AppNavigator
import common.LoadStatus
import common.LoadingViews
import components.ActivityList
import components.FinanceWidgets
import components.GridList
import components.RefreshBox
import components.StatusViews
import components.TextSizes
import connect.NodeHashes
import connect.WhatsAppViewModel
import dashboard.DashboardState
import dashboard.DashboardViewModel
import dialogs.ShowDialogAction
import feed.FeedViewModel
import financeiro.CaixaActions
import financeiro.CaixaOptions
import financeiro.CobrancaLabels
import financeiro.CobrancasViewModel
import financeiro.CopyAction
import financeiro.Documents
import financeiro.MenuItems
import financeiro.TituloRow
import home.HomeViewModel
import labels.NavIconContent
import lists.LazyListContent
import marketing.DismissAction
import marketing.InputCallback
import marketing.InteressadosUiState
import marketing.InteressadosViewModel
import marketing.ItemsContent
import marketing.SectionContent
import menu.NavLabelContent
import navigation.NavigateAction
import production.OperationBarIcons
import production.OperationsUiState
import records.CallbackAction
import records.RecordsViewModel
import routes.NavRoute
import sheets.SheetForm
import sheets.SheetViewModel
import texts.TextLabel
import app.albetro.theme.AppColors
import widgets.EventNoteIcon
import widgets.Sections

/**
 * Composable content bodies shared by several screens; [variant] selects which body runs.
 */
class ComposableBlock private constructor(
    @JvmField val variant: Int,
    @JvmField val state: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Keeps the arguments in the primary constructor's order and types only the state as C0.e0_2.
     * Any variant number may be passed, so the caller must fill each slot with the type that
     * variant's branch casts it to; otherwise the cast in invoke throws ClassCastException.
     */
    constructor(variant: Int, uiState: C0.e0_2, first: Any?, second: Any?, third: Any?, fourth: Any?) :
        this(variant, uiState as Any?, first, second, third, fourth)

    /**
     * Variant 0 puts the view model in first, secondState in second, thirdState in third and items
     * in fourth, which is where the variant 0 branch reads them back.
     */
    constructor(viewModel: ListViewModel, uiState: C0.e0_2, items: List<*>, secondState: C0.e0_2, thirdState: C0.e0_2) :
        this(0, uiState as Any?, viewModel, secondState, thirdState, items)

    /**
     * Variant 15 stores the charges view model in first, the query string in third and the item
     * list in fourth, and cobrancasList reads them from those slots.
     */
    constructor(uiState: C0.e0_2, secondState: C0.e0_2, query: String?, items: List<*>, viewModel: CobrancasViewModel) :
        this(15, uiState as Any?, viewModel, secondState, query, items)

    /**
     * Variant 1 uses the same slot layout as variant 0, with a RecordsViewModel in first.
     */
    constructor(uiState: C0.e0_2, viewModel: RecordsViewModel, items: List<*>, secondState: C0.e0_2, thirdState: C0.e0_2) :
        this(1, uiState as Any?, viewModel, secondState, thirdState, items)

    /**
     * Variant 2 stores message in second, onClick in third and items in fourth, so the slot order
     * differs from the parameter order. onClick becomes the action of the second button, which is
     * always drawn.
     */
    constructor(uiState: C0.e0_2, viewModel: InteressadosViewModel, message: String?, items: List<*>, onClick: Function0<*>) :
        this(2, uiState as Any?, viewModel, message, onClick, items)

    /**
     * Variant 7 stores gridState in third and listState in fourth. The grid branch reads third and
     * the list branch reads fourth, so both must be given even though each pass draws only one
     * layout.
     */
    constructor(viewModel: CatalogViewModel, gridState: i0.A_2, uiState: C0.e0_2, secondState: C0.e0_2, listState: h0.y_2) :
        this(7, uiState as Any?, viewModel, secondState, gridState, listState)

    /**
     * Variant 10 keeps the list state in first and the view model in third, unlike most list
     * variants, where first holds the view model.
     */
    constructor(listState: h0.y_2, items: List<*>, uiState: C0.e0_2, viewModel: FeedViewModel, secondState: C0.e0_2) :
        this(10, uiState as Any?, listState, secondState, viewModel, items)

    /**
     * Takes the variant last and accepts a state of any type. Variants 4, 6, 8, 11, 12 and 13 have
     * no dedicated constructor. Variants 11 and 13 read state as DashboardState and FinanceToday,
     * so they need an untyped state such as this constructor takes.
     */
    constructor(first: Any?, state: Any?, second: Any?, third: Any?, fourth: Any?, variant: Int) :
        this(variant, state, first, second, third, fourth)

    /**
     * Variant 16 is drawn by invoke's fallback branch: code, the charge, the reference and the
     * clipboard fill first to fourth in that order.
     */
    constructor(code: String?, cobranca: Cobranca, reference: String?, clipboard: ClipboardManager, uiState: C0.e0_2) :
        this(16, uiState as Any?, code, cobranca, reference, clipboard)

    /**
     * Variant 3 makes the expanded flag the state, and value, label, options and onSelect fill
     * first to fourth in parameter order.
     */
    constructor(value: String, label: String, expanded: C0.e0_2, options: java.util.ArrayList<*>, onSelect: Function1<*, *>) :
        this(3, expanded as Any?, value, label, options, onSelect)

    /**
     * Variant 9 puts the current route in first, the navigator in third and the route list in
     * fourth. Its branch loops over fourth and compares each entry with first.
     */
    constructor(routes: List<*>, current: NavRoute, navigator: AppNavigator, uiState: C0.e0_2, secondState: C0.e0_2) :
        this(9, uiState as Any?, current, secondState, navigator, routes)

    /**
     * Variant 14 puts the row, the titulo, the open-document callback and the clipboard in first
     * to fourth in order.
     */
    constructor(row: TituloRow, titulo: TituloAPagar, onOpenDocument: Function1<*, *>, uiState: C0.e0_2, clipboard: ClipboardManager) :
        this(14, uiState as Any?, row, titulo, onOpenDocument, clipboard)

    /**
     * Variant 5 lets onBack and onOperation be null, and a null value hides that button.
     * dialogState is stored in second and is used only by the switch button.
     */
    constructor(onBack: Function1<*, *>?, onOperation: Function1<*, *>?, operation: WoOperation, uiState: C0.e0_2, dialogState: C0.e0_2) :
        this(5, uiState as Any?, onBack, dialogState, onOperation, operation)

    /**
     * Draws the variant 10 feed list. The list state from first goes to G.o_2.a, and an
     * ItemsContent built from the items, the view model and both states supplies the rows. The
     * content is rebuilt when items, uiState or the view model report a change. secondState is not
     * among the keys, so a new secondState on its own does not force a rebuild.
     */
    private fun feedList(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        // Skip test shared by most variants: only composer.Q() runs when changed and 0x11 equals
        // exactly 16 and composer.D() returns true. With changed = 17 the mask gives 17, so the
        // body is drawn. With changed = 16 the outcome depends on composer.D().
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            val fill: FillElement = androidx.compose.foundation.layout.c_2.c
            val horizontal = 12f
            val vertical = 8f
            val padding = g0.p0_2(horizontal, vertical, horizontal, vertical)
            val spacing = g0.n_2.h(vertical)
            composer.W(-1345919653)
            val items = fourth as List<*>
            val uiState = state as C0.e0_2
            val viewModel = third as FeedViewModel
            val invalid = composer.i(items) or composer.g(uiState) or composer.i(viewModel)
            var content = composer.M()
            if (invalid || content == C0.l_2.a) {
                content = ItemsContent(items, viewModel, uiState, second as C0.e0_2, 21)
                composer.g0(content)
            }
            composer.q(false)
            G.o_2.a(fill, first as h0.y_2, padding, false, spacing, null, null, false, content as (Any?) -> Unit, composer, 24966, 232)
        }
        return Unit
    }

    /**
     * Draws the variant 11 dashboard list on a full-width AppColors.background, using 16 for every
     * padding edge and for the spacing. stats, enterprise and roi may each be null and are passed
     * to LazyListContent as they are. A change in any of the five keys, including the view model
     * and the dashboard state, rebuilds the content.
     */
    private fun dashboardList(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            val background = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.e(O0.n_2.Y, 1.0f),
                AppColors.background, V0.K_2.a
            )
            val edge = 16f
            val padding = g0.p0_2(edge, edge, edge, edge)
            val spacing = g0.n_2.h(edge)
            composer.W(-2021924729)
            val viewModel = first as DashboardViewModel
            // In this variant state holds the dashboard state object itself, not a C0.e0_2 as in
            // most variants, so only the untyped constructor can build it.
            val dashboardState = state as DashboardState
            val stats = second as DashboardStats?
            val enterprise = third as EnterpriseStats?
            val roi = fourth as RoiStats?
            val invalid = composer.i(viewModel) or composer.i(dashboardState) or composer.i(stats) or
                composer.i(enterprise) or composer.i(roi)
            var content = composer.M()
            if (invalid || content == C0.l_2.a) {
                content = LazyListContent(viewModel, roi, stats, enterprise, dashboardState, 18)
                composer.g0(content)
            }
            composer.q(false)
            G.o_2.a(background, null, padding, false, spacing, null, null, false, content as (Any?) -> Unit, composer, 24966, 234)
        }
        return Unit
    }

    /**
     * Draws the variant 12 home list with 16 on every padding edge and 12 between items. Only
     * uiState and the view model are key-checked. The three states in second to fourth are
     * captured when the content is built, and a change in them alone does not force a rebuild.
     */
    private fun homeList(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            val fill: FillElement = androidx.compose.foundation.layout.c_2.c
            val edge = 16f
            val padding = g0.p0_2(edge, edge, edge, edge)
            val spacing = g0.n_2.h(12f)
            composer.W(1974470483)
            val uiState = state as C0.e0_2
            val viewModel = first as HomeViewModel
            val invalid = composer.g(uiState) or composer.i(viewModel)
            var content = composer.M()
            if (invalid || content == C0.l_2.a) {
                content = LazyListContent(viewModel, uiState, second as C0.e0_2, third as C0.e0_2, fourth as C0.e0_2)
                composer.g0(content)
            }
            composer.q(false)
            G.o_2.a(fill, null, padding, false, spacing, null, null, false, content as (Any?) -> Unit, composer, 24966, 234)
        }
        return Unit
    }

    /**
     * Draws the variant 13 cash card. It passes the today data from first, the cashflow taken from
     * the FinanceToday in state, the actions, the options and the action callback to
     * FinanceWidgets.caixaDoHoje, and stores no objects of its own.
     */
    private fun caixaItem(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            val cashflow = (state as FinanceToday).cashflow
            val onAction = fourth as (Any?) -> Unit
            FinanceWidgets.caixaDoHoje(first as CaixaDoHoje, cashflow, second as CaixaActions, third as CaixaOptions, onAction, composer, 4608)
        }
        return Unit
    }

    /**
     * Builds the variant 14 menu for a payable. It shows the row title in the accent colour at
     * size 12, then up to three items, each drawn only when its data exists: open the document
     * when an id above zero is found, copy the supplier's CPF or CNPJ when Documents.digits
     * returns a value, and copy the trimmed title number when it is not empty.
     */
    private fun tituloMenu(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            val title = (first as TituloRow).display.title
            val fontSize = TextSizes.sp(12)
            val color = AppColors.accent
            y0.y5_2.b(
                title,
                androidx.compose.foundation.layout.c_2.s(androidx.compose.foundation.layout.a_2.l(O0.n_2.Y, 16f, 6f), 260f),
                color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056
            )
            val titulo = second as TituloAPagar
            val boleto = titulo.boleto
            // When a boleto exists, its document id is used even if that id is null or zero; the
            // titulo's own id is read only when there is no boleto. For example, a boleto with a
            // null documentId and a titulo.documentId of 42 gives null, so no open item is shown.
            val documentId: Long?
            if (boleto != null) {
                documentId = boleto.documentId
            } else {
                documentId = titulo.documentId
            }
            composer.W(-745943264)
            val empty = C0.l_2.a
            val uiState = state as C0.e0_2
            // Zero and negative ids count as missing, so an id of 0 hides the open item exactly as
            // null does.
            if (documentId != null && documentId > 0L) {
                composer.W(-745940829)
                val onOpenDocument = third as (Any?) -> Unit
                // The open action is keyed on the callback and the id only. uiState is captured
                // inside DocumentAction but is not checked.
                val invalid = composer.g(onOpenDocument) or composer.g(documentId)
                var onClick = composer.M()
                if (invalid || onClick == empty) {
                    onClick = DocumentAction(onOpenDocument, documentId, uiState, 1)
                    composer.g0(onClick)
                }
                composer.q(false)
                MenuItems.item(6, composer, "Abrir o boleto", onClick as () -> Unit)
            }
            composer.q(false)
            val digits = Documents.digits(titulo.supplierDocument)
            composer.W(-745936210)
            val clipboard = fourth as ClipboardManager
            // A null from Documents.digits hides the copy item entirely. Otherwise the length
            // decides the label, so a 14-digit value is labelled CNPJ, and so is any other length
            // that is not 11, such as 10.
            if (digits != null) {
                // 11 digits is a CPF, anything else a CNPJ
                val label = if (digits.length == 11) "Copiar CPF" else "Copiar CNPJ"
                composer.W(-551819100)
                val invalid = composer.i(clipboard) or composer.g(digits)
                var onClick = composer.M()
                if (invalid || onClick == empty) {
                    onClick = CopyAction(clipboard, digits, uiState, 0)
                    composer.g0(onClick)
                }
                composer.q(false)
                MenuItems.item(0, composer, label, onClick as () -> Unit)
            }
            composer.q(false)
            // A number made only of spaces trims to empty and is treated like null, so "   " shows
            // no item, while " 123 " copies "123".
            val documentNumber = titulo.documentNumber
            var number: String? = null
            if (documentNumber != null) {
                val trimmed = documentNumber.trim().toString()
                if (trimmed.length > 0) {
                    number = trimmed
                }
            }
            if (number != null) {
                composer.W(-551811488)
                val invalid = composer.i(clipboard) or composer.g(number)
                var onClick = composer.M()
                if (invalid || onClick == empty) {
                    onClick = CopyAction(clipboard, number, uiState, 1)
                    composer.g0(onClick)
                }
                composer.q(false)
                MenuItems.item(6, composer, "Copiar o n\u00famero do t\u00edtulo", onClick as () -> Unit)
            }
        }
        return Unit
    }

    /**
     * Draws the variant 15 charge list with 16 on every padding edge and 8 between rows. The items
     * in fourth and the query in third are keys, so a new filter text or a new list rebuilds the
     * content, but a change in secondState alone does not. The slots are cast only inside the
     * rebuild branch.
     */
    private fun cobrancasList(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            val fill: FillElement = androidx.compose.foundation.layout.c_2.c
            val edge = 16f
            val padding = g0.p0_2(edge, edge, edge, edge)
            val spacing = g0.n_2.h(8f)
            composer.W(-904165429)
            val uiState = state as C0.e0_2
            val viewModel = first as CobrancasViewModel
            val invalid = composer.g(uiState) or composer.i(viewModel) or composer.i(fourth) or composer.g(third)
            var content = composer.M()
            if (invalid || content == C0.l_2.a) {
                val items = fourth as List<*>
                val query = third as String?
                val secondState = second as C0.e0_2
                content = LazyListContent(uiState, secondState, query, items, viewModel)
                composer.g0(content)
            }
            composer.q(false)
            G.o_2.a(fill, null, padding, false, spacing, null, null, false, content as (Any?) -> Unit, composer, 24966, 234)
        }
        return Unit
    }

    /**
     * Dispatches on variant. scope is read only by variants 3 and 9, which use it as the scope for
     * their child calls, and by variants 4 and 7, which take it as the LoadStatus to draw; every
     * other variant ignores it. Every path returns Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val modifier = O0.n_2.Y
        // A stored object equal to this sentinel is always replaced, whatever the key checks
        // report.
        val empty = C0.l_2.a
        when (variant) {
            // Variant 0 draws an item list with 12 and 8 as its padding values and 8 between rows.
            // The content is rebuilt when the view model, uiState or the items list in fourth
            // changes. The two other states are captured but not checked.
            0 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    val horizontal = 12f
                    val vertical = 8f
                    val padding = g0.p0_2(horizontal, vertical, horizontal, vertical)
                    val spacing = g0.n_2.h(vertical)
                    composer.W(1043127698)
                    val viewModel = first as ListViewModel
                    val uiState = state as C0.e0_2
                    val invalid = composer.i(viewModel) or composer.g(uiState) or composer.i(fourth)
                    var content = composer.M()
                    if (invalid || content == empty) {
                        val items = fourth as List<*>
                        val secondState = second as C0.e0_2
                        val thirdState = third as C0.e0_2
                        content = LazyListContent(items, viewModel, uiState, secondState, thirdState, 1)
                        composer.g0(content)
                    }
                    composer.q(false)
                    G.o_2.a(fill, null, padding, false, spacing, null, null, false, content as (Any?) -> Unit, composer, 24966, 234)
                }
            }
            // Variant 1 follows variant 0 with three differences: 14 replaces 8 for the vertical
            // values and the spacing, first holds a RecordsViewModel, and the LazyListContent
            // arguments start with 3.
            1 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    val horizontal = 12f
                    val vertical = 14f
                    val padding = g0.p0_2(horizontal, vertical, horizontal, vertical)
                    val spacing = g0.n_2.h(vertical)
                    composer.W(-1616766260)
                    val uiState = state as C0.e0_2
                    val viewModel = first as RecordsViewModel
                    val invalid = composer.g(uiState) or composer.i(viewModel) or composer.i(fourth)
                    var content = composer.M()
                    if (invalid || content == empty) {
                        val items = fourth as List<*>
                        val secondState = second as C0.e0_2
                        val thirdState = third as C0.e0_2
                        content = LazyListContent(3, uiState, items, viewModel, secondState, thirdState)
                        composer.g0(content)
                    }
                    composer.q(false)
                    G.o_2.a(fill, null, padding, false, spacing, null, null, false, content as (Any?) -> Unit, composer, 24966, 234)
                }
            }
            // Variant 2 lays out a full-width row, padded 4 above and 24 below, with up to two
            // buttons spaced 8 apart. The send button appears only when the state has no error and
            // its previa lists at least one customer. The second button runs the callback in third
            // and is always drawn.
            2 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.0f, 4f, 0.0f, 24f, 5
                    )
                    val measurePolicy = g0.u0.b(g0.n_2.h(8f), O0.b_2.i0, composer, 6)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = O0.a_2.d(composer, rowModifier)
                    val factory = m1.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    // The measure policy, the local map and, after the hash step, the materialized
                    // modifier are each passed to C0.d_2.Y with their own m1.j_2 field, in that
                    // order.
                    C0.d_2.Y(composer, measurePolicy, m1.j_2.f)
                    C0.d_2.Y(composer, localMap, m1.j_2.e)
                    val setHash = m1.j_2.g
                    // NodeHashes.update runs only when composer.O is set or composer.M() differs
                    // from compositeKeyHash. When neither holds, the step is skipped.
                    if (composer.O || composer.M() != compositeKeyHash) {
                        NodeHashes.update(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    C0.d_2.Y(composer, materialized, m1.j_2.d)
                    val rowScope = g0.x0_2.a
                    composer.W(1785288278)
                    val uiState = state as C0.e0_2
                    // An error in the state hides the send button, and so does a null previa or an
                    // empty customer list.
                    if ((uiState.value as InteressadosUiState).error == null) {
                        val previa = (uiState.value as InteressadosUiState).previa
                        val customers: Collection<*>?
                        if (previa != null) {
                            customers = previa.customers
                        } else {
                            customers = null
                        }
                        if (customers != null && !customers.isEmpty()) {
                            // Sending is enabled only while nothing is being sent, at least one
                            // entry is selected and canSend holds. For example, one selected
                            // customer with sending true leaves the button drawn but disabled.
                            val sendEnabled = !(uiState.value as InteressadosUiState).sending &&
                                !((uiState.value as InteressadosUiState).selected as Collection<*>).isEmpty() &&
                                (uiState.value as InteressadosUiState).canSend
                            val buttonModifier = rowScope.b(modifier, 1.0f, true)
                            composer.W(1785291620)
                            val viewModel = first as InteressadosViewModel
                            val message = second as String?
                            val items = fourth as List<*>
                            val invalid = composer.i(viewModel) or composer.g(message) or composer.i(items)
                            var onClick = composer.M()
                            if (invalid || onClick == empty) {
                                // ListAction captures the view model, the message and the items,
                                // and a change in any of the three rebuilds it.
                                onClick = ListAction(viewModel, message, items, 14)
                                composer.g0(onClick)
                            }
                            composer.q(false)
                            y0.x2_2.b(
                                onClick as () -> Unit, buttonModifier, sendEnabled, null, null, null, null, null, null,
                                K0.f_2.b(1324820646, StateContent(uiState, 12), composer), composer, 805306368, 504
                            )
                        }
                    }
                    composer.q(false)
                    // The second button is disabled while a send is in progress, whatever the
                    // error or selection state.
                    val idle = !(uiState.value as InteressadosUiState).sending
                    val colors = y0.H_2.a(AppColors.buttonContainer, AppColors.buttonContent, composer, 12)
                    val label = K0.f_2.b(-1343016629, StateContent(uiState, 13), composer)
                    y0.x2_2.b(third as () -> Unit, null, idle, null, colors, null, null, null, null, label, composer, 805306368, 490)
                    composer.q(true)
                }
            }
            // Variant 3 draws a full-width text field with a dropdown menu, inside the menu scope
            // passed as scope. The field shows the value from first and the label from second, and
            // a trailing icon follows the expanded state. onValueChange is an InputCallback
            // created without keys, so it is rebuilt only on the sentinel.
            3 -> {
                val menuScope = scope as y0.N1_2
                val composer = composerArg as C0.p_2
                var changed = (changedArg as Number).toInt()
                // When bits 6 of changed are clear, the scope is checked and 4 or 2 is OR-ed in,
                // and bit 8 selects composer.i over composer.g. For changed = 0 this calls
                // composer.g and gives 4 or 2. With 2, the skip test fails because 2 and 0x13 is
                // 2, not 18, so the body is drawn.
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((8 and changed) == 0) composer.g(menuScope) else composer.i(menuScope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.D()) {
                    composer.Q()
                } else {
                    val fieldModifier = y0.N1_2.b(menuScope, androidx.compose.foundation.layout.c_2.e(modifier, 1.0f))
                    composer.W(1221036506)
                    var onValueChange = composer.M()
                    if (onValueChange == empty) {
                        onValueChange = InputCallback(24)
                        composer.g0(onValueChange)
                    }
                    composer.q(false)
                    val label = second as String
                    val labelContent = K0.f_2.b(-451904378, TextContent(label, 23), composer)
                    val expanded = state as C0.e0_2
                    val trailingIcon = K0.f_2.b(-1092032823, StateIconContent(expanded, 13), composer)
                    y0.v3_2.b(
                        first as String, onValueChange as (Any?) -> Unit, fieldModifier, false, true, null, labelContent, null, null,
                        trailingIcon, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer,
                        806903856, 0, 0, 8388008
                    )
                    // The menu opens while expanded holds true. DismissAction is built without
                    // keys and acts on that same expanded state.
                    val isExpanded = expanded.value as Boolean
                    composer.W(1221045836)
                    var onDismiss = composer.M()
                    if (onDismiss == empty) {
                        onDismiss = DismissAction(expanded, 19)
                        composer.g0(onDismiss)
                    }
                    composer.q(false)
                    val options = third as java.util.ArrayList<*>
                    val onSelect = fourth as (Any?) -> Unit
                    // The last argument folds changed into the menu call. For changed = 2, (2 shl
                    // 3) and 0x70 is 16, and 6 or 16 gives 22.
                    menuScope.a(
                        isExpanded, onDismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f, null,
                        K0.f_2.b(1651861602, MenuItemsContent(2, expanded, options, onSelect), composer), composer, 48,
                        6 or ((changed shl 3) and 0x70)
                    )
                }
            }
            // Variant 4 draws activities for the LoadStatus passed as scope. Carregando shows a
            // spinner. Otherwise a true value in state shows the list whatever the status; only
            // when it is false do Falha, Vazio and the remaining statuses choose the error view,
            // the empty view and a pull-to-refresh section. For example, status Falha with state
            // true still shows the list.
            4 -> {
                val loadStatus = scope as LoadStatus
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                // dirty adds 4 or 2 from composer.g(loadStatus) only when bits 6 are clear, and
                // then the same 0x13 and 18 skip test as in variant 3 applies.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(loadStatus)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.D()) {
                    composer.Q()
                } else if (loadStatus == LoadStatus.Carregando) {
                    composer.W(-1504857957)
                    LoadingViews.spinner(
                        8, 0.0f, androidx.compose.foundation.layout.a_2.o(O0.n_2.Y, 0.0f, 8f, 0.0f, 0.0f, 13),
                        composer, 390, 2
                    )
                    composer.q(false)
                } else {
                    // These four casts run before any branch, so every pass that is not loading
                    // needs an ActivitiesViewModel in first and C0.e0_2 values in the three state
                    // slots, even on the empty path, which uses none of them.
                    val showList = (state as C0.e0_2).value as Boolean
                    val fourthState = fourth as C0.e0_2
                    val thirdState = third as C0.e0_2
                    val uiState = second as C0.e0_2
                    val viewModel = first as ActivitiesViewModel
                    if (showList) {
                        composer.W(-1504854805)
                        val activities = (uiState.value as ActivitiesUiState).activities
                        composer.W(-1504852367)
                        val invalid = composer.i(viewModel)
                        // The item callback is keyed on the view model. The two StateSetter
                        // objects below have no keys and are rebuilt only on the sentinel, one for
                        // thirdState and one for fourthState.
                        var itemCallback = composer.M()
                        if (invalid || itemCallback == empty) {
                            itemCallback = ActivityCallback(0, viewModel)
                            composer.g0(itemCallback)
                        }
                        composer.q(false)
                        composer.W(-1504850712)
                        var thirdStateSetter = composer.M()
                        if (thirdStateSetter == empty) {
                            thirdStateSetter = StateSetter(thirdState, 11)
                            composer.g0(thirdStateSetter)
                        }
                        composer.q(false)
                        composer.W(-1504849271)
                        var fourthStateSetter = composer.M()
                        if (fourthStateSetter == empty) {
                            fourthStateSetter = StateSetter(fourthState, 12)
                            composer.g0(fourthStateSetter)
                        }
                        composer.q(false)
                        ActivityList.list(
                            activities, itemCallback as (Any?) -> Unit, thirdStateSetter as (Any?) -> Unit,
                            fourthStateSetter as (Any?) -> Unit, composer, 3456
                        )
                        composer.q(false)
                    } else if (loadStatus == LoadStatus.Falha) {
                        composer.W(-1504845495)
                        val error = (uiState.value as ActivitiesUiState).error
                        composer.W(-1504844472)
                        val invalid = composer.i(viewModel)
                        var onRetry = composer.M()
                        if (invalid || onRetry == empty) {
                            onRetry = ActivitiesAction(viewModel, 2)
                            composer.g0(onRetry)
                        }
                        composer.q(false)
                        // Shows the error taken from the state, with a retry action keyed on the
                        // view model.
                        StatusViews.error(error, null, onRetry as () -> Unit, composer, 0, 2)
                        composer.q(false)
                    } else if (loadStatus == LoadStatus.Vazio) {
                        composer.W(-1504841888)
                        var icon = EventNoteIcon.cached
                        // The icon is built once and cached for later compositions.
                        if (icon == null) {
                            val builder = b1.d_2("Filled.EventNote", false)
                            val fill = V0.S_2(V0.t_2.b)
                            val path = C0.b1_2(1)
                            path.i(17.0f, 10.0f)
                            path.g(7.0f, 10.0f)
                            path.n(2.0f)
                            path.f(10.0f)
                            path.n(-2.0f)
                            path.b()
                            path.i(19.0f, 3.0f)
                            t0.a_2.g(path, -1.0f, 18.0f, 1.0f, -2.0f)
                            path.n(2.0f)
                            path.g(8.0f, 3.0f)
                            path.g(8.0f, 1.0f)
                            path.g(6.0f, 1.0f)
                            path.n(2.0f)
                            path.g(5.0f, 3.0f)
                            path.d(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                            path.g(3.0f, 19.0f)
                            path.d(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                            path.f(14.0f)
                            path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                            path.g(21.0f, 5.0f)
                            path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                            t0.a_2.i(path, 19.0f, 19.0f, 5.0f, 19.0f)
                            e1.a_2.v(path, 5.0f, 8.0f, 14.0f, 11.0f)
                            path.i(14.0f, 14.0f)
                            path.g(7.0f, 14.0f)
                            path.n(2.0f)
                            path.f(7.0f)
                            path.n(-2.0f)
                            path.b()
                            b1.d_2.a(builder, path.Y, 0, fill)
                            icon = builder.b()
                            EventNoteIcon.cached = icon
                        }
                        // The empty view shows the cached icon together with fixed title and hint
                        // texts.
                        StatusViews.empty(
                            "Nenhuma atividade", null, "Toque em + para criar a primeira", icon, null, null, composer,
                            390, 50
                        )
                        composer.q(false)
                    } else {
                        composer.W(-1504832591)
                        // refreshing from the state drives the refresh indicator, and onRefresh
                        // calls into the view model through ActivitiesAction. The section content
                        // captures the state, the view model and both other states.
                        val refreshing = (uiState.value as ActivitiesUiState).refreshing
                        composer.W(-1504831128)
                        val invalid = composer.i(viewModel)
                        var onRefresh = composer.M()
                        if (invalid || onRefresh == empty) {
                            onRefresh = ActivitiesAction(viewModel, 3)
                            composer.g0(onRefresh)
                        }
                        composer.q(false)
                        RefreshBox.pullToRefresh(
                            3072, composer,
                            K0.f_2.b(2020470584, SectionContent(uiState, viewModel, thirdState, fourthState, 7), composer),
                            null, onRefresh as () -> Unit, refreshing
                        )
                        composer.q(false)
                    }
                }
            }
            // Variant 5 draws up to three icon buttons: back when first is non-null, the operation
            // action when third is non-null, and a switch button only when the state lists more
            // than one operation. For example, one operation with both callbacks set gives two
            // buttons.
            5 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(1579820067)
                    val onBack = first as ((Any?) -> Unit)?
                    if (onBack != null) {
                        composer.W(1277453014)
                        val invalid = composer.g(onBack)
                        var onClick = composer.M()
                        if (invalid || onClick == empty) {
                            onClick = CallbackAction(13, onBack)
                            composer.g0(onClick)
                        }
                        composer.q(false)
                        y0.x2_2.i(onClick as () -> Unit, null, false, null, null, OperationBarIcons.backIcon, composer, 196608, 30)
                    }
                    composer.q(false)
                    composer.W(1579828930)
                    // The state is typed as C0.c1_2 here. It serves both as a key for the
                    // operation action and as the source of the operation count.
                    val operationsState: C0.c1_2 = state as C0.e0_2
                    val onOperation = third as ((Any?) -> Unit)?
                    if (onOperation != null) {
                        composer.W(1277461873)
                        val operation = fourth as WoOperation
                        val invalid = composer.g(onOperation) or composer.g(operation) or composer.g(operationsState)
                        var onClick = composer.M()
                        if (invalid || onClick == empty) {
                            onClick = OperationAction(onOperation, operation, operationsState, 7)
                            composer.g0(onClick)
                        }
                        composer.q(false)
                        y0.x2_2.i(onClick as () -> Unit, null, false, null, null, OperationBarIcons.actionIcon, composer, 196608, 30)
                    }
                    composer.q(false)
                    if ((operationsState.value as OperationsUiState).operations.size > 1) {
                        composer.W(1579844179)
                        // ShowDialogAction is rebuilt only when composer.M() yields the sentinel.
                        // No key is checked, so a different dialog state in second does not by
                        // itself cause a rebuild.
                        var onClick = composer.M()
                        if (onClick == empty) {
                            val dialogState = second as C0.e0_2
                            onClick = ShowDialogAction(dialogState, 27)
                            composer.g0(onClick)
                        }
                        composer.q(false)
                        y0.x2_2.i(onClick as () -> Unit, null, false, null, null, OperationBarIcons.switchIcon, composer, 196614, 30)
                    }
                }
            }
            // Variant 6 wraps the WhatsApp QR section in Sections.sectionCard and passes the view
            // model, all three states and the Android Context to QrCodeContent. The content object
            // is stored nowhere, so each drawn pass makes a new one.
            6 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val viewModel = first as WhatsAppViewModel
                    val thirdState = third as C0.e0_2
                    val context = fourth as Context
                    val uiState = state as C0.e0_2
                    val secondState = second as C0.e0_2
                    Sections.sectionCard(
                        "QR Code WhatsApp",
                        K0.f_2.b(-1470978738, QrCodeContent(viewModel, uiState, secondState, thirdState, context, 9), composer),
                        composer, 54
                    )
                }
            }
            // Variant 7 draws the catalog for the LoadStatus passed as scope: a spinner for
            // Carregando, an error with retry for Falha, EmptyCatalog for Vazio, and otherwise a
            // grid or a pull-to-refresh list. Unlike in variant 4, no separate flag can override
            // the status.
            7 -> {
                val loadStatus = scope as LoadStatus
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(loadStatus)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.D()) {
                    composer.Q()
                } else if (loadStatus == LoadStatus.Carregando) {
                    composer.W(1292116507)
                    LoadingViews.spinner(
                        8, 0.0f, androidx.compose.foundation.layout.a_2.o(O0.n_2.Y, 0.0f, 8f, 0.0f, 0.0f, 13),
                        composer, 390, 2
                    )
                    composer.q(false)
                } else {
                    val failed = LoadStatus.Falha
                    val uiState = state as C0.e0_2
                    val viewModel = first as CatalogViewModel
                    if (loadStatus == failed) {
                        composer.W(1292121353)
                        val error = (uiState.value as CatalogUiState).error
                        composer.W(1292122376)
                        val invalid = composer.i(viewModel)
                        var onRetry = composer.M()
                        if (invalid || onRetry == empty) {
                            onRetry = CatalogAction(viewModel, 15)
                            composer.g0(onRetry)
                        }
                        composer.q(false)
                        StatusViews.error(error, null, onRetry as () -> Unit, composer, 0, 2)
                        composer.q(false)
                    } else if (loadStatus == LoadStatus.Vazio) {
                        composer.W(1292124772)
                        EmptyCatalog.show(0, composer)
                        composer.q(false)
                    } else {
                        // The match is exact and case-sensitive, so any other value, "Grid"
                        // included, selects the list.
                        val isGrid = (uiState.value as CatalogUiState).layout == "grid"
                        val secondState = second as C0.e0_2
                        if (isGrid) {
                            composer.W(1401268724)
                            composer.W(1292128136)
                            // The scroll check wraps the grid state from third. It is built only
                            // on the sentinel and has no keys, so a new grid state alone does not
                            // rebuild it.
                            var scrolled = composer.M()
                            if (scrolled == empty) {
                                val gridState = third as i0.A_2
                                scrolled = C0.d_2.H(GridScrollCheck(gridState, 4, uiState))
                                composer.g0(scrolled)
                            }
                            val scrolledState = scrolled as C0.c1_2
                            composer.q(false)
                            // The Boolean read from scrolledState is passed to C0.d_2.g together
                            // with LayoutEffect. LayoutEffect itself is rebuilt only when the view
                            // model changes.
                            val value = scrolledState.value as Boolean
                            composer.W(1292138273)
                            val invalid = composer.i(viewModel)
                            var effect = composer.M()
                            if (invalid || effect == empty) {
                                effect = LayoutEffect(viewModel, scrolledState, null)
                                composer.g0(effect)
                            }
                            composer.q(false)
                            C0.d_2.g(composer, value, effect as (Any?, Any?) -> Any?)
                            // Uses two fixed columns, 12 on every edge and 8 between both rows and
                            // columns.
                            val columns = GridCells.Fixed(2)
                            val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                            val edge = 12f
                            val padding = g0.p0_2(edge, edge, edge, edge)
                            val gap = 8f
                            val rowSpacing = g0.n_2.h(gap)
                            val columnSpacing = g0.n_2.h(gap)
                            composer.W(1292154294)
                            val invalidContent = composer.g(uiState) or composer.i(viewModel)
                            var content = composer.M()
                            if (invalidContent || content == empty) {
                                content = GridContent(uiState, viewModel, secondState, 0)
                                composer.g0(content)
                            }
                            composer.q(false)
                            GridList.grid(
                                columns, fill, third as i0.A_2, padding, false, columnSpacing, rowSpacing, null, false,
                                content as (Any?) -> Unit, composer, 1772592, 400
                            )
                            composer.q(false)
                        } else {
                            composer.W(1292185158)
                            // The list branch reads the list state from fourth, which is where the
                            // variant 7 constructor puts listState.
                            val refreshing = (uiState.value as CatalogUiState).refreshing
                            composer.W(1292187016)
                            val invalid = composer.i(viewModel)
                            var onRefresh = composer.M()
                            if (invalid || onRefresh == empty) {
                                onRefresh = CatalogAction(viewModel, 16)
                                composer.g0(onRefresh)
                            }
                            composer.q(false)
                            val listState = fourth as h0.y_2
                            RefreshBox.pullToRefresh(
                                3072, composer,
                                K0.f_2.b(-1475873522, SectionContent(listState, uiState, viewModel, secondState, 12), composer),
                                null, onRefresh as () -> Unit, refreshing
                            )
                            composer.q(false)
                        }
                    }
                }
            }
            // Variant 8 draws the sheet form as a full-width list padded 16 at both sides and 32
            // at the bottom. The content captures the sheet view model from first, the dismiss
            // callback from second, the form from third and the save callback from fourth. All
            // four, plus uiState, are keys for rebuilding it.
            8 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val horizontal = 16f
                    val padding = androidx.compose.foundation.layout.a_2.c(horizontal, 0.0f, horizontal, 32f, 2)
                    composer.W(-1052245657)
                    val uiState = state as C0.e0_2
                    val form = third as SheetForm
                    val invalid = composer.g(uiState) or composer.i(first) or composer.g(second) or composer.i(form) or
                        composer.g(fourth)
                    var content = composer.M()
                    if (invalid || content == empty) {
                        val onDismiss = second as () -> Unit
                        val viewModel = first as SheetViewModel
                        val onSave = fourth as (Any?) -> Unit
                        content = LazyListContent(12, uiState, viewModel, onDismiss, form, onSave)
                        composer.g0(content)
                    }
                    composer.q(false)
                    G.o_2.a(fillWidth, null, padding, false, null, null, null, false, content as (Any?) -> Unit, composer, 390, 250)
                }
            }
            // Variant 9 emits one navigation item per route in fourth, inside the row scope passed
            // as scope. A route counts as selected when its route string equals that of the
            // current route in first, so two routes with the same string would both show as
            // selected.
            9 -> {
                val rowScope = scope as g0.w0
                val composer = composerArg as C0.p_2
                var changed = (changedArg as Number).toInt()
                // As in variant 3, the scope check adds 4 or 2 only when bits 6 are clear, but
                // here it always uses composer.g.
                if ((6 and changed) == 0) {
                    changed = changed or (if (composer.g(rowScope)) 4 else 2)
                }
                if ((0x13 and changed) == 18 && composer.D()) {
                    composer.Q()
                } else {
                    val brand = V0.K_2.d(4281579656L)
                    // first, the navigator and uiState are cast inside the loop, so an empty route
                    // list draws nothing and performs none of those casts.
                    for (route in fourth as List<NavRoute>) {
                        val current = first as NavRoute
                        val routeName = route.route
                        val selected = current.route == routeName
                        composer.W(809253817)
                        val navigator = third as AppNavigator
                        val uiState = state as C0.e0_2
                        // Each route's click object is keyed on its selected flag, the route, the
                        // navigator and uiState. secondState is captured but not checked.
                        val invalid = composer.h(selected) or composer.g(route) or composer.i(navigator) or composer.g(uiState)
                        var onClick = composer.M()
                        if (invalid || onClick == empty) {
                            val secondState = second as C0.e0_2
                            onClick = NavigateAction(selected, route, navigator, secondState, uiState, 2)
                            composer.g0(onClick)
                        }
                        composer.q(false)
                        val icon = K0.f_2.b(1557222688, NavIconContent(selected, route, 8), composer)
                        val label = K0.f_2.b(-154744003, NavLabelContent(21, route), composer)
                        // Selected icons and text use brand, unselected ones use AppColors.accent
                        // and disabled ones use V0.t_2.h. The indicator is derived from brand with
                        // 0.14f and can fall back to defaults.c, and the defaults are recomputed
                        // for each route.
                        var indicator = V0.t_2.c(0.14f, brand)
                        val accent = AppColors.accent
                        val transparent = V0.t_2.h
                        val defaults = y0.x2_2.u(composer.l(y0.w0.a) as y0.u0)
                        // 16L marks an unspecified color: fall back to the defaults
                        val selectedIcon = if (brand != 16L) brand else defaults.a
                        val selectedText = if (brand != 16L) brand else defaults.b
                        if (indicator == 16L) {
                            indicator = defaults.c
                        }
                        val unselectedIcon = if (accent != 16L) accent else defaults.d
                        val unselectedText = if (accent != 16L) accent else defaults.e
                        val disabledIcon = if (transparent != 16L) transparent else defaults.f
                        val disabledText = if (transparent != 16L) transparent else defaults.g
                        y0.k3_2.b(
                            rowScope, selected, onClick as () -> Unit, icon, null, false, label, false,
                            y0.c3_2(selectedIcon, selectedText, indicator, unselectedIcon, unselectedText, disabledIcon, disabledText),
                            null, composer, (changed and 0xe) or 0x180c00
                        )
                    }
                }
            }
            // Variants 10 to 15 are drawn by the private helpers above, and their Unit result is
            // returned directly.
            10 -> return feedList(composerArg, changedArg)
            11 -> return dashboardList(composerArg, changedArg)
            12 -> return homeList(composerArg, changedArg)
            13 -> return caixaItem(composerArg, changedArg)
            14 -> return tituloMenu(composerArg, changedArg)
            15 -> return cobrancasList(composerArg, changedArg)
            else -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(-214359881)
                    val uiState = state as C0.e0_2
                    val clipboard = fourth as ClipboardManager
                    val code = first as String?
                    if (code != null) {
                        val label = CobrancaLabels.copyCode
                        composer.W(452156864)
                        val invalid = composer.i(clipboard) or composer.g(code)
                        var onClick = composer.M()
                        if (invalid || onClick == empty) {
                            onClick = CopyAction(clipboard, code, uiState, 2)
                            composer.g0(onClick)
                        }
                        composer.q(false)
                        y0.t_2.b(label, onClick as () -> Unit, null, null, null, false, null, null, null, composer, 6, 508)
                    }
                    composer.q(false)
                    var linhaDigitavel = (second as Cobranca).linhaDigitavel
                    // A blank linhaDigitavel is treated as null, so a value of only spaces shows
                    // no option. The code and reference checks, by contrast, reject only null.
                    if (linhaDigitavel == null || linhaDigitavel.isBlank()) {
                        linhaDigitavel = null
                    }
                    composer.W(-214353455)
                    if (linhaDigitavel != null) {
                        val label = CobrancaLabels.linhaDigitavel
                        composer.W(452163712)
                        val invalid = composer.i(clipboard) or composer.g(linhaDigitavel)
                        var onClick = composer.M()
                        if (invalid || onClick == empty) {
                            onClick = CopyAction(clipboard, linhaDigitavel, uiState, 3)
                            composer.g0(onClick)
                        }
                        composer.q(false)
                        y0.t_2.b(label, onClick as () -> Unit, null, null, null, false, null, null, null, composer, 6, 508)
                    }
                    composer.q(false)
                    val reference = third as String?
                    if (reference != null) {
                        // The reference option's label is built from the reference text itself
                        // through TextLabel, while the other two options use fixed CobrancaLabels
                        // texts.
                        val label = K0.f_2.b(1076099048, TextLabel(reference, 25), composer)
                        composer.W(452169984)
                        val invalid = composer.i(clipboard) or composer.g(reference)
                        var onClick = composer.M()
                        if (invalid || onClick == empty) {
                            onClick = CopyAction(clipboard, reference, uiState, 4)
                            composer.g0(onClick)
                        }
                        composer.q(false)
                        y0.t_2.b(label, onClick as () -> Unit, null, null, null, false, null, null, null, composer, 6, 508)
                    }
                }
            }
        }
        return Unit
    }
}
