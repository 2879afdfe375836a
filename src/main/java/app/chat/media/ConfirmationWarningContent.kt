/*
 * Renders the warning text held by a PedidoDeConfirmacao. A contato of 0 gives a one-line title,
 * and any other value gives a column with an explanatory paragraph followed by one muted detail
 * line per link and per off-platform finding. Both branches pick their case in the same order:
 * disintermediation first, then off-platform contact when there are no links, then a competitor
 * link, then a generic external link. The channel name comes from the warning's label.
 */
package app.chat.media

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import theme.AppColors
import warnings.containsCompetitorLink
import warnings.containsDisintermediation

@Composable
fun ConfirmationWarningContent(
    contato: Int,
    holder: PedidoDeConfirmacao
) {
    when (contato) {
        0 -> {
            val aviso = holder.aviso
            // A null label and a blank one both fall back, so a label of only spaces also shows
            // "marketplace".
            val canal = aviso.channelLabel?.takeIf { it.isNotBlank() } ?: "marketplace"
            val texto = when {
                aviso.containsDisintermediation() -> "Pagamento fora do $canal"
                // Off-platform contact only wins when the warning has no links; with any link
                // present, the wording falls through to the link cases.
                aviso.links.isNullOrEmpty() && !aviso.offPlatform.isNullOrEmpty() ->
                    "Contato fora do $canal"
                else -> {
                    if (aviso.containsCompetitorLink()) "Link de concorrente detectado"
                    else "Link externo na mensagem"
                }
            }
            Text(texto)
        }
        else -> {
            Column {
                val aviso = holder.aviso
                val canal = aviso.channelLabel?.takeIf { it.isNotBlank() } ?: "marketplace"
                val links = aviso.links.orEmpty()
                // In the generic link case the count is worded, so one link reads "um link" and
                // three read "3 links".
                val corpo = when {
                    aviso.containsDisintermediation() ->
                        "A mensagem parece combinar pagamento fora do $canal. Isso é desintermediação — " +
                                "costuma custar o anúncio e, na reincidência, a conta. O pagamento do pedido " +
                                "acontece dentro da própria plataforma."
                    links.isEmpty() && !aviso.offPlatform.isNullOrEmpty() ->
                        "A mensagem parece levar o comprador pra fora do $canal. Trocar contato por fora " +
                                "costuma ser penalizado."
                    aviso.containsCompetitorLink() ->
                        "Você está mandando um link de outro marketplace dentro de um chat do $canal. " +
                                "O $canal costuma penalizar isso. Tem certeza?"
                    else ->
                        "A sua mensagem tem ${if (links.size == 1) "um link" else "${links.size} links"} " +
                                "fora do $canal. O $canal às vezes penaliza envio de links externos. " +
                                "Quer enviar mesmo assim?"
                }
                Text(corpo)
                // Findings whose excerpt is null or trims to empty are dropped. Kind "payment"
                // gets the payment label, and any other kind, including null, gets the contact
                // label.
                val foraDaPlataforma = aviso.offPlatform.orEmpty().mapNotNull { achado ->
                    achado.excerpt?.trim()?.takeIf { it.isNotEmpty() }?.let { excerto ->
                        val rotulo = if (achado.kind == "payment") "Chave de pagamento" else "Contato por fora"
                        "$rotulo: $excerto"
                    }
                }
                // Each link shows its url, or its host when the url is null. A url that trims to
                // empty drops the link even when a host is set.
                val destinos = links.mapNotNull { link ->
                    val destino = (link.url ?: link.host)?.trim()?.takeIf { it.isNotEmpty() }
                        ?: return@mapNotNull null
                    // For competitor links the domain owner is shown by competitorOfLabel, falling
                    // back to the raw competitorOf.
                    if (link.category == "competitor" && !link.competitorOf.isNullOrBlank()) {
                        "$destino (domínio do ${link.competitorOfLabel ?: link.competitorOf})"
                    } else {
                        destino
                    }
                }
                // Link lines come first, then off-platform findings
                (destinos + foraDaPlataforma).forEach { achado ->
                    Text(
                        achado,
                        color = AppColors.muted,
                        fontSize = 13.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
            }
        }
    }
}
