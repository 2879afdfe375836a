/*
 * Marketing screen fed by MarketingViewModel2. A local section starts from access, and each change
 * to it writes viewModel.filter and then calls loadData, in that order. The screen collects
 * marketingUiState and shows a spinner only while loading with no data for the section. Otherwise
 * it shows a lazy list whose marketing part and Meta Ads part are each gated by the section's
 * permission checks. Each part shows its own error rows next to whatever data it has, and the
 * private title, error and card composables draw every row.
 */
@file:JvmName("MarketingComponents2")

package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.ui3.MarketingViewModel2
import app.albetro.ui3.MetaAdsAccess
import theme.AppColors

/**
 * Marketing ([MarketingViewModel2]): o resumo e as campanhas (broadcasts e campanhas do CRM) e o
 * painel do Meta Ads, conforme a seção ([access]: tudo, campanhas ou Meta); cada parte tem o seu erro.
 */
@Composable
fun MarketingScreen(viewModel: MarketingViewModel2 = viewModel(), access: MetaAdsAccess = MetaAdsAccess.TUDO, embedded: Boolean = false) {
    // remember has no key, so access sets only the first section. A later call with a different
    // access does not reset a section the user already changed.
    var section by remember { mutableStateOf(access) }
    val state by viewModel.marketingUiState.collectAsState()
    // The effect reruns on every section change and cancels the run for the previous section.
    // Setting the filter before loadData means the load already sees the new section.
    LaunchedEffect(section) {
        viewModel.filter = section
        viewModel.loadData()
    }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        // When embedded, the title and tabs are hidden, so the section stays the access it was
        // given.
        if (!embedded) {
            Text("Marketing", color = AppColors.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.fillMaxWidth().background(AppColors.surface).padding(horizontal = 16.dp, vertical = 10.dp))
            Row(Modifier.padding(horizontal = 12.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // Tapping a tab only changes section, and the LaunchedEffect above then reloads.
                listOf(MetaAdsAccess.TUDO to "Tudo", MetaAdsAccess.CAMPANHAS to "Campanhas", MetaAdsAccess.META to "Meta Ads").forEach { (s, label) ->
                    val selected = section == s
                    Text(
                        label,
                        color = if (selected) AppColors.onPrimary else AppColors.textPrimary,
                        fontSize = 12.sp,
                        modifier = Modifier.clip(CircleShape).background(if (selected) AppColors.primary else AppColors.surface).clickable { section = s }.padding(horizontal = 12.dp, vertical = 6.dp),
                    )
                }
            }
        }
        // semDados decides, per section, whether there is nothing to show. If data is already
        // there, a reload keeps the list instead of the spinner. return@Column skips the list for
        // this composition.
        if (state.isLoading && state.semDados(section)) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            return@Column
        }
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The resumo card, the campaigns title and the campaign rows appear only when the
            // section allows marketing.
            if (section.canViewMarketing()) {
                state.overview?.let { o ->
                    item {
                        // A null delivery rate or conversion count shows "—". A rate is shown with
                        // a percent sign, so 92.5 becomes "92.5%".
                        MarketingCard("RESUMO", listOf(
                            "Campanhas ativas" to "${o.activeCampaigns} de ${o.totalCampaigns}",
                            "Mensagens em 7 dias" to o.messagesSent7d.toString(),
                            "Entrega" to (o.deliveryRate?.let { "$it%" } ?: "—"),
                            "Conversões" to (o.conversions?.toString() ?: "—"),
                        ))
                    }
                }
                // An error row appears alongside any data, so a failed resumo does not hide the
                // campaigns.
                state.overviewError?.let { item { MarketingError(it) } }
                item { MarketingTitle("CAMPANHAS") }
                state.campaignsError?.let { item { MarketingError(it) } }
                // Keys are prefixed "c" here and "m" for Meta campaigns, so equal ids from the two
                // sources don't clash in one LazyColumn, which does not allow duplicate keys.
                items(state.campaigns.orEmpty(), key = { "c" + it.id }) { c ->
                    MarketingCard(c.name, listOf(listOf(c.type, c.channel).joinToString(" · ") to c.status))
                }
            }
            // Checked on its own, so the TUDO section can show both parts one after the other.
            if (section.canViewMetaAds()) {
                item { MarketingTitle("META ADS") }
                state.metaError?.let { item { MarketingError(it) } }
                state.metaMetrics?.let { m ->
                    item {
                        // Spend is multiplied by 100 and rounded before formatBrl gets it. For
                        // example, 12.345 becomes Math.round(1234.5) = 1235.
                        MarketingCard("ÚLTIMOS 30 DIAS", listOf(
                            "Investido" to (m.totalSpend?.let { RecorderScreen.formatBrl(Math.round(it * 100)) } ?: "—"),
                            "Impressões" to (m.totalImpressions?.toString() ?: "—"),
                            "Cliques" to (m.totalClicks?.toString() ?: "—"),
                            "Conversões" to (m.totalConversions?.toString() ?: "—"),
                        ))
                    }
                }
                // A campaign with no name shows its id, and a missing objective or status shows as
                // an empty string.
                items(state.metaCampaigns.orEmpty(), key = { "m" + it.id }) { c ->
                    MarketingCard(c.name ?: c.id, listOf((c.objective ?: "") to (c.status ?: "")))
                }
            }
        }
    }
}

/**
 * Muted small caps-style heading with space above it, separating the parts of the list.
 */
@Composable
private fun MarketingTitle(text: String) {
    Text(text, color = AppColors.textMuted, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 4.dp))
}

/**
 * Shown as a list item in the error color, next to the part it belongs to.
 */
@Composable
private fun MarketingError(text: String) {
    Text(text, color = AppColors.ErrorText, fontSize = 12.sp)
}

/**
 * Each row puts the label on the left, taking the free width through weight, and the value on the
 * right.
 */
@Composable
private fun MarketingCard(title: String, rows: List<Pair<String, String>>) {
    // A rounded surface card with rows 4dp apart.
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(title, color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        rows.forEach { (label, value) ->
            Row {
                Text(label, color = AppColors.textSecondary, fontSize = 12.sp, modifier = Modifier.weight(1f))
                Text(value, color = AppColors.textPrimary, fontSize = 12.sp)
            }
        }
    }
}
