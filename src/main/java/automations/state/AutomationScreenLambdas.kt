/*
 * Renders one of three composable bodies chosen by variant, and the constructor used fixes the
 * variant. The twelve value fields besides variant are typed Any? and reused across variants, so
 * each branch of invoke casts them back to the types its constructor stored. Variants 0 and 2 each
 * build a single content lambda (PecaDetailsContent or ContactsScreenContent) and pass it to
 * G.o_2.a. Variant 1 emits up to eight menu entries, each with its own click handler. Every
 * handler or content lambda is read from composer.M() and replaced through composer.g0 only on a
 * key change or when the C0.l_2.a sentinel comes back.
 */
package automations.state

import android.content.Context
import app.albetro.callbacks.CallbackAction
import inbox.InboxViewModel
import app.albetro.menuactions.MenuStateAction
import app.albetro.menus.CloseAndRunAction
import app.albetro.telefonia.ActionLambda
import app.albetro.ui2.PecaDetailsContent
import app.cadences.jobs.ButtonsKt
import app.cadences.jobs.FlagResetAction
import app.cadences.jobs.MenuOptions
import app.contacts.state.ContactsScreenContent

/**
 * Composable body shared by three call sites: variant 0 is a bottom sheet list,
 * variant 1 the actions dropdown menu and variant 2 a pull-to-refresh list.
 * The fields hold different objects depending on the variant.
 */
class AutomationScreenLambdas : Function3<Any?, Any?, Any?, Any> {

    /**
     * Set to 0, 1 or 2 by the constructors. invoke handles 0 and 1 explicitly and sends any other
     * value to the variant-2 branch.
     */
    @JvmField val variant: Int
    /**
     * Field names fit variant 0 only. Variant 1 keeps its MenuOptions in stateHolder. Variant 2
     * puts the list state here, contacts in stateHolder, items in context, the view model in
     * onEdit, the focus manager in onDelete and the keyboard controller in onRename.
     */
    @JvmField val onClose: Any?
    @JvmField val stateHolder: Any?
    @JvmField val visibleState: C0.e0_2?
    @JvmField val context: Any?
    @JvmField val nameState: Any?
    @JvmField val dataState: Any?
    @JvmField val filterState: Any?
    @JvmField val titleState: Any?
    @JvmField val onSelect: Any?
    @JvmField val onEdit: Any?
    @JvmField val onDelete: Any?
    @JvmField val onRename: Any?

    constructor(
        visibleState: C0.e0_2?,
        nameState: C0.e0_2?,
        dataState: C0.e0_2?,
        filterState: C0.e0_2?,
        titleState: C0.e0_2?,
        onSelect: C0.e0_2?,
        onEdit: C0.e0_2?,
        onDelete: C0.e0_2?,
        onRename: C0.e0_2?,
        stateHolder: PipelineState?,
        context: Context?,
        onClose: Function0<*>?
    ) {
        // Every field is stored under its own name, so this is the only layout where the field
        // names describe their contents.
        variant = 0
        this.onClose = onClose
        this.stateHolder = stateHolder
        this.visibleState = visibleState
        this.context = context
        this.nameState = nameState
        this.dataState = dataState
        this.filterState = filterState
        this.titleState = titleState
        this.onSelect = onSelect
        this.onEdit = onEdit
        this.onDelete = onDelete
        this.onRename = onRename
    }

    constructor(
        visibleState: C0.e0_2?,
        nameState: C0.e0_2?,
        dataState: C0.e0_2?,
        filterState: C0.e0_2?,
        titleState: C0.e0_2?,
        onSelect: C0.e0_2?,
        focusManager: T0.h_2?,
        listState: h0.y_2?,
        contacts: List<*>?,
        items: List<*>?,
        keyboardController: androidx.compose.ui.platform.SoftwareKeyboardController?,
        viewModel: InboxViewModel?
    ) {
        // Variant 2 has no close, context or edit callbacks, so its own values take those slots.
        // The else branch of invoke must cast each slot back to the type stored here, e.g. onClose
        // as h0.y_2?.
        variant = 2
        this.onClose = listState
        this.stateHolder = contacts
        this.onEdit = viewModel
        this.visibleState = visibleState
        this.nameState = nameState
        this.onDelete = focusManager
        this.onRename = keyboardController
        this.context = items
        this.dataState = dataState
        this.filterState = filterState
        this.titleState = titleState
        this.onSelect = onSelect
    }

    constructor(
        options: MenuOptions?,
        nameState: a5.a_2?,
        dataState: q0.s_2?,
        filterState: g.h_2?,
        titleState: a5.a_2?,
        context: Context?,
        onSelect: Function2<*, *, *>?,
        onClose: Function0<*>?,
        onEdit: Function0<*>?,
        onDelete: Function0<*>?,
        onRename: g.h_2?,
        visibleState: C0.e0_2?
    ) {
        // The menu flags come from options, which is stored in stateHolder and later cast with a
        // non-null cast. A null options therefore throws when the menu renders.
        variant = 1
        this.stateHolder = options
        this.nameState = nameState
        this.dataState = dataState
        this.filterState = filterState
        this.titleState = titleState
        this.context = context
        this.onSelect = onSelect
        this.onClose = onClose
        this.onEdit = onEdit
        this.onDelete = onDelete
        this.onRename = onRename
        this.visibleState = visibleState
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (variant) {
            0 -> {
                p1 as g0.D_2?
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                // This is the same skip test as the other branches: bit 0x10 set, bit 0x01 clear,
                // and composer.D() true.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The modifier is built innermost-first from O0.n_2.Y; the only nonzero sizes
                    // passed are 1.0f, 640f, 16f and 24f.
                    val modifier =
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.layout.c_2.i(
                                    androidx.compose.foundation.layout.c_2.e(O0.n_2.Y, 1.0f),
                                    0.0f,
                                    640f,
                                    1
                                ),
                                16f,
                                0.0f,
                                2
                            ),
                            0.0f,
                            0.0f,
                            0.0f,
                            24f,
                            7
                        )
                    val arrangement = g0.n_2.h(10f)
                    composer.W(-2105581501)
                    // Only onClose, the state holder, visibleState and context are checked as
                    // keys. The other eight values given to PecaDetailsContent do not cause a
                    // rebuild on their own.
                    val closeChanged = composer.g(onClose as Function0<*>?)
                    val holder = stateHolder as PipelineState?
                    val keysChanged =
                        closeChanged or composer.i(holder) or composer.g(visibleState) or
                            composer.i(context as Context?)
                    var content = composer.M()
                    if (keysChanged || content === C0.l_2.a) {
                        // The remaining fields are cast back to the variant-0 constructor's types
                        // only inside this branch. A wrong type therefore fails only on a pass
                        // that rebuilds the content.
                        content =
                            PecaDetailsContent(
                                nameState as C0.e0_2?,
                                dataState as C0.e0_2?,
                                visibleState,
                                filterState as C0.e0_2?,
                                titleState as C0.e0_2?,
                                onSelect as C0.e0_2?,
                                onEdit as C0.e0_2?,
                                onDelete as C0.e0_2?,
                                onRename as C0.e0_2?,
                                holder,
                                context as Context?,
                                onClose as Function0<*>?
                            )
                        composer.g0(content)
                    }
                    composer.q(false)
                    G.o_2.a(modifier, null, null, false, arrangement, null, null, false, content as Function1<*, *>, composer, 24582, 238)
                }
            }

            1 -> {
                // scope is kept rather than discarded because the two FlagResetAction handlers
                // below receive it.
                val scope = p1 as g0.D_2?
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                // When bits 0x6 of changed are clear, bit 4 or bit 2 is added depending on
                // composer.g(scope). For example, changed = 16 becomes 20 when g returns true and
                // 18 when it returns false. If either bit was already set, changed is kept as is.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
                // Skipping needs bits 0x10 and 0x02 set and bit 0x01 clear. dirty = 18 gives 18
                // and 0x13 = 18, so composer.D() is consulted; dirty = 20 gives 16, so the menu
                // always renders.
                if ((dirty and 0x13) == 18 && composer.D()) {
                    composer.Q()
                } else {
                    // Each composer.W call in this menu is matched by exactly one
                    // composer.q(false) on every path. The outer pair runs even when its entry is
                    // hidden.
                    composer.W(-301157739)
                    // The non-null cast throws if stateHolder is null or is not a MenuOptions.
                    val options = stateHolder as MenuOptions
                    val showDataActions = options.showDataActions
                    val empty = C0.l_2.a
                    val data = dataState as q0.s_2?
                    if (showDataActions) {
                        val text = ButtonsKt.nameActionText
                        composer.W(-301151961)
                        val name = nameState as a5.a_2?
                        val keysChanged = composer.g(name) or composer.g(data)
                        var onClick = composer.M()
                        if (keysChanged || onClick === empty) {
                            onClick = MenuStateAction(visibleState, name, data, 9)
                            composer.g0(onClick)
                        }
                        composer.q(false)
                        // Every entry is emitted through y0.t_2.b with its text, its handler and
                        // an icon from ButtonsKt; the remaining arguments are identical for all
                        // entries.
                        y0.t_2.b(text, onClick as Function0<*>, null, ButtonsKt.nameActionIcon, null, false, null, null, null, composer, 3078, 500)
                    }
                    composer.q(false)
                    composer.W(-301149228)
                    if (options.showDataActions) {
                        val text = ButtonsKt.dataActionText
                        composer.W(-301143543)
                        val dataChanged = composer.g(data)
                        var onClick = composer.M()
                        // Only data is a key here; visibleState goes into CallbackAction without
                        // being checked.
                        if (dataChanged || onClick === empty) {
                            onClick = CallbackAction(data, 22, visibleState)
                            composer.g0(onClick)
                        }
                        composer.q(false)
                        y0.t_2.b(text, onClick as Function0<*>, null, ButtonsKt.dataActionIcon, null, false, null, null, null, composer, 3078, 500)
                    }
                    composer.q(false)
                    composer.W(-301140713)
                    if (options.showFilterAction) {
                        val text = ButtonsKt.filterActionText
                        composer.W(-301134563)
                        // True only when the 0xe bits of dirty equal 4, either from the scope
                        // check above or because the caller supplied that bit. dirty = 20 gives 4,
                        // so the result is true; dirty = 18 gives 2, so it is false.
                        val scopeChanged = (dirty and 0xe) == 4
                        val launcher = filterState as g.h_2?
                        val keysChanged = composer.i(launcher) or scopeChanged
                        var onClick = composer.M()
                        if (keysChanged || onClick === empty) {
                            // The trailing 0 separates this filter handler from the rename handler
                            // built below with 1. The rename handler takes its launcher from
                            // onRename instead of filterState.
                            onClick = FlagResetAction(scope, visibleState, launcher, 0)
                            composer.g0(onClick)
                        }
                        composer.q(false)
                        y0.t_2.b(text, onClick as Function0<*>, null, ButtonsKt.filterActionIcon, null, false, null, null, null, composer, 3078, 500)
                    }
                    composer.q(false)
                    composer.W(-301130999)
                    // This value is read once and reused for the rename entry, so the context and
                    // rename entries appear or disappear together.
                    val showContextActions = options.showContextActions
                    if (showContextActions) {
                        val text = ButtonsKt.contextActionText
                        composer.W(-301124911)
                        val title = titleState as a5.a_2?
                        val titleChanged = composer.g(title)
                        val activityContext = context as Context?
                        val contextChanged = titleChanged or composer.i(activityContext)
                        val select = onSelect as Function2<*, *, *>?
                        val keysChanged = contextChanged or composer.g(select)
                        var onClick = composer.M()
                        if (keysChanged || onClick === empty) {
                            // Rebuilt when title, context or onSelect changes. The action is
                            // stored before it is assigned to onClick, which gives the same result
                            // as the order used in the other entries.
                            val action = ActionLambda(title, visibleState, activityContext, select, 19)
                            composer.g0(action)
                            onClick = action
                        }
                        composer.q(false)
                        y0.t_2.b(text, onClick as Function0<*>, null, ButtonsKt.contextActionIcon, null, false, null, null, null, composer, 3078, 500)
                    }
                    composer.q(false)
                    composer.W(-301117826)
                    // The close entry needs both the showCloseAction flag and a non-null onClose.
                    if (options.showCloseAction) {
                        val close = onClose as Function0<*>?
                        if (close != null) {
                            val text = ButtonsKt.closeActionText
                            composer.W(-1512582052)
                            val closeChanged = composer.g(close)
                            var onClick = composer.M()
                            if (closeChanged || onClick === empty) {
                                // CloseAndRunAction serves the close, edit and delete entries,
                                // which are told apart only by the trailing 5, 6 and 7.
                                onClick = CloseAndRunAction(close, visibleState, 5)
                                composer.g0(onClick)
                            }
                            composer.q(false)
                            y0.t_2.b(text, onClick as Function0<*>, null, ButtonsKt.closeActionIcon, null, false, null, null, null, composer, 3078, 500)
                        }
                    }
                    composer.q(false)
                    composer.W(-301106687)
                    // The edit and delete entries depend only on their callbacks being non-null;
                    // no flag from options affects them.
                    val edit = onEdit as Function0<*>?
                    if (edit != null) {
                        val text = ButtonsKt.editActionText
                        composer.W(-1512571781)
                        val editChanged = composer.g(edit)
                        var onClick = composer.M()
                        if (editChanged || onClick === empty) {
                            onClick = CloseAndRunAction(edit, visibleState, 6)
                            composer.g0(onClick)
                        }
                        composer.q(false)
                        y0.t_2.b(text, onClick as Function0<*>, null, ButtonsKt.editActionIcon, null, false, null, null, null, composer, 3078, 500)
                    }
                    composer.q(false)
                    composer.W(-301096382)
                    val delete = onDelete as Function0<*>?
                    if (delete != null) {
                        val text = ButtonsKt.deleteActionText
                        composer.W(-1512561414)
                        val deleteChanged = composer.g(delete)
                        var onClick = composer.M()
                        if (deleteChanged || onClick === empty) {
                            onClick = CloseAndRunAction(delete, visibleState, 7)
                            composer.g0(onClick)
                        }
                        composer.q(false)
                        y0.t_2.b(text, onClick as Function0<*>, null, ButtonsKt.deleteActionIcon, null, false, null, null, null, composer, 3078, 500)
                    }
                    composer.q(false)
                    // Rename reuses the flag read for the context entry. Unlike the entries above,
                    // it has no outer W/q pair, only the inner one.
                    if (showContextActions) {
                        val text = ButtonsKt.renameActionText
                        composer.W(-301080218)
                        // This is the same scope-bit test as the filter entry, so both
                        // FlagResetAction handlers react to the same change.
                        val scopeChanged = (dirty and 0xe) == 4
                        val launcher = onRename as g.h_2?
                        val keysChanged = composer.i(launcher) or scopeChanged
                        var onClick = composer.M()
                        if (keysChanged || onClick === empty) {
                            onClick = FlagResetAction(scope, visibleState, launcher, 1)
                            composer.g0(onClick)
                        }
                        composer.q(false)
                        y0.t_2.b(text, onClick as Function0<*>, null, ButtonsKt.renameActionIcon, null, false, null, null, null, composer, 3078, 500)
                    }
                }
            }

            else -> {
                // This branch serves variant 2, and any value besides 0 and 1 also lands here.
                p1 as g0.x_2?
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.c
                    composer.W(-400770867)
                    // Seven keys are checked: contacts, the view model, visibleState, nameState,
                    // the focus manager, the keyboard controller and items. dataState,
                    // filterState, titleState, onSelect and the list state do not trigger a
                    // rebuild on their own.
                    val contactsChanged = composer.i(stateHolder as List<*>?)
                    val viewModel = onEdit as InboxViewModel?
                    val viewModelChanged = contactsChanged or composer.i(viewModel)
                    val keysChanged =
                        viewModelChanged or composer.g(visibleState) or composer.g(nameState as C0.e0_2?) or
                            composer.i(onDelete as T0.h_2?) or composer.g(onRename as androidx.compose.ui.platform.SoftwareKeyboardController?) or
                            // As with the other key checks, or evaluates every operand, so all
                            // seven checks run on each pass.
                            composer.i(context as List<*>?)
                    var content = composer.M()
                    if (keysChanged || content === C0.l_2.a) {
                        // dataState, filterState, titleState and onSelect are cast only here, so a
                        // wrong type surfaces only on a pass that rebuilds the content.
                        content =
                            ContactsScreenContent(
                                stateHolder as List<*>?,
                                context as List<*>?,
                                viewModel,
                                visibleState,
                                onDelete as T0.h_2?,
                                onRename as androidx.compose.ui.platform.SoftwareKeyboardController?,
                                nameState as C0.e0_2?,
                                dataState as C0.e0_2?,
                                filterState as C0.e0_2?,
                                titleState as C0.e0_2?,
                                onSelect as C0.e0_2?
                            )
                        composer.g0(content)
                    }
                    composer.q(false)
                    // The list state kept in onClose goes straight to G.o_2.a, while the content
                    // receives the other eleven stored values.
                    G.o_2.a(modifier, onClose as h0.y_2?, null, false, null, null, null, false, content as Function1<*, *>, composer, 6, 252)
                }
            }
        }
        return Unit
    }
}
