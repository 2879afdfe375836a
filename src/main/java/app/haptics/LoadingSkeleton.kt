/*
 * Draws loading placeholders in Compose: grey rounded bars, cards and circles, all filled by the
 * brush from rememberShimmerBrush. That brush is a fixed translucent grey when the system animator
 * duration scale is zero. Otherwise it is a gradient band that an infinite transition sweeps
 * horizontally. ShimmerItem is the basic bar, and ShimmerList, ShimmerPage and ShimmerDividedRows
 * repeat fixed layouts count times, with ShimmerDividedRows building each row from ShimmerHeader.
 * Each bar calls rememberShimmerBrush itself, so each one runs its own transition.
 */
package app.haptics

import android.provider.Settings
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * This is the single base grey; every brush below only changes its alpha, so changing this colour
 * recolours all placeholders.
 */
private val shimmerColor = Color(0xFFB0B0B8)

// ─────────────────────────────────────────────────────────────
// COMPONENTES BASE
// ─────────────────────────────────────────────────────────────

@Composable
fun ShimmerItem(
    modifier: Modifier = Modifier,
    height: Float,
    width: Dp? = null,
    radius: Float = 6f,
) {
    val shimmerBrush = rememberShimmerBrush()

    // With width null, the bar takes whatever width the caller's modifier gives it. A given width
    // is applied before height, clip and background.
    val finalModifier = if (width != null) modifier.width(width) else modifier

    Box(
        modifier = finalModifier
            .height(height.dp)
            .clip(RoundedCornerShape(radius.dp))
            .background(shimmerBrush)
    )
}

// Shimmer animation is skipped when the system animator duration scale is zero.
private val animationsEnabled: Boolean
    /**
     * The value is remembered per context, so the setting is read once and later changes are not
     * seen until the context changes. A missing setting falls back to 1f, which counts as enabled.
     */
    @Composable get() {
        val context = LocalContext.current
        return remember(context) {
            Settings.Global.getFloat(
                context.contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE,
                1f
            ) > 0f
        }
    }

@Composable
fun ShimmerList(count: Int, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Each card is 100 dp tall with 16 dp padding, which leaves 68 dp. The three bars need 12
        // + 24 + 10 dp plus two 8 dp gaps, or 62 dp, so they fit.
        repeat(count) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100f.dp)
                    .clip(RoundedCornerShape(14f.dp))
                    .background(Color.DarkGray.copy(alpha = 0.08f))
                    .padding(16f.dp)
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(8f.dp)) {
                    ShimmerItem(height = 12f, width = 120f.dp)
                    ShimmerItem(height = 24f, width = 80f.dp)
                    ShimmerItem(height = 10f, width = 160f.dp)
                }
            }
        }
    }
}

@Composable
fun ShimmerPage(count: Int, modifier: Modifier) {
    rememberShimmerBrush()

    // horizontalScroll comes before padding, so the 12 dp side padding belongs to the scrolled
    // content and moves with it. count columns side by side can be wider than the screen.
    Row(
        modifier = modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        repeat(count) {
            Column(
                modifier = Modifier.padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                ShimmerItem(height = 14f, width = 100.dp)
                // Each column holds three 240 by 84 dp cards. After 12 dp padding, 60 dp of height
                // remain for 12 + 8 + 10 = 30 dp of bars.
                repeat(3) {
                    Box(
                        modifier = Modifier
                            .width(240f.dp)
                            .height(84f.dp)
                            .clip(RoundedCornerShape(12f.dp))
                            .background(Color.DarkGray.copy(alpha = 0.08f))
                            .padding(12f.dp)
                    ) {
                        Column(verticalArrangement = Arrangement.spacedBy(8f.dp)) {
                            ShimmerItem(height = 12f, width = 180f.dp)
                            ShimmerItem(height = 10f, width = 120f.dp)
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun ShimmerDividedRows(count: Int, spacing: Float = 40f, modifier: Modifier) {
    Column(modifier = modifier.fillMaxWidth()) {
        // A divider follows every header, including the last one, and a count of 0 gives an empty
        // column.
        repeat(count) {
            ShimmerHeader(spacing, false)
            HorizontalDivider(color = Color.DarkGray.copy(alpha = 0.12f))
        }
    }
}

@Composable
fun ShimmerHeader(spacing: Float, showRoundAvatar: Boolean) {
    val shimmerBrush = rememberShimmerBrush()

    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // spacing is the circle's diameter in dp, so the default 40f from ShimmerDividedRows gives
        // a 40 dp circle.
        Box(
            modifier = Modifier
                .size(spacing.dp)
                .clip(CircleShape)
                .background(shimmerBrush)
        )
        // weight(1f) gives this column the width left over after the circle and the 36 dp trailing
        // bar, which pins that bar to the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            ShimmerItem(height = 14f, width = 160f.dp)
            ShimmerItem(height = 11f, width = 220f.dp)
        }
        ShimmerItem(height = 10f, width = 36f.dp)
    }
}

@Composable
private fun rememberShimmerBrush(): Brush {
    val shimmerEnabled = animationsEnabled

    // The early return skips rememberInfiniteTransition. Because animationsEnabled is remembered
    // per context, the same branch is taken on every recomposition.
    if (!shimmerEnabled) {
        return SolidColor(shimmerColor.copy(alpha = 0.24f))
    }

    val transition = rememberInfiniteTransition(label = "shimmer")

    // The value runs from -600f to 600f over 1400 ms, then jumps back to -600f because of Restart.
    val translateX by transition.animateFloat(
        initialValue = -600f,
        targetValue = 600f,
        animationSpec = infiniteRepeatable(
            animation = tween(1400),
            repeatMode = RepeatMode.Restart,
        ),
        label = "shimmer-translate",
    )

    // The band runs from translateX to translateX + 300 pixels on the x axis and is brightest in
    // its middle. At translateX 0 the peak sits at x 150, and outside the band the edge alpha of
    // 0.18 is used.
    return Brush.linearGradient(
        colors = listOf(
            shimmerColor.copy(alpha = 0.18f),
            shimmerColor.copy(alpha = 0.32f),
            shimmerColor.copy(alpha = 0.18f),
        ),
        start = Offset(translateX, 0f),
        end = Offset(translateX + 300f, 0f),
    )
}
