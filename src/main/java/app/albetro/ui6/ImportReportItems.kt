/*
 * Turns one ImportReport into the rows of a lazy list: a summary card, a caption saying the
 * per-row detail is partial, and a list of rows that were not sent. The rows always come in that
 * order. The rejected list is added only when the report has rejected rows. Everything is read
 * from the report passed in, so calling this again with a new report rebuilds all the rows.
 */
package app.albetro.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

private fun LazyListScope.ImportReportItems(r: ImportReport) {
    item {
        folha {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Default.CheckCircle, null, tint = AppColors.primary, modifier = Modifier.size(26.dp))
                Spacer(Modifier.width(10.dp))
                // The headline depends only on rejected. An empty rejected list gives "Tudo
                // cadastrado" even when duplicados or updated are non-zero.
                Text(if (r.rejected.isEmpty()) "Tudo cadastrado" else "Concluído com avisos", fontWeight = FontWeight.Medium, fontSize = 16.sp)
            }
            Row(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(AppRadius.control)).background(AppColors.backgroundSecondary).padding(10.dp),
                horizontalArrangement = Arrangement.SpaceAround
            ) {
                // Cadastrados and Não enviados show the sizes of lists in the report. The other
                // four counters show numbers the report holds directly.
                contador("Recebidos", r.received)
                contador("Enviados", r.sent)
                contador("Cadastrados", r.importados.size)
                contador("Atualizados", r.updated)
                // Only the duplicate and not-sent counters pass alerta = true.
                contador("Duplicados", r.duplicados, alerta = true)
                contador("Não enviados", r.rejected.size, alerta = true)
            }
        }
    }
    // This caption is added for every report, including one with no rejected rows, and it puts
    // r.sent into its text.
    item {
        // O detalhe por linha é parcial; os números do resumo valem para todas as linhas enviadas.
        showCaption(
            "O servidor devolve o detalhe das 50 primeiras " +
                "linhas de cada lote de 200. Os números acima são de TODAS as " +
                "${r.sent} linhas enviadas; a lista abaixo é parcial.",
            AppColors.warning
        )
    }
    // Each rejected entry becomes one text line. For example, linhaFisica 7 with motivo "sem
    // preço" shows as "Linha 7: sem preço". With 3 entries the title reads "3 LINHAS NÃO
    // ENVIADAS".
    if (r.rejected.isNotEmpty()) {
        item {
            showItemList(
                title = "${r.rejected.size} LINHAS NÃO ENVIADAS",
                color = AppColors.primary,
                items = r.rejected.map { "Linha ${it.linhaFisica}: ${it.motivo}" }
            )
        }
    }
}
