/*
 * Two Compose editors that render state held by the caller in MutableState objects and write user
 * edits straight back into those same objects. VariantEditor lists each option axis with its
 * values and counts how many existing variants use each value. It lets the user remove axes or
 * values and add new ones, and each accepted edit clears the shared error. SeoEditor shows fields
 * for a site's title, description and keywords, and when editable it passes their current values
 * to the view model's save call.
 */
package app.albetro.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.products.BoomProduct
import app.albetro.feature.storefront.StorefrontSite
import storefront.StorefrontUiState
import storefront.StorefrontViewModel
import theme.AppColors
import ui.PrimaryButton

// ── Editor de variações ───────────────────────────────────────────────────────

@Composable
fun VariantEditor(
    header: String?,
    error: MutableState<String?>,
    axes: MutableState<Map<String, List<String>>>,
    /** Quando true, remover e adicionar ficam desativados. */
    busy: Boolean,
    variants: List<BoomProduct>,
    newValues: MutableState<Map<String, String>>,
    newAxis: MutableState<String>,
) {
    // The whole editor scrolls vertically, so long axis lists stay reachable.
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        if (header != null) {
            Text(header, color = AppColors.Accent, fontSize = 12.sp)
        }
        // Reading error.value during composition subscribes to it, so the handlers below that set
        // it to null hide the message.
        val errorText = error.value
        if (errorText != null) {
            Text(errorText, color = AppColors.Danger, fontSize = 11.sp)
        }

        // Index 0 is whichever entry the map yields first. Adding with + appends new keys after
        // the existing ones.
        axes.value.entries.forEachIndexed { index, (axis, values) ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // O primeiro eixo é onde as variantes novas nascem.
                Text(
                    if (index == 0) "$axis · nasce aqui" else axis,
                    modifier = Modifier.weight(1f),
                    color = AppColors.TextPrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Text(
                    "Remover eixo",
                    modifier = Modifier.clickable(enabled = !busy) {
                        // Only the map entry goes away. Variants and any draft text kept in
                        // newValues for this axis stay as they are.
                        axes.value = axes.value - axis
                        error.value = null
                    },
                    color = AppColors.Accent,
                    fontSize = 11.sp,
                )
            }
            // An axis with no values, such as one just added below, shows a placeholder.
            if (values.isEmpty()) {
                Text("sem opcoes", color = AppColors.TextMuted, fontSize = 11.sp)
            }
            // inUse counts variants whose variantOptions map this axis to exactly this value, and
            // null options count as no match. For example, values [P, M] with variants {Size=P},
            // {Size=P}, {Size=M} show 2 and 1 in use.
            values.forEach { value ->
                // Quantas variantes já usam esta opção neste eixo.
                val inUse = variants.count { it.variantOptions?.get(axis) == value }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        value + (if (inUse > 0) "  ·  $inUse em uso" else ""),
                        modifier = Modifier.weight(1f),
                        color = AppColors.TextMuted,
                        fontSize = 12.sp,
                    )
                    Text(
                        "x",
                        modifier = Modifier.clickable(enabled = !busy) {
                            // Putting an existing key again keeps the axis in its place, so the
                            // first axis stays first. minus drops the first equal entry, and the
                            // add handler keeps values unique. Removal is allowed even while inUse
                            // is above zero.
                            axes.value = axes.value + (axis to (axes.value[axis].orEmpty() - value))
                            error.value = null
                        },
                        color = AppColors.Accent,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
            // Drafts are kept per axis in newValues, so each axis field holds its own pending
            // text.
            OutlinedTextField(
                value = newValues.value[axis] ?: "",
                onValueChange = { newValues.value = newValues.value + (axis to it) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Nova opcao em $axis") },
                trailingIcon = {
                    Text(
                        "+",
                        modifier = Modifier.clickable(enabled = !busy) {
                            // The draft is trimmed and added only if it is non-empty and not
                            // already present, compared case-sensitively. For example, " Blue "
                            // becomes "Blue" and is ignored if "Blue" exists. After it is added,
                            // the draft is cleared.
                            val typed = newValues.value[axis].orEmpty().trim()
                            val current = axes.value[axis].orEmpty()
                            if (typed.isNotEmpty() && typed !in current) {
                                axes.value = axes.value + (axis to (current + typed))
                                newValues.value = newValues.value + (axis to "")
                                error.value = null
                            }
                        },
                        color = AppColors.Accent,
                    )
                },
                singleLine = true,
            )
            SectionDivider()
        }

        // Adicionar novo eixo
        OutlinedTextField(
            value = newAxis.value,
            onValueChange = { newAxis.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Novo eixo (ex.: Cor)") },
            trailingIcon = {
                Text(
                    "+",
                    modifier = Modifier.clickable(enabled = !busy) {
                        // Names are trimmed and must be new keys. A new axis starts with no values
                        // and goes last, so it becomes the first axis only when the map was empty.
                        val name = newAxis.value.trim()
                        if (name.isNotEmpty() && name !in axes.value) {
                            axes.value = axes.value + (name to emptyList())
                            newAxis.value = ""
                            error.value = null
                        }
                    },
                    color = AppColors.Accent,
                )
            },
            singleLine = true,
        )
        Text(
            "O primeiro eixo e onde toda variante nova nasce. Tirar uma opcao daqui nao apaga a variacao que ja existe.",
            color = AppColors.TextMuted,
            fontSize = 11.sp,
        )
    }
}

// ── SEO da loja ───────────────────────────────────────────────────────────────

@Composable
fun SeoEditor(
    seoTitle: MutableState<String>,
    editable: Boolean,
    seoDescription: MutableState<String>,
    seoKeywords: MutableState<String>,
    state: StorefrontUiState,
    viewModel: StorefrontViewModel,
    site: StorefrontSite,
) {
    // Each field writes straight into the caller's state. When editable is false, the fields are
    // disabled but still show the current values.
    OutlinedTextField(
        value = seoTitle.value,
        onValueChange = { seoTitle.value = it },
        modifier = Modifier.fillMaxWidth(),
        enabled = editable,
        label = { Text("Título") },
        singleLine = true,
    )
    Spacer(Modifier.height(8.dp))
    OutlinedTextField(
        value = seoDescription.value,
        onValueChange = { seoDescription.value = it },
        modifier = Modifier.fillMaxWidth(),
        enabled = editable,
        label = { Text("Descrição") },
        minLines = 2,
    )
    Spacer(Modifier.height(8.dp))
    OutlinedTextField(
        value = seoKeywords.value,
        onValueChange = { seoKeywords.value = it },
        modifier = Modifier.fillMaxWidth(),
        enabled = editable,
        label = { Text("Palavras-chave") },
        singleLine = true,
    )
    // The save button appears only when editable and sends the three current field values.
    // state.saving drives its loading display.
    if (editable) {
        Spacer(Modifier.height(12.dp))
        PrimaryButton(
            "Salvar SEO",
            onClick = { viewModel.saveSeo(site, seoTitle.value, seoDescription.value, seoKeywords.value) },
            loading = state.saving,
        )
    }
}
