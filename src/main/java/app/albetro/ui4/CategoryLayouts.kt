/*
 * Renders preview rows of placeholder category tiles, a single stock-movement row and the
 * movements screen, plus a string-formatting helper. The category functions read string attributes
 * from a ComponentBlock, map them to fixed sizes, and fall back to a default when the value is
 * missing or not recognised. categoryLayout picks which preview to draw. movementsScreen collects
 * the view model's state flow and triggers a reload once. It then shows a spinner, an error with
 * retry, or the list content, depending on whether items exist and whether loading is in progress.
 * lenientFormat fills "%s" placeholders in order and never throws because of an argument's
 * toString.
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.inventory.StockMovement
import app.pelverix.ui.ColumnPadding
import app.pelverix.ui.imageIcon
import app.brivovex.ComposeComponents
import app.format.DateUtils
import app.inventory.MovementUtils
import app.inventory.MovementsContent
import app.inventory.MovementsViewModel2
import app.ui.sections.ComponentBlock
import theme.AppColors
import java.util.logging.Level
import java.util.logging.Logger

// ── Categories ─────────────────────────────────────────────────────────────────
@Composable
fun cardsLayout(block: ComponentBlock) {
    val attributes = block.attributes
    val aspectRatio =
        TextLayoutUtils.parseAspectRatio(
            WidgetHelpers.getStringOrDefault("aspectRatio", "2/3", attributes),
        )
    // Any gap value other than none, medium or large, including the default "small", yields 6dp
    // spacing.
    val gap = WidgetHelpers.getStringOrDefault("gap", "small", attributes)
    val gapDp =
        when (gap) {
            "none" -> 2f
            "medium" -> 12f
            "large" -> 16f
            else -> 6f
        }
    // A non-numeric value such as "abc" makes toIntOrNull return null, so the corner radius falls
    // back to 16dp.
    val cardRadius =
        WidgetHelpers.getStringOrDefault("cardRadius", "16", attributes).toIntOrNull() ?: 16
    // Fake category cards
    Row(
        Modifier
            .fillMaxWidth(1f)
            .padding(12.dp, 12.dp),
        horizontalArrangement = Arrangement.spacedBy(gapDp.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Four equal-weight columns share the row width. Each card's height comes from that width
        // through aspectRatio.
        repeat(4) { i ->
            Column(Modifier.weight(1f, true), Arrangement.Top, Alignment.CenterHorizontally) {
                Box(
                    Modifier
                        .fillMaxWidth(1f)
                        .aspectRatio(aspectRatio)
                        .clip(RoundedCornerShape(cardRadius.dp))
                        .background(AppColors.placeholder),
                    Alignment.Center,
                ) {
                    // A null content description keeps the decorative icon out of accessibility
                    // output.
                    Icon(imageIcon, null, Modifier.size(18.dp), tint = AppColors.placeholderIcon)
                }
                Spacer(Modifier.height(6.dp))
                Text(
                    "Categoria ${i + 1}",
                    color = AppColors.textPrimary,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }
        }
    }
}

@Composable
fun circlesLayout(block: ComponentBlock) {
    val attributes = block.attributes
    val circleSize = WidgetHelpers.getStringOrDefault("circleSize", "medium", attributes)
    // Unrecognised sizes, including the default "medium", give an 80dp diameter; "xlarge" gives
    // 120dp.
    val circleD =
        when (circleSize) {
            "small" -> 60
            "large" -> 100
            "xlarge" -> 120
            else -> 80
        }.toFloat()
    val paddingY = WidgetHelpers.getStringOrDefault("paddingY", "normal", attributes)
    // Only "compact" and "large" change the vertical padding. Every other value gives 22dp above
    // and below the row.
    val padY =
        when (paddingY) {
            "compact" -> 10f
            "large" -> 36f
            else -> 22f
        }
    // Fake circles layout
    Row(
        ColumnPadding.scrollRow(Modifier.fillMaxWidth(1f), ColumnPadding.rememberRowScroll()).padding(16.dp, padY.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top,
    ) {
        repeat(6) { i ->
            Column(Modifier, Arrangement.Top, Alignment.CenterHorizontally) {
                Box(
                    Modifier.size(circleD.dp).clip(CircleShape).background(
                        Brush.linearGradient(
                            listOf(
                                Color(4294308847L),
                                Color(4293254611L),
                            ),
                        ),
                    ),
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    "Categoria ${i + 1}",
                    color = AppColors.textPrimary,
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

@Composable
fun categoryLayout(block: ComponentBlock) {
    val layout = WidgetHelpers.getStringOrDefault("layout", "circles", block.attributes)
    // The comparison is exact and case-sensitive, so only "cards" selects the card layout. Values
    // like "Cards" or a missing attribute show circles.
    if (layout == "cards") {
        cardsLayout(block)
    } else {
        circlesLayout(block)
    }
}

// ── Tela de Movimentações ─────────────────────────────────────────────────────
@Composable
fun movementItem(movement: StockMovement) {
    val quantity = movement.quantity
    // The quantity colour has three cases: null is muted, below zero is the negative colour, and
    // zero or positive is the primary colour.
    val iconTint =
        if (quantity == null) {
            AppColors.textMuted
        } else if (quantity < 0.0) {
            AppColors.negative
        } else {
            AppColors.textPrimary
        }
    Row(
        modifier =
            Modifier
                .fillMaxWidth(1f)
                .padding(vertical = 10.dp)
                .semantics(mergeDescendants = false) {
                    // One spoken description covers the product, movement type and signed
                    // quantity. With mergeDescendants false, the child texts are not merged into
                    // this node.
                    contentDescription =
                        "${MovementUtils.productLabel(movement)}, ${MovementTypeLabel.label(movement.movementType)}, quantidade alterada ${MovementUtils.formatSignedQuantity(quantity)}"
                },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f, true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                MovementUtils.productLabel(movement),
                color = AppColors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            val previousOnHand = movement.previousOnHand
            val newOnHand = movement.newOnHand
            // The before-and-after stock text, such as "10 → 7", appears only when both counts are
            // present; otherwise it is left out of the detail line.
            val transition =
                if (previousOnHand != null && newOnHand != null) {
                    "${MovementUtils.formatQuantity(previousOnHand)} → ${MovementUtils.formatQuantity(newOnHand)}"
                } else {
                    null
                }
            // Null parts are dropped and the rest are joined with " · ". A blank relative date
            // becomes null, so it leaves no empty segment.
            ComposeComponents.bodyText(
                listOfNotNull(
                    MovementTypeLabel.label(movement.movementType),
                    transition,
                    DateUtils.formatRelativeText(movement.createdAt)
                        .ifBlank { null },
                ).joinToString(" · "),
            )
            (movement.reason ?: movement.notes)?.takeIf { it.isNotBlank() }?.let { ComposeComponents.bodyText(it) }
        }
        Text(
            MovementUtils.formatSignedQuantity(quantity),
            color = iconTint,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

@Composable
fun movementsScreen(viewModel: MovementsViewModel2 = viewModel()) {
    val uiState = viewModel.stateFlow.collectAsState()
    // Keyed on Unit, the reload runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.recarregar() }
    Column(
        modifier = Modifier.fillMaxSize(1f).background(AppColors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            "Movimentações",
            modifier = Modifier.padding(16.dp, 12.dp, 16.dp, 4.dp),
            color = AppColors.textPrimary,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
        )
        val items = uiState.value.items
        val state = uiState.value
        val loading = state.loading
        // The spinner fills the screen only when there is no list yet. A reload with items already
        // present keeps the list visible.
        if (items == null && loading) {
            Box(Modifier.fillMaxSize(1f), Alignment.Center) {
                CircularProgressIndicator(color = ComposeComponents.surfaceTextColor)
            }
        } else if (items == null) {
            // With no items and no loading in progress, the error text and a retry action that
            // calls the same reload are shown.
            ErrorMessage.display(
                uiState.value.error,
                onRetry = viewModel::recarregar,
            )
        } else {
            val state2 = uiState.value
            val loading2 = state2.loading
            // The refresh wrapper gets the current loading flag and the reload callback, so an
            // existing list can be refreshed in place.
            WaveRefreshBox(loading2, viewModel::recarregar, null) {
                MovementsContent(uiState, viewModel, items)
            }
        }
    }
}

fun lenientFormat(
    template: String,
    vararg args: Any?,
): String {
    // The arguments are replaced in place by their string forms.
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    // In the first pass, null becomes "null". An argument whose toString throws is replaced by a
    // marker built from its class name, identity hash and exception class.
    var i3 = 0
    while (i3 < values.size) {
        val arg = values[i3]
        values[i3] =
            if (arg == null) {
                "null"
            } else {
                try {
                    arg.toString()
                } catch (e: Exception) {
                    val objectToString =
                        arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                    // The failure is logged as a warning with the exception attached, and
                    // formatting continues with the marker text.
                    Logger.getLogger("com.google.common.base.Strings")
                        .logp(
                            Level.WARNING,
                            "com.google.common.base.Strings",
                            "lenientToString",
                            "Exception during lenientFormat for " + objectToString,
                            e,
                        )
                    "<" + objectToString + " threw " + e.javaClass.name + ">"
                }
            }
        i3++
    }
    // The initial capacity guesses 16 characters per argument on top of the template length.
    val sb = StringBuilder(template.length + values.size * 16)
    var templateStart = 0
    var i4 = 0
    while (i4 < values.size) {
        // The search starts after the last consumed placeholder, so inserted values are never
        // scanned for "%s". Only the exact two-character sequence "%s" counts, and there is no
        // escape for it.
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        sb.append(template, templateStart, placeholderStart)
        sb.append(values[i4])
        // Adding 2 skips over the "%s" just replaced.
        templateStart = placeholderStart + 2
        i4++
    }
    // The rest of the template is copied as is. Placeholders beyond the argument count stay
    // literal, so "%s and %s" with one argument 5 gives "5 and %s".
    sb.append(template, templateStart, template.length)
    // Arguments without a placeholder are appended in brackets: "a %s b" with 1 and 2 gives "a 1 b
    // [2]".
    if (i4 < values.size) {
        sb.append(" [")
        sb.append(values[i4])
        var i2 = i4 + 1
        while (i2 < values.size) {
            sb.append(", ")
            sb.append(values[i2])
            i2 += 1
        }
        sb.append(']')
    }
    return sb.toString()
}
