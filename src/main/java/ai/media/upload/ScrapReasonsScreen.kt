/*
 * Shows the active scrap reasons read from the production API in sort order, with a refresh
 * button. A counter key reruns the read on each refresh. Three state values drive the screen: the
 * list, the error and the loading flag. Together they pick a spinner, an empty message or the
 * list. A failed read keeps whatever list was shown and puts the error above it.
 */
package ai.media.upload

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
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.production.apontar.model.ScrapReason
import theme.AppColors

/**
 * Motivos de Refugo (/production/scrap-reasons): a rota só tem o `api/production/scrap-reasons` de
 * ProductionApi; lê os motivos ativos como o apontamento os lê, e "Atualizar" lê de novo.
 */
@Composable
fun ScrapReasonsScreen() {
    // Each increment changes the LaunchedEffect key, which cancels the running read and starts a
    // new one. The button is disabled while loading, so increments only happen between reads.
    var leitura by remember { mutableIntStateOf(0) }
    // Null means no read has succeeded yet, which differs from an empty list returned by the
    // server.
    var motivos by remember { mutableStateOf<List<ScrapReason>?>(null) }
    var erro by remember { mutableStateOf<String?>(null) }
    // Starts true so the first frame shows the spinner, not the empty message, before the effect
    // has run.
    var carregando by remember { mutableStateOf(true) }
    LaunchedEffect(leitura) {
        carregando = true
        // Success replaces the list and clears the error. Failure only sets the error, so a list
        // from an earlier read stays visible.
        runCatching { ApiClient.production.getScrapReasons(true) }
            .onSuccess { motivos = it; erro = null }
            .onFailure { erro = PorQueFalhou.descrever(it, "carregar os motivos de refugo") }
        // Reset after both outcomes, which re-enables "Atualizar".
        carregando = false
    }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Motivos de refugo", modifier = Modifier.weight(1f), color = AppColors.title, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            TextButton(onClick = { leitura++ }, enabled = !carregando) { Text("Atualizar") }
        }
        erro?.let { Text(it, modifier = Modifier.padding(horizontal = 16.dp), color = AppColors.ErrorText, fontSize = 13.sp) }
        val lista = motivos
        // Case order matters. The spinner shows only while nothing has loaded. During a reload
        // with a list, the list stays. A failed first read (null list, not loading) falls to the
        // empty box.
        when {
            lista == null && carregando -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            lista.isNullOrEmpty() -> Box(Modifier.fillMaxSize().padding(40.dp), contentAlignment = Alignment.Center) {
                // The empty message is hidden when there is an error, because the error line above
                // already explains the missing list.
                if (erro == null) Text("Nenhum motivo de refugo ativo", fontSize = 17.sp)
            }
            else -> LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // Reasons without sortOrder go last, and sortedBy is stable, so ties keep the
                // server's order. For example, sortOrder values 2, null, 1 render as 1, 2, null.
                items(lista.sortedBy { it.sortOrder ?: Int.MAX_VALUE }, key = { it.id }) { motivo ->
                    Row(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(12.dp)).padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(motivo.code, color = AppColors.textMuted, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                        Text(motivo.label, modifier = Modifier.weight(1f).padding(horizontal = 12.dp), color = AppColors.textPrimary, fontSize = 15.sp)
                        // The category appears only when the reason has one.
                        motivo.category?.let { Text(it, color = AppColors.textMuted, fontSize = 12.sp) }
                    }
                }
            }
        }
    }
}
