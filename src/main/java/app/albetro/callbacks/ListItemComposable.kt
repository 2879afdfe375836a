/*
 * A composable callback that emits one of three fragments chosen by kind, reading only the
 * RetiradaUiState it was built with and the composer passed as p2; p1 and p3 are ignored. Kind 0
 * passes a warning built from erro to y5_2.b. Kind 1 always passes a camera icon to j2_2.a and a
 * label to y5_2.b. Any other kind passes aviso to CatalogScreenHost.AvisoBox. The kind 0 and
 * default branches emit nothing when their state field is null, and every branch returns Unit.
 */
package app.albetro.callbacks

import androidx.compose.ui.text.font.FontWeight
import C0.p_2
import O0.n_2
import androidx.compose.foundation.layout.c_2
import app.albetro.promo.CameraIcons
import app.albetro.promo.ContactsComposables
import status.TextStyles
import y0.j2_2
import y0.y5_2

class ListItemComposable(
    val state: RetiradaUiState,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? =
        when (kind) {
            0 -> {
                // The composer arrives as the second argument, and a value of any other type
                // throws ClassCastException.
                val composer = p2 as p_2
                val erro = state.erro
                // With no error nothing is emitted, so the warning only appears while erro is set.
                // The message appends a note that the content below may be out of date.
                if (erro != null) {
                    y5_2.b(
                        "$erro O que aparece abaixo pode estar desatualizado.",
                        null,
                        TextStyles.colorPrimary,
                        ContactsComposables.fontSize(13),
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
                        131058,
                    )
                }
                Unit
            }
            1 -> {
                val composer = p2 as p_2
                // The label flips with cameraLigada: "Fechar câmera" while it is true, "Ler com a
                // câmera" while it is false. Both strings start with two spaces.
                val text = if (state.cameraLigada) {
                    "  Fechar câmera"
                } else {
                    "  Ler com a câmera"
                }
                j2_2.a(
                    CameraIcons.cameraIcon(),
                    null,
                    c_2.o(
                        n_2.Y,
                        20,
                    ),
                    0L,
                    composer,
                    432,
                    8,
                )
                y5_2.b(
                    text,
                    null,
                    0L,
                    ContactsComposables.fontSize(18),
                    null,
                    FontWeight.SemiBold,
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
                    199680,
                    0,
                    131030,
                )
                Unit
            }
            else -> {
                val composer = p2 as p_2
                val aviso = state.aviso
                // AvisoBox is called only when a notice is present.
                if (aviso != null) {
                    CatalogScreenHost.AvisoBox(
                        aviso,
                        composer,
                        0,
                    )
                }
                Unit
            }
        }
}
