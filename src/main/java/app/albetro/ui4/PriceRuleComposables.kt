/*
 * Shows the list of price rules and lets the user switch each rule on or off or archive it.
 * PriceRulesScreen reads state from PricingEngineViewModel and asks it to load once on entry. It
 * then picks one view: a loading spinner, a full-screen error, an empty message, or a refreshable
 * list of cards. Each ruleCard sends its toggle and archive actions back to the view model through
 * callbacks, and archiving needs a confirmation dialog first. The archive icon is built from path
 * data on first read and kept in a file-level cache.
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.pricingengine.PriceRule
import S3.PricingEngineViewModel
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapVert
import theme.AppColors

/**
 * Null until the first read of archiveIcon, which then stores the built vector here so later reads
 * reuse it.
 */
private var archiveIconCache: ImageVector? = null

@Composable
fun ModeChip(mode: String) {
    Box(Modifier.clip(CircleShape).background(AppColors.surface).padding(horizontal = 8.dp, vertical = 3.dp)) {
        // Known mode codes become Portuguese labels, and any other code is shown unchanged as the
        // chip text.
        val modeLabel = when (mode) { "COST" -> "Custo + fator"; "SKU" -> "Por SKU"; "SKU_MARKETPLACE" -> "SKU × marketplace"; else -> mode }
        Text(modeLabel, color = AppColors.text, fontSize = 10.sp, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun PriceRulesScreen(vm: PricingEngineViewModel = viewModel()) {
    // Each new state value recomposes the screen, so every branch below reflects the latest
    // loading, error, rule and toggling data.
    val st by vm.state.collectAsState()
    // The Unit key runs load once when the screen enters composition, not on every recomposition.
    LaunchedEffect(Unit) { vm.load() }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        val error = st.error
        // When rules are already loaded, an error appears as a banner above the list and tapping
        // it retries. When there are no rules, the full-screen error branch below handles it
        // instead.
        if (error != null && st.rules.isNotEmpty()) ErrorBanner(error, Modifier.padding(horizontal = 16.dp).clickable { vm.load() })
        // The centered spinner replaces the content only while nothing is loaded yet. A reload
        // that already has rules shows its progress through the loading flag of waveRefresh.
        if (st.isLoading && st.rules.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    CircularProgressIndicator(Modifier.size(22.dp))
                    Spacer(Modifier.width(8.dp))
                    Text("Carregando regras…", color = AppColors.muted)
                }
            }
        }
        else if (st.error != null && st.rules.isEmpty()) ErrorMessage(st.error!!) { vm.load() }
        else if (st.rules.isEmpty()) {
            // Reached only when there are no rules, no error and no load in progress, because the
            // earlier branches catch the other cases.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("Nenhuma regra de preço configurada.", color = AppColors.muted)
            }
        }
        else UiHelpers.waveRefresh(
            loading = st.isLoading,
            onRefresh = { vm.load() },
        ) {
            // Rules whose id is in togglingIds are mid-operation. Their card shows a spinner instead
            // of the switch, so the toggle cannot be sent again until the id leaves the set.
            st.rules.forEach { r ->
                val busy = r.id in st.togglingIds
                // Callbacks capture the rule id, so the view model acts on that rule whatever its
                // position in the list.
                ruleCard(r, busy,
                    onToggle = { vm.toggleActive(r.id) },
                    onArchive = { vm.archive(r.id) })
            }
        }
    }
}

@Composable
fun ruleCard(rule: PriceRule, busy: Boolean, onToggle: () -> Unit, onArchive: () -> Unit) {
    // The weighted text column takes whatever width the spacer, switch and archive button leave,
    // and a long name is cut with an ellipsis.
    Row(Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(AppColors.card).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(rule.name, color = AppColors.title, fontWeight = FontWeight.Bold, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Spacer(Modifier.size(4.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Filled.SwapVert, contentDescription = null, modifier = Modifier.size(14.dp), tint = AppColors.muted)
                    Spacer(Modifier.width(2.dp))
                    Text("prio ${rule.priority}", color = AppColors.muted, fontSize = 12.sp)
                }
                ModeChip(rule.mode)
                // A factor of exactly 1.0 changes nothing, so it is not shown
                val priceFactor = rule.priceFactor?.takeIf { it != 1.0 }
                // The factor is rounded to two decimals, so 1.5 shows as "×1.50". String.format
                // uses the default locale, so the separator may be a comma. A null factor or one
                // of exactly 1.0 shows nothing.
                if (priceFactor != null) Text("fator ×%.2f".format(priceFactor), color = AppColors.muted, fontSize = 11.sp)
            }
            // An empty description is treated like a missing one, so no spacer or blank text row
            // is added.
            val description = rule.description?.takeIf { it.isNotEmpty() }
            if (description != null) {
                Spacer(Modifier.size(2.dp))
                Text(description, color = AppColors.muted, fontSize = 11.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
        Spacer(Modifier.width(8.dp))
        // While busy, the spinner takes the switch's place, which blocks a second toggle until the
        // view model clears the id.
        if (busy) CircularProgressIndicator(Modifier.size(20.dp))
        else Switch(checked = rule.active, onCheckedChange = { onToggle() },
            colors = SwitchDefaults.colors(checkedThumbColor = Color.White, checkedTrackColor = AppColors.track))
        // Each card keeps its own dialog flag in composition, so opening the dialog on one card
        // leaves the others closed.
        var confirmArchive by remember { mutableStateOf(false) }
        IconButton(onClick = { confirmArchive = true }) {
            Icon(archiveIcon, contentDescription = "Arquivar", tint = Color(0xFFF59E0B),
                modifier = Modifier.size(20.dp))
        }
        // Confirm closes the dialog before it calls onArchive. Cancel or dismissing outside just
        // closes it without archiving.
        if (confirmArchive) AlertDialog(
            onDismissRequest = { confirmArchive = false },
            confirmButton = {
                TextButton(onClick = { confirmArchive = false; onArchive() }) { Text("Arquivar") }
            },
            dismissButton = {
                TextButton(onClick = { confirmArchive = false }) { Text("Cancelar") }
            },
            title = { Text("Arquivar regra?") },
            text = { Text(rule.name) },
        )
    }
}

val archiveIcon: ImageVector
    get() {
        // Return the cached vector on any read after the first, so the path is built only once.
        archiveIconCache?.let { return it }
        return ImageVector.Builder("Filled.Archive", 24.dp, 24.dp, 24f, 24f, autoMirror = false).apply {
            // The path is filled black, but the tint given to Icon on the archive button recolors
            // it when drawn.
            path(fill = SolidColor(Color.Black)) {
                moveTo(20.54f, 5.23f); lineToRelative(-1.39f, -1.68f); curveTo(18.88f, 3.21f, 18.47f, 3.0f, 18.0f, 3.0f)
                horizontalLineTo(6.0f); curveToRelative(-0.47f, 0.0f, -0.88f, 0.21f, -1.16f, 0.55f)
                lineTo(3.46f, 5.23f); curveTo(3.17f, 5.57f, 3.0f, 6.02f, 3.0f, 6.5f); verticalLineTo(19.0f)
                curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f); horizontalLineToRelative(14.0f); curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                verticalLineTo(6.5f); curveToRelative(0.0f, -0.48f, -0.17f, -0.93f, -0.46f, -1.27f); close()
                moveTo(12.0f, 17.5f); lineTo(6.5f, 12.0f); horizontalLineTo(10.0f); verticalLineToRelative(-2.0f); horizontalLineToRelative(4.0f)
                verticalLineToRelative(2.0f); horizontalLineToRelative(3.5f); lineTo(12.0f, 17.5f); close()
                moveTo(5.12f, 5.0f); lineToRelative(0.81f, -1.0f); horizontalLineToRelative(12.0f); lineToRelative(0.94f, 1.0f); horizontalLineTo(5.12f); close()
            }
        }.build().also { archiveIconCache = it }
    }
