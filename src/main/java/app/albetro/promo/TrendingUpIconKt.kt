/*
 * Provides a lazily built trending-up arrow icon and an extension that follows wrapped serial
 * descriptors through their original.
 */
package app.albetro.promo

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import app.albetro.descriptors.WrappedDescriptor
import app.albetro.reflection.DescribedClass
import kotlinx.serialization.descriptors.SerialDescriptor

object TrendingUpIconKt {
  /** Classe capturada pelo descritor, atravessando descritores que envolvem outro. */
  fun SerialDescriptor.capturedClass(): DescribedClass? =
    if (this is WrappedDescriptor) original.capturedClass() else null

  /**
   * The first call builds the 24 by 24 black icon and stores it in _icon, and later calls return
   * that instance. autoMirror makes the icon flip in right-to-left layouts.
   */
  fun trendingUpIcon(): ImageVector {
    val icon = _icon
    if (icon != null) return icon
    val builder = ImageVector.Builder("AutoMirrored.Filled.TrendingUp", 24.dp, 24.dp, 24f, 24f, autoMirror = true)
    val path = PathBuilder().apply {
      moveTo(16f, 6f)
      lineToRelative(2.29f, 2.29f)
      lineToRelative(-4.88f, 4.88f)
      lineToRelative(-4f, -4f)
      lineTo(2f, 16.59f)
      lineTo(3.41f, 18f)
      lineToRelative(6f, -6f)
      lineToRelative(4f, 4f)
      lineToRelative(6.3f, -6.29f)
      lineTo(22f, 12f)
      verticalLineTo(6f)
      close()
    }
    return builder
      .addPath(
        pathData = path.nodes,
        fill = SolidColor(Color.Black),
      )
      .build()
      .also { _icon = it }
  }

  /**
   * Cache for trendingUpIcon, null until its first call.
   */
  private var _icon: ImageVector? = null
}
