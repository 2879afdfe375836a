/*
 * Renders a small Compose fragment for one of many screens by switching on an integer index and
 * casting one untyped payload to the type that branch expects. A caller builds a
 * ComposeContentRenderer with an index and a payload, then calls it like a composable function.
 * invoke picks the branch, and the larger branches hand the payload, already cast, to private
 * render helpers in this class. Most branches emit several composables with no layout around them,
 * so the layout that calls the renderer decides where they go. Indices 0 through 28 each have
 * their own branch, and any other index renders a dismiss button for a SheetController.
 */
package actions

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.leadforms.LeadForm
import app.albetro.feature.logisticsnotifications.OutboundRule
import app.albetro.feature.lucro.MargemPorCanal
import app.albetro.feature.marketing.Ambassador
import app.albetro.feature.marketing.AttrMatchQuality
import app.albetro.feature.marketing.BrandCompleteness
import app.albetro.feature.marketing.BrandProof
import app.albetro.feature.marketing.BrandVoice
import app.albetro.feature.marketing.Coupon
import app.albetro.feature.marketing.DiagDimension
import app.albetro.feature.marketing.FeedAuditItem
import app.albetro.feature.marketing.FeedMissing
import app.albetro.feature.marketing.FeedStatus
import app.albetro.feature.marketing.MediaAsset
import app.albetro.feature.marketing.PlanPilar
import app.albetro.feature.marketing.StrategyCommerce
import app.albetro.feature.marketing.StrategyIdentity
import app.albetro.feature.marketing.StrategyOffer
import app.albetro.feature.marketing.StrategyPresence
import app.albetro.feature.marketing.StudioCampaign
import app.albetro.feature.marketing.StudioPrompt
import app.albetro.feature.marketing.StudioPromptStats
import app.albetro.feature.wmscrossdock.WarehouseLocation
import app.albetro.feature.wmslocations.WmsWarehouse
import app.albetro.feature.wmslpn.WmsLpn
import coil.compose.AsyncImage
import calrero.locationLabel
import dialogs.DialogButtonContent
import dialogs.DialogController
import format.formatCents
import format.formatMoney
import icons.imageIcon
import icons.starIcon
import java.util.Locale
import kotlin.math.roundToInt
import locations.warehouseLabel
import marketing.CardChip
import marketing.ReasonCountComparator
import marketing.SectionCard
import marketing.StatRow
import marketing.StrategyBulletList
import marketing.StrategyMiniRow
import marketing.dimensionStatusColor
import percent.PercentFormat
import profit.ProfitCellText
import profit.ProfitFormat
import sections.SectionHeader
import sheets.SheetButtonContent
import sheets.SheetController
import studio.PromptMetric
import studio.Stat
import studio.formatMetric
import studio.renderBulletList
import studio.renderPercentage
import studio.renderSettingRow
import theme.AppColors

/** Renders one of several composable contents, chosen by [renderIndex], for [payload]. */
class ComposeContentRenderer(
    val renderIndex: Int,
    val payload: Any?,
) {
    /**
     * Entry point, called as renderer() from a composable scope. The payload must match the type
     * the chosen branch casts to. A payload of another type, or a null where the cast is to a
     * non-null type, makes the cast throw during composition. Only branches 4 and 5 accept null.
     */
    @Composable
    operator fun invoke() {
        // Dispatch is purely by number, so the index and the payload type must be chosen together
        // by the caller. Renumbering a branch silently changes what every existing caller of that
        // index shows.
        when (renderIndex) {
            0 -> {
                // Removal-confirmation text for a lead form. The shown name falls back from name
                // to slug to "(sem nome)", so a form with only a slug still gets quoted by its
                // slug.
                val lead = payload as LeadForm
                Text(
                    "\"${
                        lead.name ?: lead.slug ?: "(sem nome)"
                    }\" ser\u00e1 removido. O link p\u00fablico /f/ deixar\u00e1 de funcionar.",
                )
            }

            1 -> {
                // The label text comes entirely from locationLabel. This branch only does the
                // cast.
                Text(locationLabel(payload as WarehouseLocation))
            }

            2 -> {
                // Button that closes a dialog. It shares its shape with the else branch, which
                // does the same for a SheetController; the two differ only in controller type and
                // button content.
                val controller = payload as DialogController
                TextButton(
                    onClick = { controller.dismiss() },
                    content = DialogButtonContent,
                )
            }

            3 -> {
                Text((payload as SectionHeader).title, fontWeight = FontWeight.Bold)
            }

            4 -> {
                // This is a nullable cast, so a null payload is valid here. It means a new rule is
                // being created, and the header reads "Nova regra"; any OutboundRule switches it
                // to "Editar regra".
                val editingRule = payload as OutboundRule?
                Text(
                    if (editingRule == null) "Nova regra" else "Editar regra",
                    fontWeight = FontWeight.Bold,
                )
            }

            5 -> {
                // Also a nullable cast. A non-null fraction is formatted by PercentFormat and then
                // suffixed with " da receita", while null shows an em dash instead of zero.
                val adPct = payload as Double?
                ProfitCellText(adPct?.let { PercentFormat.format(it).plus(" da receita") } ?: "\u2014")
            }

            6 -> {
                val margin = payload as MargemPorCanal
                // A missing gmv or missing order count falls back to 0, so a channel with no GMV
                // data reads "0 vendas" rather than being left blank.
                ProfitCellText(ProfitFormat.formatCount(margin.gmv?.orders ?: 0) + " vendas")
            }

            7 -> {
                Text(warehouseLabel(payload as WmsWarehouse))
            }

            // The title names the LPN being moved by its lpnCode. The payload must be a WmsLpn and
            // not its code.
            8 -> {
                Text("Mover ${(payload as WmsLpn).lpnCode}")
            }

            9 -> {
                Text(
                    "CAT\u00c1LOGO ANUNCI\u00c1VEL",
                    color = AppColors.textSecondary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // Three chips report the feed counts side by side. Each count comes straight from
                // FeedStatus, so this branch never computes or checks the numbers.
                val status = payload as FeedStatus
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    CardChip(status.ready.toString(), "prontos", AppColors.success)
                    CardChip(status.incomplete.toString(), "incompletos", AppColors.warning)
                    CardChip(status.total.toString(), "no total", AppColors.textPrimary)
                }
                // The note about excluded insumo items appears only when at least one is excluded.
                // With 3 excluded and 120 active it reads "3 insumo(s) fora do feed de propósito —
                // de 120 ativos no catálogo."
                if (status.insumoExcluded > 0) {
                    Text(
                        "${status.insumoExcluded} insumo(s) fora do feed de prop\u00f3sito \u2014 de " +
                            "${status.catalogActive} ativos no cat\u00e1logo.",
                        color = AppColors.textSecondary,
                        fontSize = 11.sp,
                    )
                }
            }

            10 -> {
                Text(
                    "O QUE FALTA",
                    color = AppColors.textSecondary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // One SectionCard per missing-field category, in a fixed order: image, price,
                // description, brand. Each value is passed through unchanged.
                val m = payload as FeedMissing
                SectionCard(
                    label = "Imagem",
                    value = m.image,
                )
                SectionCard(
                    label = "Pre\u00e7o",
                    value = m.price,
                )
                SectionCard(
                    label = "Descri\u00e7\u00e3o",
                    value = m.description,
                )
                SectionCard(
                    label = "Marca",
                    value = m.brand,
                )
            }

            11 -> {
                // One audit row per feed product. The name falls back to "Produto <id>", so a
                // nameless product with id 42 shows "Produto 42".
                val p = payload as FeedAuditItem
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) lets the name take up the space left over after the price.
                    // maxLines = 1 keeps long names from pushing the row taller.
                    Text(
                        p.name ?: "Produto ${p.id}",
                        Modifier.weight(1f),
                        color = AppColors.textPrimary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                        maxLines = 1,
                    )
                    // A null priceCents shows "sem preço". Otherwise the cents go through Int and
                    // then Long before formatCents formats them.
                    Text(
                        p.priceCents?.let { formatCents(it.toInt().toLong()) } ?: "sem pre\u00e7o",
                        color = AppColors.textSecondary,
                        fontSize = 12.sp,
                    )
                }
                // The chip row is only built when something is missing, so complete products take
                // up no extra height.
                if (p.missing.isNotEmpty()) {
                    // The row scrolls horizontally, so any number of missing-field chips stays on
                    // one line instead of wrapping.
                    Row(
                        Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        p.missing.forEach { label ->
                            Text(
                                label,
                                Modifier
                                    .clip(CircleShape)
                                    .background(AppColors.dangerSoft)
                                    .padding(horizontal = 6.dp, vertical = 2.dp),
                                color = AppColors.danger,
                                fontSize = 10.sp,
                            )
                        }
                    }
                }
            }

            12 -> {
                // Deactivation text for an ambassador. The name is interpolated as is, so a null
                // name would print as "null".
                val amb = payload as Ambassador
                Text("\"${amb.name}\" para de acumular comiss\u00e3o. O hist\u00f3rico \u00e9 mantido.")
            }

            13 -> {
                // Header row with the attribution window and event count, for example "7d · 350
                // eventos", followed by a breakdown.
                val matchQuality = payload as AttrMatchQuality
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        "Qualidade de match",
                        Modifier.weight(1f),
                        color = AppColors.textPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    Text(
                        "${matchQuality.windowDays}d \u00b7 ${matchQuality.total} eventos",
                        color = AppColors.textSecondary,
                        fontSize = 11.sp,
                    )
                }
                val h = matchQuality.headline
                // With no headline the breakdown is replaced by a message instead of being drawn
                // with zeros.
                if (h == null) {
                    Text(
                        "O servidor n\u00e3o mandou o resumo desta janela.",
                        color = AppColors.textSecondary,
                        fontSize = 12.sp,
                    )
                } else {
                    // Every StatRow gets the same matchQuality.total alongside its own count. All
                    // five categories are therefore measured against one shared total, not against
                    // each other.
                    StatRow("Match forte", h.strong, matchQuality.total, AppColors.success)
                    StatRow("Match m\u00e9dio", h.medium, matchQuality.total, AppColors.accent)
                    StatRow("Match fraco", h.weak, matchQuality.total, AppColors.warning)
                    StatRow("N\u00e3o enviados", h.notSent, matchQuality.total, AppColors.textSecondary)
                    StatRow("Com erro", h.errors, matchQuality.total, AppColors.danger)
                }
            }

            14 -> {
                Text(
                    "POR QUE N\u00c3O FOI ENVIADO",
                    color = AppColors.textSecondary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // The map's generic types cannot be checked at runtime. A map with other key or
                // value types passes this cast and only fails later, when an entry is read.
                @Suppress("UNCHECKED_CAST")
                val byReason = payload as Map<String, Number>
                // Row order is decided entirely by ReasonCountComparator. The map's own iteration
                // order is ignored.
                byReason.entries.sortedWith(ReasonCountComparator()).forEach { entry ->
                    Row(Modifier.fillMaxWidth()) {
                        Text(
                            entry.key,
                            Modifier.weight(1f),
                            color = AppColors.textPrimary,
                            fontSize = 12.sp,
                        )
                        // Counts arrive as Number and are truncated with toInt, so a value of 3.7
                        // shows as 3.
                        Text(
                            entry.value.toInt().toString(),
                            color = AppColors.textSecondary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
            }

            15 -> {
                Text(
                    "COMPLETUDE",
                    color = AppColors.textSecondary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // Three percentage rows in a fixed order: visual, voice, overall. renderPercentage
                // receives the raw values.
                val c = payload as BrandCompleteness
                renderPercentage(
                    value = c.visual,
                    label = "Visual",
                )
                renderPercentage(
                    value = c.voice,
                    label = "Voz",
                )
                renderPercentage(
                    value = c.overall,
                    label = "Geral",
                )
            }

            16 -> {
                Text(
                    "PROVAS REAIS",
                    color = AppColors.textSecondary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                val p = payload as BrandProof
                // Each proof row appears only when its value is non-null and non-empty. An empty
                // string is treated the same as missing, so the label never shows with a blank
                // value.
                p.freeShippingThreshold?.takeIf { it.isNotEmpty() }
                    ?.let { v ->
                        renderSettingRow("Frete gr\u00e1tis a partir de", v)
                    }
                p.deliveryTimeframe?.takeIf { it.isNotEmpty() }
                    ?.let { v ->
                        renderSettingRow("Prazo de entrega", v)
                    }
                p.returnPeriod?.takeIf { it.isNotEmpty() }
                    ?.let { v ->
                        renderSettingRow("Devolu\u00e7\u00e3o", v)
                    }
                p.warrantyPeriod?.takeIf { it.isNotEmpty() }
                    ?.let { v ->
                        renderSettingRow("Garantia", v)
                    }
                p.installmentInfo?.takeIf { it.isNotEmpty() }
                    ?.let { v ->
                        renderSettingRow("Parcelamento", v)
                    }
            }

            17 -> {
                Text(
                    "VOZ",
                    color = AppColors.textSecondary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                val v = payload as BrandVoice
                // Same rule as the proof branch. Scalar fields become setting rows, list fields
                // become bullet lists, and an empty list is skipped just like null.
                v.voiceTone?.takeIf { it.isNotEmpty() }
                    ?.let { tone ->
                        renderSettingRow("Tom", tone)
                    }
                v.audiencePersona?.takeIf { it.isNotEmpty() }
                    ?.let { persona ->
                        renderSettingRow("Persona", persona)
                    }
                // The list colors carry the meaning: accent for values, success for preferred
                // words and danger for forbidden words.
                v.brandValues?.takeIf { it.isNotEmpty() }
                    ?.let { items ->
                        renderBulletList("Valores", items, AppColors.accent)
                    }
                v.preferredWords?.takeIf { it.isNotEmpty() }
                    ?.let { items ->
                        renderBulletList("Palavras preferidas", items, AppColors.success)
                    }
                v.forbiddenWords?.takeIf { it.isNotEmpty() }
                    ?.let { items ->
                        renderBulletList("Palavras proibidas", items, AppColors.danger)
                    }
            }

            18 -> {
                // Branches 18 and 19 delegate to helpers that read payload themselves, unlike
                // branches 20 to 28, which pass an already cast argument.
                confirmCouponRemoval()
            }

            19 -> {
                confirmMediaRemoval()
            }

            20 -> {
                // Branches 20 to 28 cast here and pass a typed argument, so the helpers below
                // never touch payload directly.
                renderBrandIdentity(
                    s = payload as StrategyIdentity,
                )
            }

            21 -> {
                renderStrategyOffer(
                    s = payload as StrategyOffer,
                )
            }

            22 -> {
                renderStrategyPresence(
                    s = payload as StrategyPresence,
                )
            }

            23 -> {
                renderStrategyCommerce(
                    s = payload as StrategyCommerce,
                )
            }

            24 -> {
                renderDiagnosticDimension(
                    d = payload as DiagDimension,
                )
            }

            25 -> {
                renderPlanPilar(
                    p = payload as PlanPilar,
                )
            }

            26 -> {
                renderStudioCampaign(
                    c = payload as StudioCampaign,
                )
            }

            27 -> {
                renderStudioPromptStats(
                    s = payload as StudioPromptStats,
                )
            }

            28 -> {
                renderStudioPrompt(
                    p = payload as StudioPrompt,
                )
            }

            else -> {
                // The fallback for every index outside 0 to 28, including negative ones. An index
                // with no branch of its own therefore needs a SheetController payload, or the cast
                // throws.
                val controller = payload as SheetController
                TextButton(
                    onClick = { controller.dismiss() },
                    content = SheetButtonContent,
                )
            }
        }
    }

    @Composable
    private fun confirmCouponRemoval() {
        // Reads the payload itself and casts it to Coupon. It is only valid when invoke reaches it
        // through index 18.
        val coupon = payload as Coupon
        Text("O c\u00f3digo \"${coupon.code}\" deixa de valer. Esta a\u00e7\u00e3o n\u00e3o se desfaz.")
    }

    @Composable
    private fun confirmMediaRemoval() {
        // Same pattern as the coupon helper, tied to index 19. The name is joined with string
        // concatenation, so a null name prints as "null".
        val a = payload as MediaAsset
        Text("\"" + a.name + "\" sai da biblioteca. Esta a\u00e7\u00e3o n\u00e3o se desfaz.")
    }

    @Composable
    private fun renderBrandIdentity(s: StrategyIdentity) {
        Text(
            "MARCA",
            color = AppColors.textSecondary,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // These scalar rows skip only null values. An empty brandName or niche still renders a row
        // with an empty value, unlike the takeIf checks in the brand branches.
        s.brandName?.let { bn ->
            StrategyMiniRow("Nome", bn)
        }
        s.niche?.let { n ->
            StrategyMiniRow("Nicho", n)
        }
        s.sector?.let { se ->
            StrategyMiniRow("Setor", se)
        }
        s.voiceTone?.let { vt ->
            StrategyMiniRow("Tom de voz", vt)
        }
        // Categories are skipped when null or empty, so the bullet list never renders with no
        // items.
        s.categories?.takeIf { it.isNotEmpty() }?.let { cats ->
            StrategyBulletList(cats, AppColors.accent)
        }
    }

    @Composable
    private fun renderStrategyOffer(s: StrategyOffer) {
        Text(
            "OFERTA",
            color = AppColors.textSecondary,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // The catalog size row always appears and shows an em dash when the size is unknown, so
        // this section never ends up with only its header.
        StrategyMiniRow("Tamanho do cat\u00e1logo", s.catalogSize?.toString() ?: "\u2014")
        // Opportunities without a usable name are dropped before the emptiness check. A list made
        // only of blank or null names therefore renders no bullet list at all.
        s.topOpportunities?.mapNotNull { op ->
            op.name?.takeIf { v ->
                v.isNotBlank()
            }
        }?.takeIf {
            it.isNotEmpty()
        }?.let { names ->
            StrategyBulletList(names, AppColors.success)
        }
    }

    @Composable
    private fun renderStrategyPresence(s: StrategyPresence) {
        Text(
            "PRESEN\u00c7A",
            color = AppColors.textSecondary,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // All four Instagram rows depend on the instagram object. When it is null they are left
        // out completely, instead of showing four dashes.
        s.instagram?.let { ig ->
            StrategyMiniRow("Seguidores", ig.followers?.toString() ?: "\u2014")
            StrategyMiniRow("Posts", ig.posts?.toString() ?: "\u2014")
            // Locale.US fixes the decimal separator to a dot, and %.1f keeps one decimal. A rate
            // of 4.256 shows as "4.3%", and a missing rate shows an em dash.
            StrategyMiniRow(
                "Engajamento",
                ig.engagementRatePct?.toDouble()?.let { rate ->
                    String.format(
                        Locale.US,
                        "%.1f%%",
                        rate,
                    )
                } ?: "\u2014",
            )
            ig.bestFormat?.let { bf ->
                StrategyMiniRow("Melhor formato", bf)
            }
        }
        // Unlike the Instagram rows, this row always appears, with an em dash when contentEndorsed
        // is null.
        StrategyMiniRow("Conte\u00fado endossado", s.contentEndorsed?.toString() ?: "\u2014")
        // The header and the channel list only appear together, when the suggested channels are
        // non-null and non-empty.
        s.channelsSuggested?.takeIf { it.isNotEmpty() }?.let { channels ->
            Text(
                "CANAIS SUGERIDOS",
                color = AppColors.textSecondary,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
            )
            StrategyBulletList(channels, AppColors.info)
        }
    }

    @Composable
    private fun renderStrategyCommerce(s: StrategyCommerce) {
        Text(
            "COM\u00c9RCIO",
            color = AppColors.textSecondary,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // When a window is known, its day count goes into the label. A window of 30 gives "Vendas
        // (30d)", and a fractional window is cut down by toInt. Without a window the label is just
        // "Vendas".
        StrategyMiniRow(
            s.ordersWindowDays?.let { d ->
                "Vendas (${d.toInt()}d)"
            } ?: "Vendas",
            s.orders?.toString() ?: "\u2014",
        )
        StrategyMiniRow("Produtos com venda", s.productsWithSales?.toString() ?: "\u2014")
    }

    @Composable
    private fun renderDiagnosticDimension(d: DiagDimension) {
        // Header row: the label takes the remaining width and falls back to the dimension key. It
        // is followed by an optional status pill and the score.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                d.label ?: d.key,
                Modifier.weight(1f),
                color = AppColors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // The pill's background is the status color at 12% alpha, and its text uses the same
            // color at full strength. dimensionStatusColor is called twice with the same status.
            d.status?.let { status ->
                Text(
                    status.uppercase(Locale.ROOT),
                    Modifier
                        .clip(CircleShape)
                        .background(dimensionStatusColor(status).copy(alpha = 0.12f))
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    color = dimensionStatusColor(status),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            Spacer(Modifier.width(8.dp))
            // The score is rounded to a whole number, so 72.5 shows as 73. A null score shows an
            // em dash. roundToInt throws on NaN.
            Text(
                d.score?.roundToInt()?.toString() ?: "\u2014",
                color = AppColors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        d.summary?.takeIf { it.isNotEmpty() }?.let { summary ->
            Text(summary, color = AppColors.textSecondary, fontSize = 12.sp)
        }
        // A null actions list is treated as empty, so a dimension with no actions ends after its
        // summary.
        d.actions.orEmpty().forEach { action ->
            Row(verticalAlignment = Alignment.Top) {
                Text("\u2022 ", color = AppColors.accent, fontSize = 12.sp)
                Text(action, color = AppColors.textPrimary, fontSize = 12.sp)
            }
        }
    }

    @Composable
    private fun renderPlanPilar(p: PlanPilar) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A nameless pilar shows the generic label "Pilar". The optional priority pill is
            // shown in upper case using Locale.ROOT, so the result does not depend on the device
            // language.
            Text(
                p.pilar ?: "Pilar",
                Modifier.weight(1f),
                color = AppColors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
            p.prioridade?.let { prio ->
                Text(
                    prio.uppercase(Locale.ROOT),
                    Modifier
                        .clip(CircleShape)
                        .background(AppColors.accentSoft)
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    color = AppColors.accent,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        p.objetivo?.takeIf { it.isNotEmpty() }?.let { obj ->
            Text(obj, color = AppColors.textSecondary, fontSize = 12.sp)
        }
        // Each action gets its own rounded, muted card. acoesLegiveis is iterated without a null
        // check, unlike most of the other list fields in this class.
        p.acoesLegiveis.forEach { action ->
            Column(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(AppColors.surfaceMuted)
                    .padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(
                    action.acao ?: "\u2014",
                    color = AppColors.textPrimary,
                    fontSize = 12.sp,
                )
                // Only the parts that are present are joined. With impacto "alto", esforco null
                // and funil "topo", the line reads "impacto alto · topo". When all three are null
                // the line is left out.
                val meta =
                    listOfNotNull(
                        action.impacto?.let { "impacto $it" },
                        action.esforco?.let { "esfor\u00e7o $it" },
                        action.funil,
                    )
                if (meta.isNotEmpty()) {
                    Text(
                        meta.joinToString(" \u00b7 "),
                        color = AppColors.textSecondary,
                        fontSize = 10.sp,
                    )
                }
            }
        }
    }

    @Composable
    private fun renderStudioCampaign(c: StudioCampaign) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A fixed 48dp frame keeps the row height the same whether the cover image loads or
            // the icon placeholder is shown.
            Box(
                Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(AppColors.surfaceVariant),
                contentAlignment = Alignment.Center,
            ) {
                val cover = c.coverImageUrl
                // A blank URL counts as missing and shows the image icon, so an empty string never
                // reaches AsyncImage.
                if (cover != null && cover.isNotBlank()) {
                    AsyncImage(
                        model = c.coverImageUrl,
                        contentDescription = null,
                        modifier = Modifier.size(48.dp),
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    Icon(
                        imageIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = AppColors.textSecondary,
                    )
                }
            }
            Spacer(Modifier.width(10.dp))
            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(
                    c.name ?: "Campanha ${c.id}",
                    color = AppColors.textPrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                )
                // The counts are rounded to whole numbers, and missing parts are dropped before
                // joining. With 12 SKUs, 3 orders and no revenue, the line reads "12 SKU(s) · 3
                // pedido(s)".
                val summary =
                    listOfNotNull(
                        c.skuCount?.let { v ->
                            "${v.toDouble().roundToInt()} SKU(s)"
                        },
                        c.orders?.let { v ->
                            "${v.toDouble().roundToInt()} pedido(s)"
                        },
                        c.revenue?.let { v ->
                            formatMoney(
                                v.toDouble(),
                                truncateZeros = false,
                            )
                        },
                    ).joinToString(" \u00b7 ")
                // When all three metrics are null, the joined string is empty and is replaced by
                // "sem medida ainda", so the second line is never blank.
                Text(
                    summary.ifEmpty { "sem medida ainda" },
                    color = AppColors.textSecondary,
                    fontSize = 11.sp,
                )
            }
        }
        // The landing path shows only when it has non-whitespace text, and it is kept to one line.
        c.landingPath?.takeIf { it.isNotBlank() }?.let { path ->
            Text(
                path,
                color = AppColors.accent,
                fontSize = 10.sp,
                maxLines = 1,
            )
        }
    }

    @Composable
    private fun renderStudioPromptStats(s: StudioPromptStats) {
        // Four headline counts in a fixed order, each formatted by formatMetric.
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            Stat(formatMetric(s.total), "prompts")
            Stat(formatMetric(s.champions), "campe\u00f5es")
            Stat(formatMetric(s.withVolume), "com volume")
            Stat(formatMetric(s.challengers), "desafiantes")
        }
    }

    @Composable
    private fun renderStudioPrompt(p: StudioPrompt) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // isChampion is compared with true, so null and false both hide the star and its
            // spacer. Non-champion titles then start flush at the left.
            if (p.isChampion == true) {
                Icon(
                    starIcon(),
                    contentDescription = "Campe\u00e3o",
                    modifier = Modifier.size(14.dp),
                    tint = AppColors.warning,
                )
                Spacer(Modifier.width(6.dp))
            }
            // An untitled prompt shows "Prompt <id>". weight(1f) leaves room for the asset type
            // pill on the right.
            Text(
                p.title ?: "Prompt ${p.id}",
                Modifier.weight(1f),
                color = AppColors.textPrimary,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
            )
            p.assetType?.let { assetType ->
                Text(
                    assetType,
                    Modifier
                        .clip(CircleShape)
                        .background(AppColors.surfaceMuted)
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    color = AppColors.textSecondary,
                    fontSize = 10.sp,
                )
            }
        }
        // The prompt text is shown only when it is not blank, and it is cut to three lines.
        p.prompt?.takeIf { it.isNotBlank() }?.let { text ->
            Text(
                text,
                color = AppColors.textSecondary,
                fontSize = 11.sp,
                maxLines = 3,
            )
        }
        // The four metrics scroll sideways rather than wrapping, so narrow screens keep them on
        // one line.
        Row(
            Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            PromptMetric("convers\u00e3o", formatMetric(p.conversionScore))
            PromptMetric("composto", formatMetric(p.compositeScore))
            PromptMetric("gerados", formatMetric(p.statGenerated))
            PromptMetric("comprados", formatMetric(p.statPurchased))
        }
        // Genome tags follow the same join rule as the plan actions: only present fields appear,
        // in the order cena, luz, câmera, material, separated by a middle dot.
        p.genome?.let { g ->
            val tags =
                listOfNotNull(
                    g.cena?.let { v ->
                        "cena: $v"
                    },
                    g.luz?.let { v ->
                        "luz: $v"
                    },
                    g.camera?.let { v ->
                        "c\u00e2mera: $v"
                    },
                    g.material?.let { v ->
                        "material: $v"
                    },
                )
            if (tags.isNotEmpty()) {
                Text(
                    tags.joinToString(" \u00b7 "),
                    color = AppColors.textSecondary,
                    fontSize = 10.sp,
                    maxLines = 2,
                )
            }
            // The negative prompt is drawn separately in the warning color, so it does not read as
            // one of the positive tags.
            g.negativo?.takeIf { it.isNotBlank() }?.let { neg ->
                Text(
                    "evita: $neg",
                    color = AppColors.warning,
                    fontSize = 10.sp,
                    maxLines = 1,
                )
            }
        }
    }
}
