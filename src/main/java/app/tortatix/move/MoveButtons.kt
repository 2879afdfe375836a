/*
 * Holds eight ready-made button contents, one per companion field, and invoke chooses the branch
 * by id. Each branch passes a fixed label string to d4_2.b. Ids 2 and 6 first draw a Material icon
 * through T0_2.a and then call g0.f_2.b. Ids 4 and 5 both show "OK", and ids 0 and 2 both show
 * "Cancelar". In every branch only composer.Q() is called when changed masked with 0x11 equals 16
 * and composer.D() returns true.
 */
package app.tortatix.move

import C0.p_2
import g0.v0
import app.ui.T0_2
import app.ui.d4_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Add

/**
 * The id is fixed for the life of each instance. Any id other than 0 through 6, including the 7
 * used by criarBotao, takes the else branch and shows "Criar".
 */
class MoveButtons(val id: Int) : Function3<v0, p_2, Int, Unit> {
    override operator fun invoke(scope: v0, composer: p_2, changed: Int) {
        when (id) {
            0 -> {
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    d4_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    d4_2.b("Mover", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // T0_2.a gets Close with c_2.m(modifier, 16f), then g0.f_2.b gets
                    // c_2.q(modifier, 4f), and then the label follows, so the three calls run in
                    // that order.
                    val icone = Icons.Filled.Close
                    val modifier = O0.n_2.Y
                    T0_2.a(icone, null, androidx.compose.foundation.layout.c_2.m(modifier, 16f), 0L, composer, 432, 8)
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, 4f))
                    d4_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    d4_2.b("Tentar de novo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                }
            }
            4 -> {
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    d4_2.b("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070)
                }
            }
            // Same label and arguments as branch 4; the two are reached through different
            // companion fields, okTexto and okBotao.
            5 -> {
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    d4_2.b("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070)
                }
            }
            6 -> {
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Same call order as branch 2, but with Add and the larger values 18f and 6f.
                    val icone = Icons.Filled.Add
                    val modifier = O0.n_2.Y
                    T0_2.a(icone, null, androidx.compose.foundation.layout.c_2.m(modifier, 18f), 0L, composer, 432, 8)
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, 6f))
                    d4_2.b("Criar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Reached by criarBotao, which shows the same "Criar" label as criarBotaoIcone
                    // but without the icon.
                    d4_2.b("Criar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070)
                }
            }
        }
    }

    companion object {
        /**
         * Each instance only dispatches on its id, so the same object can be passed wherever that
         * button content is needed.
         */
        @JvmField val cancelarTexto = MoveButtons(0)
        @JvmField val moverBotao = MoveButtons(1)
        @JvmField val cancelarContorno = MoveButtons(2)
        @JvmField val tentarNovamenteTexto = MoveButtons(3)
        @JvmField val okTexto = MoveButtons(4)
        @JvmField val okBotao = MoveButtons(5)
        @JvmField val criarBotaoIcone = MoveButtons(6)
        @JvmField val criarBotao = MoveButtons(7)
    }
}
