/*
 * Draws the placeholder content for a Coil SubcomposeAsyncImage in one of two looks, picked only
 * by the integer variant given at construction. Variant 0 centers a small translucent white
 * spinner in the full box, and any other value centers a camera-off icon above a short caption.
 * The companion keeps one shared instance per look, and invoke lets an instance be called like a
 * composable function with the image scope and painter state.
 */
package app.albetro.production

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VideocamOff
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * Conteúdo de placeholder/erro do `SubcomposeAsyncImage`: carregando
 * e snapshot indisponível.
 */
class ImagePlaceholderLambda(private val variant: Int) {
    companion object {
        val IMAGE_CONTENT = ImagePlaceholderLambda(0)
        val NO_SNAPSHOT_CONTENT = ImagePlaceholderLambda(1)
    }

    @Composable
    operator fun invoke(scope: SubcomposeAsyncImageScope, state: AsyncImagePainter.State) {
        // Only 0 selects the spinner; 1 and every other value, negatives included, fall through to
        // the no-snapshot view.
        when (variant) {
            0 -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = Color.White.copy(alpha = 0.65f))
            }
            else -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                    // With a null contentDescription, accessibility services skip the icon, so the
                    // caption below is the only readable message.
                    Icon(imageVector = Icons.Filled.VideocamOff, contentDescription = null, modifier = Modifier.size(20.dp), tint = Color.White.copy(alpha = 0.55f))
                    Text(text = "Sem snapshot", color = Color.White.copy(alpha = 0.55f), fontSize = 9.sp)
                }
            }
        }
    }
}
