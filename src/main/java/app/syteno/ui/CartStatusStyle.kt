package app.syteno.ui

import androidx.compose.ui.graphics.Color

/** Rótulo e cores com que um estado de carrinho aparece na tela. */
data class CartStatusStyle(
    val label: String,
    val color: Color,
    val softColor: Color,
)
