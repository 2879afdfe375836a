/*
 * Maps an integer key to a composable lambda with an arbitrary receiver, so a caller can keep one
 * renderer per slot and hand it the matching state holder. Each branch casts each.value to the
 * type that key expects and draws a small piece of UI from it: a button label with an optional
 * spinner, an empty-list message, a counter row or a marketing panel. The casts are unchecked, so
 * the caller must pair every key with a holder of the right type, or the lambda throws
 * ClassCastException when it runs. Only the final branch writes back into the holder and uses the
 * receiver; the others only read the holder.
 */
package app.albetro.ui

import app.bridge.AcceptanceUiState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.ActiveAdsList
import components.LabelWithValue
import components.MarketingFunnelCard
import components.PendingDecisionsPanel
import components.PriorityCounts
import components.QueueHeader
import components.ScreenState
import cyclecount.CycleCountUiState
import icons.LocalOfferIcon
import icons.SendIcon
import products.productStatusOptions
import screens.CategoriesUiState
import app.albetro.ui3.ConversaUiState
import screens.CouponFilter
import app.albetro.ui3.CouponsUiState
import screens.EditUiState
import app.albetro.ui3.ImpulsionarUiState
import app.albetro.ui3.InteressadosUiState
import app.albetro.ui3.MarketingTodayUiState
import screens.PublishPhase
import screens.PublishUiState
import app.albetro.ui3.SaveUiState
import app.albetro.ui3.VideoUiState
import theme.AppColors
import java.util.Locale

/**
 * Content for buttons, list items and the segmented row, chosen by [key];
 * [each] holds the state that the chosen content reads.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun ScreenSlotRenderer(key: Int, each: MutableState<Any?>): @Composable Any.() -> Unit = {
    when (key) {
        0 -> {
            // Urgency is tallied by exact, case-sensitive string match, and any other value counts
            // toward none of the three totals. So the totals can sum to less than matches.size:
            // critical, high and HIGH give 1, 1 and 0.
            val matches = (each.value as CalreRoUiState).matches
            val numberOfCriticalItems = matches.count { it.urgency == "critical" }
            val numberOfHigh = matches.count { it.urgency == "high" }
            val numberOfNormal = matches.count { it.urgency == "normal" }
            PriorityCounts(CalreRoCounts(numberOfCriticalItems, numberOfHigh, numberOfNormal))
        }
        1 -> {
            // The spinner and spacer appear only while accepting is true and sit before the label,
            // so the label stays visible and is pushed right during the request.
            if ((each.value as AcceptanceUiState).accepting) {
                CircularProgressIndicator(modifier = Modifier.size(16.dp), color = Color.White, strokeWidth = 2.dp)
                Spacer(Modifier.padding(horizontal = 4.dp))
            }
            Text(text = "Aceitar e continuar", fontWeight = FontWeight.Bold)
        }
        2 -> {
            // Any non-null holder value, of whatever type, turns the label primary, and null gives
            // the disabled colour. Only the colour changes; this content attaches no click
            // handling.
            Text(text = "Criar", color = if (each.value != null) AppColors.Primary else AppColors.Disabled)
        }
        3 -> {
            // While loading, only the spinner shows, so the icon, the label and the
            // countVarianceItems call are all skipped in that state.
            if ((each.value as CycleCountUiState).loading) {
                CircularProgressIndicator(modifier = Modifier.size(16.dp), color = Color.White, strokeWidth = 2.dp)
            } else {
                Icon(imageVector = SendIcon, contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(6.dp))
                // The count is read during composition, so reading each.value here ties the label
                // to changes of the holder.
                Text(text = "Aplicar ${(each.value as CycleCountUiState).countVarianceItems()} variâncias")
            }
        }
        4 -> {
            Row(horizontalArrangement = Arrangement.spacedBy(24.dp), verticalAlignment = Alignment.CenterVertically) {
                val locations = (each.value as CycleCountUiState).locations
                // A location counts once countedQuantity is non-null, so a counted zero still
                // counts. With 3 of 5 locations counted the value reads 3/5, and with no locations
                // it reads 0/0.
                val numberOfCountedItems = locations.count { it.countedQuantity != null }
                LabelWithValue(
                    label = "Itens",
                    value = "$numberOfCountedItems/${(each.value as CycleCountUiState).locations.size}",
                    valueColor = AppColors.Accent,
                )
                // The warning colour shows only when at least one variance exists; zero falls back
                // to the muted colour.
                LabelWithValue(
                    label = "Variâncias",
                    value = (each.value as CycleCountUiState).countVarianceItems().toString(),
                    valueColor = if ((each.value as CycleCountUiState).countVarianceItems() > 0) AppColors.Warning else AppColors.Muted,
                )
            }
        }
        5 -> {
            // For this key the holder carries the selected status slug as a plain String rather
            // than a state object.
            val stateValue = each.value as String
            // Shows the option's label, or the raw slug when no option matches
            val label = productStatusOptions.firstOrNull { it.first == stateValue }?.second ?: stateValue
            // The label is wrapped in escaped double quotes inside the title.
            ScreenState(title = "Nenhum produto em \"$label\"", body = "Troque o estado para ver outros produtos.")
        }
        6 -> {
            // This spinner is 14 dp and uses OnPrimary, unlike the 16 dp white spinner of the
            // acceptance and cycle-count buttons.
            if ((each.value as SaveUiState).saving) {
                CircularProgressIndicator(modifier = Modifier.size(14.dp), color = AppColors.OnPrimary, strokeWidth = 2.dp)
                Spacer(Modifier.width(6.dp))
            }
            Text(text = "Salvar", fontSize = 13.sp, fontWeight = FontWeight.Bold)
        }
        7 -> {
            Column(
                modifier = Modifier.fillMaxWidth().padding(top = 48.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(imageVector = LocalOfferIcon, contentDescription = null, modifier = Modifier.size(32.dp), tint = AppColors.Muted)
                val message = if ((each.value as CouponsUiState).filter == CouponFilter.TODOS) {
                    "Nenhum cupom ainda."
                } else {
                    "Nenhum cupom ${(each.value as CouponsUiState).filter.key.lowercase(Locale.ROOT)}."
                }
                Text(text = message, color = AppColors.Muted, fontSize = 13.sp)
            }
        }
        8 -> {
            if ((each.value as InteressadosUiState).sending) {
                CircularProgressIndicator(modifier = Modifier.size(14.dp), color = AppColors.OnPrimary, strokeWidth = 2.dp)
                Spacer(Modifier.width(6.dp))
            }
            Text(text = "Enviar", fontSize = 13.sp, fontWeight = FontWeight.Bold)
        }
        9 -> {
            // The label switches from Cancelar to Fechar as soon as result is non-null.
            Text(text = if ((each.value as InteressadosUiState).result == null) "Cancelar" else "Fechar", fontSize = 13.sp)
        }
        10 -> {
            // An error message takes priority over the empty-state text. Without one, the day
            // count comes from the preview, and a null preview gives 30.
            val text = (each.value as InteressadosUiState).error ?: run {
                val daysFromHeader = (each.value as InteressadosUiState).preview?.sinceDays ?: 30
                "Ninguém procurou estes produtos nos últimos $daysFromHeader dias."
            }
            // The colour uses the same null test as the text, so an error shows in the error
            // colour and the fallback in muted.
            val color = if ((each.value as InteressadosUiState).error != null) AppColors.Error else AppColors.Muted
            Text(text = text, color = color, fontSize = 12.sp)
        }
        11 -> {
            val selected = (each.value as InteressadosUiState).selected.size
            // A null preview makes the total 0, so with two selections and no preview the text
            // reads 2 de 0 selecionados.
            val customerCount = (each.value as InteressadosUiState).preview?.customers?.size ?: 0
            Text(
                text = "$selected de $customerCount selecionados",
                color = AppColors.Muted,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        12 -> {
            // A query that is empty or only whitespace gives the plain empty message. Otherwise
            // the raw, untrimmed query is quoted in the text.
            val text = if ((each.value as ConversaUiState).query.isBlank()) {
                "Nenhuma conversa ainda."
            } else {
                "Nenhuma conversa encontrada para \"${(each.value as ConversaUiState).query}\"."
            }
            Text(text = text, color = AppColors.Muted, fontSize = 12.sp)
        }
        13 -> {
            Text(text = if ((each.value as ConversaUiState).result == null) "Cancelar" else "Fechar", fontSize = 13.sp)
        }
        14 -> {
            if ((each.value as VideoUiState).generating) {
                CircularProgressIndicator(modifier = Modifier.size(14.dp), color = AppColors.OnPrimary, strokeWidth = 2.dp)
                Spacer(Modifier.width(6.dp))
            }
            Text(text = "Gerar vídeo", fontSize = 13.sp, fontWeight = FontWeight.Bold)
        }
        15 -> {
            // Unlike the result-based keys, this one tests the delivered flag: true gives Fechar
            // and false gives Cancelar.
            Text(text = if ((each.value as VideoUiState).delivered) "Fechar" else "Cancelar", fontSize = 13.sp)
        }
        16 -> {
            if ((each.value as ImpulsionarUiState).publishing) {
                CircularProgressIndicator(modifier = Modifier.size(14.dp), color = AppColors.OnPrimary, strokeWidth = 2.dp)
                Spacer(Modifier.width(6.dp))
            }
            // The channel exists only while the phase is PublishPhase.Open. In any other phase, or
            // when poolLigado is false or null, the label reads Publicar pausado, because the ==
            // true comparison treats null as off.
            val channel = ((each.value as ImpulsionarUiState).phase as? PublishPhase.Open)?.channel
            val text = if (channel != null && channel.poolLigado == true) "Impulsionar agora" else "Publicar pausado"
            Text(text = text, fontSize = 13.sp, fontWeight = FontWeight.Bold)
        }
        17 -> {
            // For this key the holder is a plain Boolean, where true shows Copiado.
            val stateValue = if (each.value as Boolean) "Copiado" else "Copiar"
            Text(text = stateValue, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
        }
        18 -> {
            // Keys 18 to 21 pass the whole marketing state to a separate panel composable, which
            // chooses what to draw from it.
            ActiveAdsList(each.value as MarketingTodayUiState)
        }
        19 -> {
            PendingDecisionsPanel(each.value as MarketingTodayUiState)
        }
        20 -> {
            MarketingFunnelCard(each.value as MarketingTodayUiState)
        }
        21 -> {
            QueueHeader(each.value as MarketingTodayUiState)
        }
        22 -> {
            // The chips sit in a horizontally scrolling row, so a long category list overflows
            // sideways instead of wrapping. rememberScrollState keeps the scroll offset across
            // recompositions of this slot.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // One rounded pill is drawn per category string, in list order, and an empty list
                // leaves the row empty.
                for (item in (each.value as CategoriesUiState).categories) {
                    Text(
                        text = item,
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(AppColors.Surface)
                            .padding(horizontal = 8.dp, vertical = 3.dp),
                        color = AppColors.Primary,
                        fontSize = 11.sp,
                    )
                }
            }
        }
        23 -> {
            // While sending, the spinner precedes the label, and the schedule flag chooses Agendar
            // over Publicar.
            if ((each.value as PublishUiState).sending) {
                CircularProgressIndicator(modifier = Modifier.size(14.dp), color = AppColors.OnPrimary, strokeWidth = 2.dp)
                Spacer(Modifier.width(6.dp))
            }
            Text(
                text = if ((each.value as PublishUiState).schedule) "Agendar" else "Publicar",
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        24 -> {
            Text(text = if ((each.value as PublishUiState).result == null) "Cancelar" else "Fechar", fontSize = 13.sp)
        }
        25 -> {
            if ((each.value as EditUiState).saving) {
                CircularProgressIndicator(modifier = Modifier.size(14.dp), color = AppColors.OnPrimary, strokeWidth = 2.dp)
                Spacer(Modifier.width(6.dp))
            }
            Text(text = "Salvar", fontSize = 13.sp, fontWeight = FontWeight.Bold)
        }
        26 -> {
            // The label switches from Cancelar to Fechar once the edit result is non-null.
            Text(text = if ((each.value as EditUiState).result == null) "Cancelar" else "Fechar", fontSize = 13.sp)
        }
        27 -> {
            // The holder is a Boolean busy flag. While it is true, a spinner in the default colour
            // replaces the text entirely, so the content has no label.
            if (each.value as Boolean) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
            } else {
                Text(text = "Concluir", fontWeight = FontWeight.ExtraBold)
            }
        }
        28 -> {
            // This branch renders the same way as key 27, driven by whatever Boolean holder the
            // caller passes for this key.
            if (each.value as Boolean) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
            } else {
                Text(text = "Concluir", fontWeight = FontWeight.ExtraBold)
            }
        }
        else -> {
            // Any key outside 0 to 28, including a negative one, lands here. The cast requires the
            // lambda to be invoked with a SingleChoiceSegmentedButtonRowScope receiver, or it
            // throws.
            val rowScope = this as SingleChoiceSegmentedButtonRowScope
            // The holder stores the selected index as a Number, and tapping a segment writes that
            // index back into it. Because each is a MutableState, the write recomposes the row and
            // moves the selection: with 1 stored, Empresa shows as active. count = 2 matches the
            // list length, so itemShape rounds only the outer ends.
            listOf("Contato", "Empresa").forEachIndexed { index, label ->
                rowScope.SegmentedButton(
                    selected = (each.value as Number).toInt() == index,
                    onClick = { each.value = index },
                    shape = SegmentedButtonDefaults.itemShape(index = index, count = 2),
                    colors = SegmentedButtonDefaults.colors(
                        activeContainerColor = AppColors.Surface,
                        activeContentColor = AppColors.Primary,
                    ),
                    label = { Text(text = label) },
                )
            }
        }
    }
}
