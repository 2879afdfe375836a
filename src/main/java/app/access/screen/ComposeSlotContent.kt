/*
 * Draws small pieces of Compose UI for many screens from one class: button labels with optional
 * progress spinners, empty-state messages, summary rows and whole list sections. An instance is a
 * Function3 whose invoke branches on the fixed slot number. Each branch casts the one shared
 * state's value to the type that slot expects and reads it while composing. Slots 19 to 21 and 27
 * to 28 treat the first argument as a RowScope, slots 23 to 26 pass it through as an item, and
 * every other slot ignores all three arguments. Every branch returns Unit.
 */
package app.access.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ConfirmationNumber
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.ui2.BrandKitUiState
import app.albetro.catalog.ProductStatuses
import calrero.CalreRoCounts
import calrero.WmsCalreRoUiState
import app.albetro.cyclecount.CycleCountUiState
import app.albetro.feature.inventory.StockMovement
import app.albetro.promo.ActionsSection
import app.albetro.promo.ContactsHeader
import app.albetro.promo.CalreRoSummary
import app.albetro.promo.DetailsSection
import app.albetro.promo.EmptyState
import app.albetro.promo.ListSection
import app.albetro.promo.StockMovementRow
import app.albetro.promo.SummarySection
import app.albetro.promo.SummaryStat
import inventory.ui.InventoryUiState
import theme.AppColors
import app.albetro.ui2.ConversationsUiState
import app.albetro.ui2.CouponsFilter
import app.albetro.ui2.CouponsUiState
import app.albetro.ui2.DetailsFormState
import app.albetro.ui2.EditState
import app.albetro.ui2.FormUiState
import app.albetro.ui2.InstagramUiState
import app.albetro.ui2.InterestedCustomersState
import app.albetro.ui2.MarketingState
import app.albetro.ui2.PageFormState
import app.albetro.ui2.ResultSection
import app.albetro.ui2.VideoSettingsUiState

/**
 * Conteúdo de botões e itens de lista das telas: [slot] escolhe qual conteúdo é desenhado e
 * [state] fornece o estado, lido dentro da composição.
 */
class ComposeSlotContent(
    private val state: MutableState<*>,
    private val slot: Int,
) : Function3<Any?, Any?, Any?, Any> {
    /**
     * Dismiss-button label: once the video settings report done it reads "Fechar", before that
     * "Cancelar".
     */
    private fun renderCloseButton(scope: RowScope, composer: Composer, changed: Int): Any { Text(text = if ((state.value as VideoSettingsUiState).done) "Fechar" else "Cancelar", fontSize = 13.sp); return Unit }
    /**
     * Publish-button content: an optional spinner, then a label chosen from the budget of the
     * current edit result.
     */
    private fun renderPublishButton(scope: RowScope, composer: Composer, changed: Int): Any {
        // While publishing, a 14dp spinner and a 6dp gap come before the label, and the label
        // stays visible.
        if ((state.value as EditState).publishing) {
            CircularProgressIndicator(modifier = Modifier.size(14.dp), color = AppColors.surface, strokeWidth = 2.dp)
            Spacer(Modifier.width(6.dp))
        }
        // as? gives null when result is null or not a ResultSection, so budget is then null and
        // the label falls to "Publicar pausado".
        val impulsionar = ((state.value as EditState).result as? ResultSection)?.budget
        Text(text = if (impulsionar?.poolLigado == true) "Impulsionar agora" else "Publicar pausado", fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        return Unit
    }
    /**
     * Here the state holds a plain Boolean: true shows "Copiado", false shows "Copiar".
     */
    private fun renderCopyButton(scope: RowScope, composer: Composer, changed: Int): Any { Text(text = if (state.value as Boolean) "Copiado" else "Copiar", fontSize = 12.sp, fontWeight = FontWeight.Medium); return Unit }
    /**
     * This helper and the next two ignore the item argument and draw a whole section of the
     * marketing state, so each list item renders the same section whatever item it is given.
     */
    private fun renderSummaryItem(item: Any?, composer: Composer, changed: Int): Any { SummarySection(state.value as MarketingState); return Unit }
    private fun renderDetailsItem(item: Any?, composer: Composer, changed: Int): Any { DetailsSection(state.value as MarketingState); return Unit }
    private fun renderListItem(item: Any?, composer: Composer, changed: Int): Any { ListSection(state.value as MarketingState); return Unit }
    /**
     * Each string from labels() becomes a pill-shaped chip in a horizontally scrolling row, so a
     * long list of labels scrolls instead of wrapping; an empty list leaves just the padded row.
     */
    private fun renderLowStockItems(item: Any?, composer: Composer, changed: Int): Any { Row(modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 20.dp, vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) { for (s in (state.value as PageFormState).labels()) Text(text = s, color = AppColors.primary, fontSize = 11.sp, modifier = Modifier.clip(CircleShape).background(AppColors.primarySoft).padding(horizontal = 8.dp, vertical = 3.dp)) }; return Unit }
    /**
     * scheduled picks the label ("Agendar" when true, otherwise "Publicar"), and publishing adds
     * the spinner in front of it.
     */
    private fun renderScheduleButton(scope: RowScope, composer: Composer, changed: Int): Any { if ((state.value as InstagramUiState).publishing) { CircularProgressIndicator(modifier = Modifier.size(14.dp), color = AppColors.surface, strokeWidth = 2.dp); Spacer(Modifier.width(6.dp)) }; Text(text = if ((state.value as InstagramUiState).scheduled) "Agendar" else "Publicar", fontSize = 13.sp, fontWeight = FontWeight.SemiBold); return Unit }
    /**
     * The label turns from "Cancelar" to "Fechar" as soon as any result exists.
     */
    private fun renderCancelButton(scope: RowScope, composer: Composer, changed: Int): Any { Text(text = if ((state.value as InstagramUiState).result == null) "Cancelar" else "Fechar", fontSize = 13.sp); return Unit }

    /**
     * The caller must pair each slot with the state type its branch casts to; any other type
     * throws ClassCastException during composition.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Any slot outside 0 to 28, negative numbers included, falls to the else branch and draws
        // the DetailsFormState save button.
        when (slot) {
            // The state is a Boolean running flag: true shows "...", false shows "Executar".
            0 -> { Text(text = if (state.value as Boolean) "..." else "Executar"); return Unit }
            1 -> { ContactsHeader(state.value as UiResult); return Unit }
            // The checks run in order, so loading wins over everything. For example, an empty
            // query with lowStockOnly false gives "Nenhum produto cadastrado", while lowStockOnly
            // true with lowStock null gives the read-error message even when the query is empty.
            2 -> { Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { val value = state.value as InventoryUiState; val s: String = when { value.loading -> "Carregando…"; value.query.length == 0 && !value.lowStockOnly -> "Nenhum produto cadastrado"; value.lowStockOnly && value.lowStock == null -> "Não foi possível ler o estoque baixo. Puxe para atualizar."; else -> "Nenhum item encontrado com esses filtros" }; Text(text = s, color = AppColors.textSecondary, fontSize = 14.sp) }; return Unit }
            // Only the first 10 movements are shown. A divider follows every row except the last,
            // so with 3 movements there are 2 dividers and an empty list draws an empty card.
            3 -> { Column(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(AppColors.surface)) { @Suppress("UNCHECKED_CAST") val value = state.value as List<StockMovement>; val list = value.take(10); list.forEachIndexed { index, item -> StockMovementRow(item); if (index < list.lastIndex) { HorizontalDivider(color = AppColors.divider) } } }; return Unit }
            // Urgency strings are matched exactly. Matches with any other urgency value are
            // counted in none of the three totals, so the totals can sum to less than
            // matches.size.
            4 -> { val matches = (state.value as WmsCalreRoUiState).matches; val critical = matches.count { it.urgency == "critical" }; val high = matches.count { it.urgency == "high" }; val normal = matches.count { it.urgency == "normal" }; CalreRoSummary(CalreRoCounts(critical, high, normal)); return Unit }
            // The label never changes. While accepting, a white spinner and a spacer 8dp wide (4dp
            // padding on each side) precede it.
            5 -> { if ((state.value as BrandKitUiState).accepting) { CircularProgressIndicator(modifier = Modifier.size(16.dp), color = Color.White, strokeWidth = 2.dp); Spacer(Modifier.padding(horizontal = 4.dp)) }; Text(text = "Aceitar e continuar", fontWeight = FontWeight.SemiBold); return Unit }
            // The state is a nullable Long. The "Criar" text is always shown and only its colour
            // signals whether a value is set.
            6 -> { Text(text = "Criar", color = if ((state.value as Long?) != null) AppColors.primary else AppColors.textDisabled); return Unit }
            // While applying, only the spinner is drawn. Otherwise the label embeds
            // varianceCount(), e.g. 4 gives "Aplicar 4 variâncias".
            7 -> { if ((state.value as CycleCountUiState).applying) { CircularProgressIndicator(modifier = Modifier.size(16.dp), color = Color.White, strokeWidth = 2.dp) } else { Icon(Icons.Rounded.Refresh, contentDescription = null, modifier = Modifier.size(18.dp)); Spacer(Modifier.width(6.dp)); Text(text = "Aplicar ${(state.value as CycleCountUiState).varianceCount()} variâncias") }; return Unit }
            // Items counts entries with a countedQuantity, e.g. 3 counted of 5 shows "3/5".
            // Variances turn to the warning colour only when the count is above zero.
            8 -> { Row(horizontalArrangement = Arrangement.spacedBy(24.dp), verticalAlignment = Alignment.CenterVertically) { val count = (state.value as CycleCountUiState).items.count { it.countedQuantity != null }; SummaryStat("Itens", "$count/${(state.value as CycleCountUiState).items.size}", AppColors.accent); SummaryStat("Variâncias", (state.value as CycleCountUiState).varianceCount().toString(), if ((state.value as CycleCountUiState).varianceCount() > 0) AppColors.warning else AppColors.textSecondary) }; return Unit }
            // The status key is looked up in ProductStatuses.all by each pair's first element and
            // shown by its second; an unknown key is shown as the raw string.
            9 -> { val value = state.value as String; val label = ProductStatuses.all.firstOrNull { it.first == value }?.second ?: value; EmptyState(title = "Nenhum produto em \"$label\"", description = "Troque o estado para ver outros produtos."); return Unit }
            // Save button for FormUiState; the spinner appears only while saving.
            10 -> { if ((state.value as FormUiState).saving) { CircularProgressIndicator(modifier = Modifier.size(14.dp), color = AppColors.surface, strokeWidth = 2.dp); Spacer(Modifier.width(6.dp)) }; Text(text = "Salvar", fontWeight = FontWeight.SemiBold, fontSize = 13.sp); return Unit }
            11 -> { Column(modifier = Modifier.fillMaxWidth().padding(top = 48.dp), verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.CenterHorizontally) { val s = AppColors.textSecondary; Icon(Icons.Outlined.ConfirmationNumber, contentDescription = null, modifier = Modifier.size(32.dp), tint = s); val text = if ((state.value as CouponsUiState).filter == CouponsFilter.TODOS) "Nenhum cupom ainda." else "Nenhum cupom ${(state.value as CouponsUiState).filter.label.lowercase()}."; Text(text = text, color = s, fontSize = 13.sp) }; return Unit }
            // Send button: spinner while sending, label unchanged.
            12 -> { if ((state.value as InterestedCustomersState).sending) { CircularProgressIndicator(modifier = Modifier.size(14.dp), color = AppColors.surface, strokeWidth = 2.dp); Spacer(Modifier.width(6.dp)) }; Text(text = "Enviar", fontWeight = FontWeight.SemiBold, fontSize = 13.sp); return Unit }
            // Like the other dismiss buttons, "Cancelar" becomes "Fechar" once a send result
            // exists.
            13 -> { Text(text = if ((state.value as InterestedCustomersState).sendResult == null) "Cancelar" else "Fechar", fontSize = 13.sp); return Unit }
            // An error message takes priority and is drawn in the error colour. Without one, the
            // text names the preview's sinceDays, or 30 when there is no preview.
            14 -> { var j1 = (state.value as InterestedCustomersState).error; if (j1 == null) { val a1 = (state.value as InterestedCustomersState).preview; j1 = "Ninguém procurou estes produtos nos últimos ${a1?.sinceDays ?: 30} dias." }; Text(text = j1, color = if ((state.value as InterestedCustomersState).error != null) AppColors.error else AppColors.textSecondary, fontSize = 12.sp); return Unit }
            // The first number is the size of the selected collection. The second is the preview's
            // customer count, or 0 when preview or customers is null. For example, 2 selected and
            // 5 customers gives "2 de 5 selecionados".
            15 -> { val size = (state.value as InterestedCustomersState).selected.size; var selected = 0; val a1 = (state.value as InterestedCustomersState).preview; if (a1 != null) { val customers = a1.customers; if (customers != null) { selected = customers.size } }; Text(text = "$size de $selected selecionados", color = AppColors.textSecondary, fontSize = 11.sp, fontWeight = FontWeight.SemiBold); return Unit }
            // isBlank treats a whitespace-only query as empty, so it gets the generic message
            // instead of quoting the spaces.
            16 -> { val s = if ((state.value as ConversationsUiState).query.isBlank()) "Nenhuma conversa ainda." else "Nenhuma conversa encontrada para \"${(state.value as ConversationsUiState).query}\"."; Text(text = s, color = AppColors.textSecondary, fontSize = 12.sp); return Unit }
            17 -> { Text(text = if ((state.value as ConversationsUiState).result == null) "Cancelar" else "Fechar", fontSize = 13.sp); return Unit }
            // Generate-video button; the spinner appears while generating.
            18 -> { if ((state.value as VideoSettingsUiState).generating) { CircularProgressIndicator(modifier = Modifier.size(14.dp), color = AppColors.surface, strokeWidth = 2.dp); Spacer(Modifier.width(6.dp)) }; Text(text = "Gerar vídeo", fontSize = 13.sp, fontWeight = FontWeight.SemiBold); return Unit }
            // Row-content slots delegate to helpers. The casts throw if invoke receives arguments
            // of other types.
            19 -> return renderCloseButton(p1 as RowScope, p2 as Composer, p3 as Int)
            20 -> return renderPublishButton(p1 as RowScope, p2 as Composer, p3 as Int)
            21 -> return renderCopyButton(p1 as RowScope, p2 as Composer, p3 as Int)
            // Unlike slots 23 to 25, this slot draws its marketing section directly and ignores
            // all arguments.
            22 -> { ActionsSection(state.value as MarketingState); return Unit }
            // Item slots pass the first argument through uncast, because the helpers do not use
            // it.
            23 -> return renderSummaryItem(p1, p2 as Composer, p3 as Int)
            24 -> return renderDetailsItem(p1, p2 as Composer, p3 as Int)
            25 -> return renderListItem(p1, p2 as Composer, p3 as Int)
            26 -> return renderLowStockItems(p1, p2 as Composer, p3 as Int)
            27 -> return renderScheduleButton(p1 as RowScope, p2 as Composer, p3 as Int)
            28 -> return renderCancelButton(p1 as RowScope, p2 as Composer, p3 as Int)
            else -> { if ((state.value as DetailsFormState).saving) { CircularProgressIndicator(modifier = Modifier.size(14.dp), color = AppColors.surface, strokeWidth = 2.dp); Spacer(Modifier.width(6.dp)) }; Text(text = "Salvar", fontWeight = FontWeight.SemiBold, fontSize = 13.sp); return Unit }
        }
    }
}
