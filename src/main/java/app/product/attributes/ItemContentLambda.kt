/*
 * Renders one of two list items from the shared state. Kind 0 shows the supplies option; any other
 * kind shows the page-done message, whose button asks for a new preview.
 */
package app.product.attributes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.albetro.ui4.ErrorMessage
import app.pelverix.ui.InsumosOption
import comum.formatThousands

/** Itens da lista de atributos: opção de insumos e aviso de página concluída. */
class ItemContentLambda(
    private val viewModel: AtributosViewModel,
    private val state: MutableState<AtributosUiState>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> InsumosOption(state.value, viewModel)
            else -> {
            // Never negative: a total of 120 with 40 on this page gives 80, while 40 on the page
            // against a total of 30 gives 0.
            val restantes = (state.value.totalFamilias - state.value.familiasNaPagina).coerceAtLeast(0)
            val titulo = "Página concluída"
            val corpo = if (restantes > 0)
                "Faltam ${restantes.toLong().formatThousands()} " +
                    (if (restantes == 1) "família" else "famílias") +
                    " com lacuna no filtro."
            else
                "As famílias desta prévia foram aplicadas. Pré-visualize de novo para conferir o filtro."
            // Both labels call the same preview.
            ErrorMessage(
                titulo = titulo,
                mensagem = corpo,
                textoBtnPrimario = if (restantes > 0) "Pré-visualizar as próximas" else "Pré-visualizar de novo",
                aoPrimario = viewModel::previa
            )
            }
        }
    }
}
