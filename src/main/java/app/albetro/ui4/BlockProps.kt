package app.albetro.ui4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import app.albetro.feature.storefront.StorefrontSection

/** The block's text prop, or [default] when it is absent or not text. */
fun propString(key: String, default: String, props: Map<String, Any?>): String = props[key] as? String ?: default

/** The block's flag prop, or [default] when it is absent or not a flag. */
fun propBoolean(key: String, props: Map<String, Any?>, default: Boolean): Boolean = props[key] as? Boolean ?: default

/** A text prop [key] of [block], shown through [transform]. */
@Composable
fun EditableBlockText(
    block: StorefrontSection,
    key: String,
    text: String,
    modifier: Modifier,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    transform: (String) -> String = { it },
) {
    Text(transform(text), modifier, color = color, fontSize = fontSize, fontWeight = fontWeight, textAlign = textAlign)
}
