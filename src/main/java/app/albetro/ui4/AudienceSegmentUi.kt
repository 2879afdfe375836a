/*
 * Lists the audience segments of a CampaignViewModel, and each segment gets a sync button and a
 * lookalike button. AudienceScreen loads the segments once on entry and picks between an error, a
 * spinner and the list from the collected readOnlyState. While busyKey is set, it shows a spinner
 * on the matching segment and disables the buttons of every segment, so only one action runs at a
 * time. Each handler is an AudienceSyncAction built from the view model, the segment and an index:
 * 0 for sync, 1 for lookalike. AudienceSegmentCard only draws a segment and forwards its taps.
 */
@file:JvmName("AudienceSegmentUi")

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.marketing.AudienceSegment
import app.albetro.ui3.AudienceSyncAction
import app.albetro.ui3.CampaignViewModel
import theme.AppColors

/**
 * Públicos do Meta Ads: os segmentos de [CampaignViewModel]; cada um sincroniza no Meta ou cria o
 * seu lookalike, um de cada vez.
 */
@Composable
fun AudienceScreen(viewModel: CampaignViewModel = viewModel(), hideHeader: Boolean = false) {
    val state by viewModel.readOnlyState.collectAsState()
    // Keyed on Unit, so the segments load once when the screen enters composition.
    LaunchedEffect(Unit) { viewModel.loadSegments() }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        if (!hideHeader) {
            Row(
                Modifier.fillMaxWidth().background(AppColors.surface).padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("Públicos", color = AppColors.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            }
        }
        val segments = state.segments
        when {
            // The error replaces the content only while no segments have loaded; the error check
            // comes first, so an error with null segments shows the error, not the spinner.
            state.error != null && segments == null -> ErrorMessage(state.error) { viewModel.loadSegments() }
            // Null segments means the first load has not finished; an empty list shows an empty
            // LazyColumn.
            segments == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            else -> LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // With segments already loaded, an error becomes the first row of the list instead
                // of hiding the segments.
                state.error?.let { error -> item { Text(error, color = AppColors.ErrorText, fontSize = 12.sp) } }
                // Cards are keyed by segment.key, the same value busyKey is compared with. Only
                // the card whose key matches shows busy, and every card is disabled while any key
                // is busy.
                items(segments, key = { it.key }) { segment ->
                    AudienceSegmentCard(
                        segment,
                        busy = state.busyKey == segment.key,
                        enabled = state.busyKey == null,
                        onSync = AudienceSyncAction(viewModel, segment, 0),
                        onLookalike = AudienceSyncAction(viewModel, segment, 1),
                    )
                }
            }
        }
    }
}

/** Um segmento: nome, descrição, tamanho, a última sincronização e as duas ações. */
@Composable
fun AudienceSegmentCard(segment: AudienceSegment, busy: Boolean, enabled: Boolean, onSync: () -> Unit, onLookalike: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The count prefers memberCount and falls back to size; with both null no count is shown.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // An empty label shows the segment key instead.
            Text(segment.label.ifEmpty { segment.key }, color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
            (segment.memberCount ?: segment.size)?.let { Text("$it pessoas", color = AppColors.textSecondary, fontSize = 12.sp) }
        }
        segment.description?.let { Text(it, color = AppColors.textSecondary, fontSize = 12.sp) }
        // take(10) keeps the first ten characters of lastSyncedAt, and a shorter value is shown
        // whole.
        Text(
            segment.lastSyncedAt?.let { "Sincronizado em ${it.take(10)}" } ?: "Ainda não sincronizado",
            color = AppColors.textMuted,
            fontSize = 11.sp,
        )
        // The lookalike line appears only once the segment has a lookalikeAudienceId.
        segment.lookalikeAudienceId?.let { Text("Lookalike $it", color = AppColors.textMuted, fontSize = 11.sp) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onSync, enabled = enabled) { Text("Sincronizar no Meta") }
            TextButton(onClick = onLookalike, enabled = enabled) { Text("Criar lookalike") }
            // The spinner sits beside the buttons of the busy card only.
            if (busy) CircularProgressIndicator(Modifier.size(18.dp))
        }
    }
}
