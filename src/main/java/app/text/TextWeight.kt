package app.text

import androidx.compose.ui.text.font.FontWeight

/** Os pesos de texto pelo papel: Emphasis destaca o botão principal. */
object TextWeight {
    val Emphasis = FontWeight.SemiBold
}
