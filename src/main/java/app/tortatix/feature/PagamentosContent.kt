/*
 * Draws the fixed pieces of the repasses screen that need no state: the connect-store label, two
 * loading spinners, the 90-day heading and the empty-list message. Each piece exists once as a
 * shared instance in the companion, so the same object can be reused wherever that piece is
 * needed.
 */
package app.tortatix.feature

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.albetro.ui4.ErrorMessage
import app.brivovex.bodyText
import app.brivovex.surfaceTextColor

/** Conteúdos fixos da tela de repasses; [kind] escolhe qual deles é desenhado. */
internal class PagamentosContent(private val kind: Int) : @Composable (Any) -> Unit {
    /**
     * Kinds 0 to 4 here match the branches of invoke; any other kind falls through to the
     * empty-list message.
     */
    companion object {
        val conectarLojaButton = PagamentosContent(0)
        val lancamentosSection = PagamentosContent(1)
        val ultimos90Dias = PagamentosContent(2)
        val pagamentosSection = PagamentosContent(3)
        val semLancamentos = PagamentosContent(4)
    }

    @Composable
    override fun invoke(scope: Any) {
        when (kind) {
            0 ->
                Text(
                    text = "Conectar a loja TortaTix",
                    color = surfaceTextColor,
                    fontWeight = FontWeight.SemiBold,
                )

            // Kinds 1 and 3 draw the same centered spinner with 24 dp padding; they differ only in
            // which section they stand for.
            1 ->
                Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = surfaceTextColor)
                }

            2 ->
                // Últimos 90 dias
                bodyText("Últimos 90 dias")

            3 ->
                Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = surfaceTextColor)
                }

            else ->
                // Nenhum lançamento nos últimos 90 dias
                ErrorMessage(
                    message = "Nenhum lançamento nos últimos 90 dias",
                    detail = "Assim que a TortaTix fizer repasses, eles aparecerão aqui.",
                )
        }
    }
}
