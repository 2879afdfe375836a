/*
 * ListItemContent draws one lazy-list row per call: the list runtime passes the item scope, an
 * index, the Composer and a packed bit mask, and invoke reads the entry at that index from the
 * shared items list. It uses the fixed itemType to cast the entry and pick one row composable. The
 * change bits are checked first so an unchanged item can be skipped. Every branch wraps its row in
 * a replace group with its own constant key, opening and closing it before returning.
 */
package app.access.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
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
import article.BlockContent
import article.BlockHeading
import article.BlockQuote
import article.BlockSource
import article.LaborItem
import blocks.ParagraphBlock
import blocks.SourceBlock
import blocks.TextBlock
import cards.FeedAuditCard
import cards.ReportRowContent
import errors.unmatchedBranch
import formatting.formatQuantidade
import media.thumbnailUrl
import prospecting.CpfSocioCard
import prospects.CpfSocioContent
import requisitions.ItemPedido
import app.albetro.callbacks.Linha
import requisitions.enumerateCatalogo
import requisitions.formatCarrinho
import requisitions.pedidoLabel
import screens.CobrancaRow
import screens.IncomingWebhookLogRow
import screens.InstagramAmbassadorRow
import screens.InstagramTopPostRow
import screens.MarketingAlertRow
import screens.PromoteCandidateRow
import screens.StudioCampaignCard
import screens.StudioPromptRow
import screens.withShape
import stock.ReportCard
import app.albetro.model.ReportRow
import stock.StockMovementRow
import app.albetro.theme.AppColors
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Item content for the lazy lists; [itemType] selects which row is drawn for each entry of [items].
 */
class ListItemContent(
    val items: List<*>,
    val itemType: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * unchangedBits packs the parameters' change state as bit slots: bits 1–2 (mask 6) for scope
     * and bits 4–5 (mask 0x30) for idx; a slot of zero means the caller did not decide.
     */
    override fun invoke(
        scope: LazyItemScope,
        idx: Int,
        composer: Composer,
        unchangedBits: Int,
    ) {
        // Skip the item when neither the scope nor the index changed.
        var dirty = unchangedBits
        // Only when the scope slot is undecided is the composer asked; 4 marks it changed, 2 marks
        // it unchanged.
        if ((unchangedBits and 6) == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        // Same for idx: 32 marks a changed index, 16 an unchanged one.
        if ((unchangedBits and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(idx)) 32 else 16)
        }
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 needs bits 1, 4 and 7 set with bit 0 clear. With
        // unchangedBits 0x80 and nothing changed, dirty is 0x92 and the item is skipped. If idx
        // changed, dirty is 0xA2, which masks to 0x82, so the row recomposes.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // No bounds check: an idx outside items throws here. Since items is List<*>, every branch
        // below casts without checking, and a mismatched element throws ClassCastException.
        val item = items[idx]

        // Distinct group keys per branch keep one row kind's slots from being matched against
        // another's. An itemType outside 0..15, negatives included, falls to the last branch.
        when (itemType) {
            0 -> {
                val log = item as IncomingWebhookLog
                composer.startReplaceGroup(1380143265)
                IncomingWebhookLogRow(log, composer, 0)
                composer.endReplaceGroup()
            }

            1 -> {
                val feedItem = item as FeedAuditItem
                composer.startReplaceGroup(-836862427)
                // The feed item reaches the card only through ItemCardContent with selector 14,
                // passed through the K0.f_2.b call under its own key.
                FeedAuditCard(K0.f_2.b(-1635462, ItemCardContent(14, feedItem), composer), composer, 6)
                composer.endReplaceGroup()
            }

            2 -> {
                val candidate = item as PromoteCandidate
                composer.startReplaceGroup(-417271615)
                PromoteCandidateRow(candidate, composer, 0)
                composer.endReplaceGroup()
            }

            3 -> {
                val alert = item as MarketingAlert
                composer.startReplaceGroup(1643709949)
                MarketingAlertRow(alert, composer, 0)
                composer.endReplaceGroup()
            }

            4 -> {
                val campaign = item as StudioCampaign
                composer.startReplaceGroup(1360179650)
                // Same pattern as the feed card, with ItemCardContent selector 29 carrying the
                // campaign.
                StudioCampaignCard(K0.f_2.b(-1214169324, ItemCardContent(29, campaign), composer), composer, 6)
                composer.endReplaceGroup()
            }

            5 -> {
                // Types 5 and 7 both take a String. Here it is used unchanged, with the label
                // "Arte gerada", a modifier built from Modifier with 1.0f values, 12dp corners and
                // AppColors.muted.
                val url = item as String
                composer.startReplaceGroup(-1425083447)
                L4.q_2.c(
                    url,
                    "Arte gerada",
                    androidx.compose.foundation.a_2.b(
                        withShape(
                            androidx.compose.foundation.layout.a_2.d(
                                androidx.compose.foundation.layout.c_2.e(Modifier, 1.0f),
                                1.0f,
                            ),
                            RoundedCornerShape(12.dp),
                        ),
                        AppColors.muted,
                        V0.K_2.a,
                    ),
                    k1.i_2.a,
                    composer,
                    1572912,
                    4024,
                )
                composer.endReplaceGroup()
            }

            6 -> {
                val prompt = item as StudioPrompt
                composer.startReplaceGroup(-969151263)
                StudioPromptRow(prompt, composer, 0)
                composer.endReplaceGroup()
            }

            7 -> {
                val url = item as String
                composer.startReplaceGroup(482356055)
                // Unlike type 5, the string first goes through thumbnailUrl, no label is passed,
                // and the modifier uses 56, 8dp corners and AppColors.surfaceAlt.
                val thumbnail = thumbnailUrl(url)
                L4.q_2.c(
                    thumbnail,
                    null,
                    androidx.compose.foundation.a_2.b(
                        withShape(
                            androidx.compose.foundation.layout.c_2.o(Modifier, 56),
                            RoundedCornerShape(8.dp),
                        ),
                        AppColors.surfaceAlt,
                        V0.K_2.a,
                    ),
                    k1.i_2.a,
                    composer,
                    1572912,
                    4024,
                )
                composer.endReplaceGroup()
            }

            8 -> {
                val laborItem = item as LaborItem
                composer.startReplaceGroup(-1569565869)
                // The inner groups nest inside the outer group. Quote and heading both use
                // TextBlock and differ only in the boolean (false vs true). A source block also
                // gets laborItem.number, and any other block type throws unmatchedBranch.
                when (val block = laborItem.block) {
                    is BlockContent -> {
                        composer.startReplaceGroup(1196296887)
                        ParagraphBlock(block.text, composer, 0)
                        composer.endReplaceGroup()
                    }

                    is BlockQuote -> {
                        composer.startReplaceGroup(1196299404)
                        TextBlock(block.text, false, composer, 48)
                        composer.endReplaceGroup()
                    }

                    is BlockHeading -> {
                        composer.startReplaceGroup(1196302507)
                        TextBlock(block.text, true, composer, 48)
                        composer.endReplaceGroup()
                    }

                    is BlockSource -> {
                        composer.startReplaceGroup(1196305408)
                        SourceBlock(block.text, laborItem.number, composer, 0)
                        composer.endReplaceGroup()
                    }

                    else -> throw unmatchedBranch(1196294832, composer, false)
                }
                // Closes the outer group after whichever inner branch ran; it is not reached when
                // the else branch throws.
                composer.endReplaceGroup()
            }

            9 -> {
                val row = item as ReportRow
                composer.startReplaceGroup(-217420111)
                // The row is handed to ReportCard only inside ReportRowContent with selector 27.
                ReportCard(K0.f_2.b(1936456814, ReportRowContent(27, row), composer), composer, 6)
                composer.endReplaceGroup()
            }

            10 -> {
                val movement = item as StockMovement
                composer.startReplaceGroup(-603349286)
                StockMovementRow(movement, composer, 0)
                // A second call using AppColors.muted follows each movement row inside the same
                // group, so both are emitted together for every entry.
                y0.x2_2.h(null, 0.0f, AppColors.muted, composer, 384, 3)
                composer.endReplaceGroup()
            }

            11 -> {
                val socio = item as CpfSocio
                composer.startReplaceGroup(129735774)
                // The partner card content is CpfSocioContent with selector 5 wrapping the
                // CpfSocio.
                CpfSocioCard(K0.f_2.b(-2099990739, CpfSocioContent(5, socio), composer), composer, 6)
                composer.endReplaceGroup()
            }

            12 -> {
                val retirada = item as ItemDaRetirada
                composer.startReplaceGroup(-1951140654)
                val nome = retirada.nome
                val foto = retirada.foto
                // The subtitle is "Retirada " plus formatQuantidade("0", retirada.retirada), plus
                // " · fora da lista" only when foraDaLista is true; otherwise nothing is appended.
                ItemPedido(
                    nome,
                    foto,
                    pedidoLabel(retirada.pedida, retirada.unidade),
                    "Retirada " + formatQuantidade("0", retirada.retirada) +
                        (if (retirada.foraDaLista) " · fora da lista" else ""),
                    composer,
                    0,
                    0,
                )
                composer.endReplaceGroup()
            }

            13 -> {
                val linha = item as Linha
                composer.startReplaceGroup(-892449025)
                // Unlike type 12, the title comes from enumerateCatalogo and the unit from
                // formatCarrinho with the chosen opcao. That unit feeds pedidoLabel, the subtitle
                // is null and the last argument is 8 instead of 0.
                val titulo = enumerateCatalogo(linha.item)
                val catalogo = linha.item
                val foto = catalogo.foto
                val unidade = formatCarrinho(catalogo, linha.opcao)
                ItemPedido(titulo, foto, pedidoLabel(linha.pedida, unidade), null, composer, 0, 8)
                composer.endReplaceGroup()
            }

            14 -> {
                val cobranca = item as Cobranca
                composer.startReplaceGroup(-2125679232)
                CobrancaRow(cobranca, composer, 0)
                composer.endReplaceGroup()
            }

            15 -> {
                val ambassador = item as InstagramAmbassador
                composer.startReplaceGroup(301183238)
                InstagramAmbassadorRow(ambassador, composer, 0)
                composer.endReplaceGroup()
            }

            else -> {
                // Entries here must be IndexedValue wrapping an InstagramTopPost. index + 1 turns
                // the zero-based position into a rank, so index 0 is shown as 1.
                val entry = item as IndexedValue<*>
                composer.startReplaceGroup(1556011365)
                InstagramTopPostRow(entry.index + 1, entry.value as InstagramTopPost, composer, 0)
                composer.endReplaceGroup()
            }
        }
    }
}
