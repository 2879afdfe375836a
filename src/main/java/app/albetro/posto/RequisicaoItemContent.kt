/*
 * Draws one section of the requisition screen from a RequisicaoUiState and a RequisicaoViewModel,
 * and variant picks which section. Variant 0 is the buy-missing column, 1 the detailError retry
 * view, 2 two decision buttons plus a message, and 3 the search field; any other value gives the
 * catalogError retry view. Every branch casts its arguments, applies the same mask test, takes
 * callbacks from composer.M() or builds and stores them via composer.g0, and returns d7.B_2.a.
 * Flags in state decide which buttons are enabled and which optional texts and icons appear, while
 * actions go through viewModel references or DecisionAction objects.
 */
package app.albetro.posto

import I5.G5_2
import I5.e6_2
import app.brivovex.L1_2
import app.ui.b2_2
import app.ui.d4_2
import androidx.compose.foundation.shape.CircleShape

/**
 * Conteúdo dos itens da tela da requisição; [variant] escolhe qual item é desenhado.
 */
class RequisicaoItemContent(
    val state: RequisicaoUiState,
    val viewModel: RequisicaoViewModel,
    val variant: Int,
) : r7.f_2 {

    /**
     * Swaps the argument order and fixes variant at 0, so this form always draws the buy-missing
     * column.
     */
    constructor(viewModel: RequisicaoViewModel, state: RequisicaoUiState) : this(state, viewModel, 0)

    /**
     * item2 must be a C0.p_2 and index a non-null Number, or the cast throws. The state reference
     * read by each branch is the one given at construction.
     */
    override fun invoke(item1: Any?, item2: Any?, index: Any?): Any {
        val unit = d7.B_2.a
        val emptySlot = C0.l_2.a
        val baseModifier = O0.n_2.Y
        when (variant) {
            0 -> {
                val composer = item2 as C0.p_2
                val changed = (index as Number).toInt()
                // Only a changed value whose bits 0 and 4 mask to exactly 16 can skip, and only if
                // composer.D() is true. For example, 16 or 18 can skip, but 0 or 17 never do.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Coluna com o botão de comprar o que falta e as mensagens abaixo dele
                    val fillModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                    // The column policy gets 4f spacing from g0.n_2.h plus O0.b_2.m0. The node
                    // steps that follow match the other node-building branches.
                    val measurePolicy = g0.z_2.a(g0.n_2.h(4f), O0.b_2.m0, composer, 54)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = O0.a_2.d(composer, fillModifier)
                    val nodeFactory = m1.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, measurePolicy, m1.j_2.f)
                    C0.d_2.Y(composer, localMap, m1.j_2.e)
                    val setKeyHash = m1.j_2.g
                    // Y2.b_2.w runs only when composer.O is true or composer.M() differs from
                    // keyHash.
                    if (composer.O || composer.M() != keyHash) {
                        Y2.b_2.w(keyHash, composer, keyHash, setKeyHash)
                    }
                    C0.d_2.Y(composer, materialized, m1.j_2.d)
                    composer.W(1975019094)
                    val viewModelChanged = composer.i(viewModel)
                    var onClick = composer.M()
                    if (viewModelChanged || onClick == emptySlot) {
                        onClick = viewModel::comprarOQueFalta
                        composer.g0(onClick)
                    }
                    val onClickAction = onClick as r7.a_2
                    composer.q(false)
                    // While state.buyingMissing is true, the button is passed enabled = false.
                    val enabled = !state.buyingMissing
                    val shape = CircleShape
                    // The content is K0.f_2.b wrapping StateButtonContent(state, 0), so unlike the
                    // fixed RequisicaoComposables contents it is built from state.
                    y0.f1_2.j(
                        onClickAction,
                        androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), 48f),
                        enabled,
                        shape,
                        null,
                        null,
                        null,
                        null,
                        null,
                        K0.f_2.b(-917106169, StateButtonContent(state, 0), composer),
                        composer,
                        805306416,
                        496
                    )
                    // Each optional text has its own composer.W and composer.q(false) span,
                    // entered even when the text is null, so the call sequence is the same whether
                    // or not the text shows.
                    composer.W(1975040064)
                    val buyMissingMessage = state.buyMissingMessage
                    // A null buyMissingMessage draws nothing. Otherwise it uses H4.a_2.s,
                    // e6_2.h(12) and G1.i_2(3), where the hint passes null.
                    if (buyMissingMessage != null) {
                        d4_2.b(
                            buyMissingMessage,
                            null,
                            H4.a_2.s,
                            e6_2.h(12),
                            null,
                            null,
                            null,
                            0L,
                            null,
                            G1.i_2(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            3456,
                            0,
                            130546
                        )
                    }
                    composer.q(false)
                    composer.W(1975044473)
                    val buyMissingHint = state.buyMissingHint
                    // The hint is independent of the message; it uses L1_2.c and e6_2.h(13) and is
                    // skipped only when it is null itself.
                    if (buyMissingHint != null) {
                        d4_2.b(
                            buyMissingHint,
                            null,
                            L1_2.c,
                            e6_2.h(13),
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
                            3456,
                            0,
                            131058
                        )
                    }
                    composer.q(false)
                    // This composer.q(true) pairs with the column's composer.a0(), after both
                    // optional texts.
                    composer.q(true)
                }
                return unit
            }
            1 -> {
                val composer = item2 as C0.p_2
                val changed = (index as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The retry callback is viewModel::carregarDetalhe. The width modifier passes
                    // 260f, 0.0f and 2 to c_2.i, the same as the catalogError branch.
                    val detailError = state.detailError
                    val widthModifier = androidx.compose.foundation.layout.c_2.i(baseModifier, 260f, 0.0f, 2)
                    composer.W(-2003419690)
                    val viewModelChanged = composer.i(viewModel)
                    var onRetry = composer.M()
                    if (viewModelChanged || onRetry == emptySlot) {
                        onRetry = viewModel::carregarDetalhe
                        composer.g0(onRetry)
                    }
                    val onRetryAction = onRetry as r7.a_2
                    composer.q(false)
                    G5_2.c(detailError, widthModifier, onRetryAction, composer, 48, 0)
                }
                return unit
            }
            2 -> {
                val composer = item2 as C0.p_2
                val changed = (index as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Coluna com a linha dos dois botões de decisão e a mensagem abaixo
                    val columnPolicy = g0.z_2.a(g0.n_2.h(6f), O0.b_2.l0, composer, 6)
                    val columnKeyHash = composer.P
                    val columnLocalMap = composer.n()
                    val columnModifier = O0.a_2.d(composer, baseModifier)
                    val nodeFactory = m1.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    // The m1.j_2 setters are held in locals so that the row's C0.d_2.Y calls use
                    // the same ones as the column's.
                    val setMeasurePolicy = m1.j_2.f
                    C0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = m1.j_2.e
                    C0.d_2.Y(composer, columnLocalMap, setLocalMap)
                    val setKeyHash = m1.j_2.g
                    if (composer.O || composer.M() != columnKeyHash) {
                        Y2.b_2.w(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = m1.j_2.d
                    C0.d_2.Y(composer, columnModifier, setModifier)
                    // The row opens its own composer.a0() span inside the column. The
                    // composer.q(true) right after the second button closes the row, so the
                    // message lands in the column below the row.
                    val rowPolicy = g0.t0_2.b(g0.n_2.h(8f), O0.b_2.i0, composer, 6)
                    val rowKeyHash = composer.P
                    val rowLocalMap = composer.n()
                    val rowModifier = O0.a_2.d(composer, baseModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, rowPolicy, setMeasurePolicy)
                    C0.d_2.Y(composer, rowLocalMap, setLocalMap)
                    if (composer.O || composer.M() != rowKeyHash) {
                        Y2.b_2.w(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    C0.d_2.Y(composer, rowModifier, setModifier)
                    val rowScope = g0.w0.a
                    // Each button reads !state.deciding separately, so both get enabled = false
                    // whenever state.deciding is true.
                    val enabled = !state.deciding
                    val shape = CircleShape
                    // Both buttons get rowScope.b(baseModifier, 1.0f, true) followed by 56f via
                    // c_2.g, so their modifier chains match.
                    val weighted = rowScope.b(baseModifier, 1.0f, true)
                    val buttonHeight = 56f
                    val firstModifier = androidx.compose.foundation.layout.c_2.g(weighted, buttonHeight)
                    composer.W(765897017)
                    val firstChanged = composer.i(viewModel)
                    var firstClick = composer.M()
                    if (firstChanged || firstClick == emptySlot) {
                        // The two decision buttons differ only in the number given to
                        // DecisionAction: 9 for this one, 10 for the second.
                        firstClick = DecisionAction(viewModel, 9)
                        composer.g0(firstClick)
                    }
                    val firstAction = firstClick as r7.a_2
                    composer.q(false)
                    y0.f1_2.j(firstAction, firstModifier, enabled, shape, null, null, null, null, null, RequisicaoComposables.decisionPrimaryContent, composer, 805306368, 496)
                    val secondEnabled = !state.deciding
                    // Only the second button gets colors from app.ui.A_2.a and content from
                    // StateButtonContent(state, 1); the first uses the fixed
                    // decisionPrimaryContent.
                    val colors = app.ui.A_2.a(H4.a_2.a, V0.t_2.d, composer, 12)
                    val secondModifier = androidx.compose.foundation.layout.c_2.g(rowScope.b(baseModifier, 1.0f, true), buttonHeight)
                    composer.W(765914362)
                    val secondChanged = composer.i(viewModel)
                    var secondClick = composer.M()
                    if (secondChanged || secondClick == emptySlot) {
                        secondClick = DecisionAction(viewModel, 10)
                        composer.g0(secondClick)
                    }
                    val secondAction = secondClick as r7.a_2
                    composer.q(false)
                    y0.f1_2.b(secondAction, secondModifier, secondEnabled, shape, colors, null, null, null, null, K0.f_2.b(-1456254863, StateButtonContent(state, 1), composer), composer, 805306368, 480)
                    composer.q(true)
                    composer.W(1974977596)
                    // The message needs hideDecisionMessage false and decisionMessage non-null.
                    // For example, a non-null message with hideDecisionMessage = true draws
                    // nothing.
                    if (!state.hideDecisionMessage) {
                        val decisionMessage = state.decisionMessage
                        if (decisionMessage != null) {
                            d4_2.b(
                                decisionMessage, null, L1_2.c, e6_2.h(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058
                            )
                        }
                    }
                    composer.q(false)
                    composer.q(true)
                }
                return unit
            }
            3 -> {
                val composer = item2 as C0.p_2
                val changed = (index as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Each change of the term goes to viewModel::digitarTermo, which is cast to
                    // r7.c_2 rather than r7.a_2.
                    val searchTerm = state.searchTerm
                    composer.W(-1859922656)
                    val viewModelChanged = composer.i(viewModel)
                    var onValueChange = composer.M()
                    if (viewModelChanged || onValueChange == emptySlot) {
                        onValueChange = viewModel::digitarTermo
                        composer.g0(onValueChange)
                    }
                    val onValueChangeAction = onValueChange as r7.c_2
                    composer.q(false)
                    // The trailing icon needs both flags. For example, an active search with
                    // searchNotEmpty false passes null.
                    val trailingIcon = if (state.searchActive && state.searchNotEmpty) RequisicaoComposables.searchTrailingIcon else null
                    val shape = CircleShape
                    val fillModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                    composer.W(-1859906342)
                    // This slot is checked only against C0.l_2.a, with no composer.i(viewModel)
                    // call, so a change of viewModel alone does not rebuild SemanticsBlock(11).
                    var semantics = composer.M()
                    if (semantics == emptySlot) {
                        semantics = SemanticsBlock(11)
                        composer.g0(semantics)
                    }
                    val semanticsAction = semantics as r7.c_2
                    composer.q(false)
                    val fieldModifier = t1.m.a(fillModifier, false, semanticsAction)
                    // The field gets the term, the change callback, the modifier from t1.m.a, the
                    // RequisicaoComposables placeholder and leading icon, the optional trailing
                    // icon and CircleShape.
                    b2_2.a(searchTerm, onValueChangeAction, fieldModifier, false, false, null, null, RequisicaoComposables.searchPlaceholder, RequisicaoComposables.searchLeadingIcon, trailingIcon, null, null, null, false, null, null, null, true, 0, 0, null, shape, null, composer, 113246208, 12582912, 0, 6159480)
                }
                return unit
            }
            else -> {
                val composer = item2 as C0.p_2
                val changed = (index as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Every variant other than 0 to 3 lands here. The layout matches variant 1,
                    // but with catalogError and a DecisionAction built with 13 as the retry.
                    val catalogError = state.catalogError
                    val widthModifier = androidx.compose.foundation.layout.c_2.i(baseModifier, 260f, 0.0f, 2)
                    composer.W(-1859888345)
                    val viewModelChanged = composer.i(viewModel)
                    var onRetry = composer.M()
                    if (viewModelChanged || onRetry == emptySlot) {
                        onRetry = DecisionAction(viewModel, 13)
                        composer.g0(onRetry)
                    }
                    val onRetryAction = onRetry as r7.a_2
                    composer.q(false)
                    G5_2.c(catalogError, widthModifier, onRetryAction, composer, 48, 0)
                }
                return unit
            }
        }
    }
}
