/*
 * Renders one lazy-list row as a remote image. The label string is Coil's model, the description
 * becomes the accessibility text, and the variant only picks the height.
 */
package app.albetro.ui3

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
import coil3.compose.AsyncImage

/** Item da lista com a imagem em largura total e cantos arredondados. */
private class ItemContentLambda(
    private val label: String,
    private val description: String,
    private val variant: Int,
) {
    @Composable
    fun invoke(item: LazyItemScope) {
        // Variant 0 gives 140dp; any other value, including a negative one, gives 160dp.
        val altura = if (variant == 0) 140.dp else 160.dp
        // Clipping comes before the background, so the colour is cut to the 12dp corners and shows
        // wherever the image has not drawn. The cropped image is trimmed by the same clip.
        val maquete = Modifier
            .fillMaxWidth(1f)
            .height(altura)
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.imageBackground, RectangleShape)
        AsyncImage(
            model = label,
            contentDescription = description,
            modifier = maquete,
            contentScale = ContentScale.Crop,
        )
    }
}
