/*
 * Builds the Compose UI for listing, creating, editing, testing and inspecting incoming webhooks.
 * It also holds small shared rows, tags and stat cards, and renderers for a lookbook content block
 * in grid or split layout. renderWebhooksScreen collects the view model's WebhooksUiState and
 * shows a spinner, an error, the empty state or the list. It opens its dialogs from a handful of
 * remembered selection states, each null or false while its dialog is closed. The dialogs keep
 * their own remembered MutableState values and hand those same objects to helper composables, so
 * changes made there show up here on recomposition. History loading runs through loadHistory from
 * a LaunchedEffect, and startCoroutine is a low-level coroutine starter.
 */
package app.albetro.ui4

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.sections.ComponentBlock
import app.albetro.core.net.PorQueFalhou
import app.albetro.dialogs.DialogDismissButton
import app.albetro.feature.webhooks.IncomingWebhook
import app.albetro.feature.webhooks.IncomingWebhookLog
import app.albetro.feature.webhooks.WebhookTestResultContent
import app.albetro.graphics.AiMappingIcon
import app.albetro.icons.ProcessedIcon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import theme.AppColors
import app.albetro.webhooks.CopyMessageButton
import app.integration.DateUtils
import app.albetro.webhooks.DeleteConfirmButton
import app.albetro.webhooks.MessageContent
import app.albetro.webhooks.OptionMenuItems
import app.integration.WebhookDetailsContent
import app.albetro.webhooks.WebhookDetailsTitle
import app.integration.webhookMappingContent
import app.albetro.webhooks.WebhookFormTitle
import app.integration.webhookHistoryRefreshButton
import app.albetro.webhooks.WebhookListContent
import app.albetro.webhooks.WebhookSaveButton
import app.integration.WebhookScreenLambdas
import app.integration.WebhookSourceType
import app.albetro.feature.webhooks.WebhookTestResult
import app.albetro.webhooks.WebhookTestSendButton
import app.integration.WebhookViewModel
import app.integration.WebhooksUiState
import coil3.compose.AsyncImage
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.math.abs
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Starts block as a coroutine with receiver as its receiver and completion as the continuation
 * that gets its result. The coroutine is created unintercepted and then wrapped by the interceptor
 * in completion's context, so its first step goes through that dispatcher. Nothing in block runs
 * until the resume with Unit. Cancellation is honoured at that first resume.
 */
@OptIn(InternalCoroutinesApi::class)
fun <T> startCoroutine(block: suspend Continuation<*>.() -> T, receiver: Continuation<*>, completion: Continuation<T>) {
    try {
        block.createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), null)
        return
    } catch (e: Throwable) {
        completion.resumeWith(Result.failure(e))
        throw e
    }
}

/**
 * Full-width row with the fixed label "Origem" on the left and the current value on the right.
 * Tapping anywhere on the row opens a DropdownMenu anchored to the surrounding Box, filled by
 * OptionMenuItems from the option pairs and onSelect.
 */
@Composable
fun renderSourceRow(value: String, options: List<Pair<String, String>>, onSelect: (String) -> Unit) {
    // Each row has its own open flag. The click sets it and the dismiss request clears it, and the
    // same MutableState is handed to OptionMenuItems.
    val expanded = remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxWidth(1.0F)) {
        Row(
            modifier = Modifier
                .fillMaxWidth(1.0F)
                .clip(RoundedCornerShape(8.dp))
                .background(AppColors.panelBackground)
                .clickable { expanded.value = true }
                .padding(horizontal = 12.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "Origem", color = AppColors.secondaryText, fontSize = 13.sp)
            Spacer(modifier = Modifier.weight(1.0F, true))
            Text(text = value, color = AppColors.text, fontSize = 13.sp)
        }
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            OptionMenuItems(expanded, options, onSelect)
        }
    }
}

/**
 * Same layout and menu behaviour as renderSourceRow, but the left label comes from the caller and
 * the option keys are generic, so onSelect receives a T rather than a String.
 */
@Composable
fun <T> renderLabeledRow(label: String, value: String, options: List<Pair<T, String>>, onSelect: (T) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxWidth(1.0F)) {
        Row(
            modifier = Modifier
                .fillMaxWidth(1.0F)
                .clip(RoundedCornerShape(8.dp))
                .background(AppColors.panelBackground)
                .clickable { expanded.value = true }
                .padding(horizontal = 12.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = label, color = AppColors.secondaryText, fontSize = 13.sp)
            Spacer(modifier = Modifier.weight(1.0F, true))
            Text(text = value, color = AppColors.text, fontSize = 13.sp)
        }
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            OptionMenuItems(expanded, options, onSelect)
        }
    }
}

/**
 * Centred icon, title, explanatory text and a create button. The button's click goes straight to
 * onCreate, and its content lambda comes from WebhookScreenLambdas.
 */
@Composable
fun renderEmptyState(onCreate: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = Icons.Filled.Refresh,
                contentDescription = null,
                modifier = Modifier.size(56.dp),
                tint = AppColors.primary.copy(alpha = 0.6F)
            )
            Text(text = "Nenhum webhook", color = AppColors.text, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            Text(
                text = "Crie um endpoint público para receber leads de Zapier, HubSpot, RD Station, formulários customizados e qualquer sistema HTTP.",
                modifier = Modifier.padding(horizontal = 40.dp),
                color = AppColors.secondaryText,
                fontSize = 14.sp
            )
            Button(onClick = onCreate, content = WebhookScreenLambdas.createWebhookTitle)
        }
    }
}

/**
 * Lays the lookbook cards out in a horizontally scrolling row. Each card is 150dp wide, and its
 * image box height comes from the lbAspect prop (fallback "3/4") parsed by
 * TextLayoutUtils.parseAspectRatio.
 */
@Composable
fun renderGridLayout(block: ComponentBlock) {
    val attributes = block.props
    val aspect = TextLayoutUtils.parseAspectRatio(propString("lbAspect", "3/4", attributes))
    val gapName = propString("gap", "small", attributes)
    // Gap names map to dp: "large" is 24, "medium" 16 and "none" 0. Any other value, including the
    // fallback "small" or an unknown name, gives 8.
    val gap: Float = when (gapName) {
        "large" -> 24F
        "medium" -> 16F
        "none" -> 0F
        else -> 8F
    }
    // "below" puts text under the image and "overlay-center" centres it on the image. Any other
    // value, including the fallback "overlay-bottom", pins the text to the bottom-start corner.
    val labelPosition = propString("labelPosition", "overlay-bottom", attributes)
    var cards = DimensionUtils.getMapList("cards", attributes)
    if (cards.isEmpty()) {
        // Placeholder cards when the block has none configured
        val placeholders = ArrayList<Map<String, String>>(4)
        // cards now points at the same ArrayList object, so the adds in the loop below fill the
        // list the row iterates.
        cards = placeholders
        var index = 0
        while (index < 4) {
            // Incrementing before building the text makes the labels run "Card 1" through "Card 4"
            // instead of starting at "Card 0".
            index++
            placeholders.add(mapOf("label" to "Card $index"))
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth(1.0F)
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 12.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(gap.dp),
        verticalAlignment = Alignment.Top
    ) {
        for (card in cards) {
            // Each card map is read with empty fallbacks, so a missing key behaves exactly like a
            // blank value in the checks below.
            val image = propString("image", "", card)
            val label = propString("label", "", card)
            val sublabel = propString("sublabel", "", card)
            Column(modifier = Modifier.width(150.dp)) {
                // aspectRatio derives the box height from the 150dp card width; with "3/4", for
                // example, the box is 200dp tall. The fixed beige background shows wherever no
                // image is drawn.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1.0F)
                        .aspectRatio(aspect)
                        .clip(RoundedCornerShape(6.dp))
                        .background(Color(0xFFE5DDD3)),
                    contentAlignment = Alignment.BottomStart
                ) {
                    // A blank or missing image URL skips AsyncImage entirely. When an image is
                    // present, ContentScale.Crop fills the whole box and cuts off overflow.
                    if (!image.isBlank()) {
                        AsyncImage(
                            model = image,
                            contentDescription = label,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                    }
                    // The darkening gradient and the overlay text appear only when the text sits
                    // on the image and at least one of label or sublabel is non-blank. Cards
                    // without text therefore show the image untinted.
                    if (labelPosition != "below" && (!label.isBlank() || !sublabel.isBlank())) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Brush.verticalGradient(listOf(Color.Transparent, Color(0x59000000))))
                        )
                        Column(
                            modifier = Modifier.fillMaxSize().padding(10.dp),
                            verticalArrangement = if (labelPosition == "overlay-center") Arrangement.Center else Arrangement.Bottom,
                            horizontalAlignment = if (labelPosition == "overlay-center") Alignment.CenterHorizontally else Alignment.Start
                        ) {
                            // In overlay modes the sublabel is drawn above the label. In "below"
                            // mode the order is reversed: label first, then sublabel.
                            if (!sublabel.isBlank()) {
                                Text(text = sublabel, color = Color.White.copy(alpha = 0.85F), fontSize = 10.sp)
                            }
                            if (!label.isBlank()) {
                                Text(text = label, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                            }
                        }
                    }
                }
                // Text placed under the image uses the theme text colours rather than white,
                // because it is not drawn over the dark gradient.
                if (labelPosition == "below") {
                    Spacer(modifier = Modifier.height(6.dp))
                    if (!label.isBlank()) {
                        Text(text = label, color = AppColors.text, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                    }
                    if (!sublabel.isBlank()) {
                        Text(text = sublabel, color = AppColors.secondaryText, fontSize = 11.sp)
                    }
                }
            }
        }
    }
}

@Composable
fun renderLookbookBlock(block: ComponentBlock) {
    // Only the exact value "split" selects the split layout. Any other value, or the fallback
    // "lookbook", renders the grid.
    if (propString("layout", "lookbook", block.props) == "split") {
        renderSplitLayout(block)
    } else {
        renderGridLayout(block)
    }
}

/**
 * The text card and the image each take weight 1, so they split the width equally. When cardSide
 * is "right" the image is placed first, which puts the card on the right. Any other value keeps
 * the card on the left.
 */
@Composable
fun renderSplitLayout(block: ComponentBlock) {
    Row(
        modifier = Modifier.fillMaxWidth(1.0F).padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        if (propString("cardSide", "left", block.props) == "right") {
            renderSplitImage(block)
            renderCardContent(block)
        } else {
            renderCardContent(block)
            renderSplitImage(block)
        }
    }
}

/**
 * Label takes the remaining width and the value sits at the end at its natural width.
 */
@Composable
fun renderField(label: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth(1.0F), verticalAlignment = Alignment.CenterVertically) {
        Text(text = label, modifier = Modifier.weight(1.0F, true), color = AppColors.text, fontSize = 13.sp)
        Text(text = value, color = AppColors.secondaryText, fontSize = 13.sp)
    }
}

/**
 * One history entry, showing a coloured status tag with the receive time, extracted fields,
 * created deal, error text and processing time. Each of these lines is omitted when its data is
 * null or empty.
 */
@Composable
fun renderWebhookLog(log: IncomingWebhookLog) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1.0F)
            .clip(RoundedCornerShape(10.dp))
            .background(AppColors.panelBackground)
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            val status = log.status
            // Known status codes get fixed Portuguese labels and colours. Anything else keeps its
            // own text with only the first character uppercased, in the secondary colour;
            // "queued", for example, becomes "Queued".
            val pair: Pair<String, Color> = when (status) {
                "failed" -> Pair("Falhou", AppColors.red)
                "processed" -> Pair("Processado", AppColors.green)
                "received" -> Pair("Recebido", AppColors.blue)
                "processing" -> Pair("Processando", AppColors.blue)
                "ignored" -> Pair("Ignorado", AppColors.secondaryText)
                else -> Pair(status.replaceFirstChar { it.uppercase() }, AppColors.secondaryText)
            }
            renderTag(pair.first, pair.second)
            Spacer(modifier = Modifier.weight(1.0F, true))
            val receivedAt = log.receivedAt
            // The time is only shown when receivedAt is present, formatted through
            // DateUtils.formatDate.
            if (receivedAt != null) {
                val formatted = DateUtils.formatDate(receivedAt)
                Text(text = formatted, color = AppColors.secondaryText, fontSize = 11.sp)
            }
        }
        val extractedData: Map<String, Any?>? = log.extractedData
        if (extractedData != null) {
            // Entries are listed in the map's iteration order. An entry whose value gives an empty
            // display string from DateUtils.toDisplayString produces no "key: " line at all.
            for (entry in extractedData.entries) {
                val key = entry.key
                val text = DateUtils.toDisplayString(entry.value)
                if (text.length > 0) {
                    Row(verticalAlignment = Alignment.Top) {
                        Text(text = key + ": ", color = AppColors.secondaryText, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                        Text(text = text, color = AppColors.text, fontSize = 12.sp)
                    }
                }
            }
        }
        val createdDealId = log.createdDealId
        if (createdDealId != null) {
            // The deal id is rendered after toInt, for example "Deal #42 criado".
            Text(
                text = "Deal #${createdDealId.toInt()} criado",
                color = AppColors.green,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        // An empty message is folded into null so that both cases hide the error line. A non-empty
        // message is capped at three lines and ends with an ellipsis when longer.
        var errorMessage: String? = log.errorMessage
        if (errorMessage == null || errorMessage.length <= 0) {
            errorMessage = null
        }
        if (errorMessage != null) {
            Text(
                text = errorMessage,
                color = AppColors.red,
                fontSize = 11.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
        }
        val processingDurationMs = log.processingDurationMs
        if (processingDurationMs != null) {
            // Duration shown as a whole number followed by "ms", for example 240 gives "240ms".
            Text(text = "${processingDurationMs.toInt()}ms", color = AppColors.secondaryText, fontSize = 11.sp)
        }
    }
}

/**
 * The RowScope receiver is what allows weight(1) here, so the card takes its half of the split
 * row. Title and subtitle go through EditableBlockText with their prop names, and each adds its
 * trailing spacer only when shown. A fixed 2 by 2 grid of tiles follows, then an optional
 * call-to-action pill.
 */
@Composable
fun RowScope.renderCardContent(block: ComponentBlock) {
    val attributes = block.props
    Column(
        modifier = Modifier
            .weight(1.0F, true)
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.panelBackground)
            .padding(14.dp)
    ) {
        val title = propString("cardTitle", "", attributes)
        val subtitle = propString("cardSubtitle", "", attributes)
        if (!title.isBlank()) {
            EditableBlockText(block, "cardTitle", title, color = AppColors.text, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(2.dp))
        }
        if (!subtitle.isBlank()) {
            EditableBlockText(block, "cardSubtitle", subtitle, color = AppColors.secondaryText, fontSize = 12.sp)
            Spacer(modifier = Modifier.height(10.dp))
        }
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // Two rows of two cells each. weight gives both cells in a row equal width, and
            // aspectRatio(1) makes each cell as tall as it is wide, so the four tiles are squares.
            for (row in 0 until 2) {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.Top) {
                    for (cell in 0 until 2) {
                        Box(
                            modifier = Modifier
                                .weight(1.0F, true)
                                .aspectRatio(1.0F)
                                .clip(RoundedCornerShape(6.dp))
                                .background(AppColors.chipBackground)
                        )
                    }
                }
            }
        }
        val ctaLabel = propString("cardCtaLabel", "", attributes)
        // The pill appears only for a non-blank cardCtaLabel. RoundedCornerShape(50) means 50
        // percent corners, which turns the padded box into a capsule.
        if (!ctaLabel.isBlank()) {
            Spacer(modifier = Modifier.height(12.dp))
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .background(AppColors.primary)
                    .padding(horizontal = 14.dp, vertical = 7.dp)
            ) {
                EditableBlockText(block, "cardCtaLabel", ctaLabel, color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}

/**
 * Image half of the split layout. Its height comes from splitAspect (fallback "4/5"), and up to
 * four stacked overlay items follow, each shown only when its prop is non-blank.
 */
@Composable
fun RowScope.renderSplitImage(block: ComponentBlock) {
    val attributes = block.props
    val imageUrl = propString("imageUrl", "", attributes)
    Box(
        modifier = Modifier
            .weight(1.0F, true)
            .aspectRatio(TextLayoutUtils.parseAspectRatio(propString("splitAspect", "4/5", attributes)))
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFFE2DCD3)),
        contentAlignment = Alignment.BottomStart
    ) {
        if (!imageUrl.isBlank()) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
        // The gradient is drawn even when there is no image, darkening the lower part of the beige
        // background so that the white overlay text stays readable.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color(0x73000000))))
        )
        Column(modifier = Modifier.padding(14.dp)) {
            val overlayLabel = propString("imageOverlayLabel", "", attributes)
            val overlayTitle = propString("imageOverlayTitle", "", attributes)
            val overlaySublabel = propString("imageOverlaySublabel", "", attributes)
            val ctaLabel = propString("imageCtaLabel", "", attributes)
            if (!overlayLabel.isBlank()) {
                // The overlay label is passed an uppercasing transform and 1.2sp letter spacing,
                // which sets it apart from the title below it.
                EditableBlockText(
                    block,
                    "imageOverlayLabel",
                    overlayLabel,
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.2.sp,
                    transform = { it.uppercase() }
                )
                Spacer(modifier = Modifier.height(4.dp))
            }
            if (!overlayTitle.isBlank()) {
                EditableBlockText(block, "imageOverlayTitle", overlayTitle, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Medium)
                Spacer(modifier = Modifier.height(2.dp))
            }
            if (!overlaySublabel.isBlank()) {
                EditableBlockText(block, "imageOverlaySublabel", overlaySublabel, color = Color.White.copy(alpha = 0.85F), fontSize = 12.sp)
                Spacer(modifier = Modifier.height(10.dp))
            }
            // The CTA here is inverted compared with the card's pill: a white capsule with dark
            // text, so it stands out on the darkened image.
            if (!ctaLabel.isBlank()) {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .background(Color.White)
                        .padding(horizontal = 14.dp, vertical = 6.dp)
                ) {
                    EditableBlockText(block, "imageCtaLabel", ctaLabel, color = Color(0xFF1D1D1F), fontSize = 11.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}

/**
 * Small capsule label with the background in the same colour at 15 percent alpha, so tag text and
 * background always share one hue.
 */
@Composable
fun renderTag(text: String, color: Color) {
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(color.copy(alpha = 0.15F))
            .padding(horizontal = 6.dp, vertical = 2.dp)
    ) {
        Text(text = text, color = color, fontSize = 10.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * Bold small heading in the secondary colour, with 4dp of top padding to separate it from the
 * content above.
 */
@Composable
fun renderCaption(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(top = 4.dp),
        color = AppColors.secondaryText,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold
    )
}

@Composable
fun renderSmallText(text: String, color: Color) {
    Text(text = text, color = color, fontSize = 11.sp)
}

/**
 * Icon in a tinted 32dp circle next to a value and a label. The caller's modifier comes first in
 * the chain, so a weight passed in is applied before the clip, background and padding added here.
 */
@Composable
fun renderStatCard(modifier: Modifier, icon: ImageVector, color: Color, value: String, label: String) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.surface)
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(color.copy(alpha = 0.15F)),
            contentAlignment = Alignment.Center
        ) {
            Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = color)
        }
        Column {
            Text(text = value, color = AppColors.text, fontSize = 16.sp, fontWeight = FontWeight.ExtraBold)
            Text(text = label, color = AppColors.secondaryText, fontSize = 10.sp)
        }
    }
}

/**
 * Label fills the row and the count sits at the end in the given colour.
 */
@Composable
fun renderCountBadge(label: String, count: Int, color: Color) {
    Row(modifier = Modifier.fillMaxWidth(1.0F), verticalAlignment = Alignment.CenterVertically) {
        Text(text = label, modifier = Modifier.weight(1.0F, true), color = AppColors.text, fontSize = 13.sp)
        Text(text = count.toString(), color = color, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * Three stat cards of equal weight, all computed from the webhooks currently in state on every
 * recomposition.
 */
@Composable
fun renderSummary(state: WebhooksUiState) {
    Row(
        modifier = Modifier.fillMaxWidth(1.0F).padding(bottom = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // A null isActive counts as active, matching how the card switch reads it; for example,
        // values true, null and false give "2".
        renderStatCard(
            Modifier.weight(1.0F, true),
            Icons.Filled.Refresh,
            AppColors.primary,
            state.webhooks.count { it.isActive ?: true }.toString(),
            "Ativos"
        )
        // Processed totals are summed with null counted as 0; for example, 10, null and 5 give
        // "15".
        var processed = 0
        for (webhook in state.webhooks) {
            processed += webhook.totalProcessed ?: 0
        }
        renderStatCard(
            Modifier.weight(1.0F, true),
            ProcessedIcon.imageVector,
            AppColors.green,
            processed.toString(),
            "Processados"
        )
        // Only an explicit true is counted, so null and false are both left out.
        val aiCount = state.webhooks.count { it.useAiMapping == true }
        renderStatCard(
            Modifier.weight(1.0F, true),
            AiMappingIcon.imageVector,
            AppColors.blue,
            aiCount.toString(),
            "IA"
        )
    }
}

/**
 * The subtitle line is added only when subtitle is not null; an empty string still adds an empty
 * Text.
 */
@Composable
fun renderToggleRow(title: String, subtitle: String?, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(1.0F), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1.0F, true)) {
            Text(text = title, color = AppColors.text, fontSize = 14.sp)
            if (subtitle != null) {
                Text(text = subtitle, color = AppColors.secondaryText, fontSize = 11.sp)
            }
        }
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/**
 * Details dialog for one webhook, with a second confirmation dialog stacked over it while a delete
 * is pending.
 */
@Composable
fun renderWebhookActions(
    webhook: IncomingWebhook,
    onDismiss: () -> Unit,
    onCopy: () -> Unit,
    onDelete: () -> Unit,
    onEdit: () -> Unit,
    onTest: () -> Unit,
    onHistory: () -> Unit
) {
    // The same MutableState is handed to WebhookDetailsContent and DeleteConfirmButton, so those
    // helpers can raise or lower it and this function redraws accordingly. Because remember is
    // scoped here, the flag is reset whenever the dialog leaves composition.
    val confirmDelete = remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { DialogDismissButton(onDismiss) },
        title = { WebhookDetailsTitle(webhook) },
        text = { WebhookDetailsContent(webhook, onCopy, onTest, onHistory, onEdit, confirmDelete) }
    )
    if (confirmDelete.value) {
        // Dismissing the confirmation only clears the flag and leaves the details dialog
        // underneath open.
        AlertDialog(
            onDismissRequest = { confirmDelete.value = false },
            confirmButton = { DeleteConfirmButton(onDelete, confirmDelete) },
            dismissButton = { DialogDismissButton { confirmDelete.value = false } },
            title = WebhookScreenLambdas.deleteConfirmTitle,
            text = WebhookScreenLambdas.deleteConfirmText
        )
    }
}

/**
 * Create-or-edit dialog, where a null webhook starts from default values. Every field is a
 * remembered MutableState handed to both WebhookSaveButton and webhookMappingContent, so both work
 * on the same objects.
 */
@Composable
fun renderWebhookForm(
    webhook: IncomingWebhook?,
    state: WebhooksUiState,
    onPipelineChange: (Long) -> Unit,
    onLoadPipelines: () -> Unit,
    onDismiss: () -> Unit,
    onSave: (Any) -> Unit
) {
    // remember has no keys, so the fields are read from webhook only when the dialog enters
    // composition. Changing webhook while the dialog stays open does not reset them. The screen
    // composes this form only while showForm is true, so each opening starts over.
    val name = remember { mutableStateOf(webhook?.name ?: "") }
    val description = remember { mutableStateOf(webhook?.description ?: "") }
    // A new webhook defaults to source type "custom", AI mapping and both auto-create flags
    // switched on, phone prefix "55" and multiplier "1".
    val sourceType = remember { mutableStateOf(webhook?.sourceType ?: "custom") }
    val sourceName = remember { mutableStateOf(webhook?.sourceName ?: "") }
    val useAiMapping = remember { mutableStateOf(webhook?.useAiMapping ?: true) }
    val autoCreateContact = remember { mutableStateOf(webhook?.autoCreateContact ?: true) }
    val autoCreateDeal = remember { mutableStateOf(webhook?.autoCreateDeal ?: true) }
    val defaultPipelineId = remember { mutableStateOf(webhook?.defaultPipelineId) }
    val defaultColumnId = remember { mutableStateOf(webhook?.defaultColumnId) }
    val phonePrefix = remember { mutableStateOf(webhook?.phonePrefix ?: "55") }
    val defaultSource = remember { mutableStateOf(webhook?.defaultSource ?: "") }
    // The multiplier is edited as text. Whole values drop the decimal part: 2.0 becomes "2", 1.5
    // stays "1.5" and null becomes "1".
    val valueMultiplier = remember {
        // Whole multipliers are shown without a decimal part
        val multiplier = webhook?.valueMultiplier?.toDouble()
        mutableStateOf(
            if (multiplier == null) "1"
            else if (multiplier % 1.0 == 0.0) multiplier.toLong().toString()
            else multiplier.toString()
        )
    }
    // Keyed on the id, this runs when the dialog opens and whenever the id changes. For a webhook
    // with a saved pipeline it calls onPipelineChange once, which the screen wires to loadColumns.
    // A new webhook has no pipeline, so nothing is called.
    LaunchedEffect(webhook?.id) {
        webhook?.defaultPipelineId?.let { onPipelineChange(it) }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            WebhookSaveButton(
                onSave, valueMultiplier, name, description, sourceType, sourceName, useAiMapping,
                autoCreateContact, autoCreateDeal, defaultPipelineId, defaultColumnId, phonePrefix, defaultSource
            )
        },
        dismissButton = { DialogDismissButton(onDismiss) },
        title = { WebhookFormTitle(webhook) },
        text = webhookMappingContent(
            state, onPipelineChange, name, sourceType, sourceName, description, useAiMapping,
            autoCreateContact, autoCreateDeal, defaultPipelineId, defaultColumnId, onLoadPipelines,
            phonePrefix, defaultOrigin = defaultSource, valueMultiplier = valueMultiplier
        )
    )
}

/**
 * History dialog. The logs, loading and error states are owned here and filled both by loadHistory
 * on open and by the refresh button, which receives the same state objects and scope.
 */
@Composable
fun renderWebhookPanel(viewModel: WebhookViewModel, webhook: IncomingWebhook, onDismiss: () -> Unit) {
    val logs = remember { mutableStateOf<List<IncomingWebhookLog>>(emptyList()) }
    // Starts as true, so the first frame already counts as loading before the effect has run.
    val loading = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    // Keyed on webhook.id, so showing a different webhook triggers a new load, while
    // recompositions for the same id do not.
    LaunchedEffect(webhook.id) {
        loadHistory(viewModel, webhook, loading, logs, error)
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = webhookHistoryRefreshButton(scope, viewModel, webhook, loading, logs, error),
        dismissButton = { DialogDismissButton(onDismiss) },
        title = WebhookScreenLambdas.historyTitle,
        text = WebhookDetailsContent(scope, viewModel, webhook, loading, logs, error)
    )
}

/**
 * Card for one webhook with name, tags, source, counters, the age of the last delivery, an active
 * switch, the public URL and action buttons. Tapping the card body calls onClick. The switch, copy
 * and text buttons each call their own callback instead.
 */
@Composable
fun renderWebhookCard(
    webhook: IncomingWebhook,
    onClick: () -> Unit,
    onToggle: (Boolean) -> Unit,
    onCopy: () -> Unit,
    onHistory: () -> Unit,
    onTest: () -> Unit
) {
    // A null isActive is treated as active, the same rule the summary uses. It drives both the
    // icon tint and the switch.
    val active = webhook.isActive ?: true
    Column(
        modifier = Modifier
            .fillMaxWidth(1.0F)
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.surface)
            .clickable { onClick() }
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Filled.Refresh,
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = if (active) AppColors.green else AppColors.secondaryText
            )
            Spacer(modifier = Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1.0F, true)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = webhook.name,
                        color = AppColors.text,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    if (webhook.useAiMapping == true) {
                        Spacer(modifier = Modifier.width(6.dp))
                        renderTag("IA", AppColors.blue)
                    }
                    if (webhook.autoCreateDeal == true) {
                        Spacer(modifier = Modifier.width(6.dp))
                        renderTag("Auto-deal", AppColors.primary)
                    }
                }
                val sourceTypes = WebhookSourceType.allTypes
                val sourceLabel = sourceDisplayName(webhook.sourceType)
                val sourceName = webhook.sourceName
                // When sourceName is non-empty, it is appended to the display name after a dash,
                // giving "label — name". A null or empty name leaves just the label.
                val source = if (sourceName != null && sourceName.length != 0) "$sourceLabel — $sourceName" else sourceLabel
                Text(
                    text = source,
                    color = AppColors.secondaryText,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
                    // The processed count is always shown, with null as 0. The failed count
                    // appears only when above zero.
                    renderSmallText("✓ ${webhook.totalProcessed ?: 0}", AppColors.green)
                    val totalFailed = webhook.totalFailed ?: 0
                    if (totalFailed > 0) {
                        renderSmallText("✕ $totalFailed", AppColors.red)
                    }
                    val lastReceivedAt = webhook.lastReceivedAt
                    // A null or empty timestamp hides the age entry. A timestamp that
                    // DateUtils.parseDate cannot parse shows "—" instead.
                    if (lastReceivedAt != null && lastReceivedAt.length != 0) {
                        val date = DateUtils.parseDate(lastReceivedAt)
                        val elapsed = if (date == null) "—" else {
                            // The age is whole minutes between now and the timestamp. abs makes a
                            // future time read like the same distance in the past. Integer
                            // division truncates at each step: 30 seconds gives "agora", 90
                            // minutes gives "1 h", and 3000 minutes gives 50 hours and "2 d".
                            val minutes = abs(System.currentTimeMillis() - date.time) / 60000
                            val hours = minutes / 60
                            val days = hours / 24
                            if (minutes < 1L) "agora"
                            else if (minutes < 60L) "$minutes min"
                            else if (hours < 24L) "$hours h"
                            else "$days d"
                        }
                        renderSmallText("⏱ $elapsed", AppColors.secondaryText)
                    }
                }
            }
            // The switch only reports the new checked value to onToggle and holds no state of its
            // own. Its position changes only when a webhook with a different isActive is passed
            // in.
            Switch(
                checked = active,
                onCheckedChange = onToggle,
                colors = SwitchDefaults.colors(checkedTrackColor = AppColors.green)
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth(1.0F)
                .clip(RoundedCornerShape(8.dp))
                .background(AppColors.panelBackground)
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same publicUrl() string the copy action uses, kept to one monospaced line and
            // ellipsized when too long.
            Text(
                text = webhook.publicUrl(),
                modifier = Modifier.weight(1.0F, true),
                color = AppColors.secondaryText,
                fontSize = 11.sp,
                fontFamily = FontFamily.Monospace,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            IconButton(onClick = onCopy, modifier = Modifier.size(28.dp), content = WebhookScreenLambdas.copyIcon)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
            TextButton(onClick = onHistory, content = WebhookScreenLambdas.historyButtonLabel)
            TextButton(onClick = onTest, content = WebhookScreenLambdas.testButtonLabel)
        }
    }
}

/**
 * Test dialog. The payload text, result, error and sending flag are shared with
 * WebhookTestSendButton and WebhookTestResultContent. They are remembered without keys, so each
 * opening starts from the sample JSON with no previous result or error.
 */
@Composable
fun renderTestSection(viewModel: WebhookViewModel, webhook: IncomingWebhook, onDismiss: () -> Unit) {
    val payload = remember {
        mutableStateOf("{\n  \"nome\": \"João Silva\",\n  \"telefone\": \"11999887766\",\n  \"email\": \"joao@empresa.com\",\n  \"valor\": \"1500.00\",\n  \"origem\": \"google\"\n}")
    }
    val result = remember { mutableStateOf<WebhookTestResult?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val sending = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { WebhookTestSendButton(scope, viewModel, webhook, sending, payload, error, result) },
        dismissButton = { DialogDismissButton(onDismiss) },
        title = WebhookScreenLambdas.testTitle,
        text = { WebhookTestResultContent(payload, error, result) }
    )
}

@Composable
fun renderWebhooksScreen(viewModel: WebhookViewModel = viewModel()) {
    val uiState = viewModel.uiState.collectAsState()
    // Keyed on Unit, so the refresh runs once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.refreshWebhooks()
    }
    val context = LocalContext.current
    // Each dialog is opened by its own remembered state. The form uses showForm, with editing
    // holding the webhook being edited, and details, history and testing each hold the webhook
    // their dialog shows, with null meaning closed.
    val showForm = remember { mutableStateOf(false) }
    val editing = remember { mutableStateOf<IncomingWebhook?>(null) }
    val details = remember { mutableStateOf<IncomingWebhook?>(null) }
    val history = remember { mutableStateOf<IncomingWebhook?>(null) }
    val testing = remember { mutableStateOf<IncomingWebhook?>(null) }
    Column(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        Row(
            modifier = Modifier
                .fillMaxWidth(1.0F)
                .background(AppColors.surface)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "Webhooks", color = AppColors.text, fontSize = 22.sp, fontWeight = FontWeight.ExtraBold)
            // The count badge appears only when at least one webhook is loaded.
            if (uiState.value.webhooks.isNotEmpty()) {
                Spacer(modifier = Modifier.width(8.dp))
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(AppColors.chipBackground)
                        .padding(horizontal = 8.dp, vertical = 2.dp)
                ) {
                    Text(
                        text = uiState.value.webhooks.size.toString(),
                        color = AppColors.secondaryText,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
            Spacer(modifier = Modifier.weight(1.0F, true))
            // Clearing editing before opening the form makes it start as a new webhook, even if an
            // earlier edit left a webhook in editing.
            IconButton(
                onClick = {
                    editing.value = null
                    showForm.value = true
                },
                content = WebhookScreenLambdas.addButtonIcon
            )
        }
        val error = uiState.value.gestureError
        // Banner for gestureError above the content. Tapping anywhere on it calls clearError.
        if (error != null) {
            Text(
                text = error,
                modifier = Modifier
                    .fillMaxWidth(1.0F)
                    .padding(horizontal = 12.dp, vertical = 6.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(AppColors.errorBackground)
                    .clickable { viewModel.clearError() }
                    .padding(10.dp),
                color = AppColors.red,
                fontSize = 13.sp
            )
        }
        val loadError = uiState.value.error
        // The branch order matters. The spinner and the load error take over only while the list
        // is empty. With webhooks present, a reload keeps the list and shows the PullRefreshBox
        // indicator, and a load error does not replace the list.
        if (uiState.value.isLoading && uiState.value.webhooks.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else if (loadError != null && uiState.value.webhooks.isEmpty()) {
            ErrorMessage(loadError, onRetry = { viewModel.refreshWebhooks() })
        } else if (uiState.value.webhooks.isEmpty()) {
            renderEmptyState(onCreate = {
                editing.value = null
                showForm.value = true
            })
        } else {
            PullRefreshBox(refreshing = uiState.value.isLoading, onRefresh = { viewModel.refreshWebhooks() }) {
                WebhookListContent(uiState, viewModel, context, details, editing, showForm)
            }
        }
    }
    if (showForm.value) {
        renderWebhookForm(
            editing.value,
            uiState.value,
            onPipelineChange = { viewModel.loadColumns(it) },
            onLoadPipelines = { viewModel.loadPipelines() },
            onDismiss = { showForm.value = false },
            onSave = { request ->
                viewModel.save(editing.value, request)
                showForm.value = false
            }
        )
    }
    val selected = details.value
    if (selected != null) {
        // Edit, test and history each clear details before setting their own target, so the
        // actions dialog closes and only the next dialog remains. Delete also clears details,
        // which removes the confirmation dialog along with it.
        renderWebhookActions(
            selected,
            onDismiss = { details.value = null },
            onCopy = { copyToClipboard(context, selected.publicUrl()) },
            onDelete = {
                viewModel.delete(selected)
                details.value = null
            },
            onEdit = {
                details.value = null
                editing.value = selected
                showForm.value = true
            },
            onTest = {
                details.value = null
                testing.value = selected
            },
            onHistory = {
                details.value = null
                history.value = selected
            }
        )
    }
    // The newSecret dialog stays up while the value is non-null. Both the outside dismiss and the
    // dismiss button call clearDialogMessage to close it.
    val dialogMessage = uiState.value.newSecret
    if (dialogMessage != null) {
        AlertDialog(
            onDismissRequest = { viewModel.clearDialogMessage() },
            confirmButton = { CopyMessageButton(context, dialogMessage, viewModel) },
            dismissButton = { DialogDismissButton { viewModel.clearDialogMessage() } },
            title = WebhookScreenLambdas.dialogMessageTitle,
            text = { MessageContent(dialogMessage) }
        )
    }
    // History and test dialogs are composed last, each only while its target webhook is set; their
    // own dismiss clears that target.
    val historyWebhook = history.value
    if (historyWebhook != null) {
        renderWebhookPanel(viewModel, historyWebhook, onDismiss = { history.value = null })
    }
    val testWebhook = testing.value
    if (testWebhook != null) {
        renderTestSection(viewModel, testWebhook, onDismiss = { testing.value = null })
    }
}

/**
 * Plain setter for a Boolean state, usable where a non-composable function reference is needed.
 */
fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Sets loading, then asks the view model for the entries, passing the webhook id and 50. On
 * success the logs are replaced and the error cleared. On failure the previous logs are kept and a
 * Portuguese description of the failure is stored. loading goes back to false in both cases.
 */
suspend fun loadHistory(
    viewModel: WebhookViewModel,
    webhook: IncomingWebhook,
    loading: MutableState<Boolean>,
    logs: MutableState<List<IncomingWebhookLog>>,
    error: MutableState<String?>
): Unit {
    loading.value = true
    val id = webhook.id
    val result = viewModel.fetchWebhooks(id, 50)
    val failure = result.exceptionOrNull()
    if (failure == null) {
        // getOrThrow cannot throw here, because this branch runs only when exceptionOrNull
        // returned null.
        logs.value = result.getOrThrow()
        error.value = null
    } else {
        // Keeping the old logs means a failed refresh shows the error without emptying the list
        // already displayed.
        error.value = PorQueFalhou.descrever(failure, "carregar o histórico do webhook")
    }
    loading.value = false
}

fun copyToClipboard(context: Context, url: String) {
    // "clipboard" is the value of Context.CLIPBOARD_SERVICE. The clip pairs the visible
    // description "URL do webhook" with the URL as plain text.
    val systemService = context.getSystemService("clipboard")
    (systemService as ClipboardManager).setPrimaryClip(ClipData.newPlainText("URL do webhook", url))
}
