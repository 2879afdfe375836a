/*
 * Draws one entry of an indexed list: invoke takes a scope (o), an index (o1), a composer (o2) and
 * a change mask (o3), reads lista[index] and returns Unit. With variante 0 the element is an
 * AchadoDaBusca, shown on a fundoBusca background with an image, its name, an optional sku and an
 * add icon. Any other variante treats the element as a ResumoDaRequisicao, shown with its rotulo,
 * a date-and-items line, a status badge and a work icon. Both branches first build a dirty mask
 * from the arguments and draw only when the mask test lets them through. A tap runs a CliqueLambda
 * carrying postoViewModel, a code and the element.
 */
package app.albetro.posto

import I5.D7_2
import androidx.compose.material.icons.filled.Add
import I5.e6_2
import androidx.compose.ui.text.font.FontWeight
import app.albetro.feature.requisicao.AchadoDaBusca
import app.albetro.feature.requisicao.ResumoDaRequisicao
import cliques.CliqueLambda
import java.time.ZoneId
import app.albetro.theme.AppColors
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Work

/**
 * Conteúdo de item de lista indexada: variante 0 desenha um achado da busca,
 * as demais um resumo de requisição.
 */
class RequisicaoRowRenderer(
    val lista: List<*>,
    val postoViewModel: PostoViewModel,
    val variante: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Needed for the cast of the object returned by composer.M() to () -> Unit, which Kotlin
     * cannot check at run time because of type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val rowScope = g0.w0.a
        // empty is compared by identity against composer.M(); a match forces a new click handler
        // to be built.
        val empty = C0.l_2.a
        val postoViewModel = postoViewModel
        val shape = V0.K_2.a
        val modifier = O0.n_2.Y
        val lista = lista
        // Variante 0 expects lista to hold AchadoDaBusca elements and every other value expects
        // ResumoDaRequisicao, so a mismatch fails at the cast.
        when (variante) {
            0 -> {
                val scope = o as h0.b_2
                val index = (o1 as Number).toInt()
                val composer = o2 as C0.p_2
                val changed = (o3 as Number).toInt()
                // Máscara de mudanças dos parâmetros (escopo e índice)
                var dirty = if ((changed and 6) == 0) {
                    // The bits of changed worth 6 take priority: only when both are clear is 4 or
                    // 2 added from composer.g(scope). For example, changed 0 with g true gives 4,
                    // and with g false gives 2.
                    changed or (if (!composer.g(scope)) 2 else 4)
                } else {
                    changed
                }
                // The index bits follow the same rule on 0x30: with changed 0 and
                // composer.e(index) false, dirty gains 16.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (!composer.e(index)) 16 else 32)
                }
                // 0x93 is 147, the bits worth 1, 2, 16 and 128, so the test equals 146 only when 1
                // is clear and 2, 16 and 128 are set. This method adds only 2/4 and 16/32, so 128
                // must already be in changed; then, if composer.D() is true, composer.Q() runs and
                // nothing is drawn.
                if ((dirty and 0x93) == 146 && composer.D()) {
                    composer.Q()
                } else {
                    // Throws if index is outside lista or the element is not an AchadoDaBusca.
                    val busca = lista[index] as AchadoDaBusca
                    composer.W(1817445404)
                    val fundo = androidx.compose.foundation.a_2.b(D7_2.a(androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(modifier,
                            1.0f), 64f, 0.0f, 2), RoundedCornerShape(16f.dp)), AppColors.fundoBusca, shape)
                    composer.W(58632184)
                    // Uses the non-short-circuit or, so composer.i and composer.g are both called
                    // every time.
                    val mudou = composer.i(postoViewModel) or composer.g(busca)
                    var aoClicar = composer.M()
                    // Otherwise the object returned by composer.M() is reused as the click
                    // handler; a newly built one is passed to composer.g0.
                    if (mudou || aoClicar === empty) {
                        aoClicar = CliqueLambda(postoViewModel, 23, busca)
                        composer.g0(aoClicar)
                    }
                    composer.q(false)
                    val linha = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(fundo,
                            false, null, aoClicar as () -> Unit, 7), 8f)
                    val centroVertical = O0.b_2.j0
                    val politicaLinha = g0.t0_2.b(Arrangement.Start, centroVertical, composer, 48)
                    val chaveLinha = composer.P
                    val locaisLinha = composer.n()
                    val modificadorLinha = O0.a_2.d(composer, linha)
                    val construtor = m1.j_2.b
                    composer.a0()
                    // composer.O picks composer.m(construtor) or composer.j0(); the column below
                    // repeats this sequence with its own politica, locais and modificador, but
                    // with the same construtor and m1.j_2 setters.
                    if (composer.O) {
                        composer.m(construtor)
                    } else {
                        composer.j0()
                    }
                    val definirPolitica = m1.j_2.f
                    C0.d_2.Y(composer, politicaLinha, definirPolitica)
                    val definirLocais = m1.j_2.e
                    C0.d_2.Y(composer, locaisLinha, definirLocais)
                    val definirChave = m1.j_2.g
                    // Y2.b_2.w runs only when composer.O is true or composer.M() differs from
                    // chaveLinha; the column repeats this check with chaveColuna.
                    if (composer.O || composer.M() != chaveLinha) {
                        Y2.b_2.w(chaveLinha, composer, chaveLinha, definirChave)
                    }
                    val definirModificador = m1.j_2.d
                    C0.d_2.Y(composer, modificadorLinha, definirModificador)
                    PedidoComposables.iconeOuImagem(busca.imageUrl, H1.e_2(48f), null, null, composer, 48, 12)
                    // The 12f given with the column modifier is absent in the other variant, whose
                    // row has no leading image.
                    val coluna = androidx.compose.foundation.layout.a_2.m(rowScope.b(modifier, 1.0f, true), 12f, 0.0f, 2)
                    val politicaColuna = g0.z_2.a(g0.n_2.c, O0.b_2.l0, composer, 0)
                    val chaveColuna = composer.P
                    val locaisColuna = composer.n()
                    val modificadorColuna = O0.a_2.d(composer, coluna)
                    composer.a0()
                    if (composer.O) {
                        composer.m(construtor)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, politicaColuna, definirPolitica)
                    C0.d_2.Y(composer, locaisColuna, definirLocais)
                    if (composer.O || composer.M() != chaveColuna) {
                        Y2.b_2.w(chaveColuna, composer, chaveColuna, definirChave)
                    }
                    C0.d_2.Y(composer, modificadorColuna, definirModificador)
                    val name = busca.name
                    val tamanhoNome = e6_2.h(14)
                    val peso = FontWeight.Medium
                    y0.d4_2.b(name, null, AppColors.textoPrincipal, tamanhoNome, null, peso, null, 0L, null, null, 0L, 2, false, 2, 0, null, null,
                            composer, 200064, 3120, 120786)
                    // takeUnless turns a null, empty or whitespace-only sku into null, so for
                    // example "  " gives null and no sku line is drawn.
                    val sku = busca.sku.takeUnless { it.isNullOrBlank() }
                    composer.W(198363212)
                    if (sku != null) {
                        val tamanhoSku = e6_2.h(12)
                        y0.d4_2.b(sku, null, AppColors.textoSecundario, tamanhoSku, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                                null, composer, 3456, 3072, 122866)
                    }
                    composer.q(false)
                    composer.q(true)
                    // The description is "Somar " plus the name, e.g. "Somar Luva" for the name
                    // "Luva".
                    app.ui.T0_2.a(Icons.Filled.Add, "Somar " + busca.name, null, AppColors.destaque, composer, 3072, 4)
                    composer.q(true)
                    composer.q(false)
                }
                return Unit
            }
            else -> {
                val scope = o as h0.b_2
                val index = (o1 as Number).toInt()
                val composer = o2 as C0.p_2
                val changed = (o3 as Number).toInt()
                // These are the same mask rules as in the variante 0 branch: the scope bits come
                // from changed's 6 bits or composer.g, and the index bits from 0x30 or composer.e.
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (!composer.g(scope)) 2 else 4)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (!composer.e(index)) 16 else 32)
                }
                // This is the same 146 test: drawing is left out only when 128 came in with
                // changed and composer.D() is true.
                if ((dirty and 0x93) == 146 && composer.D()) {
                    composer.Q()
                } else {
                    // Throws if index is outside lista or the element is not a ResumoDaRequisicao.
                    val requisicao = lista[index] as ResumoDaRequisicao
                    composer.W(1071796425)
                    val tamanho = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(modifier,
                            1.0f), 64f, 0.0f, 2)
                    // 16f serves both as the card's corner radius and as the first float given to
                    // a_2.l, alongside 12f.
                    val margem = 16f
                    val fundo = androidx.compose.foundation.a_2.b(D7_2.a(tamanho, RoundedCornerShape(margem.dp)), AppColors.fundoCartao, shape)
                    composer.W(-103968514)
                    // Both calls always run because or does not short-circuit; a change in either,
                    // or composer.M() returning empty, yields a new CliqueLambda with code 24 and
                    // requisicao.
                    val mudou = composer.i(postoViewModel) or composer.g(requisicao)
                    var aoClicar = composer.M()
                    if (mudou || aoClicar === empty) {
                        aoClicar = CliqueLambda(postoViewModel, 24, requisicao)
                        composer.g0(aoClicar)
                    }
                    composer.q(false)
                    val linha = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(fundo,
                            false, null, aoClicar as () -> Unit, 7), margem, 12f)
                    val centroVertical = O0.b_2.j0
                    val politicaLinha = g0.t0_2.b(Arrangement.Start, centroVertical, composer, 48)
                    val chaveLinha = composer.P
                    val locaisLinha = composer.n()
                    val modificadorLinha = O0.a_2.d(composer, linha)
                    val construtor = m1.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(construtor)
                    } else {
                        composer.j0()
                    }
                    val definirPolitica = m1.j_2.f
                    C0.d_2.Y(composer, politicaLinha, definirPolitica)
                    val definirLocais = m1.j_2.e
                    C0.d_2.Y(composer, locaisLinha, definirLocais)
                    val definirChave = m1.j_2.g
                    if (composer.O || composer.M() != chaveLinha) {
                        Y2.b_2.w(chaveLinha, composer, chaveLinha, definirChave)
                    }
                    val definirModificador = m1.j_2.d
                    C0.d_2.Y(composer, modificadorLinha, definirModificador)
                    val coluna = rowScope.b(modifier, 1.0f, true)
                    val politicaColuna = g0.z_2.a(g0.n_2.c, O0.b_2.l0, composer, 0)
                    val chaveColuna = composer.P
                    val locaisColuna = composer.n()
                    val modificadorColuna = O0.a_2.d(composer, coluna)
                    composer.a0()
                    if (composer.O) {
                        composer.m(construtor)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, politicaColuna, definirPolitica)
                    C0.d_2.Y(composer, locaisColuna, definirLocais)
                    if (composer.O || composer.M() != chaveColuna) {
                        Y2.b_2.w(chaveColuna, composer, chaveColuna, definirChave)
                    }
                    C0.d_2.Y(composer, modificadorColuna, definirModificador)
                    val rotulo = requisicao.rotulo
                    val tamanhoRotulo = e6_2.h(16)
                    val peso = FontWeight.SemiBold
                    y0.d4_2.b(rotulo, null, AppColors.textoPrincipal, tamanhoRotulo, null, peso, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 200064, 0, 131026)
                    // Data de criação e resumo dos itens, omitindo as partes em branco
                    val partes = listOf(
                        RequisicaoHelpers.formatarData(requisicao.criadaEm, ZoneId.systemDefault()),
                        RequisicaoHelpers.resumoDosItens(requisicao.itens),
                    )
                    // For a date D and a summary S this gives "D · S"; if one is blank only the
                    // other shows, and if both are blank an empty string is still passed to the
                    // text call.
                    val detalhe = partes.filter { !it.isBlank() }.joinToString(" \u00b7 ")
                    val tamanhoDetalhe = e6_2.h(12)
                    val secundaria = AppColors.textoSecundario
                    y0.d4_2.b(detalhe, null, secundaria, tamanhoDetalhe, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            3456, 0, 131058)
                    composer.q(true)
                    // The badge receives both status and aguardaAprovacao; after it, the Work icon
                    // follows with no description, tinted with the same secondaria colour as the
                    // detail text.
                    PedidoComposables.statusBadge(requisicao.status, requisicao.aguardaAprovacao, composer, 0, 0)
                    app.ui.T0_2.a(Icons.Filled.Work, null, null, secundaria, composer, 3120, 4)
                    composer.q(true)
                    composer.q(false)
                }
                return Unit
            }
        }
    }
}
