/*
 * Draws a full-width error strip: Danger-coloured text on a faint fill of the same colour.
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/**
 * The caller's modifier comes first in the chain, so its padding or size applies outside the
 * banner's fill.
 */
@Composable
fun ErrorBanner(message: String, modifier: Modifier = Modifier) {
    // Background is set before padding, so the 10% alpha Danger fill also covers the 12 by 8 dp
    // inner spacing.
    Text(
        message,
        modifier = modifier.fillMaxWidth().background(AppColors.Danger.copy(alpha = 0.1f)).padding(horizontal = 12.dp, vertical = 8.dp),
        color = AppColors.Danger,
        fontSize = 12.sp,
    )
}
