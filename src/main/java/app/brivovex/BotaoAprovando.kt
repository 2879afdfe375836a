package app.brivovex

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Texto do botão de aprovar com contorno, parametrizado por alçada.
 *  O botão muda de rótulo enquanto aprova. */
@Composable
internal fun RowScope.BotaoAprovando(aprovando: Boolean, dados: AlcadaLabel) {
    // The fixed 13sp keeps the outlined label smaller than the filled variant, which uses the
    // default size.
    Text(
        if (aprovando) "Aprovando…" else dados.rotulo,
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
    )
}

/** Texto do botão de aprovar preenchido, no tamanho de fonte padrão. */
@Composable
internal fun RowScope.BotaoAprovandoPreenchido(aprovando: Boolean, dados: AlcadaLabel) {
    // Same label swap as the outlined button; only the font size differs.
    Text(
        if (aprovando) "Aprovando…" else dados.rotulo,
        fontWeight = FontWeight.Medium,
    )
}
