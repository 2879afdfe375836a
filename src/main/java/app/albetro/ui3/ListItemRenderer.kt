/*
 * Draws one row of a lazy list by choosing a composable from an integer `kind` fixed at
 * construction, then casting `items[idx]` to the type that kind expects. A renderer is built once
 * with the whole list and its kind, then called per index from a `LazyItemScope`; the body never
 * reads the scope itself. Most branches hand the element to a shared card or row composable, while
 * a few draw text or images inline. Because `items` is `List<Any?>` and every cast is non-null, a
 * kind that does not match the element type, or a null element, throws a `ClassCastException` or
 * `NullPointerException` while the row is being composed.
 */
package app.albetro.ui3

import ai.media.upload.DowntimeEnd
import ai.media.upload.DowntimeStart
import ai.media.upload.FeedItem
import ai.media.upload.LaborItem
import ai.media.upload.SystemItem
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.albetro.feature.syteno.SyteNoSession
import app.albetro.feature.financeiro.Cobranca
import app.albetro.feature.instagram.InstagramAmbassador
import app.albetro.feature.instagram.InstagramTopPost
import app.albetro.feature.inventory.StockMovement
import app.albetro.feature.marketing.FeedAuditItem
import app.albetro.feature.marketing.MarketingAlert
import app.albetro.feature.marketing.PromoteCandidate
import app.albetro.feature.marketing.StudioCampaign
import app.albetro.feature.marketing.StudioPrompt
import app.albetro.feature.prospecting.CpfSocio
import app.albetro.feature.requisicao.ItemDaRetirada
import app.albetro.feature.webhooks.IncomingWebhookLog
import app.format.MoneyFormatter
import app.albetro.posto.LinhaRequisicao
import app.albetro.posto.RequisicaoHelpers
import app.albetro.posto.linhaDetalhe
import app.albetro.ui4.AlertBanner
import app.albetro.ui4.CobrancaItem
import app.albetro.ui4.ContentCard
import app.albetro.ui4.PromoteCandidateStats
import app.albetro.ui4.StudioPromptPreview
import app.albetro.ui4.TopPostItem
import app.albetro.ui4.ambassadorCard
import app.albetro.ui4.clipTo
import app.albetro.ui4.renderWebhookLog
import app.albetro.ui6.LinhaDoRelatorio
import app.albetro.ui6.StockMovementItem
import app.albetro.ui6.showContentCard
import app.albetro.ui7.ContentBox
import app.pelverix.ui.DatedNote
import app.pelverix.ui.DowntimeCard
import app.pelverix.ui.LaborEntryRow
import app.pelverix.ui.SessionCard
import app.ui.graphics.CornerShapes
import app.ui.image.resolveImageUrl
import theme.AppColors
import coil3.compose.AsyncImage

// Item content of the lazy lists; `kind` selects which kind of row is drawn for `items[idx]`.
internal class ListItemRenderer(val items: List<Any?>, private val kind: Int) {

    /**
     * Declared as `operator fun invoke` so an instance can be called like a function,
     * `renderer(scope, idx)`; `idx` must be a valid index of `items`, otherwise `List.get` throws.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, idx: Int) {
        // Kinds 0 through 16 have their own branches; any other value, including negatives, falls
        // through to the webhook-log branch at the end.
        when (kind) {
            0 -> {
                // The label joins the stage number and approval state, so `etapa = 2` with
                // `aprovado = false` reads "Etapa 2 · corrigido pelo crítico".
                val it = items[idx] as FeedAuditItem
                ContentHost {
                    Column(
                        Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(Sizes.Space.xs),
                    ) {
                        val etapaColor = MaterialTheme.colorScheme.onSurfaceVariant
                        Text(
                            "Etapa ${it.etapa} · ${if (it.aprovado) "aprovado" else "corrigido pelo crítico"}",
                            style = MaterialTheme.typography.labelMedium,
                            color = etapaColor,
                        )
                        Text(it.texto, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
            1 -> {
                val it = items[idx] as PromoteCandidate
                PromoteCandidateStats(it)
            }
            2 -> {
                val it = items[idx] as MarketingAlert
                AlertBanner(it)
            }
            3 -> {
                val it = items[idx] as StudioCampaign
                ContentCard {
                    Text(it.titulo, style = MaterialTheme.typography.titleSmall)
                    Text("${it.tipo} · ${it.status}", style = MaterialTheme.typography.bodySmall)
                }
            }
            4 -> {
                // The string is passed straight to the image loader as the model, with no URL
                // resolution, and is shown as a full-width square cropped to rounded corners; the
                // outline color fills the area wherever the image draws nothing.
                val it = items[idx] as String
                AsyncImage(
                    model = it,
                    contentDescription = "Arte gerada",
                    modifier = Modifier.fillMaxWidth().aspectRatio(1f).clipTo(CornerShapes.rounded(12))
                        .background(AppColors.Outline),
                    contentScale = ContentScale.Crop,
                )
            }
            5 -> {
                val it = items[idx] as StudioPrompt
                StudioPromptPreview(it)
            }
            6 -> {
                // Unlike kind 4, this string goes through `resolveImageUrl` before loading, and it
                // is drawn as a fixed 56dp thumbnail with no content description.
                val it = items[idx] as String
                AsyncImage(
                    model = resolveImageUrl(it),
                    contentDescription = null,
                    modifier = Modifier.size(56.dp).clipTo(CornerShapes.rounded(8)).background(AppColors.SurfaceVariant),
                    contentScale = ContentScale.Crop,
                )
            }
            7 -> {
                val it = items[idx] as FeedItem
                // Both downtime variants share `DowntimeCard`, and the boolean tells an end
                // (`true`) from a start (`false`); `SystemItem` takes its date from the feed
                // item's `at`, not from `c`.
                when (val c = it.kind) {
                    is LaborItem -> LaborEntryRow(c.entry)
                    is DowntimeStart -> DowntimeCard(c.downtime, false)
                    is DowntimeEnd -> DowntimeCard(c.downtime, true)
                    is SystemItem -> DatedNote(c.text, it.at)
                }
            }
            8 -> {
                val it = items[idx] as LinhaDoRelatorio
                showContentCard {
                    // The card shows whatever `LinhaDoRelatorio.toString()` returns, so the
                    // visible text depends entirely on that class's string form.
                    Text(it.toString())
                }
            }
            9 -> {
                val it = items[idx] as StockMovement
                StockMovementItem(it)
                // A divider follows every movement, including the last one in the list.
                HorizontalDivider(color = AppColors.Outline)
            }
            10 -> {
                val s = items[idx] as CpfSocio
                ContentBox {
                    Text(s.nome ?: "(nome omitido pelo provedor)")
                    Text(s.qualificacao ?: "qualificação não informada")
                    (s.cpf?.let { "CPF $it" } ?: s.faixaEtaria)?.let { Text(it) }
                }
            }
            11 -> {
                val it = items[idx] as ItemDaRetirada
                // The `extra` text always starts with the withdrawn amount formatted by
                // `MoneyFormatter`, and " · fora da lista" is appended only when `foraDaLista` is
                // true.
                linhaDetalhe(
                    nome = it.nome,
                    foto = it.foto,
                    pedido = RequisicaoHelpers.formatQuantity(it.pedida, it.unidade),
                    extra = "Retirada ${MoneyFormatter.format("0", it.retirada)}" +
                        if (it.foraDaLista) " · fora da lista" else "",
                )
            }
            12 -> {
                val it = items[idx] as LinhaRequisicao
                val itemDaLinha = it.item
                // Name, photo and unit come from the nested catalog item, while the quantity comes
                // from the requisition line; no `extra` text is passed here, unlike kind 11.
                linhaDetalhe(
                    nome = itemDaLinha.nome,
                    foto = itemDaLinha.foto,
                    pedido = RequisicaoHelpers.formatQuantity(it.quantidade, itemDaLinha.unidade),
                )
            }
            13 -> {
                val s = items[idx] as SyteNoSession
                SessionCard(s)
            }
            14 -> {
                val it = items[idx] as Cobranca
                CobrancaItem(it)
            }
            15 -> {
                val am = items[idx] as InstagramAmbassador
                ambassadorCard(am)
            }
            16 -> {
                // Elements are `IndexedValue` pairs whose value type cannot be checked at runtime.
                // A wrong value type therefore only fails later, when `p` is used as an
                // `InstagramTopPost`. Index 0 is displayed as position 1.
                @Suppress("UNCHECKED_CAST")
                val (pos, p) = items[idx] as IndexedValue<InstagramTopPost>
                // shown position starts at 1
                TopPostItem(pos + 1, p)
            }
            // ── logs de webhooks recebidos ───────────────────────────────
            else -> {
                // This branch is reached for every kind value not matched above, not just one
                // specific value.
                val it = items[idx] as IncomingWebhookLog
                renderWebhookLog(it)
            }
        }
    }
}
