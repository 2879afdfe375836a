package chat

import C0.p_2
import g0.w0
import y0.y5_2

/** Rótulo de um TextButton: "Confirmar", "Cancelar", "Trocar" ou "Manter". */
internal class DialogButtonContent(private val kind: Int) :
    (w0, p_2, Int) -> Unit {

    override fun invoke(scope: w0, composer: p_2, changed: Int) {
        val i = changed
        // Nada mudou e a composição pode pular: só avança o grupo.
        val seguranca = (i and 0x11) == 16
        if (seguranca && composer.D()) {
            composer.Q()
            return
        }
        // Any kind other than 0, 1 or 2 falls to "Manter", so an out-of-range kind never throws.
        val rotulo = when (kind) {
            0 -> "Confirmar"
            1 -> "Cancelar"
            2 -> "Trocar"
            else -> "Manter"
        }
        y5_2.b(
            rotulo, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 6, 0, 131070,
        )
    }

    companion object {
        /**
         * One shared instance per label; invoke reads only kind, so the same object serves every
         * call.
         */
        val CONFIRMAR = DialogButtonContent(0)
        val CANCELAR = DialogButtonContent(1)
        val TROCAR = DialogButtonContent(2)
        val MANTER = DialogButtonContent(3)
    }
}
