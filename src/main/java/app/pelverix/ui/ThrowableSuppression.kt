/*
 * Adds a suppressed throwable, routing older platforms through a reflective call. It also builds
 * the Material "Filled.LocalOffer" icon once and caches it in a file-level variable.
 */
package app.pelverix.ui

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

private var localOfferIconCache: ImageVector? = null

internal fun Throwable.addSuppressedException(exception: Throwable) {
    // Self-suppression is skipped, because Throwable.addSuppressed throws IllegalArgumentException
    // when given itself.
    if (this === exception) return
    val sdkVersion = n7.a_2.a
    // Abaixo da API 19, usa o método obtido por reflexão.
    if (sdkVersion != null && sdkVersion < 19) {
        m7.a_2.a?.invoke(this, exception)
    } else {
        addSuppressed(exception)
    }
}

internal fun localOfferIcon(): ImageVector {
    val cached = localOfferIconCache
    // Returning the stored vector means the path is built only on the first call.
    if (cached != null) return cached

    val imageVector = materialIcon(name = "Filled.LocalOffer") {
        materialPath { moveTo(21.41f, 11.58f); lineToRelative(-9.0f, -9.0f); curveTo(12.05f, 2.22f, 11.55f, 2.0f, 11.0f, 2.0f); horizontalLineTo(4.0f); curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f); verticalLineToRelative(7.0f); curveToRelative(0.0f, 0.55f, 0.22f, 1.05f, 0.59f, 1.42f); lineToRelative(9.0f, 9.0f); curveToRelative(0.36f, 0.36f, 0.86f, 0.58f, 1.41f, 0.58f); curveToRelative(0.55f, 0.0f, 1.05f, -0.22f, 1.41f, -0.59f); lineToRelative(7.0f, -7.0f); curveToRelative(0.37f, -0.36f, 0.59f, -0.86f, 0.59f, -1.41f); curveToRelative(0.0f, -0.55f, -0.23f, -1.06f, -0.59f, -1.42f); close(); moveTo(5.5f, 7.0f); curveTo(4.67f, 7.0f, 4.0f, 6.33f, 4.0f, 5.5f); reflectiveCurveTo(4.67f, 4.0f, 5.5f, 4.0f); reflectiveCurveTo(7.0f, 4.67f, 7.0f, 5.5f); reflectiveCurveTo(6.33f, 7.0f, 5.5f, 7.0f); close() }
    }.also { localOfferIconCache = it }

    return imageVector
}
