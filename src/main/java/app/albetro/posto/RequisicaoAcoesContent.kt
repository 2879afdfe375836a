/*
 * Draws one requisition action button, and the variant fixed at construction picks which one.
 * Variant 0 wires viewModel::pedirDeNovo and variant 2 wires viewModel::retirar, with colors and a
 * 56f height. Variant 1 and every other value wire a DecisionAction built with 8 or 12. invoke
 * treats item2 as the composer and index as a Number. Each branch applies the same mask test, then
 * takes its click callback from composer.M() or builds and stores a new one, passes it to a
 * y0.f1_2 call, and returns d7.B_2.a.
 */
package app.albetro.posto

import androidx.compose.foundation.shape.CircleShape

/**
 * Botões de ação da requisição; [variant] escolhe qual botão é desenhado.
 */
class RequisicaoAcoesContent(
    val viewModel: RequisicaoViewModel,
    val variant: Int,
) : r7.f_2 {

    /**
     * The casts throw if item2 is not a C0.p_2 or index is not a Number, and a null index also
     * throws because the target type is non-null.
     */
    override fun invoke(item1: Any?, item2: Any?, index: Any?): Any {
        // These three values are shared by whichever branch runs. d7.B_2.a is the return value,
        // C0.l_2.a is compared with composer.M() results, and O0.n_2.Y starts every modifier
        // chain.
        val unit = d7.B_2.a
        val emptySlot = C0.l_2.a
        val baseModifier = O0.n_2.Y
        when (variant) {
            0 -> {
                val composer = item2 as C0.p_2
                val changed = (index as Number).toInt()
                // The mask keeps bits 0 and 4 of changed. Only when bit 4 is set and bit 0 is
                // clear, and composer.D() is true, does the branch call composer.Q() and draw no
                // button. For example, 16 and 18 both give 16, while 17 gives 17.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(-2003171854)
                    val viewModelChanged = composer.i(viewModel)
                    var onClick = composer.M()
                    // A new bound reference is made when composer.i(viewModel) returns true or the
                    // slot holds C0.l_2.a; otherwise the object from composer.M() is used
                    // unchanged.
                    if (viewModelChanged || onClick == emptySlot) {
                        onClick = viewModel::pedirDeNovo
                        composer.g0(onClick)
                    }
                    val onClickAction = onClick as r7.a_2
                    composer.q(false)
                    val shape = CircleShape
                    y0.f1_2.j(
                        onClickAction,
                        androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), 48f),
                        false,
                        shape,
                        null,
                        null,
                        null,
                        null,
                        null,
                        RequisicaoComposables.pedirDeNovoButtonContent,
                        composer,
                        805306416,
                        500
                    )
                }
                return unit
            }
            1 -> {
                val composer = item2 as C0.p_2
                val changed = (index as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val shape = CircleShape
                    val buttonModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), 48f)
                    composer.W(-2003156927)
                    val viewModelChanged = composer.i(viewModel)
                    var onClick = composer.M()
                    if (viewModelChanged || onClick == emptySlot) {
                        // The number passed with viewModel is the only thing that differs between
                        // DecisionAction sites: 8 here, 12 in the last branch, and 9, 10 and 13 in
                        // RequisicaoItemContent.
                        onClick = DecisionAction(viewModel, 8)
                        composer.g0(onClick)
                    }
                    val onClickAction = onClick as r7.a_2
                    composer.q(false)
                    y0.f1_2.j(onClickAction, buttonModifier, false, shape, null, null, null, null, null, RequisicaoComposables.secondaryButtonContent, composer, 805306416, 500)
                }
                return unit
            }
            2 -> {
                val composer = item2 as C0.p_2
                val changed = (index as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(-2003237938)
                    val viewModelChanged = composer.i(viewModel)
                    var onClick = composer.M()
                    if (viewModelChanged || onClick == emptySlot) {
                        onClick = viewModel::retirar
                        composer.g0(onClick)
                    }
                    val onClickAction = onClick as r7.a_2
                    composer.q(false)
                    val shape = CircleShape
                    // Only this branch passes colors, from app.ui.A_2.a, and it calls y0.f1_2.b
                    // with 484 where variants 0 and 1 call y0.f1_2.j with 500.
                    val colors = app.ui.A_2.a(H4.a_2.a, V0.t_2.d, composer, 12)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), 56.0f)
                    y0.f1_2.b(
                        onClickAction,
                        buttonModifier,
                        false,
                        shape,
                        colors,
                        null,
                        null,
                        null,
                        null,
                        RequisicaoComposables.retirarButtonContent,
                        composer,
                        805306416,
                        484
                    )
                }
                return unit
            }
            else -> {
                val composer = item2 as C0.p_2
                val changed = (index as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Caixa de largura total com um botão de texto
                    val fillModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                    // The last branch wraps its button in a node of its own. g0.s_2.e gives the
                    // node's policy, and composer.O chooses composer.m(nodeFactory) over
                    // composer.j0(). Policy, local map and materialized modifier then each go to
                    // C0.d_2.Y with a different m1.j_2 setter.
                    val boxPolicy = g0.s_2.e(O0.b_2.d0, false)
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
                    C0.d_2.Y(composer, boxPolicy, m1.j_2.f)
                    C0.d_2.Y(composer, localMap, m1.j_2.e)
                    val setKeyHash = m1.j_2.g
                    // Y2.b_2.w is skipped while composer.O is false and composer.M() still equals
                    // keyHash.
                    if (composer.O || composer.M() != keyHash) {
                        Y2.b_2.w(keyHash, composer, keyHash, setKeyHash)
                    }
                    C0.d_2.Y(composer, materialized, m1.j_2.d)
                    composer.W(905485606)
                    val viewModelChanged = composer.i(viewModel)
                    var onClick = composer.M()
                    if (viewModelChanged || onClick == emptySlot) {
                        onClick = DecisionAction(viewModel, 12)
                        composer.g0(onClick)
                    }
                    val onClickAction = onClick as r7.a_2
                    composer.q(false)
                    // The button itself gets baseModifier passed through c_2.i with 48f, 0.0f and
                    // 2, not the box's full-width modifier, and it gets a null shape.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.i(baseModifier, 48f, 0.0f, 2)
                    val content = RequisicaoComposables.textButtonContent
                    y0.f1_2.m(onClickAction, buttonModifier, false, null, null, null, null, null, null, content, composer, 805306416, 508)
                    composer.q(true)
                }
                return unit
            }
        }
    }
}
