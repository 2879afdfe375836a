package app.albetro.ui4

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Um tamanho de texto inteiro em sp (10 → 10.sp). */
fun toSp(size: Int): TextUnit = size.sp
