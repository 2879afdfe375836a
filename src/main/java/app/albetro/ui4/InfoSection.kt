/*
 * Draws a block of two photos side by side, and adds two plain helpers: one for source labels and
 * one for mixing hash bits. ImagePairBlock reads the image and label props of a ComponentBlock and
 * passes each side to ImageHalf. ImageHalf stacks a photo or placeholder, a dark gradient and the
 * label text in one Box. sourceLabel and smear hold no Compose state.
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.integration.WebhookSourceType
import app.ui.sections.ComponentBlock
import coil.compose.AsyncImage
import icons.imagePlaceholderIcon
import java.util.Locale

object InfoSection {

    /** Metade do bloco de duas imagens: foto (ou marcador) com a legenda por cima. */
    @Composable
    fun ImageHalf(block: ComponentBlock, imageUrl: String, labelKey: String, label: String, modifier: Modifier) {
        // aspectRatio 0.8 makes the height 1.25 times the width, so a half 200dp wide is 250dp
        // tall. The background colour shows while the photo loads and behind the placeholder.
        Box(modifier.aspectRatio(0.8f).background(Color(0xFFE8E2DA), RectangleShape)) {
            if (imageUrl.isNotBlank()) {
                AsyncImage(
                    model = imageUrl,
                    contentDescription = label,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } else {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Icon(imagePlaceholderIcon(), contentDescription = null, tint = Color(0xFFB0A090))
                }
            }
            // Box draws its children in order, so the gradient lies over the photo and the text
            // lies over the gradient. When the label is blank, neither one is drawn.
            if (label.isNotBlank()) {
                // Escurece a base da foto para a legenda ficar legivel.
                Box(Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(Color.Transparent, Color(0x4D000000)))))
                BlockText(
                    block, labelKey, label,
                    Modifier.align(Alignment.BottomCenter).padding(bottom = 24.dp),
                    Color.White, 12.sp, FontWeight.SemiBold, 1.2.em,
                    onChange = remember { { _: String -> } }
                )
            }
        }
    }

    @Composable
    fun ImagePairBlock(block: ComponentBlock) {
        Row(Modifier.fillMaxWidth()) {
            val props = block.props
            // Each half gets weight 1 with fill, so the two split the row width evenly. With the
            // empty default, a side whose image prop is blank shows the placeholder.
            ImageHalf(block, stringProp(props, "leftImage", ""), "leftLabel", stringProp(props, "leftLabel", ""), Modifier.weight(1f, true))
            ImageHalf(block, stringProp(props, "rightImage", ""), "rightLabel", stringProp(props, "rightLabel", ""), Modifier.weight(1f, true))
        }
    }

    /** Rotulo do tipo de origem; tipos desconhecidos saem com a primeira letra maiuscula. */
    fun sourceLabel(tipo: String?): String {
        if (tipo == null) return "\u2014"
        // Compares against each entry's key exactly, with case. A match returns that entry's label
        // as it is.
        val known = WebhookSourceType.entries.firstOrNull { it.key == tipo }
        // Otherwise only the first character changes, using the default locale: "github" becomes
        // "Github", "Github" stays the same and "" stays empty.
        return known?.label ?: tipo.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    }

    /** Espalha os bits de um hash (passo de mistura do murmur3). */
    fun smear(hashCode: Int): Int = (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
}
