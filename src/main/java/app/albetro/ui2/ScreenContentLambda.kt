/*
 * Draws the bodies of several screens' composable slots from one class. Each constructor stores
 * its arguments in the five generic fields in a fixed order and records a kind number. invoke then
 * branches on that kind and casts the fields back to draw one of several bodies: a lazy list, a
 * button row, a dropdown field, a status-driven list or grid, a settings section, a navigation
 * bar, a finance section or a copy menu. Most branches first test the changed flags together with
 * D() and call Q() instead of drawing. Callbacks and list content are stored with g0 and rebuilt
 * only when a checked input reports true or M() returns the empty marker from C0.l_2.a. Kinds 11
 * and 13 go to the two private menu builders, and any kind not matched by 0 to 13 draws the
 * entries list.
 */
package app.albetro.ui2

import C0.Y_2
import C0.b1_2
import C0.c1_2
import C0.e0_2
import C0.p0_2
import V0.S_2
import activities.ActivitiesActionLambda
import activities.ActivitiesState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.ButtonColors
import app.albetro.hashing.ActivitiesViewModel
import activities.ComposerGroups
import activities.GridStateLambda
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.lifecycle.ViewModel
import app.albetro.feature.dashboard.DashboardStats
import app.albetro.feature.dashboard.EnterpriseStats
import app.albetro.feature.dashboard.RoiStats
import app.albetro.feature.financeiro.BoletoDoTitulo
import app.albetro.feature.financeiro.CaixaDoHoje
import app.albetro.feature.financeiro.Cashflow
import app.albetro.feature.financeiro.Cobranca
import app.albetro.feature.financeiro.FinanceToday
import app.albetro.feature.financeiro.TituloAPagar
import app.albetro.feature.marketing.PreviaDosInteressados
import boleto.OpenBoletoLambda
import buttons.ButtonContentLambda
import catalog.CatalogActionLambda
import catalog.CatalogGridContent
import catalog.CatalogState
import catalog.CatalogViewModel
import catalog.CatalogViews
import catalog.ScrollEffect
import com.google.protobuf.M1_2
import dashboard.DashboardState
import app.screens.main.DashboardViewModel
import dropdown.DismissLambda
import dropdown.MenuItemsLambda
import entries.EntriesViewModel
import events.EventsViewModel
import finance.CopyLambda
import finance.Documents
import finance.FinanceActions
import finance.FinanceViewModel
import finance.MenuItems
import finance.MenuLabels
import finance.TituloRow
import finance.TitulosViewModel
import g0.o0_2
import g0.t0_2
import g0.u0
import g0.v0
import g0.w0
import groups.GroupHelpers
import interessados.ComposableContentLambda
import interessados.InteressadosState
import interessados.InteressadosViewModel
import interessados.ItemsContentLambda
import interessados.ValueChangeLambda
import labels.TextLabelLambda
import lambdas.ClickLambda
import lambdas.ItemClickLambda
import lambdas.LabelLambda
import lambdas.LazyContentLambda
import lambdas.TrailingIconLambda
import listing.ListingViewModel
import lists.LazyLists
import androidx.compose.ui.platform.ClipboardManager
import navclicks.NavClickLambda
import navicons.NavIconLambda
import navigation.NavTab
import navlabels.NavLabelLambda
import nodes.NodeHelpers
import paths.PathHelpers
import qrcode.QrCodeContentLambda
import settings.IconCache
import settings.SettingsSections
import setters.SetterLambda
import status.AppNavigator
import status.LoadStatus
import status.Skeletons
import theme.AppColors as BoomColors
import whatsapp.WhatsAppViewModel
import widgets.ActivityList
import widgets.BoomPullToRefresh
import widgets.CaixaDoHojeSection
import widgets.EmptyView
import widgets.ErrorView
import widgets.LazyGrid
import widgets.textSize
import app.ui.J1
import app.ui.R1_2
import androidx.compose.material3.ColorScheme
import app.ui.b0_2
import app.ui.b2_2
import app.ui.d4_2
import app.ui.f1_2
import app.ui.y0_2

/**
 * Composable content lambdas of several screens, merged into one class; [kind] selects the body.
 */
class ScreenContentLambda(
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val primary: Any?,
    val quinary: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Generic constructor: first, second and third go to secondary, tertiary and quaternary, owner
     * goes to primary and extra goes to quinary. Kinds 3, 5, 8 and 10 have no dedicated
     * constructor, so they come from here or from the primary constructor, and each of those
     * bodies casts the slots to the types it expects.
     */
    constructor(kind: Int, first: e0_2?, second: e0_2?, third: e0_2?, owner: ViewModel?, extra: Any?) :
        this(first, second, third, owner, extra, kind)

    /**
     * Kind 12 titles list: state and other fill secondary and tertiary, viewModel goes to
     * quaternary, text to primary and items to quinary. This matches the casts in the kind 12
     * branch.
     */
    constructor(state: e0_2?, other: e0_2?, text: String?, items: List<*>?, viewModel: TitulosViewModel?) :
        this(state, other, viewModel, text, items, 12)

    /**
     * Kind 0 list: viewModel lands in primary and items in quinary, while state, other and third
     * fill secondary, tertiary and quaternary. All five are later passed into LazyContentLambda.
     */
    constructor(state: e0_2?, viewModel: ListViewModel?, items: List<*>?, other: e0_2?, third: e0_2?) :
        this(state, other, third, viewModel, items, 0)

    /**
     * Kind 1 button row: the InteressadosState holder goes to secondary, and viewModel and text go
     * to tertiary and quaternary for the selection button. The onClick in primary drives the
     * second button, and items go to quinary.
     */
    constructor(state: e0_2?, viewModel: InteressadosViewModel?, text: String?, items: List<*>?, onClick: Function0<*>?) :
        this(state, viewModel, text, onClick, items, 1)

    /**
     * Kind 9: state, other and third fill secondary, tertiary and quaternary, viewModel goes to
     * primary and fourth to quinary. The body hands them to LazyContentLambda in a different order
     * from this one.
     */
    constructor(state: e0_2?, viewModel: ListingViewModel?, other: e0_2?, third: e0_2?, fourth: e0_2?) :
        this(state, other, third, viewModel, fourth, 9)

    /**
     * Kind 4 catalog: gridState goes to primary because both the derived grid value and LazyGrid
     * read it there. listState goes to quinary for the list mode, and viewModel goes to
     * quaternary.
     */
    constructor(viewModel: CatalogViewModel?, gridState: i0.A_2?, state: e0_2?, other: e0_2?, listState: h0.y_2?) :
        this(state, other, viewModel, gridState, listState, 4)

    /**
     * Kind 7 events list: listState goes to quaternary and becomes the list state argument of
     * LazyList. Items go to quinary and viewModel to primary.
     */
    constructor(listState: h0.y_2?, items: List<*>?, state: e0_2?, viewModel: EventsViewModel?, other: e0_2?) :
        this(state, other, listState, viewModel, items, 7)

    /**
     * Kind 13 copy menu: onDismiss takes secondary, so every copy action built in
     * cobrancaMenuContent receives it. Code, cobranca and link fill tertiary, quaternary and
     * primary, and clipboard fills quinary.
     */
    constructor(code: String?, cobranca: Cobranca?, link: String?, clipboard: ClipboardManager?, onDismiss: e0_2?) :
        this(onDismiss, code, cobranca, link, clipboard, 13)

    /**
     * Kind 2 dropdown field: the expanded holder goes to secondary, the shown value to tertiary,
     * the label text to quaternary, the options to primary and the selection callback to quinary.
     */
    constructor(value: String?, label: String?, expanded: e0_2?, options: ArrayList<*>?, onSelect: Function1<*, *>?) :
        this(expanded, value, label, options, onSelect, 2)

    /**
     * Kind 6 navigation bar: tabs are looped from quinary, the current tab in quaternary decides
     * selection, and the navigator sits in primary. State and other are captured by each tab's
     * click action.
     */
    constructor(tabs: List<*>?, current: NavTab?, navigator: AppNavigator?, state: e0_2?, other: e0_2?) :
        this(state, other, current, navigator, tabs, 6)

    /**
     * Kind 11 title menu uses the same slot layout as kind 13: the row goes in tertiary, the title
     * in quaternary, the open callback in primary and the clipboard in quinary.
     */
    constructor(row: TituloRow?, titulo: TituloAPagar?, onOpen: Function1<*, *>?, onDismiss: e0_2?, clipboard: ClipboardManager?) :
        this(onDismiss, row, titulo, onOpen, clipboard, 11)

    /**
     * Kind 14 entries list, drawn by the fallthrough branch of invoke: viewModel goes in primary,
     * items in quinary, and the three holders in secondary, tertiary and quaternary.
     */
    constructor(viewModel: EntriesViewModel?, state: e0_2?, items: List<*>?, other: e0_2?, third: e0_2?) :
        this(state, other, third, viewModel, items, 14)

    /**
     * Builds the menu for one title: a muted heading of size 12 from the row details, then up to
     * three items, each shown only when its data is present. The items are open boleto, copy
     * supplier document and copy title number. Every action captures secondary as onDismiss and is
     * kept until one of its checked inputs reports true.
     */
    private fun tituloMenuContent(p1: Any?, composer: Any?, changed: Any?): Any? {
        val comp = composer as C0.p_2
        val flags = (changed as Number).toInt()
        // Skip rule shared by most branches: with changed = 16, 16 and 0x11 gives 16, so if D() is
        // true Q() runs and nothing is drawn. With changed = 17 the mask yields 17, and the body
        // always runs.
        if ((flags and 0x11) == 16 && comp.D()) {
            comp.Q()
        } else {
            // The heading text comes from the TituloRow in tertiary, not from the TituloAPagar in
            // quaternary.
            val label = (tertiary as TituloRow).details.label
            val fontSize = textSize(12)
            val color = BoomColors.Muted
            d4_2.b(label,
                androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.a_2.l(O0.n_2.Y, 16f, 6f),
                    260f), color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 3504, 0, 131056)
            // Everything below the heading reads the TituloAPagar in quaternary.
            val titulo = quaternary as TituloAPagar
            val boleto: BoletoDoTitulo? = titulo.boleto
            // A boleto wins even when its own documentId is null; the title's documentId is used
            // only when there is no boleto at all.
            val documentId: Long? = if (boleto != null) {
                boleto.documentId
            } else {
                titulo.documentId
            }
            comp.W(-745943808)
            val empty: Y_2 = C0.l_2.a
            val onDismiss = secondary as e0_2
            // A null, zero or negative id hides the open item. For example, with no boleto and
            // titulo.documentId = 0, only the copy items can appear.
            if (documentId != null && documentId > 0L) {
                comp.W(-745941373)
                val onOpen = primary as (Any?) -> Unit
                // Uses or instead of || so both checks run on every pass; the open action is
                // replaced when either the callback or the id reports true.
                val invalid = comp.g(onOpen) or comp.g(documentId)
                var action = comp.M()
                if (invalid || action === empty) {
                    action = OpenBoletoLambda(onOpen, documentId, onDismiss, 7)
                    comp.g0(action)
                }
                comp.q(false)
                MenuItems.MenuItem(6, comp, "Abrir o boleto", action as () -> Unit)
            }
            // This q(false) matches the outer W(-745943808) and runs whether or not the open item
            // was drawn.
            comp.q(false)
            // A null result from Documents.digits hides the document copy item entirely.
            val document = Documents.digits(titulo.supplierDocument)
            comp.W(-745936754)
            // The clipboard and the dismiss holder are shared by both copy actions below, which
            // differ only in the copied text and the trailing integer passed to CopyLambda.
            val clipboard = quinary as ClipboardManager
            if (document != null) {
                // 11 digits is a CPF, otherwise a CNPJ
                val text = if (document.length == 11) "Copiar CPF" else "Copiar CNPJ"
                comp.W(-551819644)
                // The document copy action is rebuilt when either the clipboard check or the
                // digit-string check reports true.
                val invalid = comp.i(clipboard) or comp.g(document)
                var action = comp.M()
                if (invalid || action === empty) {
                    action = CopyLambda(clipboard, document, onDismiss, 0)
                    comp.g0(action)
                }
                comp.q(false)
                MenuItems.MenuItem(0, comp, text, action as () -> Unit)
            }
            comp.q(false)
            // The number item needs non-blank text after trim: " 123 " becomes "123", while "   "
            // leaves number null and hides the item.
            val documentNumber = titulo.documentNumber
            var number: String? = null
            if (documentNumber != null) {
                val trimmed = documentNumber.trim().toString()
                if (trimmed.length > 0) {
                    number = trimmed
                }
            }
            // Only the trimmed number is copied and checked, so whitespace around the stored
            // documentNumber never reaches the clipboard.
            if (number != null) {
                comp.W(-551812032)
                val invalid = comp.i(clipboard) or comp.g(number)
                var action = comp.M()
                if (invalid || action === empty) {
                    action = CopyLambda(clipboard, number, onDismiss, 1)
                    comp.g0(action)
                }
                comp.q(false)
                MenuItems.MenuItem(6, comp, "Copiar o n\u00famero do t\u00edtulo", action as () -> Unit)
            }
        }
        return Unit
    }

    /**
     * Builds the copy menu for a charge, with up to three items each built by y0.m.b. The code
     * item appears when tertiary holds a code, the typeable-line item when the Cobranca's
     * linhaDigitavel is non-blank, and the link item when primary holds a link. Every action
     * receives secondary as onDismiss and the clipboard from quinary.
     */
    private fun cobrancaMenuContent(p1: Any?, composer: Any?, changed: Any?): Any? {
        val comp = composer as C0.p_2
        val flags = (changed as Number).toInt()
        if ((flags and 0x11) == 16 && comp.D()) {
            comp.Q()
        } else {
            comp.W(-214361321)
            val empty: Y_2 = C0.l_2.a
            val onDismiss = secondary as e0_2
            val clipboard = quinary as ClipboardManager
            // Only a null code hides the first item; its content is not checked here.
            val code = tertiary as String?
            if (code != null) {
                val label = MenuLabels.CopyCode
                comp.W(452155424)
                val invalid = comp.i(clipboard) or comp.g(code)
                var action = comp.M()
                if (invalid || action === empty) {
                    action = CopyLambda(clipboard, code, onDismiss, 2)
                    comp.g0(action)
                }
                comp.q(false)
                y0.m.b(label, action as () -> Unit, null, null, null, false, null, null, null, comp, 6, 508)
            }
            comp.q(false)
            var linhaDigitavel = (quaternary as Cobranca).linhaDigitavel
            // Blank values are folded to null so the single check below covers both cases; for
            // example "  " shows no item.
            if (linhaDigitavel == null || linhaDigitavel.isBlank()) {
                linhaDigitavel = null
            }
            comp.W(-214354895)
            if (linhaDigitavel != null) {
                val label = MenuLabels.CopyLinhaDigitavel
                comp.W(452162272)
                val invalid = comp.i(clipboard) or comp.g(linhaDigitavel)
                var action = comp.M()
                if (invalid || action === empty) {
                    action = CopyLambda(clipboard, linhaDigitavel, onDismiss, 3)
                    comp.g0(action)
                }
                comp.q(false)
                y0.m.b(label, action as () -> Unit, null, null, null, false, null, null, null, comp, 6, 508)
            }
            comp.q(false)
            val link = primary as String?
            if (link != null) {
                // Unlike the first two items, the link item's label is a TextLabelLambda over the
                // link itself, passed through K0.f_2.b, rather than a fixed MenuLabels entry.
                val label = K0.f_2.b(1076099048, TextLabelLambda(link, 20), comp)
                comp.W(452168544)
                val invalid = comp.i(clipboard) or comp.g(link)
                var action = comp.M()
                if (invalid || action === empty) {
                    action = CopyLambda(clipboard, link, onDismiss, 4)
                    comp.g0(action)
                }
                comp.q(false)
                y0.m.b(label, action as () -> Unit, null, null, null, false, null, null, null, comp, 6, 508)
            }
        }
        return Unit
    }

    /**
     * Dispatches on kind through a chain of if blocks that each return Unit, casting the generic
     * slots to the types their constructor stored. p1 is read only by kinds 2, 3, 4 and 6, as a
     * scope or a LoadStatus.
     */
    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? {
        // Both values are shared by the branches below: modifier is the base for rows and fields,
        // and empty is compared with what M() returns to decide whether a value must be built.
        val modifier = O0.n_2.Y
        val empty: Y_2 = C0.l_2.a
        if (kind == 0) {
            val comp = composer as C0.p_2
            val flags = (changed as Number).toInt()
            if ((flags and 0x11) == 16 && comp.D()) {
                comp.Q()
            } else {
                // Kind 0: padding of 12 horizontally and 14 vertically, with the same 14 as
                // spacing between items.
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val horizontal = 12f
                val vertical = 14f
                val padding = o0_2(horizontal, vertical, horizontal, vertical)
                val spacing = g0.n_2.h(vertical)
                comp.W(-1616766260)
                val state = secondary as e0_2
                val viewModel = primary as ListViewModel
                // The content is rebuilt when the state holder, view model or item list reports
                // true. Tertiary and quaternary are captured but not checked, so a change to them
                // alone keeps the old content.
                val invalid = comp.g(state) or comp.i(viewModel) or comp.i(quinary as List<*>)
                var content = comp.M()
                if (invalid || content === empty) {
                    content = LazyContentLambda(quinary as List<*>, state, viewModel, tertiary as e0_2, quaternary as e0_2, 1)
                    comp.g0(content)
                }
                comp.q(false)
                LazyLists.LazyList(fillMaxSize, null, padding, false, spacing, null, null, false, content as (Any?) -> Unit, comp, 24966, 234)
            }
            return Unit
        }
        if (kind == 1) {
            val comp = composer as C0.p_2
            val flags = (changed as Number).toInt()
            if ((flags and 0x11) == 16 && comp.D()) {
                comp.Q()
            } else {
                // Kind 1 draws a full-width row holding an optional selection button followed by a
                // button that is always present.
                val rowModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.0f, 4f, 0.0f, 24f, 5)
                val measurePolicy: u0 = t0_2.b(g0.n_2.h(8f), O0.b_2.i0, comp, 6)
                val compositeKeyHash = comp.P
                val localMap: p0_2 = comp.n()
                val materialized = O0.a_2.d(comp, rowModifier)
                val constructor: m1.i_2 = m1.j_2.b
                // Emit the row node
                comp.a0()
                if (comp.O) {
                    comp.m(constructor)
                } else {
                    comp.j0()
                }
                C0.d_2.Y(comp, measurePolicy, m1.j_2.f)
                C0.d_2.Y(comp, localMap, m1.j_2.e)
                val setKeyHash: m1.h_2 = m1.j_2.g
                if (comp.O || comp.M() != compositeKeyHash) {
                    NodeHelpers.updateCompositeKeyHash(compositeKeyHash, comp, compositeKeyHash, setKeyHash)
                }
                C0.d_2.Y(comp, materialized, m1.j_2.d)
                val rowScope = w0.a
                comp.W(1785287862)
                val state = secondary as e0_2
                // The selection button appears only when the state has no error and the preview
                // has at least one customer; a null preview counts as no customers.
                if ((state.value as InteressadosState).error == null) {
                    val previa: PreviaDosInteressados? = (state.value as InteressadosState).previa
                    val customers: Collection<*>? = if (previa != null) {
                        previa.customers
                    } else {
                        null
                    }
                    if (customers != null && !customers.isEmpty()) {
                        // Enabled needs all three conditions: not busy, a non-empty selection and
                        // isEnabled true. For example, isBusy false with an empty selection stays
                        // disabled.
                        val enabled = !(state.value as InteressadosState).isBusy &&
                            !((state.value as InteressadosState).selected as Collection<*>).isEmpty() &&
                            (state.value as InteressadosState).isEnabled
                        val weighted = rowScope.b(modifier, 1.0f, true)
                        comp.W(1785291204)
                        val viewModel = tertiary as InteressadosViewModel
                        val text = quaternary as String?
                        val items = quinary as List<*>
                        // The click action captures viewModel, text and items, and is replaced
                        // when any of the three checks reports true.
                        val invalid = comp.i(viewModel) or comp.g(text) or comp.i(items)
                        var onClick = comp.M()
                        if (invalid || onClick === empty) {
                            onClick = ClickLambda(viewModel, text, items, 8)
                            comp.g0(onClick)
                        }
                        comp.q(false)
                        f1_2.b(onClick as () -> Unit, weighted, enabled, null, null, null, null, null, null,
                            K0.f_2.b(1324820646, ButtonContentLambda(state, 8), comp), comp, 805306368, 504)
                    }
                }
                // This q(false) matches the W call made before the error check and runs on every
                // path, whether or not the selection button was drawn.
                comp.q(false)
                // The second button uses the callback from primary with BoomColors container and
                // content colors, and is disabled only while the state is busy.
                val enabled = !(state.value as InteressadosState).isBusy
                val colors: ButtonColors = app.ui.A_2.a(BoomColors.ButtonContainer, BoomColors.ButtonContent, comp, 12)
                val label = K0.f_2.b(-1343016629, ButtonContentLambda(state, 9), comp)
                f1_2.b(primary as () -> Unit, null, enabled, null, colors, null, null, null, null, label, comp, 805306368, 490)
                comp.q(true)
            }
            return Unit
        }
        if (kind == 2) {
            val scope = p1 as y0_2
            val comp = composer as C0.p_2
            var flags = (changed as Number).toInt()
            // Kind 2: when the bits in 6 are clear, the scope is checked, with g or i chosen by
            // bit 8, and the result adds 4 if true or 2 if false. For example, changed = 16 with a
            // false check gives 18, and 18 and 0x13 is 18, so the body is skipped if D() is true.
            if ((flags and 6) == 0) {
                flags = flags or (if (if ((flags and 8) == 0) comp.g(scope) else comp.i(scope)) 4 else 2)
            }
            if ((flags and 0x13) == 18 && comp.D()) {
                comp.Q()
            } else {
                val fieldModifier = y0_2.b(scope, androidx.compose.foundation.layout.c_2.e(modifier, 1.0f))
                comp.W(1221030522)
                var onValueChange = comp.M()
                // The value-change handler is built once and never replaced, since no input is
                // checked for it.
                if (onValueChange === empty) {
                    onValueChange = ValueChangeLambda(18)
                    comp.g0(onValueChange)
                }
                comp.q(false)
                val labelText = quaternary as String?
                val label = K0.f_2.b(-451904378, LabelLambda(labelText, 18), comp)
                val expanded = secondary as e0_2
                val trailingIcon = K0.f_2.b(-1092032823, TrailingIconLambda(expanded, 8), comp)
                b2_2.a(tertiary as String?, onValueChange as (Any?) -> Unit, fieldModifier, false, true, null, label, null, null, trailingIcon, null, null, null, false,
                    null, null, null, false, 0, 0, null, null, null, comp, 806903856, 0, 0, 8388008)
                // The menu's open state is read from expanded.value, and DismissLambda and
                // MenuItemsLambda both receive that same expanded holder.
                val isExpanded = expanded.value as Boolean
                comp.W(1221039852)
                var onDismiss = comp.M()
                if (onDismiss === empty) {
                    onDismiss = DismissLambda(expanded, 1)
                    comp.g0(onDismiss)
                }
                comp.q(false)
                val options = primary as ArrayList<*>?
                val onSelect = quinary as (Any?) -> Unit
                // The last argument moves bits 1 to 3 of flags into 0x70: flags 18 shifted left by
                // 3 is 144, masked gives 16, so 6 or 16 passes 22.
                scope.a(isExpanded, onDismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f, null,
                    K0.f_2.b(1651861602, MenuItemsLambda(0, expanded, options, onSelect), comp), comp, 48,
                    6 or ((flags shl 3) and 0x70))
            }
            return Unit
        }
        if (kind == 3) {
            val status = p1 as LoadStatus
            val comp = composer as C0.p_2
            val flags = (changed as Number).toInt()
            // Kind 3 folds the status check into one expression: when the bits in 6 are clear it
            // adds 4 if g(status) is true, else 2, then skips on a 0x13 result of 18, as kind 2
            // does.
            if ((((if ((6 and flags) == 0) flags or (if (comp.g(status)) 4 else 2) else flags) and 0x13) == 18) && comp.D()) {
                comp.Q()
            } else if (status == LoadStatus.Carregando) {
                comp.W(-1504865029)
                Skeletons.SkeletonList(8, 0.0f, androidx.compose.foundation.layout.a_2.o(O0.n_2.Y, 0.0f, 8f, 0.0f, 0.0f, 13),
                    comp, 390, 2)
                comp.q(false)
            } else {
                val showSelection = (secondary as e0_2).value as Boolean
                val quinaryState = quinary as e0_2
                val quaternaryState = quaternary as e0_2
                val uiState = tertiary as e0_2
                val viewModel = primary as ActivitiesViewModel
                // The selection flag is tested before Falha and Vazio, so when it is true
                // ActivityList is shown even for a failed or empty load.
                if (showSelection) {
                    comp.W(-1504861877)
                    val items = (uiState.value as ActivitiesState).items
                    comp.W(-1504859439)
                    val invalid = comp.i(viewModel)
                    var onItem = comp.M()
                    if (invalid || onItem === empty) {
                        onItem = ItemClickLambda(26, viewModel)
                        comp.g0(onItem)
                    }
                    // The two setters wrap quaternary and quinary respectively; each is built once
                    // through GroupHelpers.nextReplaceGroup and never replaced, since no input is
                    // checked.
                    var onFirst = GroupHelpers.nextReplaceGroup(-1504857784, comp, false)
                    if (onFirst === empty) {
                        onFirst = SetterLambda(quaternaryState, 17)
                        comp.g0(onFirst)
                    }
                    var onSecond = GroupHelpers.nextReplaceGroup(-1504856343, comp, false)
                    if (onSecond === empty) {
                        onSecond = SetterLambda(quinaryState, 18)
                        comp.g0(onSecond)
                    }
                    comp.q(false)
                    // ActivityList receives the items from ActivitiesState, the item callback
                    // bound to the view model, and the two setters.
                    ActivityList(items, onItem as (Any?) -> Unit, onFirst as (Any?) -> Unit, onSecond as (Any?) -> Unit, comp, 3456)
                    comp.q(false)
                } else if (status == LoadStatus.Falha) {
                    comp.W(-1504852567)
                    // On Falha the state's errorMessage is shown with a retry action bound to the
                    // view model, which is rebuilt only when the view model check reports true.
                    val message = (uiState.value as ActivitiesState).errorMessage
                    comp.W(-1504851544)
                    val invalid = comp.i(viewModel)
                    var onRetry = comp.M()
                    if (invalid || onRetry === empty) {
                        onRetry = ActivitiesActionLambda(viewModel, 2)
                        comp.g0(onRetry)
                    }
                    comp.q(false)
                    ErrorView(message, null, onRetry as () -> Unit, comp, 0, 2)
                    comp.q(false)
                } else if (status == LoadStatus.Vazio) {
                    comp.W(-1504848960)
                    var icon: b1.d_2? = IconCache.eventNote
                    // Build the icon once and cache it
                    if (icon == null) {
                        val builder = b1.c_2("Filled.EventNote", false)
                        val fill = S_2(V0.t_2.b)
                        val path = b1_2(3)
                        path.m(17.0f, 10.0f)
                        path.k(7.0f, 10.0f)
                        path.s(2.0f)
                        path.j(10.0f)
                        path.s(-2.0f)
                        path.f()
                        path.m(19.0f, 3.0f)
                        PathHelpers.relativeSteps(path, -1.0f, 18.0f, 1.0f, -2.0f)
                        path.s(2.0f)
                        path.k(8.0f, 3.0f)
                        path.k(8.0f, 1.0f)
                        path.k(6.0f, 1.0f)
                        path.s(2.0f)
                        path.k(5.0f, 3.0f)
                        path.h(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                        path.k(3.0f, 19.0f)
                        path.h(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                        path.j(14.0f)
                        path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.k(21.0f, 5.0f)
                        path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        PathHelpers.absoluteSteps(path, 19.0f, 19.0f, 5.0f, 19.0f)
                        M1_2.v(path, 5.0f, 8.0f, 14.0f, 11.0f)
                        path.m(14.0f, 14.0f)
                        path.k(7.0f, 14.0f)
                        path.s(2.0f)
                        path.j(7.0f)
                        path.s(-2.0f)
                        path.f()
                        b1.c_2.a(builder, path.Z, 0, fill)
                        icon = builder.b()
                        IconCache.eventNote = icon
                    }
                    EmptyView("Nenhuma atividade", null, "Toque em + para criar a primeira", icon, null, null, comp,
                        390, 50)
                    comp.q(false)
                } else {
                    comp.W(-1504839663)
                    // Any status other than Carregando, Falha and Vazio, with the selection flag
                    // off, wraps a ComposableContentLambda in BoomPullToRefresh. That lambda
                    // captures the ui state, the view model and both setter holders, and the
                    // refresh action is bound to the view model.
                    val refreshing = (uiState.value as ActivitiesState).isRefreshing
                    comp.W(-1504838200)
                    val invalid = comp.i(viewModel)
                    var onRefresh = comp.M()
                    if (invalid || onRefresh === empty) {
                        onRefresh = ActivitiesActionLambda(viewModel, 3)
                        comp.g0(onRefresh)
                    }
                    comp.q(false)
                    BoomPullToRefresh(refreshing, onRefresh as () -> Unit, null,
                        K0.f_2.b(2020470584, ComposableContentLambda(uiState, viewModel, quaternaryState, quinaryState, 8), comp), comp, 3072)
                    comp.q(false)
                }
            }
            return Unit
        }
        if (kind == 4) {
            val status = p1 as LoadStatus
            val comp = composer as C0.p_2
            val flags = (changed as Number).toInt()
            if ((((if ((6 and flags) == 0) flags or (if (comp.g(status)) 4 else 2) else flags) and 0x13) == 18) && comp.D()) {
                comp.Q()
            } else if (status == LoadStatus.Carregando) {
                comp.W(1292117147)
                Skeletons.SkeletonList(8, 0.0f, androidx.compose.foundation.layout.a_2.o(O0.n_2.Y, 0.0f, 8f, 0.0f, 0.0f, 13),
                    comp, 390, 2)
                comp.q(false)
            } else {
                // Kind 4 tests in this order: Carregando shows skeletons, Falha shows the error
                // view, Vazio shows EmptyCatalog, and anything else shows a grid or a list chosen
                // by viewMode.
                val failed = LoadStatus.Falha
                val uiState = secondary as e0_2
                val viewModel = quaternary as CatalogViewModel
                if (status == failed) {
                    comp.W(1292121993)
                    val message = (uiState.value as CatalogState).errorMessage
                    comp.W(1292123016)
                    val invalid = comp.i(viewModel)
                    var onRetry = comp.M()
                    if (invalid || onRetry === empty) {
                        onRetry = CatalogActionLambda(viewModel, 15)
                        comp.g0(onRetry)
                    }
                    comp.q(false)
                    ErrorView(message, null, onRetry as () -> Unit, comp, 0, 2)
                    comp.q(false)
                } else if (status == LoadStatus.Vazio) {
                    comp.W(1292125412)
                    CatalogViews.EmptyCatalog(0, comp)
                    comp.q(false)
                } else {
                    // Only the exact string "grid" selects the grid; any other viewMode uses the
                    // pull-to-refresh list.
                    val isGrid = (uiState.value as CatalogState).viewMode == "grid"
                    val otherState = tertiary as e0_2
                    if (isGrid) {
                        // The derived holder is created from GridStateLambda over the grid state
                        // in primary and uiState only when startGroups returns the empty marker.
                        // Later passes reuse it whatever primary or uiState then hold.
                        var derivedValue = ComposerGroups.startGroups(1401288564, 1292128776, comp)
                        if (derivedValue === empty) {
                            val gridState = primary as i0.A_2
                            derivedValue = C0.d_2.H(GridStateLambda(gridState, 16, uiState))
                            comp.g0(derivedValue)
                        }
                        val derived = derivedValue as c1_2
                        comp.q(false)
                        // The Boolean read from the derived holder is passed with ScrollEffect to
                        // C0.d_2.g on each pass. The effect itself is replaced only when the view
                        // model check reports true.
                        val value = derived.value as Boolean
                        comp.W(1292138913)
                        val invalid = comp.i(viewModel)
                        var effect = comp.M()
                        if (invalid || effect === empty) {
                            effect = ScrollEffect(viewModel, derived, null)
                            comp.g0(effect)
                        }
                        comp.q(false)
                        C0.d_2.g(comp, value, effect as suspend (Any?) -> Unit)
                        // Two fixed columns, 12 of padding on every side and 8 between cells in
                        // both directions.
                        val columns = GridCells.Fixed(2)
                        val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                        val gap = 12f
                        val padding = o0_2(gap, gap, gap, gap)
                        val spacing = 8f
                        val horizontalSpacing = g0.n_2.h(spacing)
                        val verticalSpacing = g0.n_2.h(spacing)
                        comp.W(1292154934)
                        // The grid content is rebuilt on uiState or viewModel changes; otherState
                        // from tertiary is captured but not checked.
                        val invalidContent = comp.g(uiState) or comp.i(viewModel)
                        var content = comp.M()
                        if (invalidContent || content === empty) {
                            content = CatalogGridContent(uiState, viewModel, otherState, 0)
                            comp.g0(content)
                        }
                        comp.q(false)
                        LazyGrid(columns, fillMaxSize, primary as i0.A_2, padding, false, verticalSpacing, horizontalSpacing, null, false, content as (Any?) -> Unit, comp, 1772592, 400)
                        comp.q(false)
                    } else {
                        comp.W(1292185798)
                        val refreshing = (uiState.value as CatalogState).isRefreshing
                        comp.W(1292187656)
                        val invalid = comp.i(viewModel)
                        var onRefresh = comp.M()
                        if (invalid || onRefresh === empty) {
                            onRefresh = CatalogActionLambda(viewModel, 16)
                            comp.g0(onRefresh)
                        }
                        comp.q(false)
                        // The list mode reads its scroll state from quinary, whereas the grid mode
                        // above reads its own from primary.
                        val listState = quinary as h0.y_2
                        BoomPullToRefresh(refreshing, onRefresh as () -> Unit, null,
                            K0.f_2.b(-1475873522, ComposableContentLambda(listState, uiState, viewModel, otherState, 12), comp), comp,
                            3072)
                        comp.q(false)
                    }
                }
            }
            return Unit
        }
        if (kind == 5) {
            val comp = composer as C0.p_2
            val flags = (changed as Number).toInt()
            if ((flags and 0x11) == 16 && comp.D()) {
                comp.Q()
            } else {
                // Kind 5 draws a settings section titled "QR Code WhatsApp". Its content receives
                // the view model, the three holders and the Android context; no value is stored
                // with g0 here.
                val viewModel = primary as WhatsAppViewModel
                val thirdState = quaternary as e0_2
                val context = quinary as Context
                val firstState = secondary as e0_2
                val secondState = tertiary as e0_2
                SettingsSections.Section("QR Code WhatsApp",
                    K0.f_2.b(-1470978738, QrCodeContentLambda(viewModel, firstState, secondState, thirdState, context, 11), comp), comp, 54)
            }
            return Unit
        }
        if (kind == 6) {
            val scope = p1 as v0
            val comp = composer as C0.p_2
            var flags = (changed as Number).toInt()
            if ((flags and 6) == 0) {
                flags = flags or (if (comp.g(scope)) 4 else 2)
            }
            if ((flags and 0x13) == 18 && comp.D()) {
                comp.Q()
            } else {
                // Kind 6 draws one item per tab in quinary's order. A tab is selected when its
                // route equals the current tab's route, so two tabs with the same route both show
                // as selected.
                val accent = V0.K_2.d(4281579656L)
                for (tab in quinary as List<NavTab>) {
                    val current = quaternary as NavTab
                    val route = tab.route
                    val selected = current.route == route
                    comp.W(809237081)
                    val navigator = primary as AppNavigator
                    val state = secondary as e0_2
                    // The click action is rebuilt when the selection, tab, navigator or state
                    // check reports true; tertiary is captured but not checked.
                    val invalid = comp.h(selected) or comp.g(tab) or comp.i(navigator) or comp.g(state)
                    var onClick = comp.M()
                    if (invalid || onClick === empty) {
                        onClick = NavClickLambda(selected, tab, navigator, tertiary as e0_2, state, 2)
                        comp.g0(onClick)
                    }
                    comp.q(false)
                    val icon = K0.f_2.b(1557222688, NavIconLambda(selected, tab, 6), comp)
                    val label = K0.f_2.b(-154744003, NavLabelLambda(14, tab), comp)
                    val indicator = V0.t_2.c(0.14f, accent)
                    val muted = BoomColors.Muted
                    val transparent = V0.t_2.h
                    val defaults: J1 = f1_2.q(comp.l(b0_2.a) as ColorScheme)
                    // 16L is the unspecified color, which falls back to the defaults
                    val selectedIcon = if (accent != 16L) accent else defaults.a
                    val selectedText = if (accent != 16L) accent else defaults.b
                    val selectedIndicator = if (indicator != 16L) indicator else defaults.c
                    val unselectedIcon = if (muted != 16L) muted else defaults.d
                    val unselectedText = if (muted != 16L) muted else defaults.e
                    val disabledIcon = if (transparent != 16L) transparent else defaults.f
                    val disabledText = if (transparent != 16L) transparent else defaults.g
                    // The flags passed on keep only bits 1 to 3 of this call's flags and add
                    // 0x180c00. For flags 20, 20 and 0xe is 4, giving 0x180c04.
                    R1_2.b(scope, selected, onClick as () -> Unit, icon, null, false, label, false,
                        J1(selectedIcon, selectedText, selectedIndicator, unselectedIcon, unselectedText, disabledIcon, disabledText), null, comp,
                        (flags and 0xe) or 0x180c00)
                }
            }
            return Unit
        }
        if (kind == 7) {
            val comp = composer as C0.p_2
            val flags = (changed as Number).toInt()
            if ((flags and 0x11) == 16 && comp.D()) {
                comp.Q()
            } else {
                // Kind 7 events list: 12 horizontal and 8 vertical padding with 8 between items,
                // and quaternary is passed as the list state.
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val horizontal = 12f
                val vertical = 8f
                val padding = o0_2(horizontal, vertical, horizontal, vertical)
                val spacing = g0.n_2.h(vertical)
                comp.W(-1345921349)
                val items = quinary as List<*>
                val state = secondary as e0_2
                val viewModel = primary as EventsViewModel
                val invalid = comp.i(items) or comp.g(state) or comp.i(viewModel)
                var content = comp.M()
                if (invalid || content === empty) {
                    content = ItemsContentLambda(items, viewModel, state, tertiary as e0_2, 22)
                    comp.g0(content)
                }
                comp.q(false)
                LazyLists.LazyList(fillMaxSize, quaternary as h0.y_2, padding, false, spacing, null, null, false, content as (Any?) -> Unit, comp, 24966, 232)
            }
            return Unit
        }
        if (kind == 8) {
            val comp = composer as C0.p_2
            val flags = (changed as Number).toInt()
            if ((flags and 0x11) == 16 && comp.D()) {
                comp.Q()
            } else {
                // Kind 8 dashboard: a full-width list on BoomColors.Background with 16 padding and
                // 16 spacing. Its content is rebuilt when the state, the view model or any of the
                // three stats objects report true, and the casts allow each stats object to be
                // null.
                val background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                    BoomColors.Background, V0.K_2.a)
                val gap = 16f
                val padding = o0_2(gap, gap, gap, gap)
                val spacing = g0.n_2.h(gap)
                comp.W(-2021926425)
                val dashboardState = secondary as DashboardState
                val viewModel = tertiary as DashboardViewModel
                val invalid = comp.i(dashboardState) or comp.i(viewModel) or comp.i(quaternary as DashboardStats?) or
                    comp.i(primary as EnterpriseStats?) or comp.i(quinary as RoiStats?)
                var content = comp.M()
                if (invalid || content === empty) {
                    content = LazyContentLambda(dashboardState, quinary as RoiStats?, quaternary as DashboardStats?, primary as EnterpriseStats?, viewModel, 15)
                    comp.g0(content)
                }
                comp.q(false)
                LazyLists.LazyList(background, null, padding, false, spacing, null, null, false, content as (Any?) -> Unit, comp, 24966, 234)
            }
            return Unit
        }
        if (kind == 9) {
            val comp = composer as C0.p_2
            val flags = (changed as Number).toInt()
            if ((flags and 0x11) == 16 && comp.D()) {
                comp.Q()
            } else {
                // Kind 9: 16 padding and 12 spacing. Only state and viewModel are checked, so
                // changes to the other three holders keep the old content.
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val gap = 16f
                val padding = o0_2(gap, gap, gap, gap)
                val spacing = g0.n_2.h(12f)
                comp.W(1974470419)
                val state = secondary as e0_2
                val viewModel = primary as ListingViewModel
                val invalid = comp.g(state) or comp.i(viewModel)
                var content = comp.M()
                if (invalid || content === empty) {
                    content = LazyContentLambda(16, state, tertiary as e0_2, quinary as e0_2, viewModel, quaternary as e0_2)
                    comp.g0(content)
                }
                comp.q(false)
                LazyLists.LazyList(fillMaxSize, null, padding, false, spacing, null, null, false, content as (Any?) -> Unit, comp, 24966, 234)
            }
            return Unit
        }
        if (kind == 10) {
            val comp = composer as C0.p_2
            val flags = (changed as Number).toInt()
            if ((flags and 0x11) == 16 && comp.D()) {
                comp.Q()
            } else {
                // Kind 10 passes the today summary from secondary and the possibly null cashflow
                // of the FinanceToday in tertiary straight to CaixaDoHojeSection, with nothing
                // stored through g0.
                val cashflow: Cashflow? = (tertiary as FinanceToday).cashflow
                CaixaDoHojeSection(secondary as CaixaDoHoje?, cashflow, quaternary as FinanceViewModel, primary as FinanceActions,
                    quinary as (Any?) -> Unit, comp, 0)
            }
            return Unit
        }
        if (kind == 11) {
            return tituloMenuContent(p1, composer, changed)
        }
        if (kind == 12) {
            val comp = composer as C0.p_2
            val flags = (changed as Number).toInt()
            if ((flags and 0x11) == 16 && comp.D()) {
                comp.Q()
            } else {
                // Kind 12 titles list: 16 padding and 8 spacing, with content rebuilt when the
                // state, view model, list or text in primary reports true.
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val gap = 16f
                val padding = o0_2(gap, gap, gap, gap)
                val spacing = g0.n_2.h(8f)
                comp.W(-904168181)
                val state = secondary as e0_2
                val viewModel = quaternary as TitulosViewModel
                val invalid = comp.g(state) or comp.i(viewModel) or comp.i(quinary as List<*>) or comp.g(primary as String?)
                var content = comp.M()
                if (invalid || content === empty) {
                    content = LazyContentLambda(state, tertiary as e0_2, primary as String?, quinary as List<*>, viewModel)
                    comp.g0(content)
                }
                comp.q(false)
                LazyLists.LazyList(fillMaxSize, null, padding, false, spacing, null, null, false, content as (Any?) -> Unit, comp, 24966, 234)
            }
            return Unit
        }
        if (kind == 13) {
            return cobrancaMenuContent(p1, composer, changed)
        }
        // Fallthrough for every kind not handled above, including the 14 set by its constructor:
        // the entries list with 12 horizontal and 8 vertical padding and 8 spacing.
        val comp = composer as C0.p_2
        val flags = (changed as Number).toInt()
        if ((flags and 0x11) == 16 && comp.D()) {
            comp.Q()
        } else {
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
            val horizontal = 12f
            val vertical = 8f
            val padding = o0_2(horizontal, vertical, horizontal, vertical)
            val spacing = g0.n_2.h(vertical)
            comp.W(1043127698)
            val viewModel = primary as EntriesViewModel
            val state = secondary as e0_2
            val invalid = comp.i(viewModel) or comp.g(state) or comp.i(quinary as List<*>)
            var content = comp.M()
            if (invalid || content === empty) {
                // The content is rebuilt on view model, state or list changes; tertiary and
                // quaternary are captured but not checked.
                content = LazyContentLambda(20, state, tertiary as e0_2, quinary as List<*>, viewModel, quaternary as e0_2)
                comp.g0(content)
            }
            comp.q(false)
            LazyLists.LazyList(fillMaxSize, null, padding, false, spacing, null, null, false, content as (Any?) -> Unit, comp, 24966, 234)
        }
        return Unit
    }
}
