/*
 * Compose building blocks for three areas: a transmission feed, an action list for a
 * MediaActionTarget, and a property-editor field list. TransmissionFeedScreen collects
 * TransmissionFeedViewModel state, triggers the first load, and shows a loading, error, empty or
 * list layout. FilterPanel writes search and filter choices back to that same view model, and each
 * TransmissionEntryCard shows one entry with a StatusBadge and a retry control. TargetActions
 * binds a PecaCurationViewModel to a target, then lists ActionBar vote buttons above InfoRow
 * actions whose clicks go to caller callbacks. PropFieldList chooses a renderer for each PropField
 * from its kind.
 */
@file:JvmName("StorefrontComposablesKt")

package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material.icons.filled.ThumbDown
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.storefront.editor.PropField
import app.albetro.feature.storefront.editor.PropKind
import app.albetro.feature.transmissionfeed.FeedTransmissionEntry
import app.albetro.ui3.MediaActionTarget
import app.albetro.ui3.MediaActionsUiState
import app.albetro.ui3.PecaCurationViewModel
import components.rememberFeedback
import theme.AppColors
import v4.ErroDaLinha
import v4.TransmissionFeedUiState
import v4.TransmissionFeedViewModel
import v4.TransmissionStatus
import v4.TransmissionType

/**
 * Draws the vote row from MediaActionsUiState, where votou has three values. True highlights
 * "Boa". False highlights "Descartar" and reveals the undo button. Null highlights neither. While
 * executando is non-null every control in the row is disabled, so a second vote or an undo cannot
 * start while one is running. Clicks go straight to votar or undoVote, and the highlight changes
 * only when the view model publishes new state.
 */
@Composable
fun ActionBar(
    state: MediaActionsUiState,
    viewModel: PecaCurationViewModel
) {
    // Compared with true because votou is nullable, so null (no vote yet) counts as not voted.
    val isVoted = state.votou == true
    // Any non-null executando counts as busy, whatever its content.
    val isExecuting = state.executando != null

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Vote up button
        ActionButton(
            selected = isVoted,
            icon = Icons.Filled.ThumbUp,
            label = "Boa",
            enabled = !isExecuting,
            onClick = { viewModel.votar(true) }
        )

        // Vote down button
        ActionButton(
            selected = state.votou == false,
            icon = Icons.Filled.ThumbDown,
            label = "Descartar",
            enabled = !isExecuting,
            onClick = { viewModel.votar(false) }
        )

        // Only offered once the piece was discarded
        if (state.votou == false) {
            // Uses the same busy flag as the vote buttons, so undo cannot overlap a running vote.
            TextButton(
                onClick = { viewModel.undoVote() },
                enabled = !isExecuting
            ) {
                Text(text = "Desfazer")
            }
        }
    }
}

/**
 * Pill-shaped toggle used by ActionBar. Modifier order matters here. Clip comes before background,
 * so the fill is round and the ripple is clipped. Clickable comes before padding, so the whole
 * padded pill takes the tap, not just the icon and text. When enabled is false the pill still
 * draws normally but ignores taps. Selected changes only colors.
 */
@Composable
fun ActionButton(
    selected: Boolean,
    icon: ImageVector,
    label: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .background(if (selected) AppColors.PrimarySoft else AppColors.ChipBackground)
            .clickable(enabled = enabled) { onClick() }
            .padding(horizontal = 12.dp, vertical = 7.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No content description is given, so accessibility services read only the label text
        // beside the icon.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = if (selected) AppColors.Primary else AppColors.TextSecondary
        )
        Text(
            text = label,
            color = if (selected) AppColors.Primary else AppColors.TextPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * The uppercase() call uses the invariant locale, so the rendered title does not depend on the
 * device language.
 */
@Composable
private fun StorefrontSectionHeader(title: String) {
    Text(
        text = title.uppercase(),
        modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 4.dp),
        color = AppColors.TextSecondary,
        fontSize = 11.sp,
        fontWeight = FontWeight.SemiBold
    )
}

/**
 * Single-line chip for FilterPanel. Unlike ActionButton it has no enabled flag, so it always
 * accepts taps. Tapping the chip that is already selected simply calls onClick again.
 */
@Composable
internal fun FilterChip(
    label: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(if (selected) AppColors.PrimarySoft else AppColors.ChipBackground)
            .clickable { onClick() }
            .padding(horizontal = 10.dp, vertical = 4.dp)
    ) {
        Text(
            text = label,
            color = if (selected) AppColors.Primary else AppColors.TextPrimary,
            fontSize = 12.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
            maxLines = 1
        )
    }
}

/**
 * Card for one FeedTransmissionEntry. It has a title row with a StatusBadge, then a metadata row
 * that drops each missing item. Below that come an optional error line and, only for failed or
 * blocked entries, a retry control. The caller supplies retrying, and it swaps the retry label for
 * a spinner that ignores taps.
 */
@Composable
fun TransmissionEntryCard(
    entry: FeedTransmissionEntry,
    retrying: Boolean,
    onRetry: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.Surface)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Product + status
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title falls back from productName to sku to an em dash, so it never renders
            // empty when both are null. Because of weight(1f), the badge keeps its natural width
            // and a long name is ellipsized instead of pushing the badge off the card.
            Text(
                text = entry.productName ?: entry.sku ?: "\u2014",
                modifier = Modifier.weight(1f),
                color = AppColors.TextPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Fixed gap, so the badge never touches the ellipsized title.
            Spacer(modifier = Modifier.width(8.dp))
            StatusBadge(status = entry.status)
        }

        // Marketplace + kind + attempt + latency
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each metadata item is shown on its own terms. With marketplace and kind null and
            // attempts 0, only a positive latency appears. An entry with none of them leaves this
            // row empty.
            val marketplace = entry.marketplace
            if (marketplace != null) {
                Text(
                    text = "\ud83d\udce1 $marketplace",
                    color = AppColors.TextSecondary,
                    fontSize = 11.sp
                )
            }
            val kind = entry.kind
            if (kind != null) {
                Text(
                    text = kind,
                    color = AppColors.TextSecondary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // Zero and negative counts are hidden like null. For example, attempts = 0 shows
            // nothing, while attempts = 3 shows "tentativa #3".
            val attempts = entry.attempts?.takeIf { it > 0 }
            if (attempts != null) {
                Text(
                    text = "tentativa #$attempts",
                    color = AppColors.TextSecondary,
                    fontSize = 11.sp
                )
            }
            // Same rule as attempts. A latencyMs of 0 is hidden, and 250 renders as "250ms" after
            // the leading symbol.
            val latencyMs = entry.latencyMs?.takeIf { it > 0 }
            if (latencyMs != null) {
                Text(
                    text = "\ud83d\udd50 ${latencyMs}ms",
                    color = AppColors.TextSecondary,
                    fontSize = 11.sp
                )
            }
        }

        // Error; a partial success is shown as a warning
        val errorCode = entry.errorCode
        // A null or blank message suppresses the whole line even when errorCode is set, so a code
        // is never shown on its own.
        val errorMessage = entry.errorMessage?.takeIf { it.isNotBlank() }
        // Worked cases: code "PARTIAL_OK" with message "m" gives the fixed partial-success prefix
        // followed by "m", drawn in the warning color. Code "E1" with "m" gives "E1 — m" in the
        // error color. A null or blank code with "m" gives just "m" in the error color.
        val errorLine = if (errorMessage == null) {
            null
        } else if (errorCode == "PARTIAL_OK") {
            ErroDaLinha("publicado sem parte do conte\u00fado \u2014 $errorMessage", true)
        } else {
            // A blank code is treated like null, so the line never starts with a bare separator.
            val code = errorCode?.takeIf { it.isNotBlank() }
            ErroDaLinha(if (code != null) "$code \u2014 $errorMessage" else errorMessage, false)
        }
        if (errorLine != null) {
            // The parcial flag picks warning over error color. With maxLines 2 and an ellipsis, a
            // long message cannot stretch the card.
            Text(
                text = errorLine.texto,
                color = if (errorLine.parcial) AppColors.Warning else AppColors.Error,
                fontSize = 11.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }

        // Retry button
        if (entry.status == "failed" || entry.status == "blocked") {
            // Shown only for the exact strings "failed" and "blocked". Every other status,
            // "retrying" included, gets no button.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                // The clickable is added conditionally instead of through clickable(enabled = …),
                // so while retrying the box has no click handling at all and tapping the spinner
                // does nothing.
                var retryModifier: Modifier = Modifier
                    .clip(CircleShape)
                    .background(AppColors.PrimarySoft)
                if (!retrying) {
                    retryModifier = retryModifier.clickable { onRetry() }
                }
                Box(
                    modifier = retryModifier.padding(horizontal = 12.dp, vertical = 6.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The spinner replaces the label inside the same pill, keeping the button's
                    // position while the retry is pending.
                    if (retrying) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(14.dp),
                            color = AppColors.Primary,
                            strokeWidth = 2.dp
                        )
                    } else {
                        Text(
                            text = "\u21bb Retentar",
                            color = AppColors.Primary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun FilterPanel(
    state: TransmissionFeedUiState,
    viewModel: TransmissionFeedViewModel
) {
    // Read during composition because the keyboard action lambda is not composable and cannot read
    // the composition local itself.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.Surface)
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Search
        TextField(
            value = state.search,
            onValueChange = viewModel::setSearch,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            placeholder = { Text(text = "Buscar") },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                focusManager.clearFocus()
                viewModel.load()
            }),
            singleLine = true,
            shape = RoundedCornerShape(10.dp),
            colors = TextFieldDefaults.colors(
                focusedTextColor = AppColors.TextPrimary,
                unfocusedTextColor = AppColors.TextPrimary,
                focusedContainerColor = AppColors.InputBackground,
                unfocusedContainerColor = AppColors.InputBackground,
                disabledContainerColor = AppColors.InputBackground,
                cursorColor = AppColors.Primary,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            )
        )

        // Status and type filters
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val statusFilter = state.statusFilter
            FilterChip("Todos status", statusFilter == null) { viewModel.setStatusFilter(null) }
            // On this row horizontalScroll comes before padding, so the 12dp inset scrolls with
            // the chips instead of staying fixed at the edges.
            for (status in TransmissionStatus.entries) {
                FilterChip(status.label, statusFilter == status) { viewModel.setStatusFilter(status) }
            }
            // A 1dp by 14dp bar separating the status chips from the type chips; it scrolls with
            // them.
            Box(
                modifier = Modifier
                    .height(14.dp)
                    .width(1.dp)
                    .background(AppColors.Outline)
            )
            // The highlight is read from kindFilter while taps go to setTypeFilter, so a type chip
            // lights up only once setTypeFilter has changed kindFilter in the published state.
            val typeFilter = state.kindFilter
            FilterChip("Todos tipos", typeFilter == null) { viewModel.setTypeFilter(null) }
            for (type in TransmissionType.entries) {
                FilterChip(type.label, typeFilter == type) { viewModel.setTypeFilter(type) }
            }
        }
    }
}

/**
 * Action list for one MediaActionTarget. It collects PecaCurationViewModel state, and an effect
 * keyed on target assigns selectedPiece and then calls carregarContexto, restarting when a
 * different target is passed. ActionBar comes first, followed by fixed InfoRow entries. Each row
 * only forwards to a caller callback, some with the target, the state or the view model, so the
 * work itself happens outside. Each row passes loading = false and no disabled reason, so all rows
 * stay tappable and none shows a spinner.
 */
@Composable
fun TargetActions(
    target: MediaActionTarget,
    viewModel: PecaCurationViewModel,
    aoImpulsionar: (MediaActionTarget, MediaActionsUiState, PecaCurationViewModel) -> Unit,
    aoPostarNoInstagram: (MediaActionTarget) -> Unit,
    aoEnviarAInteressados: (MediaActionTarget, MediaActionsUiState) -> Unit,
    aoGerarVideo: (MediaActionTarget, MediaActionsUiState) -> Unit,
    aoSalvarNoProduto: () -> Unit,
    aoEnviarPraConversa: () -> Unit,
    aoAbrirDetalhes: () -> Unit,
    aoExcluir: () -> Unit,
    aoMudar: () -> Unit,
) {
    // Delegated with by, so the click lambdas below read the state value current when they run
    // rather than one captured when they were built.
    val state by viewModel.uiStateFlow.collectAsState()
    LaunchedEffect(target) {
        // The assignment happens before carregarContexto, and both repeat for each new target. A
        // target equal to the previous one does not rerun them, because effect keys are compared
        // by equality.
        viewModel.selectedPiece = target
        viewModel.carregarContexto(target)
    }

    // The heightIn call caps the list at 620dp, and past that it scrolls. The 28dp bottom padding
    // keeps the last row, "Excluir", clear of the bottom edge.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 620.dp),
        contentPadding = PaddingValues(bottom = 28.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        item { ActionBar(state = state, viewModel = viewModel) }
        // This is the only row whose callback also receives the view model, along with target and
        // state.
        item {
            InfoRow(
                label = "Impulsionar",
                icon = Icons.Filled.Campaign,
                loading = false,
                onClick = { aoImpulsionar(target, state, viewModel) }
            )
        }
        item {
            InfoRow(
                label = "Postar no Instagram",
                icon = Icons.Filled.PhotoCamera,
                loading = false,
                onClick = { aoPostarNoInstagram(target) }
            )
        }
        item {
            InfoRow(
                label = "Enviar a interessados",
                icon = Icons.Filled.Group,
                loading = false,
                onClick = { aoEnviarAInteressados(target, state) }
            )
        }
        item {
            InfoRow(
                label = "Gerar v\u00eddeo",
                icon = Icons.Filled.Videocam,
                loading = false,
                onClick = { aoGerarVideo(target, state) }
            )
        }
        item {
            InfoRow(
                label = "Salvar no produto",
                icon = Icons.Filled.Save,
                loading = false,
                onClick = aoSalvarNoProduto
            )
        }
        item {
            InfoRow(
                label = "Enviar pra conversa",
                icon = Icons.Filled.Chat,
                loading = false,
                onClick = aoEnviarPraConversa
            )
        }
        item {
            InfoRow(
                label = "Abrir detalhes",
                icon = Icons.Filled.Info,
                loading = false,
                onClick = aoAbrirDetalhes
            )
        }
        item {
            InfoRow(
                label = "Mudar",
                icon = Icons.Filled.SwapHoriz,
                loading = false,
                onClick = aoMudar
            )
        }
        // The only row drawn with destructive = true, which gives its icon and label the error
        // color.
        item {
            InfoRow(
                label = "Excluir",
                icon = Icons.Filled.Delete,
                destructive = true,
                loading = false,
                onClick = aoExcluir
            )
        }
    }
}

/**
 * Single tappable action row. Any non-null disabledReason disables it, and loading also blocks
 * taps while showing a trailing spinner. Colors check destructive first, then disabled, so a
 * destructive row stays error-colored even when disabled.
 */
@Composable
fun InfoRow(
    label: String,
    icon: ImageVector,
    description: String? = null,
    disabledReason: String? = null,
    destructive: Boolean = false,
    loading: Boolean,
    onClick: () -> Unit,
) {
    // Only null means enabled; an empty or blank disabledReason still disables the row.
    val disabled = disabledReason != null
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = !disabled && !loading) { onClick() }
            .padding(horizontal = 20.dp, vertical = 11.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = if (destructive) AppColors.Error else if (disabled) AppColors.TextSecondary else AppColors.Primary
        )
        Spacer(modifier = Modifier.width(12.dp))
        // Using weight(1f) lets the text take all free width, so the spinner always sits at the
        // row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(1.dp)
        ) {
            Text(
                text = label,
                color = if (destructive) AppColors.Error else if (disabled) AppColors.TextSecondary else AppColors.TextPrimary,
                fontSize = 13.sp
            )
            // The reason for being disabled takes precedence over the description
            val subtitle = (disabledReason ?: description)?.takeIf { it.isNotBlank() }
            // A blank disabledReason still wins the elvis, so disabledReason = "" hides both the
            // subtitle and any description while the row is disabled.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = AppColors.TextSecondary,
                    fontSize = 11.sp
                )
            }
        }
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(14.dp),
                color = AppColors.Primary,
                strokeWidth = 2.dp
            )
        }
    }
}

/**
 * Renders editor fields for a map of property values. Fields are kept when their showWhen
 * condition holds for the current values, with no condition meaning visible. OBJECT kinds are then
 * dropped, and the rest are ordered by order; the sort is stable, so fields with equal order keep
 * their list order. Each field dispatches on its kind's ordinal to one renderer. Edits go to
 * onChange and picks go to onPickImage, both with the field key.
 */
@Composable
internal fun PropFieldList(
    fields: ArrayList<PropField>,
    values: Map<String, Any?>,
    colorTokens: List<String>,
    uploadingKey: String?,
    onChange: (String, Any?) -> Unit,
    onPickImage: (String) -> Unit,
) {
    // Visibility is recomputed from values on every composition, so a field whose showWhen depends
    // on another key appears or disappears as soon as the caller passes updated values.
    val visibleFields = fields
        .filter { it.showWhen?.isSatisfied(values) ?: true }
        .filter { it.kind != PropKind.OBJECT }
        .sortedBy { it.order }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        for (field in visibleFields) {
            // A key stored with a null value falls back to default just like a missing key. For
            // example, {"size" to null} with default 12 hands the renderer 12.
            val value = values[field.key] ?: field.default
            // Branches follow the declaration order of PropKind
            when (field.kind.ordinal) {
                // Kinds 0 and 1 share SortStringUtils and differ only in the Boolean argument.
                0 -> SortStringUtils(field, value, false) { onChange(field.key, it) }
                1 -> SortStringUtils(field, value, true) { onChange(field.key, it) }
                // Kind 2 is the only branch wired to onPickImage instead of onChange. Its Boolean
                // is true only for the field whose key equals uploadingKey, so at most one field
                // gets true.
                2 -> ColumnPadding(field, value, uploadingKey == field.key) { onPickImage(field.key) }
                // Kind 3 is the only renderer that receives colorTokens.
                3 -> CouponFormCard(field, value, colorTokens) { onChange(field.key, it) }
                4 -> CouponSegmentedChoice(field, value) { onChange(field.key, it) }
                5 -> StoreScreensKt(field, value) { onChange(field.key, it) }
                6 -> ComposeScreensKt(field, value) { onChange(field.key, it) }
                7 -> PurchaseIcons(field, value) { onChange(field.key, it) }
                // These six ordinals share UnsupportedPropField, so they render that instead of an
                // editor.
                8, 9, 11, 12, 13, 14 -> UnsupportedPropField(field)
                // Kind 10 renders nothing at all, not even UnsupportedPropField. Any ordinal above
                // 14 reaches the else branch and throws NoWhenBranchMatchedException during
                // composition.
                10 -> Unit
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}

/**
 * Maps a raw status string to a color and a label through two parallel when blocks. The badge fill
 * is that color at 15% alpha, with the text in the full color. An unknown value such as "paused"
 * gets TextSecondary and is shown unchanged. "retrying" and "blocked" share the warning color and
 * differ only in label.
 */
@Composable
fun StatusBadge(status: String) {
    val color = when (status) {
        "failed" -> AppColors.Error
        "queued" -> AppColors.Outline
        "in_flight" -> AppColors.Info
        "retrying" -> AppColors.Warning
        "blocked" -> AppColors.Warning
        "ok" -> AppColors.Success
        else -> AppColors.TextSecondary
    }
    // Lists the same strings as the color mapping. A status added to only one of the two blocks
    // would get the other block's fallback.
    val label = when (status) {
        "failed" -> "falhou"
        "queued" -> "em fila"
        "in_flight" -> "enviando"
        "retrying" -> "retentando"
        "blocked" -> "bloqueado"
        "ok" -> "OK"
        else -> status
    }
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(color.copy(alpha = 0.15f))
            .padding(horizontal = 6.dp, vertical = 2.dp)
    ) {
        Text(
            text = label,
            color = color,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Root feed screen. It collects uiState, loads when first composed, and shows each aviso through
 * the feedback helper. It then draws a header with the entry count, the FilterPanel and one of
 * four bodies. The bodies are checked in order so that existing entries win. Loading and error
 * replace the list only when entries is empty, so a reload or a failed reload keeps showing the
 * previous entries.
 */
@Composable
fun TransmissionFeedScreen(
    viewModel: TransmissionFeedViewModel = viewModel()
) {
    val state by viewModel.uiState.collectAsState()
    // Keyed on Unit, so the load runs once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.load()
    }
    val context = LocalContext.current
    val feedback = rememberFeedback()
    // Keyed on aviso, so each new message value runs this once, and null returns early.
    // clearMessage is called only after show has been called with that message.
    LaunchedEffect(state.aviso) {
        val message = state.aviso ?: return@LaunchedEffect
        feedback.show(context, message)
        viewModel.clearMessage()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.Background)
    ) {
        // Header with entry count
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.Surface)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Feed de transmiss\u00e3o",
                color = AppColors.TextPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            // With no entries the count badge is omitted instead of showing 0.
            if (state.entries.isNotEmpty()) {
                Spacer(modifier = Modifier.width(8.dp))
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(AppColors.ChipBackground)
                        .padding(horizontal = 7.dp, vertical = 2.dp)
                ) {
                    Text(
                        text = state.entries.size.toString(),
                        color = AppColors.TextSecondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }

        FilterPanel(state = state, viewModel = viewModel)

        when {
            // The full-screen spinner appears only when there is nothing to show yet. Loading with
            // entries falls through to the list.
            state.isLoading && state.entries.isEmpty() -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CircularProgressIndicator()
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = "Carregando\u2026",
                            color = AppColors.TextSecondary,
                            fontSize = 13.sp
                        )
                    }
                }
            }
            // An error with entries still present falls through to the list. Here retry just calls
            // load again.
            state.error != null && state.entries.isEmpty() -> {
                ErrorMessage(state.error, onRetry = { viewModel.load() })
            }
            // Reached only when entries is empty, not loading and without error.
            state.entries.isEmpty() -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(text = "\ud83d\udce1", fontSize = 36.sp)
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = "Nenhum evento no feed.",
                            color = AppColors.TextSecondary,
                            fontSize = 14.sp
                        )
                    }
                }
            }
            else -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Membership in state.retrying is checked per entry id, so several cards can
                    // show spinners at once. onRetry hands the whole entry to retry.
                    items(state.entries) { entry ->
                        TransmissionEntryCard(
                            entry = entry,
                            retrying = entry.id in state.retrying,
                            onRetry = { viewModel.retry(entry) }
                        )
                    }
                }
            }
        }
    }
}
