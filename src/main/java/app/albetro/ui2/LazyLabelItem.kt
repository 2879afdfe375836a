/*
 * Renders a full-width SubtitledLabel card as a lazy list item, with its content cropped to fit.
 */
package app.albetro.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import theme.AppColors

@Composable
internal fun LazyItemScope.LazyLabelItem(kind: Int, title: String, subtitle: String) {
    // Clip comes before background, so the rectangular card fill is cut to the 12 dp rounded
    // corners; kind 0 gives 140 dp, any other value 160 dp.
    SubtitledLabel(
        title = title,
        subtitle = subtitle,
        modifier = Modifier
            .fillMaxWidth()
            .height((if (kind == 0) 140 else 160).dp)
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.card, RectangleShape),
        contentScale = ContentScale.Crop,
    )
}
