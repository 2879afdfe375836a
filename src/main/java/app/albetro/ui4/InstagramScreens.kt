/*
 * Shows the Instagram area of ModerationViewModel as four tabs on one screen: feed moderation,
 * analytics with an on-demand diagnosis, scheduled posts and ambassadors. A chip row switches the
 * tab through selectTab, and the body renders only the selected tab's slice of the shared UI
 * state. While a tab is loading and has no data yet, a full-screen spinner takes the place of the
 * list. Each tab shows its own error message above its items, and feed cards send approve or hide
 * decisions back through moderatePost.
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.instagram.InstagramPost
import app.schedule.ui.InstagramTab
import app.schedule.ui.ModerationViewModel
import theme.AppColors

/**
 * Instagram ([ModerationViewModel]): o feed com a moderação dos posts, o desempenho com o
 * diagnóstico, a agenda de publicações e os embaixadores, cada aba carregada na primeira vez.
 */
@Composable
fun HomeScreen(viewModel: ModerationViewModel = viewModel(), embedded: Boolean = false) {
    val state by viewModel.uiStateHolder.collectAsState()
    // The feed is the first tab; selectTab loads only on a change, so the first page is asked here.
    LaunchedEffect(Unit) { if (!viewModel.started && state.posts.isEmpty()) viewModel.refreshFeed() }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        // When embedded inside another screen, the title bar is omitted and only the tabs and
        // content are drawn.
        if (!embedded) {
            Text("Instagram", color = AppColors.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.fillMaxWidth().background(AppColors.surface).padding(horizontal = 16.dp, vertical = 10.dp))
        }
        // The chips scroll horizontally so all four fit on narrow screens. The selected chip is
        // filled with the primary colour, and tapping any chip calls selectTab, even for the tab
        // already shown.
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            listOf(InstagramTab.FEED to "Feed", InstagramTab.ANALYTICS to "Desempenho", InstagramTab.SCHEDULING to "Agenda", InstagramTab.AMBASSADORS to "Embaixadores").forEach { (tab, label) ->
                val selected = state.tab == tab
                Text(
                    label,
                    color = if (selected) AppColors.onPrimary else AppColors.textPrimary,
                    fontSize = 12.sp,
                    modifier = Modifier.clip(CircleShape).background(if (selected) AppColors.primary else AppColors.surface).clickable { viewModel.selectTab(tab) }.padding(horizontal = 12.dp, vertical = 6.dp),
                )
            }
        }
        // A failed gesture such as a moderation is reported above the content of any tab.
        state.erroDeGesto?.let { Text(it, color = AppColors.ErrorText, fontSize = 12.sp, modifier = Modifier.padding(horizontal = 16.dp)) }
        // The spinner is shown only when a tab is loading and still has nothing to display, so a
        // reload keeps the old items visible. The feed also stays off the spinner once it has an
        // error, so that error can be shown.
        val loading = when (state.tab) {
            InstagramTab.FEED -> state.feedInitialLoad && state.posts.isEmpty() && state.feedError == null
            InstagramTab.ANALYTICS -> state.analyticsLoading && state.summary.isEmpty()
            InstagramTab.SCHEDULING -> state.schedulerLoading && state.scheduled.isEmpty()
            InstagramTab.AMBASSADORS -> state.ambassadorsLoading && state.ambassadors.isEmpty()
        }
        if (loading) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            // Leaves the Column lambda early, so the list below is not composed while the spinner
            // is up.
            return@Column
        }
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            when (state.tab) {
                InstagramTab.FEED -> {
                    item {
                        val c = state.counts
                        // Moderation totals come from the counts object, not from the size of the
                        // loaded posts.
                        Text("${c.pending} pendentes · ${c.approved} aprovados · ${c.hidden} ocultos", color = AppColors.textSecondary, fontSize = 12.sp)
                    }
                    errorItem(state.feedError)
                    items(state.posts, key = { it.id }) { post ->
                        InstagramPostCard(
                            post,
                            onApprove = { viewModel.moderatePost(post.id.toInt(), "approved") },
                            onHide = { viewModel.moderatePost(post.id.toInt(), "hidden") },
                        )
                    }
                }
                InstagramTab.ANALYTICS -> {
                    errorItem(state.analyticsError)
                    // Event rows and top-post rows share one LazyColumn, so their keys get the
                    // prefixes "e" and "t" to avoid duplicate keys when an event name equals a
                    // shortcode.
                    items(state.summary, key = { "e" + it.event }) { e -> InstagramLine(e.event, "${e.count} (${e.uniqueVisitors} visitantes)") }
                    items(state.topPosts, key = { "t" + it.shortcode }) { p -> InstagramLine(p.caption ?: p.shortcode, "${p.likes ?: 0} curtidas · ${p.clicks} cliques") }
                    item { Text("DIAGNÓSTICO", color = AppColors.textMuted, fontSize = 12.sp, fontWeight = FontWeight.SemiBold) }
                    state.diagnosis?.let { item { Text(it, color = AppColors.textPrimary, fontSize = 13.sp) } }
                    errorItem(state.diagnosisError)
                    // While the diagnosis is being generated, a spinner replaces the button, which
                    // keeps it from being requested twice from here.
                    item {
                        if (state.diagnosisPending) CircularProgressIndicator()
                        else TextButton(onClick = { viewModel.loadDiagnosisIfNeeded() }) { Text("Gerar diagnóstico") }
                    }
                }
                InstagramTab.SCHEDULING -> {
                    errorItem(state.schedulerError)
                    items(state.scheduled, key = { it.id }) { p -> InstagramLine(p.caption ?: "Post #${p.id}", "${p.status} · ${p.scheduledAt}") }
                }
                InstagramTab.AMBASSADORS -> {
                    errorItem(state.ambassadorsError)
                    // The Instagram handle is left out when null, while the click and sale totals
                    // are always shown.
                    items(state.ambassadors, key = { it.id }) { a -> InstagramLine(a.name, listOfNotNull(a.instagram, "${a.totalClicks} cliques", "${a.totalSales} vendas").joinToString(" · ")) }
                }
            }
        }
    }
}

/**
 * Adds an error row only when there is a message, so a tab without errors adds no empty item.
 */
private fun LazyListScope.errorItem(error: String?) {
    if (error != null) item { Text(error, color = AppColors.ErrorText, fontSize = 12.sp) }
}

@Composable
private fun InstagramLine(title: String, detail: String) {
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(12.dp)) {
        // Titles are cut to two lines with an ellipsis so long captions keep the rows compact.
        Text(title, color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium, maxLines = 2, overflow = TextOverflow.Ellipsis)
        Text(detail, color = AppColors.textSecondary, fontSize = 12.sp)
    }
}

/** Um post do feed: legenda, números, o status de moderação e os botões que aprovam ou ocultam. */
@Composable
private fun InstagramPostCard(post: InstagramPost, onApprove: () -> Unit, onHide: () -> Unit) {
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(12.dp)) {
        Text(post.caption ?: post.shortcode, color = AppColors.textPrimary, fontSize = 14.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
        // Missing likes and comments show as 0, and a missing moderation status shows as
        // "pending".
        Text("${post.likes ?: 0} curtidas · ${post.comments ?: 0} comentários · ${post.moderationStatus ?: "pending"}", color = AppColors.textSecondary, fontSize = 12.sp)
        // Both buttons are always shown, whatever the post's current status.
        Row {
            TextButton(onClick = onApprove) { Text("Aprovar") }
            TextButton(onClick = onHide) { Text("Ocultar") }
        }
    }
}
