/*
 * Shows the studio from StudioViewModel's state flow in one lazy list: the prompt library with its
 * counts, then the product campaigns. The effect asks the view model to load both parts. Only the
 * library gates the screen, showing a spinner until it arrives or fails. Each part's error is
 * drawn inside its own section, and StudioPromptRow and StudioCampaignRow draw one item each.
 */
@file:JvmName("StudioScreens")

package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.marketing.StudioCampaign
import app.albetro.feature.marketing.StudioPrompt
import app.albetro.ui3.StudioViewModel
import theme.AppColors

/**
 * Estúdio: a biblioteca de prompts de [StudioViewModel] (campeões e desafiantes, com as suas
 * notas) e as campanhas de produtos, cada parte carregada uma vez e com o seu próprio erro.
 */
@Composable
fun StudioScreen(viewModel: StudioViewModel = viewModel(), hideHeader: Boolean = false) {
    val state by viewModel.stateFlow.collectAsState()
    // Runs when the screen enters composition and calls ensureFirstLoad, then ensureSecondLoad, in
    // that order. Whether either call skips work already done is decided in the view model.
    LaunchedEffect(Unit) {
        viewModel.ensureFirstLoad()
        viewModel.ensureSecondLoad()
    }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        if (!hideHeader) {
            Text("Estúdio", color = AppColors.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.fillMaxWidth().background(AppColors.surface).padding(horizontal = 16.dp, vertical = 10.dp))
        }
        val library = state.library
        // Shows the spinner only while the library has neither data nor an error. Campaigns never
        // hold the screen, so they may still be loading when the list appears.
        if (library == null && state.libraryError == null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            // Leaves the Column lambda early so no list is composed under the spinner.
            return@Column
        }
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item { StudioSectionTitle("PROMPTS") }
            // With a library error, the section keeps its title and shows the message, and
            // library.orEmpty() below then adds no rows.
            state.libraryError?.let { item { Text(it, color = AppColors.ErrorText, fontSize = 12.sp) } }
            state.stats?.let { stats ->
                item {
                    // Missing counts show as 0, and fractional ones are truncated by toInt, e.g. a
                    // total of 12.7 gives 12 prompts.
                    Text(
                        "${stats.total?.toInt() ?: 0} prompts · ${stats.champions?.toInt() ?: 0} campeões · ${stats.challengers?.toInt() ?: 0} desafiantes",
                        color = AppColors.textSecondary,
                        fontSize = 12.sp,
                    )
                }
            }
            // Keys carry a p or c prefix so a prompt and a campaign with the same id don't clash
            // in the one LazyColumn, which throws on duplicate keys.
            items(library.orEmpty(), key = { "p" + it.id }) { StudioPromptRow(it) }
            item { StudioSectionTitle("CAMPANHAS") }
            state.campaignsError?.let { item { Text(it, color = AppColors.ErrorText, fontSize = 12.sp) } }
            // A null campaign list shows only the title and any error, with no spinner of its own.
            items(state.campaigns.orEmpty(), key = { "c" + it.id }) { StudioCampaignRow(it) }
        }
    }
}

@Composable
private fun StudioSectionTitle(text: String) {
    Text(text, color = AppColors.textMuted, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 4.dp))
}

/** Um prompt: título, se é campeão, o tipo de peça, a nota e o texto. */
@Composable
fun StudioPromptRow(prompt: StudioPrompt) {
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(12.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(prompt.title ?: "Prompt #${prompt.id}", color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium, modifier = Modifier.weight(1f))
            // The badge needs isChampion to be exactly true; null and false both hide it.
            if (prompt.isChampion == true) Text("Campeão", color = AppColors.success, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
        }
        // Uses one decimal with the pt-BR comma, e.g. 8.26 gives nota 8,3.
        val score = prompt.compositeScore?.let { String.format(java.util.Locale("pt", "BR"), "nota %.1f", it) }
        // Asset type and score share a line, which is left out when both are null.
        listOfNotNull(prompt.assetType, score).takeIf { it.isNotEmpty() }?.let { Text(it.joinToString(" · "), color = AppColors.textSecondary, fontSize = 12.sp) }
        prompt.prompt?.let { Text(it, color = AppColors.textPrimary, fontSize = 12.sp, maxLines = 2, overflow = TextOverflow.Ellipsis) }
    }
}

/** Uma campanha de produtos: nome, SKUs, pedidos e receita. */
@Composable
fun StudioCampaignRow(campaign: StudioCampaign) {
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(12.dp)) {
        Text(campaign.name ?: "Campanha #${campaign.id}", color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        // Only the figures present are joined. Counts are truncated by toInt, and revenue goes
        // through formatBrl in whole reais, e.g. 1999.99 gives R$ 1.999.
        val parts = listOfNotNull(
            campaign.skuCount?.let { "${it.toInt()} SKUs" },
            campaign.orders?.let { "${it.toInt()} pedidos" },
            campaign.revenue?.let { RecorderScreen.formatBrl(Math.round(it * 100)) },
        )
        if (parts.isNotEmpty()) Text(parts.joinToString(" · "), color = AppColors.textSecondary, fontSize = 12.sp)
    }
}
