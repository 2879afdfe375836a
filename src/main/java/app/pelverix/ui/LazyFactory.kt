/*
 * Builds the Material "Filled.LocalShipping" vector icon on first request and keeps it in a
 * private file-level variable, so later calls reuse the same instance instead of rebuilding the
 * path.
 */
package app.pelverix.ui

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Stays null until localShippingIcon first runs; only that function writes it.
 */
private var localShippingIconCache: ImageVector? = null

/**
 * The elvis returns the cached vector when present; otherwise materialIcon builds it, and also
 * stores it before returning, so the path block runs only while the cache is null.
 */
internal fun localShippingIcon(): ImageVector =
    localShippingIconCache ?: materialIcon(name = "Filled.LocalShipping") {
        // Each close() ends one subpath of the icon outline.
        materialPath { moveTo(20.0f, 8.0f); horizontalLineToRelative(-3.0f); lineTo(17.0f, 4.0f); lineTo(3.0f, 4.0f); curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f); verticalLineToRelative(11.0f); horizontalLineToRelative(2.0f); curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f); reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f); horizontalLineToRelative(6.0f); curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f); reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f); horizontalLineToRelative(2.0f); verticalLineToRelative(-5.0f); lineToRelative(-3.0f, -4.0f); close(); moveTo(6.0f, 18.5f); curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f); reflectiveCurveToRelative(0.67f, -1.5f, 1.5f, -1.5f); reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f); reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f); close(); moveTo(19.5f, 9.5f); lineToRelative(1.96f, 2.5f); lineTo(17.0f, 12.0f); lineTo(17.0f, 9.5f); horizontalLineToRelative(2.5f); close(); moveTo(18.0f, 18.5f); curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f); reflectiveCurveToRelative(0.67f, -1.5f, 1.5f, -1.5f); reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f); reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f); close() }
    }.also { localShippingIconCache = it }
