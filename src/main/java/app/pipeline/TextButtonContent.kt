/*
 * Supplies fixed label content for text buttons. Each shared instance holds an integer kind, and
 * when Compose invokes it as row-scoped content, a when on that kind emits one Text label. Several
 * kinds produce the same label, and the two delete kinds color their label with AppColors.Danger.
 * The instances are created once in the companion, so callers pass the same content object on
 * every recomposition.
 */
package app.pipeline

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.AppColors

/**
 * Implements the composable function type directly, so an instance can be passed wherever RowScope
 * button content is expected.
 */
internal class TextButtonContent(private val kind: Int) : @Composable ((RowScope) -> Unit) {

    companion object {
        val SWAP_BUTTON = TextButtonContent(0)
        val CANCEL_BUTTON = TextButtonContent(1)
        val RETRY_BUTTON = TextButtonContent(2)
        val SAVE_BUTTON = TextButtonContent(3)
        val CANCEL_BUTTON_2 = TextButtonContent(4)
        val DELETE_BUTTON = TextButtonContent(5)
        val CLOSE_BUTTON = TextButtonContent(6)
        val APPLY_BUTTON = TextButtonContent(7)
        val CLEAR_BUTTON = TextButtonContent(8)
        val RETRY_BUTTON_2 = TextButtonContent(9)
        val CANCEL_BUTTON_3 = TextButtonContent(10)
        val CLOSE_BUTTON_2 = TextButtonContent(11)
        val CREATE_BUTTON = TextButtonContent(12)
        val CANCEL_BUTTON_4 = TextButtonContent(13)
        val CANCEL_BUTTON_5 = TextButtonContent(14)
        val CANCEL_BUTTON_6 = TextButtonContent(15)
        val CANCEL_BUTTON_7 = TextButtonContent(16)
        val CANCEL_BUTTON_8 = TextButtonContent(17)
        val DELETE_BUTTON_2 = TextButtonContent(18)
        /**
         * Kind 19 has no branch of its own and is handled by the else case.
         */
        val CANCEL_BUTTON_9 = TextButtonContent(19)
    }

    @Composable
    override operator fun invoke(scope: RowScope) {
        // The scope argument is never read, so the output depends only on kind.
        when (kind) {
            0 -> {
                Text("Trocar")
            }
            1 -> {
                Text("Cancelar")
            }
            2 -> {
                Text("Tentar de novo")
            }
            3 -> {
                Text("Salvar")
            }
            4 -> {
                Text("Cancelar")
            }
            5 -> {
                // The delete label uses the danger color, and kind 18 repeats the same call.
                Text(
                    "Excluir",
                    color = AppColors.Danger,
                )
            }
            6 -> {
                Text("Fechar")
            }
            7 -> {
                Text("Aplicar")
            }
            8 -> {
                Text("Limpar")
            }
            9 -> {
                Text("Tentar de novo")
            }
            10 -> {
                Text("Cancelar")
            }
            11 -> {
                Text("Fechar")
            }
            12 -> {
                Text("Criar")
            }
            13 -> {
                Text("Cancelar")
            }
            14 -> {
                Text("Cancelar")
            }
            15 -> {
                Text("Cancelar")
            }
            16 -> {
                Text("Cancelar")
            }
            17 -> {
                Text("Cancelar")
            }
            18 -> {
                Text(
                    "Excluir",
                    color = AppColors.Danger,
                )
            }
            else -> {
                // Any kind without its own branch lands here and renders "Cancelar" instead of
                // failing, including 19 or a value outside 0..19.
                Text("Cancelar")
            }
        }
    }
}
