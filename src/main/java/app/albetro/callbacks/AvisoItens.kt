/*
 * Renders one of three notice rows chosen by tipo. It is invoked with the composer as its second
 * argument and change flags as its third, and the first argument is ignored. Each branch checks
 * the flags first and may skip all output. Otherwise it builds its content and attaches a
 * controller callback, which is cached in the composer and rebuilt only when the controller
 * changes. The two non-back branches open a layout node, set its values in a fixed order, emit
 * text and a button, then close the node.
 */
package app.albetro.callbacks

import K5.D5_2
import K5.S7_2
import componentes.ConteudoDeTexto
import estilo.Paleta
import kotlin.reflect.KFunction0
import tema.Cores
import y0.x2_2
import y0.y5_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement

/**
 * Conteúdo dos itens da lista: [tipo] 0 é o botão de voltar, 1 é o aviso com botão de fechar
 * e os demais são o aviso de lista desatualizada com botão de atualizar.
 */
internal class AvisoItens(
    val mensagem: String,
    val controlador: RequisicaoViewModel2,
    val tipo: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds the tipo 0 variant; the controller comes first here but second in the primary
     * constructor.
     */
    constructor(controlador: RequisicaoViewModel2, mensagem: String) : this(
        mensagem,
        controlador,
        0
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p2 must be the composer and p3 a Number, or the casts throw ClassCastException; p1 is
        // never read.
        val composer = p2 as C0.p_2
        val alterado = (p3 as Number).toInt()
        when (tipo) {
            0 -> {
                // The mask keeps bits 0x10 and 0x01: alterado 16 gives 16 and may skip, while 17
                // gives 17 and always emits; skipping also needs composer.D() to return true.
                if ((alterado and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(-2002718899)
                    val mudou = composer.i(controlador)
                    var lembrado = composer.M()
                    // Keeps the stored callback unless composer.i reports the controller changed
                    // or the stored value is C0.l_2.a; in that case a new bound reference to
                    // voltar is stored with g0.
                    if (mudou || lembrado === C0.l_2.a) {
                        val voltar = controlador::voltar
                        composer.g0(voltar)
                        lembrado = voltar
                    }
                    // The cast is unchecked because the stored value comes back as Any?.
                    val acao = lembrado as KFunction0<Unit>
                    // Matches the W call above before the button is emitted.
                    composer.q(false)
                    x2_2.o(
                        acao,
                        androidx.compose.foundation.layout.c_2.i(O0.n_2.Y, 48f, 0.0f, 2),
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        K0.f_2.b(-283502136, ConteudoDeTexto(mensagem, 20), composer),
                        composer,
                        805306416,
                        508
                    )
                }
            }

            1 -> {
                if ((alterado and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val modificador = O0.n_2.Y
                    val larguraTotal = androidx.compose.foundation.layout.c_2.e(modificador, 1.0f)
                    // raio sets both the rounded shape's corner radius in dp and the value passed
                    // to the outer a_2.l call, so changing it affects both.
                    val raio = 12f
                    val caixa = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.b(
                            S7_2.b(larguraTotal, RoundedCornerShape(raio.dp)),
                            Cores.fundoDoAviso,
                            V0.K_2.a
                        ),
                        raio,
                        4
                    )
                    // Linha com o texto do aviso e o botão de fechar
                    val alinhamento = O0.b_2.j0
                    // Node setup keeps this order: gather policy, key, locals and modifier, open
                    // with a0, create or reuse the node, then write each value.
                    val politica = g0.u0.b(Arrangement.Start, alinhamento, composer, 48)
                    val chave = composer.P
                    val locais = composer.n()
                    val materializado = O0.a_2.d(composer, caixa)
                    val fabrica = m1.j_2.b
                    composer.a0()
                    // composer.O decides between building a new node from fabrica and reusing the
                    // current one.
                    if (composer.O) {
                        composer.m(fabrica)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, politica, m1.j_2.f)
                    C0.d_2.Y(composer, locais, m1.j_2.e)
                    val definirChave = m1.j_2.g
                    // The key is written only for a new node or when the stored value differs from
                    // chave.
                    if (composer.O || composer.M() != chave) {
                        Y2.x_2.x(chave, composer, chave, definirChave)
                    }
                    C0.d_2.Y(composer, materializado, m1.j_2.d)
                    val linha = g0.x0_2.a
                    val tamanho = D5_2.e(13)
                    val cor = Cores.textoDoAviso
                    val peso = linha.b(modificador, 1.0f, true)
                    // Shows mensagem as given, at size 13 in Cores.textoDoAviso, before the close
                    // button.
                    y5_2.b(
                        mensagem, peso, cor, tamanho, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3456, 0, 131056
                    )
                    composer.W(766508304)
                    val mudou = composer.i(controlador)
                    var lembrado = composer.M()
                    // Uses the same caching as the back button, but stores a bound reference to
                    // fecharAviso.
                    if (mudou || lembrado === C0.l_2.a) {
                        val fechar = controlador::fecharAviso
                        composer.g0(fechar)
                        lembrado = fechar
                    }
                    val acao = lembrado as KFunction0<Unit>
                    composer.q(false)
                    x2_2.o(
                        acao,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ConteudosFixos.iconeFechar,
                        composer,
                        805306368,
                        510
                    )
                    // Ends the row begun with a0 after both children are emitted; the branch below
                    // ends the same way.
                    composer.q(true)
                }
            }

            else -> {
                if ((alterado and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val modificador = O0.n_2.Y
                    // Unlike the row above, this node gets the bare modifier, so it has no full
                    // width, background or padding.
                    val politica = g0.A_2.a(g0.n_2.c, O0.b_2.l0, composer, 0)
                    val chave = composer.P
                    val locais = composer.n()
                    val materializado = O0.a_2.d(composer, modificador)
                    val fabrica = m1.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(fabrica)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, politica, m1.j_2.f)
                    C0.d_2.Y(composer, locais, m1.j_2.e)
                    val definirChave = m1.j_2.g
                    if (composer.O || composer.M() != chave) {
                        Y2.x_2.x(chave, composer, chave, definirChave)
                    }
                    C0.d_2.Y(composer, materializado, m1.j_2.d)
                    // For mensagem "Sem conexão." this gives "Sem conexão. A lista abaixo pode
                    // estar desatualizada."; an empty mensagem leaves a leading space.
                    val texto = "$mensagem A lista abaixo pode estar desatualizada."
                    val tamanho = D5_2.e(13)
                    y5_2.b(
                        texto, null, Paleta.aviso, tamanho, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3456, 0, 131058
                    )
                    composer.W(556518341)
                    val mudou = composer.i(controlador)
                    var lembrado = composer.M()
                    if (mudou || lembrado === C0.l_2.a) {
                        // A lambda is cached here instead of a bound reference, and the cast below
                        // matches this function type.
                        lembrado = { controlador.atualizarTela() }
                        composer.g0(lembrado)
                    }
                    val acao = lembrado as () -> Unit
                    composer.q(false)
                    x2_2.o(
                        acao,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ConteudosFixos.textoAtualizar,
                        composer,
                        805306368,
                        510
                    )
                    composer.q(true)
                }
            }
        }
        // Each branch, including a skipped one, returns Unit.
        return Unit
    }
}
