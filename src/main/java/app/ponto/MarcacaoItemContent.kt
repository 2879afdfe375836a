/*
 * Draws one lazy-list row from an untyped list. The value of tipo picks the cast and the
 * composable for every row: 0 for a Marcacao, anything else for a MinhaMarcacao. Tapping a row
 * sends onAction an open action that carries the whole Marcacao, or only the id of a
 * MinhaMarcacao.
 */
package app.ponto

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.albetro.feature.ponto.Marcacao
import app.albetro.feature.ponto.MinhaMarcacao
import app.albetro.ui4.PontoComposables

/**
 * Conteúdo de um item da lista de marcações: uma [Marcacao] (tipo 0) ou uma
 * [MinhaMarcacao] (qualquer outro tipo).
 */
public class MarcacaoItemContent(
    private val marcacoes: List<*>,
    private val onAction: PontoViewModel,
    private val tipo: Int,
) {
    public val conteudo: @Composable LazyItemScope.(Int) -> Unit = { itemIndex ->
        when (tipo) {
            0 -> {
                // The cast throws if the element is not a Marcacao, and itemIndex must fall within
                // the list.
                val registro = marcacoes[itemIndex] as Marcacao
                PontoComposables.MarcacaoItem(
                    marcacao = registro,
                    aoSelecionar = { onAction(PontoAction.abrirMarcacao(registro)) },
                )
            }
            else -> {
                val minha = marcacoes[itemIndex] as MinhaMarcacao
                PontoComposables.MyMarcacaoItem(
                    marcacao = minha,
                    aoSelecionar = { onAction(PontoAction.AbrirMinhaMarcacao(minha.id)) },
                )
            }
        }
    }
}
