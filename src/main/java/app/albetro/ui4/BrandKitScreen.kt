/*
 * Renders the brand kit editor as Compose UI driven by a BrandKitViewModel. The screen collects
 * the model's uiState flow, asks for a load once on entry, and picks one of four bodies from
 * whether a kit, an error and a loading flag are present: an error message, a spinner, an empty
 * state, or the scrollable kit. User actions go back to the view model as calls (load, save,
 * updateVisual, refresh), and the screen only redraws from the next uiState it emits. The private
 * composables below are section layouts; the color field turns a hex string into a swatch, and the
 * percentage bar scales a 0–100 value into a fill fraction.
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.marketing.BrandCompleteness
import app.albetro.feature.marketing.BrandProof
import app.albetro.feature.marketing.BrandVisual
import app.albetro.feature.marketing.BrandVoice
import app.albetro.ui3.BrandKitUiState
import app.albetro.ui3.BrandKitViewModel
import theme.AppColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Palette

@Composable
fun BrandKitScreen(
    viewModel: BrandKitViewModel = viewModel(),
    hideTitle: Boolean = false,
) {
    // Delegated with by, so every new state emitted by the view model recomposes the whole screen
    // from that snapshot.
    val uiState by viewModel.uiState.collectAsState()

    // Keyed on Unit, so the load runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.loadBrandKit() }

    Column(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.surface)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (!hideTitle) {
                Text("Marca", color = AppColors.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            }
            Spacer(modifier = Modifier.weight(1f))
            // The button stays visible while saving, even if alterado has been cleared, so the
            // spinner has somewhere to show; it is disabled then so a second save cannot start
            // mid-save.
            if (uiState.alterado || uiState.salvando) {
                TextButton(onClick = { viewModel.saveBrandKit() }, enabled = !uiState.salvando) {
                    if (uiState.salvando) {
                        CircularProgressIndicator(modifier = Modifier.size(16.dp), color = AppColors.primary)
                    } else {
                        Text("")
                    }
                }
            }
        }

        val kit = uiState.kit
        val error = uiState.erro

        // Branch order matters: an error with no kit wins even while loading, the spinner needs
        // both no kit and carregando, and the empty state catches a missing kit with neither error
        // nor loading.
        when {
            error != null && kit == null -> {
                ErrorMessage(error, onRetry = { viewModel.loadBrandKit() })
            }
            kit == null && uiState.carregando -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = AppColors.primary)
                }
            }
            // Reached when there is no kit, no error and no load in progress, for example after a
            // load that finished with nothing to show.
            kit == null -> {
                Column(
                    Modifier.fillMaxSize().padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(
                        Icons.Filled.Palette,
                        contentDescription = null,
                        modifier = Modifier.size(34.dp),
                        tint = AppColors.textSecondary,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        "Brand Kit indisponível",
                        color = AppColors.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // Retry calls the same loadBrandKit as the entry effect; it is disabled while
                    // reconstruindo is set.
                    Button(onClick = { viewModel.loadBrandKit() }, enabled = !uiState.reconstruindo) {
                        Text("")
                    }
                }
            }
            else -> {
                // With a kit present, an error no longer replaces the content; it shows as a
                // banner at the top instead.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                ) {
                    uiState.erro?.let { ErrorBanner(it) }
                    // Optional sections are skipped entirely when their part of the kit is null,
                    // while the visual section and action bar always render.
                    kit.completeness?.let { CompletenessSection(it) }
                    VisualSection(uiState, viewModel)
                    kit.voice?.let { VoiceSection(it) }
                    kit.proof?.let { ProofSection(it) }
                    ActionBar(uiState, viewModel)
                }
            }
        }
    }
}

@Composable
private fun CompletenessSection(completeness: BrandCompleteness) {
    SectionCard {
        // overall is passed through as is; PercentageBar decides how a null or out-of-range value
        // is shown.
        PercentageBar(label = "", value = completeness.overall)
    }
}

@Composable
private fun VisualSection(uiState: BrandKitUiState, viewModel: BrandKitViewModel) {
    // Falls back to a default BrandVisual when the kit has no visual part, so the color field
    // still renders and can be edited.
    val visual = uiState.kit?.visual ?: BrandVisual()
    SectionCard {
        // Each keystroke goes to updateVisual as a transform that copies the current visual with
        // the new primaryColor; the field shows whatever the next uiState holds.
        ColorInputField("", visual.primaryColor.orEmpty(), { viewModel.updateVisual { v -> v.copy(primaryColor = it) } })
    }
}

@Composable
private fun VoiceSection(voice: BrandVoice) {
    SectionCard {
        // A null word list shows as an empty tag row under the label.
        TagList("", voice.preferredWords ?: emptyList(), Color(0xFF8B5CF6))
    }
}

@Composable
private fun ProofSection(proof: BrandProof) {
    SectionCard {
        // listOfNotNull keeps only the proof fields that are set, in this fixed order (shipping
        // threshold, delivery, returns, warranty, installments); if all are null the row is empty.
        TagList("", listOfNotNull(proof.freeShippingThreshold, proof.deliveryTimeframe, proof.returnPeriod, proof.warrantyPeriod, proof.installmentInfo), Color(0xFFF43F5E))
    }
}

@Composable
private fun ErrorBanner(message: String) {
    // Shown inside the loaded content when uiState.erro is set alongside a kit.
    Text(
        message,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.errorBackground)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        color = AppColors.textPrimary,
        fontSize = 12.sp,
    )
}

@Composable
private fun TagList(label: String, tags: List<String>, color: Color) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(label, color = AppColors.textSecondary, fontSize = 11.sp)
        // Scrolls sideways, so a long list stays on one line instead of wrapping.
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // Each tag is a pill whose background is the given color at 15% alpha, with the text
            // in the full color.
            tags.forEach { tag ->
                Text(
                    tag,
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(color.copy(alpha = 0.15f))
                        .padding(horizontal = 8.dp, vertical = 3.dp),
                    color = color,
                    fontSize = 11.sp,
                )
            }
        }
    }
}

@Composable
private fun LabeledValue(label: String, value: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The fixed 120dp label width lines up values across stacked rows; the value takes the
        // remaining width.
        Text(label, modifier = Modifier.width(120.dp), color = AppColors.textSecondary, fontSize = 12.sp)
        Text(value, modifier = Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 12.sp)
    }
}

@Composable
private fun ColorInputField(label: String, value: String?, onValueChange: (String) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The label is fixed at 88dp, the same as EditableField, so both kinds of field line up
        // when stacked.
        Text(label, modifier = Modifier.width(88.dp), color = AppColors.textSecondary, fontSize = 12.sp)
        // Swatch preview: only a six-digit hex value (optional leading '#') is parsed
        val color = value
            ?.removePrefix("#")
            ?.trim()
            ?.takeIf { hex -> hex.length == 6 && hex.all { char -> char.isDigit() || char.uppercaseChar() in 'A'..'F' } }
            ?.let { hex -> runCatching { Color(hex.toLong(16) or 0xFF000000L) }.getOrNull() }
        // A null color falls back to AppColors.track, so an unparsed or partial value shows a
        // neutral swatch rather than a wrong color.
        Box(
            modifier = Modifier
                .size(24.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(color ?: AppColors.track),
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The text field shows the raw input, valid or not; only the swatch depends on parsing.
        OutlinedTextField(
            value = value ?: "",
            onValueChange = { onValueChange(it) },
            modifier = Modifier.weight(1f),
            textStyle = TextStyle(fontSize = 13.sp, fontFamily = FontFamily.Monospace),
            placeholder = { Text("") },
            singleLine = true,
            shape = RoundedCornerShape(8.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = AppColors.background,
                unfocusedContainerColor = AppColors.background,
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent,
            ),
        )
    }
}

@Composable
private fun EditableField(
    label: String,
    value: String?,
    onValueChange: (String) -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(label, modifier = Modifier.width(88.dp), color = AppColors.textSecondary, fontSize = 12.sp)
        // Null shows as an empty field; each edit is passed straight to the caller, which must
        // feed the new value back in for the field to change.
        OutlinedTextField(
            value = value ?: "",
            onValueChange = onValueChange,
            modifier = Modifier.weight(1f),
            textStyle = TextStyle(fontSize = 13.sp),
            singleLine = true,
            shape = RoundedCornerShape(8.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = AppColors.background,
                unfocusedContainerColor = AppColors.background,
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent,
            ),
        )
    }
}

@Composable
private fun PercentageBar(label: String, value: Double?) {
    Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(label, color = AppColors.textSecondary, fontSize = 12.sp)
            Spacer(modifier = Modifier.weight(1f))
            // toInt truncates, so 73.6 reads as "73%"; a null value reads as a dash and draws no
            // fill.
            val shownValue = value?.let { "${it.toInt()}%" } ?: "—"
            Text(shownValue, color = AppColors.textSecondary, fontSize = 11.sp)
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(6.dp)
                .clip(CircleShape)
                .background(AppColors.track),
        ) {
            if (value != null) {
                // The value is treated as a 0–100 percentage: 73.6 becomes a fill fraction of
                // 0.736, while 150 is clamped to a full bar and a negative value to an empty one.
                val progress = (value / 100.0).toFloat().coerceIn(0f, 1f)
                Box(
                    modifier = Modifier
                        .fillMaxWidth(progress)
                        .height(6.dp)
                        .clip(CircleShape)
                        .background(AppColors.primary),
                )
            }
        }
    }
}

@Composable
private fun ActionBar(uiState: BrandKitUiState, viewModel: BrandKitViewModel) {
    SectionCard {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Refresh is disabled while a save is in progress, matching the header save button's
            // guard.
            Button(onClick = { viewModel.refreshBrandKit() }, enabled = !uiState.salvando) {
                Text("")
            }
        }
    }
}
