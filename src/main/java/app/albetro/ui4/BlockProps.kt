package app.albetro.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Autorenew
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import app.albetro.feature.storefront.StorefrontSection
import app.ui.sections.ComponentBlock

/** O ícone do método rotativo (round robin) das regras de distribuição. */
val AUTORENEW_ICON: ImageVector get() = Icons.Filled.Autorenew

/** A prop de texto [key] de um bloco; ausente ou nula dá [default]. */
fun propString(key: String, default: String, props: Map<String, Any?>): String = props[key]?.toString() ?: default

/** A prop booleana [key] (true/false ou "true"/"false"); outra coisa dá [default]. */
fun propBoolean(key: String, props: Map<String, Any?>, default: Boolean): Boolean =
    props[key] as? Boolean ?: (props[key] as? String)?.toBooleanStrictOrNull() ?: default

/** A prop [key] como número: um número, ou uma cor "#RRGGBB" (opaca) / "#AARRGGBB"; outra coisa dá [default]. */
fun propLong(props: Map<String, Any?>, key: String, default: Long): Long = when (val v = props[key]) {
    is Number -> v.toLong()
    is String -> v.removePrefix("#").let { hex -> hex.toLongOrNull(16)?.let { if (hex.length == 6) it or 0xFF000000L else it } } ?: default
    else -> default
}

/**
 * O texto da prop [key] de um bloco. Na edição em linha da vitrine ([ComponentBlock.inlineEdit]), um toque
 * escolhe o campo (onChange com a chave) e o campo escolhido (label) vira um campo de texto que confirma
 * (onConfirm com a chave e o texto) ao terminar.
 */
@Composable
fun EditableBlockText(
    block: ComponentBlock,
    key: String,
    text: String,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    transform: (String) -> String = { it },
) {
    val edit = block.inlineEdit
    if (edit != null && edit.label == key) {
        var value by remember(key) { mutableStateOf(text) }
        BasicTextField(
            value, { value = it }, singleLine = true,
            textStyle = TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight, letterSpacing = letterSpacing, textAlign = textAlign ?: TextAlign.Unspecified),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { edit.onConfirm?.invoke(key, value) }),
        )
    } else {
        Text(
            transform(text),
            if (edit != null) Modifier.clickable { edit.onChange?.invoke(key) } else Modifier,
            color = color, fontSize = fontSize, fontWeight = fontWeight, letterSpacing = letterSpacing, textAlign = textAlign,
        )
    }
}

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
