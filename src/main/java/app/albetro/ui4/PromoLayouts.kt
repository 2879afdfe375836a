/*
 * Draws a promotional block in Compose in one of three placeholder arrangements, chosen from the
 * block's string props, and adds two coroutine helpers. renderLayout reads the "layout" prop and
 * hands the same block to renderMosaic, renderSpotlight or renderTrio. Each renderer reads its own
 * props through getStringOrDefault with a fallback, so a missing key still yields a full layout.
 * The coroutine helpers are independent of the UI: one builds a sequence iterator around an
 * unstarted coroutine, and the other runs a block inside a ScopeCoroutine without dispatching it.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelverix.ui.imageIcon
import app.ui.Icon
import app.ui.Text
import theme.AppColors
import app.ui.sections.ComponentBlock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState

/**
 * Title, subtitle and CTA texts appear only when their strings are not blank; the tile row is
 * always drawn. The background and title colours fall back to fixed ARGB values when their props
 * are not set.
 */
@Composable
fun renderMosaic(block: ComponentBlock) {
    val p = block.props
    val bgColor = Color(colorOrDefault(p, "bgColor", 0xFFFAF7F2L))
    val titleColor = Color(colorOrDefault(p, "titleColor", 0xFF333333L))
    val mosaicAspect = parseAspectRatio(getStringOrDefault("mosaicAspect", "3/4", p))
    // A non-numeric count falls back to 4, and numbers are clamped to 2..4. For example, "7" gives
    // 4, "1" gives 2 and "abc" gives 4.
    val tilesCount = getStringOrDefault("tilesCount", "4", p).toIntOrNull()?.coerceIn(2, 4) ?: 4

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(bgColor)
            .padding(horizontal = 12.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val title = getStringOrDefault("title", "", p)
        val subtitle = getStringOrDefault("subtitle", "", p)
        if (title.isNotBlank()) {
            BlockText(block, "title", title, textAlign = TextAlign.Center, color = titleColor, fontSize = 20.sp, weight = FontWeight.SemiBold, letterSpacing = 1.sp, onChange = {})
            Spacer(Modifier.height(4.dp))
        }
        if (subtitle.isNotBlank()) {
            BlockText(block, "subtitle", subtitle, textAlign = TextAlign.Center, color = titleColor.copy(alpha = 0.65f), fontSize = 12.sp, letterSpacing = 0.5.sp, onChange = {})
        }
        // This 16dp gap stays even when both the title and the subtitle are hidden, so the tiles
        // never touch the top padding.
        Spacer(Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each tile takes weight 1f, so the tiles split the row width equally after the 8dp
            // gaps. mosaicAspect then sets each tile's height from that width.
            repeat(tilesCount) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(mosaicAspect)
                        .clip(RoundedCornerShape(6.dp))
                        .background(AppColors.PlaceholderTile),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(imageIcon(), null, Modifier.size(20.dp), tint = AppColors.PlaceholderIcon)
                }
            }
        }
        // The CTA defaults to "VER MAIS". Setting the prop to a blank string removes both the
        // label and its spacer.
        val ctaLabel = getStringOrDefault("ctaLabel", "VER MAIS", p)
        if (ctaLabel.isNotBlank()) {
            Spacer(Modifier.height(16.dp))
            BlockText(block, "ctaLabel", ctaLabel, color = titleColor, fontSize = 12.sp, weight = FontWeight.SemiBold, letterSpacing = 1.sp, onChange = {})
        }
    }
}

@Composable
fun renderLayout(block: ComponentBlock) {
    // Any value other than "mosaic" or "spotlight", including a missing prop, renders the trio
    // layout.
    when (getStringOrDefault("layout", "trio", block.props)) {
        "mosaic" -> renderMosaic(block)
        "spotlight" -> renderSpotlight(block)
        else -> renderTrio(block)
    }
}

@Composable
fun renderSpotlight(block: ComponentBlock) {
    val p = block.props
    // A blank or missing bgColor gives a transparent background rather than a default colour, so
    // the parent's background shows through.
    val resolvedBg = if (getStringOrDefault("bgColor", "", p).isNotBlank()) {
        Color(colorOrDefault(p, "bgColor", 0x00FFFFFFL))
    } else {
        Color.Transparent
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(resolvedBg)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The weights 1.6f and 1f split the width after the 10dp gap. The hero tile gets 1.6/2.6,
        // about 62%, and the side column gets the rest.
        Box(
            modifier = Modifier
                .weight(1.6f)
                .aspectRatio(0.86f)
                .clip(RoundedCornerShape(8.dp))
                .background(AppColors.PlaceholderTile),
            contentAlignment = Alignment.Center
        ) {
            Icon(imageIcon(), null, Modifier.size(28.dp), tint = AppColors.PlaceholderIcon)
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each of the two stacked side tiles fills the column width. Their 1.4f aspect ratio
            // sets their height from that width.
            repeat(2) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.4f)
                        .clip(RoundedCornerShape(8.dp))
                        .background(AppColors.PlaceholderTileAlt),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(imageIcon(), null, Modifier.size(18.dp), tint = AppColors.PlaceholderIcon)
                }
            }
        }
    }
}

@Composable
fun renderTrio(block: ComponentBlock) {
    val p = block.props
    val aspect = parseAspectRatio(getStringOrDefault("trioAspect", "4/5", p))
    // Unknown gap values fall back to the 8dp "small" spacing, in the same way that unknown
    // paddingY values fall back to 16dp.
    val gapDp = when (getStringOrDefault("gap", "small", p)) {
        "none" -> 0.dp; "medium" -> 16.dp; else -> 8.dp
    }
    val paddingYDp = when (getStringOrDefault("paddingY", "normal", p)) {
        "compact" -> 8.dp; "large" -> 32.dp; else -> 16.dp
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = gapDp.coerceAtLeast(8.dp), vertical = paddingYDp),
        horizontalArrangement = Arrangement.spacedBy(gapDp),
        verticalAlignment = Alignment.Top
    ) {
        // idx runs from 0 to 2, so the labels read "Brand 1" to "Brand 3".
        repeat(3) { idx ->
            Box(
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(aspect)
                    .clip(RoundedCornerShape(4.dp))
                    .background(Color(0xFFE2DCD3)),
                contentAlignment = Alignment.BottomStart
            ) {
                // Darkening overlay so the label stays readable
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(Brush.verticalGradient(listOf(Color.Transparent, Color(0x59000000))))
                )
                // Because the tile's content is aligned BottomStart, the label and the pill sit at
                // the lower left, over the dark end of the gradient.
                Column(
                    modifier = Modifier.padding(10.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        "Brand ${idx + 1}",
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Spacer(Modifier.height(4.dp))
                    // RoundedCornerShape(50) uses 50 percent corners, which turns the padded box
                    // into a pill whatever its width.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(50))
                            .background(Color.White.copy(alpha = 0.9f))
                            .padding(horizontal = 8.dp, vertical = 2.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            "VER MAIS",
                            color = Color(0xFF1D1D1F),
                            fontSize = 9.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
fun <T> createSequenceIterator(block: suspend SequenceScope<T>.() -> Unit): SequenceBuilderIterator<T> {
    val iterator = SequenceBuilderIterator<T>()
    // The iterator serves as both the receiver and the completion, so the block yields into the
    // iterator and reports its end to it. createCoroutineUnintercepted only creates the coroutine,
    // so nothing runs until nextStep is resumed.
    iterator.nextStep = block.createCoroutineUnintercepted(receiver = iterator, completion = iterator)
    return iterator
}

// Runs block without dispatching; yields COROUTINE_SUSPENDED while it is suspended or waiting for children.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
fun <T> ScopeCoroutine<T>.startInScopeOrReturn(receiver: ScopeCoroutine<T>, block: suspend ScopeCoroutine<T>.() -> T): Any? {
    val result = try {
        (block as Function2<ScopeCoroutine<T>, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        // A thrown exception is wrapped instead of propagated, so that it passes through the job's
        // completion logic like a normal result.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // makeCompletingOnce moves the job towards completion. It returns COMPLETING_WAITING_CHILDREN
    // while child jobs are still running.
    val state = makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    // A failure, whether thrown by the block or raised by a child, is rethrown to the caller here
    // as its original cause.
    if (state is CompletedExceptionally) throw state.cause
    return state.unboxState()
}
