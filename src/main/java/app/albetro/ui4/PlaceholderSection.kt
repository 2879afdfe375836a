/*
 * Draws the placeholder card for a content block: a rounded surface card showing a dashboard icon,
 * a title and an edit hint. The icon is a vector built lazily once on first access and then reused
 * on later recompositions. A separate helper turns a hex color string into Compose's packed color
 * value.
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.sections.ComponentBlock
import theme.AppColors.ColorAppSurface
import theme.AppColors.ColorAppText
import theme.AppColors.ColorAppText2

object PlaceholderSection {
    var cachedIcon: ImageVector? = null

    @Composable
    fun showPlaceholder(block: ComponentBlock, storeId: String?) {
        // Modifier order matters: the first padding leaves an outer margin, the clip rounds the
        // corners before the background is painted, and the second padding insets the content.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(ColorAppSurface)
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(dashboardIcon, null, tint = ColorAppText2, modifier = Modifier.size(22.dp))
                Spacer(Modifier.width(8.dp))
                Text(
                    storeId ?: block.section.type,
                    color      = ColorAppText,
                    fontSize   = 15.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            Spacer(Modifier.height(4.dp))
            Text("Toque para editar o conteúdo", color = ColorAppText2, fontSize = 12.sp)
        }
    }

    private val dashboardIcon: ImageVector by lazy {
        // Four rectangles on a 24-unit viewport form the dashboard glyph; the black fill is
        // replaced by the Icon tint.
        ImageVector.Builder(name = "Filled.Dashboard", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f).apply {
            path(fill = SolidColor(Color.Black)) {
                moveTo(3f, 13f); horizontalLineToRelative(8f); lineTo(11f, 3f); horizontalLineTo(3f); verticalLineToRelative(10f)
                close()
                moveTo(3f, 21f); horizontalLineToRelative(8f); verticalLineToRelative(-6f); horizontalLineTo(3f); verticalLineToRelative(6f)
                close()
                moveTo(13f, 21f); horizontalLineToRelative(8f); lineTo(21f, 11f); horizontalLineToRelative(-8f); verticalLineToRelative(10f)
                close()
                moveTo(13f, 3f); verticalLineToRelative(6f); horizontalLineToRelative(8f); verticalLineTo(3f); horizontalLineToRelative(-8f)
                close()
            }
        }.build()
    }

    /**
     * Reads exactly the first six hex digits after an optional "#", so "#FF8800" gives r=255,
     * g=136, b=0 and any trailing alpha digits are ignored. Fewer than six digits throws an index
     * exception, and non-hex characters throw NumberFormatException.
     */
    fun parseHexColor(hex: String): Long {
        val h = hex.removePrefix("#")
        val r = h.substring(0, 2).toInt(16)
        val g = h.substring(2, 4).toInt(16)
        val b = h.substring(4, 6).toInt(16)
        // Alpha is always opaque, and the result is Color's packed ULong value reinterpreted as
        // Long, not a 0xAARRGGBB int, so it round-trips through Color(result.toULong()).
        return androidx.compose.ui.graphics.Color(r, g, b).value.toLong()
    }
}
