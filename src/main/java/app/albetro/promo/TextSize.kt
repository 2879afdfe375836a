package app.albetro.promo

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** O tamanho de texto em sp que as telas pedem por número (12 → 12.sp). */
fun textSize(size: Int): TextUnit = size.sp
