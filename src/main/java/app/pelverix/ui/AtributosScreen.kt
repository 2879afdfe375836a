/*
 * Renders an attributes screen from AttributesViewModel's uiState: a title, a search and filter
 * block, one card per family group, and a confirmation dialog while confirmando is set. The
 * composables keep no state of their own. Every tap or keystroke is forwarded to a view model
 * method (atualizarBusca, buscar, alternarInsumos, previa, alternarMembro, aplicar,
 * cancelarAplicar), and the screen redraws from whatever uiState arrives next. SuggestionGroups
 * sorts each group's rows into two sections, and SuggestionItem draws one row with its toggle,
 * image, SKU and source label, and values.
 */
package app.pelverix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import theme.AppColors.AccentColor
import theme.AppColors.AccentLight as AccentContainerColor
import app.albetro.feature.atributos.Membro
import theme.AppColors
import app.albetro.ui4.SectionCard
import app.albetro.ui4.ActivityIcons.circle as getCircleIcon
import app.media.MediaUrls.resolveUrl
import app.product.attributes.AtributosUiState
import app.product.attributes.Linha as AttributeRow
import app.product.attributes.AttributesViewModel
import app.product.attributes.AtributosHelper.rotulosDeOrigem as FAMILY_LABELS
import app.product.attributes.GrupoDaFamilia as GrupoFamilia
import coil.compose.AsyncImage

// ─── Main Screen ────────────────────────────────────────────────────────────

@Composable
fun AtributosScreen(viewModel: AttributesViewModel = viewModel()) {
    // collectAsState recomposes this screen on each new uiState emission, and every child
    // composable reads from this one snapshot rather than collecting on its own.
    val uiState by viewModel.uiState.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.Background)
    ) {
        // The title sits outside the LazyColumn, so it stays fixed while the list below it
        // scrolls.
        Text(
            text = "Atributos",
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 4.dp),
            color = AppColors.TextPrimary,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        )

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // The search block is the first lazy item, so it scrolls out of view with the groups
            // instead of staying pinned.
            item { InsumosOption(uiState, viewModel) }
            // A null grupos is treated as an empty list, so the list then shows only the search
            // block and no group cards.
            items(uiState.grupos.orEmpty()) { grupo ->
                SuggestionGroups(grupo, viewModel)
            }
        }
    }

    // Confirmation shown while an apply request is pending
    val total = uiState.confirmando
    // The dialog exists only while confirmando is non-null. Dismissing it by tapping outside or
    // pressing back goes through cancelarAplicar, the same as the Cancelar button.
    if (total != null) {
        // The dialog is drawn after the Column, on top of the list. Aplicar only calls aplicar and
        // does not hide anything locally, so the dialog stays until the view model's state changes
        // confirmando. With confirmando = 3, the title reads "Aplicar em 3 famílias?".
        AlertDialog(
            onDismissRequest = viewModel::cancelarAplicar,
            confirmButton = {
                TextButton(onClick = { viewModel.aplicar() }) { Text("Aplicar") }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.cancelarAplicar() }) { Text("Cancelar") }
            },
            title = { Text("Aplicar em $total famílias?") },
            text = { Text("Os atributos sugeridos serão gravados.") }
        )
    }
}

// ─── Suggestion Groups ──────────────────────────────────────────────────────

@Composable
fun SuggestionGroups(grupos: GrupoFamilia, viewModel: AttributesViewModel) {
    // Grouping checks both existing and extracted values. Only a member with neither lands under
    // "Sem sugestão", matching what SuggestionItem treats as not selectable.
    val withExisting = mutableListOf<AttributeRow>()
    // Both lists are rebuilt on every recomposition and keep the order of grupos.linhas within
    // each section.
    val withoutExisting = mutableListOf<AttributeRow>()

    for (member in grupos.linhas) {
        val existing = member.membro.existing
        // A row with an empty existing list but extracted = ["azul"] still goes into withExisting.
        // Only both lists being empty sends it to withoutExisting.
        if (existing.isEmpty() && member.membro.extracted.isEmpty()) {
            withoutExisting.add(member)
        } else {
            withExisting.add(member)
        }
    }

    SectionCard {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Each heading is drawn only when its section has rows, so a group whose rows all lack
            // values shows only the "Sem sugestão" heading.
            if (withExisting.isNotEmpty()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("✓ Com sugestão do Nome", color = AppColors.TextPrimary, fontSize = 14.sp)
                }

                for (member in withExisting) {
                    SuggestionItem(member = member, viewModel = viewModel)
                }

                // This Spacer adds 4dp of padding on top of the Column's 16dp spacedBy gap before
                // the next section.
                Spacer(Modifier.padding(top = 4.dp))
            }

            if (withoutExisting.isNotEmpty()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Sem sugestão", color = AppColors.TextPrimary, fontSize = 14.sp)
                }

                for (member in withoutExisting) {
                    SuggestionItem(member = member, viewModel = viewModel)
                }
            }
        }
    }
}

// ─── Insumos Option ────────────────────────────────────────────────────────

@Composable
fun InsumosOption(state: AtributosUiState, viewModel: AttributesViewModel) {
    // The field shows state.busca and sends each keystroke to atualizarBusca. buscar runs only
    // from the keyboard's search action, not while the user types.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        OutlinedTextField(
            value = state.busca,
            shape = RoundedCornerShape(50),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { viewModel.buscar() }),
            modifier = Modifier.fillMaxWidth(),
            onValueChange = { viewModel.atualizarBusca(it) },
            placeholder = { Text("Buscar") },
            singleLine = true
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The chip's background and text color both follow state.insumos. Tapping it only
            // calls alternarInsumos, and the new look appears when the next state arrives.
            Text(
                "Incluir insumos",
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .background(if (state.insumos) AccentContainerColor else AppColors.ChipBackground)
                    .clickable(onClick = viewModel::alternarInsumos)
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = if (state.insumos) AccentColor else AppColors.TextPrimary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
            // The weighted Spacer takes the remaining width, which pushes the Prévia button to the
            // right end of the row.
            Spacer(Modifier.weight(1f))
            // While state.carregando is true the button is disabled, so previa cannot be triggered
            // again until loading finishes.
            Button(onClick = viewModel::previa, enabled = !state.carregando) {
                Text("Prévia")
            }
        }
    }
}

// ─── Suggestion Item ────────────────────────────────────────────────────────

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SuggestionItem(member: AttributeRow, viewModel: AttributesViewModel) {
    val membro: Membro = member.membro
    // This uses the same rule SuggestionGroups uses to build its sections, so every row under "Sem
    // sugestão" has selected = false and cannot be toggled.
    val selected = membro.existing.isNotEmpty() || membro.extracted.isNotEmpty()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .clickable(enabled = selected) { viewModel.alternarMembro(membro) }
                .semantics {
                    // The checked state exposed to accessibility comes from member.incluido,
                    // not from the local selected flag. The Box carries the name, so the icon
                    // inside has no description of its own.
                    this.selected = member.incluido
                    contentDescription = membro.name
                }
        ) {
            // The icon follows member.incluido. The Box's clickable above only decides whether
            // tapping can change it.
            Icon(
                if (member.incluido) checkedIcon else getCircleIcon(),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = if (member.incluido) AccentColor else AppColors.IconMuted
            )
        }
        Spacer(Modifier.width(8.dp))
        // The image and the Spacer after it are added only when the resolved URL has at least one
        // character. Otherwise the text column starts right after the icon.
        val url = resolveUrl(membro.imageUrl)
        if (url.length > 0) {
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = Modifier.size(40.dp).clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.width(8.dp))
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(
                membro.name,
                color = AppColors.TextPrimary,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // A null source gives a null label. A source code found in FAMILY_LABELS is replaced
            // by its label, and an unknown code is shown unchanged.
            val label = membro.source?.let {
                FAMILY_LABELS[it] ?: it
            }
            // With sku "A12" and label "Tamanho" this shows "A12 · Tamanho". When only one is
            // non-null it appears alone, and when both are null the text is empty.
            SecondaryText(listOfNotNull(membro.sku, label).joinToString(" · "))
            if (!selected) {
                SecondaryText("sem sugestão do nome")
            } else {
                // Existing values are listed first and extracted values after them, each rendered
                // through toString, wrapping onto new lines when the row runs out of width.
                FlowRow(
                    modifier = Modifier.padding(top = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    for (valor in membro.existing) {
                        SecondaryText(valor.toString())
                    }
                    for (valor in membro.extracted) {
                        SecondaryText(valor.toString())
                    }
                }
            }
        }
    }
}
