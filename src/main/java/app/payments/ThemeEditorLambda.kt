/*
 * Builds composable content lambdas for three screens: a provider section inside a lazy list, a
 * dropdown menu for workspaces and pipelines, and a storefront theme form. Each function takes
 * state and callbacks and returns a lambda that only reads what it was given and reports user
 * actions through the callbacks. The only state written here is the shared menu flag, which every
 * menu item clears before running its action. The theme form shows values taken from the theme, so
 * an edit appears only once the caller passes an updated theme.
 */
package app.payments

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.payments.GatewayDesconectado
import app.albetro.feature.payments.PaymentsSettings
import app.albetro.feature.pipeline.Pipeline
import app.albetro.feature.pipeline.Workspace
import app.albetro.feature.storefront.StorefrontTheme
import coil.compose.AsyncImage
import components.SectionCard
import components.SectionLabel
import components.parseHexColor
import gateways.ProviderCardContent
import pipelines.PipelineMenuTexts
import pipelines.PipelineUiState
import storefront.ErrorMessage
import storefront.LabeledDropdown
import storefront.SaveSectionButton
import app.screens.storefront.SectionEditorUiState
import storefront.ThemeEditorPlaceholders
import storefront.fontFamilies
import storefront.presetColors
import storefront.radiusOptions
import theme.AppColors

/**
 * Returns a lazy-list item that labels and wraps the provider card; every argument is passed
 * positionally and unchanged to ProviderCardContent, so their order must follow its parameters.
 */
fun providerItemLambda(
    providers: ArrayList<*>,
    settings: PaymentsSettings,
    selectedProvider: String,
    providerStatus: String,
    disconnected: GatewayDesconectado,
    menuExpanded: MutableState<Boolean>,
    viewModel: PaymentsViewModel,
    onChange: (String, String) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    SectionLabel("Provedor")
    SectionCard {
        ProviderCardContent(
            providers,
            settings,
            selectedProvider,
            providerStatus,
            disconnected,
            menuExpanded,
            viewModel,
            onChange,
        )
    }
}

/**
 * Builds the menu items in a fixed order: an optional workspace section, one item per pipeline, a
 * create item, then the actions for the selected pipeline. Every onClick sets expanded to false
 * before calling its callback.
 */
fun pipelineMenuLambda(
    state: PipelineUiState,
    onCreatePipeline: () -> Unit,
    onRenamePipeline: () -> Unit,
    onEditStages: () -> Unit,
    onDeletePipeline: () -> Unit,
    onSelectWorkspace: (Workspace) -> Unit,
    expanded: MutableState<Boolean>,
    onSelectPipeline: (Pipeline) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    // The workspace list is only offered when there is more than one workspace.
    if (state.workspaces.size > 1) {
        Text(
            "WORKSPACES",
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 4.dp),
            color = AppColors.textSecondary,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // The current workspace is marked by equality with state.selectedWorkspace. If that
        // selection is null or matches none of the listed workspaces, no item gets a check.
        for (workspace in state.workspaces) {
            DropdownMenuItem(
                text = { Text(workspace.name) },
                onClick = {
                    expanded.value = false
                    onSelectWorkspace(workspace)
                },
                trailingIcon = {
                    if (workspace == state.selectedWorkspace) {
                        Icon(Icons.Default.Check, contentDescription = null)
                    }
                },
            )
        }
        // Closes the workspace section; it is drawn only inside this branch, so a single workspace
        // gives no extra divider.
        HorizontalDivider()
    }
    for (pipeline in state.pipelines) {
        // With an empty pipeline list no pipeline items are drawn, but the divider and the create
        // item below still appear.
        DropdownMenuItem(
            text = { Text(pipeline.name) },
            onClick = {
                expanded.value = false
                onSelectPipeline(pipeline)
            },
            trailingIcon = {
                if (pipeline == state.selectedPipeline) {
                    Icon(Icons.Default.Check, contentDescription = null)
                }
            },
        )
    }
    HorizontalDivider()
    DropdownMenuItem(
        text = PipelineMenuTexts.createPipeline,
        onClick = {
            expanded.value = false
            onCreatePipeline()
        },
    )
    if (state.selectedPipeline != null) {
        // Rename, edit stages and delete are offered only while a pipeline is selected, because
        // each of them acts on that selection.
        DropdownMenuItem(
            text = PipelineMenuTexts.renamePipeline,
            onClick = {
                expanded.value = false
                onRenamePipeline()
            },
        )
        DropdownMenuItem(
            text = PipelineMenuTexts.editStages,
            onClick = {
                expanded.value = false
                onEditStages()
            },
        )
        // Re-read into a local so the check below works on one value. Example: isDefault true
        // hides the delete item, and isDefault false shows it.
        val pipeline = state.selectedPipeline
        // Not offered for the default pipeline.
        if (pipeline?.isDefault != true) {
            DropdownMenuItem(
                text = PipelineMenuTexts.deletePipeline,
                onClick = {
                    expanded.value = false
                    onDeletePipeline()
                },
            )
        }
    }
}

/**
 * Builds a vertically scrollable form in which each field reads from theme and falls back to a
 * default when theme or that field is null. It keeps no edited values of its own and sends every
 * edit through the given callbacks.
 */
fun themeEditorLambda(
    onLogoClick: () -> Unit,
    state: SectionEditorUiState,
    theme: StorefrontTheme?,
    onFontClick: (String) -> Unit,
    onRadiusClick: (String) -> Unit,
    onPrimaryColorChange: (String) -> Unit,
    onSave: () -> Unit,
    onRetry: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
            .padding(bottom = 28.dp)
    ) {
        Text(
            "Tema da loja",
            color = AppColors.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(16.dp))
        Text("Logo", color = AppColors.textSecondary, fontSize = 12.sp)
        Spacer(Modifier.height(6.dp))
        // Clicks are disabled while a logo upload is in progress, so this box cannot start a
        // second upload during one.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(110.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(AppColors.surfaceVariant)
                .clickable(enabled = !state.isUploadingLogo) { onLogoClick() },
            contentAlignment = Alignment.Center,
        ) {
            val logo = theme?.logo
            // The branches are checked in order: an upload in progress shows the spinner even if a
            // logo already exists. A null or blank logo shows the prompt.
            if (state.isUploadingLogo) {
                CircularProgressIndicator(Modifier.size(26.dp))
            } else if (!logo.isNullOrBlank()) {
                AsyncImage(
                    model = logo,
                    contentDescription = "Logo",
                    modifier = Modifier.fillMaxWidth().height(110.dp),
                )
            } else {
                Text("Toque para enviar o logo", color = AppColors.textSecondary, fontSize = 12.sp)
            }
        }
        Spacer(Modifier.height(16.dp))
        Text("Cor primária", color = AppColors.textSecondary, fontSize = 12.sp)
        Spacer(Modifier.height(6.dp))
        // A null theme or colour gives an empty string, so the field starts empty and the swatch
        // beside it uses its fallback colour.
        val primaryColor = theme?.primaryColor ?: ""
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = primaryColor,
                onValueChange = { onPrimaryColorChange(it) },
                modifier = Modifier.weight(1f),
                placeholder = ThemeEditorPlaceholders.primaryColor,
                singleLine = true,
            )
            Spacer(Modifier.width(10.dp))
            // Preview swatch; falls back to the default colour while the field is blank.
            Box(
                Modifier
                    .size(30.dp)
                    .clip(CircleShape)
                    .background(Color(parseHexColor(if (primaryColor.isBlank()) "#7c3aed" else primaryColor)))
            )
        }
        Spacer(Modifier.height(8.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The preset swatches call the same callback as typing does, so picking one replaces
            // the text in the field with that preset.
            for (color in presetColors) {
                Box(
                    Modifier
                        .size(28.dp)
                        .clip(CircleShape)
                        .background(Color(parseHexColor(color)))
                        .clickable { onPrimaryColorChange(color) }
                )
            }
        }
        Spacer(Modifier.height(16.dp))
        // Defaults to "Inter" when theme or its fontFamily is null. The chosen entry is passed
        // straight on to onFontClick.
        val fontFamily = theme?.fontFamily ?: "Inter"
        LabeledDropdown("Fonte", fontFamily, fontFamilies) { onFontClick(it) }
        Spacer(Modifier.height(16.dp))
        // The stored radius is matched against the first element of each radiusOptions pair to
        // find the label to show. A null radius or one with no match shows "Médio".
        val borderRadius = theme?.borderRadius
        val radiusLabel = radiusOptions
            .find { it.first == borderRadius }
            ?.second ?: "Médio"
        // Only the labels are handed to the dropdown, so any mapping from a chosen label back to a
        // radius value is left to onRadiusClick.
        LabeledDropdown("Cantos", radiusLabel, radiusOptions.map { it.second }) { onRadiusClick(it) }
        Spacer(Modifier.height(22.dp))
        // Copied into a local before the null check so that the smart cast holds. The error is
        // shown above the save button together with a retry action.
        val error = state.error
        if (error != null) {
            ErrorMessage(error, onRetry)
        }
        val isSavingTheme = state.isSavingTheme
        // The saving flag is passed twice, negated first, so both arguments change together when a
        // save starts or ends.
        SaveSectionButton("Salvar tema", !isSavingTheme, isSavingTheme) { onSave() }
    }
}
