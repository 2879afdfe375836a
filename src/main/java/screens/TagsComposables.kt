package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.tags.TagsScreenContent
import app.tags.TagsViewModel
import theme.AppColors
import theme.parseHexColor

/** A tela de Tags (/tags): as etiquetas da organização, criar uma e reordenar a prioridade. */
object TagsComposables {
    @JvmStatic
    @Composable
    fun TagsScreen(viewModel: TagsViewModel) {
        val state by viewModel.uiState.collectAsState()
        // Carrega só a partir de um estado vazio e parado.
        LaunchedEffect(Unit) { if (state.tags.isEmpty() && !state.isLoading) viewModel.loadTags() }
        var name by remember { mutableStateOf("") }
        var reordering by remember { mutableStateOf(false) }
        Column(Modifier.fillMaxSize().background(AppColors.Background)) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("Tags", Modifier.weight(1f), color = AppColors.TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                TextButton(onClick = { reordering = !reordering }) { Text(if (reordering) "Concluir" else "Reordenar") }
            }
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(name, { name = it }, Modifier.weight(1f), placeholder = { Text("Ex: VIP, lead quente, atrasado...") }, singleLine = true)
                Spacer(Modifier.width(8.dp))
                Button(onClick = { viewModel.createTag(name); name = "" }) { with(TagsScreenContent.createTagButton) { Content() } }
            }
            state.notice?.let { Text(it, Modifier.padding(16.dp, 8.dp), color = AppColors.Warning, fontSize = 13.sp) }
            when {
                state.isLoading && state.tags.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                state.error != null && state.tags.isEmpty() -> Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(state.error ?: "", color = AppColors.TextSecondary)
                    TextButton(onClick = { viewModel.loadTags() }) { Text("Tentar de novo") }
                }
                else -> LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                    item { with(TagsScreenContent.helpText) { Content() } }
                    itemsIndexed(state.tags) { index, tag ->
                        Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                            val color = tag.color?.takeIf { it.removePrefix("#").length == 6 }?.let { parseHexColor(it) } ?: AppColors.Primary
                            Box(Modifier.size(12.dp).background(color, CircleShape))
                            Spacer(Modifier.width(10.dp))
                            Text(tag.name ?: "", Modifier.weight(1f), color = AppColors.TextPrimary)
                            if (reordering) {
                                IconButton(onClick = { viewModel.moveTag(index, index - 1) }, enabled = index > 0) { Icon(Icons.Filled.KeyboardArrowUp, "Subir") }
                                IconButton(onClick = { viewModel.moveTag(index, index + 1) }, enabled = index < state.tags.size - 1) { Icon(Icons.Filled.KeyboardArrowDown, "Descer") }
                            }
                        }
                    }
                }
            }
        }
    }
}
