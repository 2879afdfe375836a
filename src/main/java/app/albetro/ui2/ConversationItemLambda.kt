/*
 * Emits one item of a lazy list for one of two screens, selected by which constructor was used.
 * The InboxViewModel constructor sets kind 0 and the QueueViewModel constructor sets kind 1. Both
 * branches fold scope and index into the changed flags, then cast items[index] to the branch's row
 * type. Kind 0 builds a clickable row by hand, with a title column and an optional trailing
 * y0.I3_2.a call driven by ChatNavigator.isLoading. Kind 1 hands the ComandaDaFila to
 * CatalogActions.comandaCard.
 */
package app.albetro.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import app.albetro.support2.CatalogActions
import app.albetro.compose.ComposeOutlines
import app.albetro.feature.inbox.ServerConversation
import app.albetro.feature.preparo.ComandaDaFila
import app.albetro.promo.ContactsComposables
import app.albetro.promo.ConversationTitles
import app.albetro.queue.QueueUiState
import app.ui.queue.QueueViewModel
import app.albetro.theme.AppColors
import automations.state.CodeHelpers
import androidx.compose.foundation.layout.Arrangement

class ConversationItemLambda : kotlin.jvm.internal.Lambda<Unit>, t7.g_2<LazyItemScope, Int, C0.p_2, Int, Unit> {
    val kind: Int
    val items: List<Any?>
    val accountId: Long
    /**
     * Stored as the common ViewModel type and cast back to InboxViewModel or QueueViewModel inside
     * the branch that matches kind.
     */
    val callbacks: androidx.lifecycle.ViewModel
    val state: C0.e0_2<*>

    constructor(items: List<Any?>, accountId: Long, callbacks: QueueViewModel, state: C0.e0_2<*>) : super(4) {
        kind = 1
        this.items = items
        this.accountId = accountId
        this.callbacks = callbacks
        this.state = state
    }

    constructor(items: List<Any?>, callbacks: InboxViewModel, accountId: Long, state: C0.e0_2<*>) : super(4) {
        kind = 0
        this.items = items
        this.callbacks = callbacks
        this.accountId = accountId
        this.state = state
    }

    override fun b(scope: LazyItemScope, index: Int, composer: C0.p_2, changed: Int) {
        when (kind) {
            0 -> {
                var dirty = changed
                if ((changed and 6) == 0) {
                    // The 6 and 0x30 bits are filled in only when the caller left them zero. Scope
                    // adds 4 or 2 from composer.g, and index adds 32 or 16 from composer.e.
                    dirty = (if (composer.g(scope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                // Example: changed 128, with composer.g and composer.e both false, gives dirty 130
                // and then 146. That matches the 0x93 mask, so the branch may skip. Changed 0
                // gives 18 and always emits.
                if ((dirty and 0x93) == 146 && composer.D()) {
                    composer.Q()
                } else {
                    val conversation = items[index] as ServerConversation
                    composer.W(1017208244)
                    val modifier = O0.n_2.Y
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    // isLoading is read twice: negated here for the flag passed to
                    // androidx.compose.foundation.a_2.f, and again below for the trailing call.
                    // Both therefore change together.
                    val enabled = !(state.value as ChatNavigator).isLoading
                    composer.W(2111025729)
                    val viewModel = callbacks as InboxViewModel
                    // Kotlin's Boolean or does not short-circuit, so all three composer checks run
                    // on every pass. A new ClickHandler is built and stored with composer.g0 only
                    // when one check reports true or composer.M() still returns C0.l_2.a.
                    val changedArgs = composer.i(viewModel) or composer.f(accountId) or composer.i(conversation)
                    var onClick = composer.M()
                    if (changedArgs || onClick === C0.l_2.a) {
                        onClick = ClickHandler(viewModel, accountId, conversation)
                        composer.g0(onClick)
                    }
                    composer.q(false)
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.a_2.f(fullWidth, enabled, null, null, onClick as t7.a_2<*>, 6),
                        0.0f, 8f, 1,
                    )

                    // Row node: title column plus optional progress indicator
                    val rowPolicy = g0.u0.b(Arrangement.Start, O0.b_2.j0, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.n()
                    // Row and column nodes follow the same order: measure policy, locals, key hash
                    // only when composer.O is true or the stored hash differs, then the content
                    // modifier.
                    val rowContent = O0.a_2.d(composer, rowModifier)
                    val createNode = m1.j_2.b
                    composer.a0()
                    // composer.O picks between composer.m(createNode) and composer.j0(); the
                    // column repeats this with the same factory.
                    if (composer.O) {
                        composer.m(createNode)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = m1.j_2.f
                    C0.d_2.Y(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = m1.j_2.e
                    C0.d_2.Y(composer, rowLocals, setLocals)
                    val setKeyHash = m1.j_2.g
                    if (composer.O || composer.M() != rowHash) {
                        CodeHelpers.applyKeyHash(rowHash, composer, rowHash, setKeyHash)
                    }
                    val setModifier = m1.j_2.d
                    C0.d_2.Y(composer, rowContent, setModifier)

                    // Column node: title and last message
                    val columnModifier = g0.x0_2.a.b(modifier, 1.0f, true)
                    val columnPolicy = g0.A_2.a(g0.n_2.h(1f), O0.b_2.l0, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnContent = O0.a_2.d(composer, columnModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(createNode)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
                    C0.d_2.Y(composer, columnLocals, setLocals)
                    if (composer.O || composer.M() != columnHash) {
                        CodeHelpers.applyKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    C0.d_2.Y(composer, columnContent, setModifier)

                    y0.y5_2.b(
                        ConversationTitles.titleOf(conversation), null, AppColors.textPrimary, ContactsComposables.sp(13),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058,
                    )
                    val lastMessage = conversation.lastMessage
                    // A null last message, or one for which B7.n_2.J returns true, yields null and
                    // the second line is skipped. Despite its name, the variable holds the message
                    // text.
                    val contentDescription = if (lastMessage == null || B7.n_2.J(lastMessage)) null else lastMessage
                    composer.W(1236919689)
                    if (contentDescription != null) {
                        y0.y5_2.b(
                            contentDescription, null, AppColors.textSecondary, ContactsComposables.sp(11),
                            null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3456, 3072, 122866,
                        )
                    }
                    composer.q(false)
                    // q(false) pairs with W(1236919689). q(true) follows, placing the loading
                    // check after the column within the row.
                    composer.q(true)
                    composer.W(713616261)
                    if ((state.value as ChatNavigator).isLoading) {
                        y0.I3_2.a(
                            androidx.compose.foundation.layout.c_2.o(modifier, 14f), AppColors.accent, 2f, 0L, 0,
                            composer, 438, 24,
                        )
                    }
                    ComposeOutlines.closeGroups(composer, false, true, false)
                }
            }
            else -> {
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.g(scope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.D()) {
                    composer.Q()
                } else {
                    // The queue branch emits no layout of its own. items[index] must be a
                    // ComandaDaFila, and the card also receives the current QueueUiState,
                    // accountId and view model.
                    val fila = items[index] as ComandaDaFila
                    composer.W(1253622369)
                    val value = state.value as QueueUiState
                    val viewModel = callbacks as QueueViewModel
                    CatalogActions.comandaCard(fila, value, accountId, viewModel, composer, 0)
                    composer.q(false)
                }
            }
        }
    }
}
