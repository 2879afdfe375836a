/*
 * Draws one of three pieces of the withdrawal screen, chosen by caso: the request button label
 * with an optional extra element, the finish button label, or a summary card for the outcome.
 * dados is cast to a different state type in each case, so the caller must pair caso with the
 * matching state object. The summary case sets up its column node through the composer and fills
 * it with an icon, a count sentence and a status strip.
 */
package app.albetro.posto

import androidx.compose.ui.text.font.FontWeight
import cores.corDoTitulo
import cores.corNeutra
import cores.fundoDoCartao
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material.icons.filled.CheckCircle

/**
 * Blocos da retirada: rótulo do botão de pedir (0), rótulo do botão de concluir
 * (1) e o resumo no topo da lista (demais casos).
 */
class RetiradaContentBlock(
    val dados: Any,
    val quantidade: Int,
    val caso: Int,
) : (Any, C0.p_2, Int) -> Unit {

    /**
     * Always selects the summary case, the only one that reads an EstadoDoResultado.
     */
    constructor(quantidade: Int, dados: EstadoDoResultado) : this(dados, quantidade, 2)

    override fun invoke(scope: Any, composer: C0.p_2, value: Int) {
        val state = caso
        when (state) {
            0 -> {
                composer.W(-1910325208)
                val botao = (dados as EstadoDoPosto).enviando
                // The extra element is drawn only while enviando is true; the label follows either
                // way.
                if (botao) {
                    y0.o2_2.a(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, 20f), 0f, 0f, 4f, 0f, 11
                        ),
                        V0.t_2.d, 2f, 0L, 0, composer, 438, 24
                    )
                }
                composer.q(false)
                val quantificado = formatarQuantidade(quantidade)
                val label = quantificado + " \u00b7 Pedir"
                y0.d4_2.b(label, null, 0L, I5.e6_2.h(18), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030)
            }
            1 -> {
                // retirando is checked first, so it wins even with a quantity of zero; otherwise 0
                // gives the prompt, and 3 gives the finish label with the formatted 3 in
                // parentheses.
                val txt = when {
                    (dados as EstadoDaRetirada).retirando -> "Retirando…"
                    quantidade == 0 -> "Leia um item"
                    else -> "Concluir retirada (" + formatarQuantidade(quantidade) + ")"
                }
                y0.d4_2.b(txt, null, 0L, I5.e6_2.h(18), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030)
            }
            else -> {
                val r = dados as EstadoDoResultado
                val infoMod = androidx.compose.foundation.layout.c_2.e(O0.n_2.Y, 1.0f)
                val f = 24f
                val padded = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.b(I5.D7_2.a(infoMod, RoundedCornerShape(f.dp)), fundoDoCartao, V0.K_2.a),
                    f
                )
                val centro = O0.b_2.m0
                val coluna = g0.z_2.a(g0.n_2.h(6f), centro, composer, 54)
                // Corpo da coluna: cria ou reaproveita o nó de layout.
                val hash = composer.P
                val locais = composer.n()
                val modificador = O0.a_2.d(composer, padded)
                val construtor = m1.j_2.b
                composer.a0()
                // composer.O chooses between passing m1.j_2.b to m and calling j0.
                if (composer.O) {
                    composer.m(construtor)
                } else {
                    composer.j0()
                }
                C0.d_2.Y(composer, coluna, m1.j_2.f)
                C0.d_2.Y(composer, locais, m1.j_2.e)
                val definirHash = m1.j_2.g
                // The hash read from composer.P is written again only when composer.O is set or
                // M() no longer matches it.
                if (composer.O || composer.M() != hash) {
                    Y2.b_2.w(hash, composer, hash, definirHash)
                }
                C0.d_2.Y(composer, modificador, m1.j_2.d)
                // Any count above zero picks the check icon and corPositiva; zero or a negative
                // count picks Inventory2 and corNeutra.
                val icone = if (quantidade > 0) Icons.Filled.CheckCircle else Icons.Filled.Inventory2
                val tint = if (quantidade > 0) corPositiva else corNeutra
                app.ui.T0_2.a(icone, null, androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, 56f), tint, composer, 432, 0)
                // 0 gives "Nada saiu", 1 gives "1 item saiu" and 5 gives "5 itens saíram"; a
                // negative count also takes the plural form.
                val text = if (quantidade != 0) {
                    if (quantidade != 1) "$quantidade itens sa\u00edram" else "1 item saiu"
                } else {
                    "Nada saiu"
                }
                y0.d4_2.b(text, null, corDoTitulo, I5.e6_2.h(24), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
                faixaDeStatus(r.resultado.status, false, composer, 0, 2)
                composer.q(true)
            }
        }
    }
}
