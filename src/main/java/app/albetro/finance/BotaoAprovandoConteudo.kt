/*
 * Renders an approval button's text inside a Row: a fixed in-progress label while aprovando is
 * true, otherwise the rotulo of the given RotuloDaAlcada.
 */
package app.albetro.finance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Conteúdo do botão contornado de aprovação. */
@Composable
internal fun RowScope.BotaoAprovandoConteudo(aprovando: Boolean, texto: RotuloDaAlcada) {
    Text(
        text = if (aprovando) "Aprovando…" else texto.rotulo,
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/** Conteúdo do botão preenchido de aprovação. */
@Composable
internal fun RowScope.BotaoAprovandoConteudoPreenchido(aprovando: Boolean, texto: RotuloDaAlcada) {
    // No fontSize is set here, unlike the outlined variant, so the size comes from the surrounding
    // text style.
    Text(
        text = if (aprovando) "Aprovando…" else texto.rotulo,
        fontWeight = FontWeight.SemiBold,
    )
}
