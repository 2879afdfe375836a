package app.ui.components

/** Cor (ARGB) da nota de 0 a 100 da análise do candidato: verde a partir de 70, âmbar a partir de 40, vermelho abaixo. */
fun scoreColor(score: Int): Long = when {
    score >= 70 -> 0xFF15803D
    score >= 40 -> 0xFFF59E0B
    else -> 0xFFDC2626
}
