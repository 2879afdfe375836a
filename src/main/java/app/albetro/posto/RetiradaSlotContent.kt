/*
 * Renders one of three slot contents, chosen by caso, from the same withdrawal state: a warning
 * line, the camera toggle label with an icon, or the item list.
 */
package app.albetro.posto

import androidx.compose.ui.text.font.FontWeight
import tema.corDoAviso
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image

/**
 * Conteúdos da retirada: aviso (0), botão da câmera (1) e lista de itens
 * (demais casos).
 */
class RetiradaSlotContent(
    val estadoRetirada: EstadoDaRetirada,
    val caso: Int,
) : (Any, C0.p_2, Int) -> Unit {
    override fun invoke(scope: Any, composer: C0.p_2, value: Int) {
        val state = this.caso
        when (state) {
            0 -> {
                // With no aviso the slot draws nothing; otherwise a fixed sentence is appended, so
                // a warning "X." becomes "X. O que aparece abaixo pode estar desatualizado."
                val s = estadoRetirada.aviso ?: run {
                    return@invoke
                }
                val textoAviso = s + " O que aparece abaixo pode estar desatualizado."
                y0.d4_2.b(textoAviso, null, corDoAviso, I5.e6_2.h(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
            }
            1 -> {
                // The label names the opposite of the current cameraAberta state: an open camera
                // shows the close text.
                val texto = if (estadoRetirada.cameraAberta) "  Fechar c\u00e2mera" else "  Ler com a c\u00e2mera"
                app.ui.T0_2.a(Icons.Filled.Image, null, androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, 20f), 0L, composer, 432, 8)
                y0.d4_2.b(texto, null, 0L, I5.e6_2.h(18), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030)
            }
            else -> {
                // A null item list likewise leaves the slot empty.
                val itens = estadoRetirada.itens ?: run {
                    return@invoke
                }
                showItemsList(itens, composer, 0)
            }
        }
    }
}
