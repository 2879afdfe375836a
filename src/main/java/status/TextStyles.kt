/*
 * Draws rounded status pills and pill buttons whose text and background colours come from a Tom
 * tone through toColor and toBackgroundColor. StatusText is a fixed single-line label.
 * StyledButtonText adds an optional click action, a three-way highlight that also controls tab
 * semantics, and an accessibility description.
 */
package status

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tema.Cores

/** Padronização de status e badges (só muda a cor/rótulo). */

/** Cor do texto de um pill de erro. */
val CorTextoErro = Color(0xFFB91C1C)

/** Cor do texto de um pill de atenção. */
val CorTextoAtencao = Color(0xFF92400E)

@Composable
fun StatusText(texto: String, tom: Tom) {
    // RoundedCornerShape(50) means 50 percent, so the ends are fully round. Clipping comes before
    // the background so that the fill follows that shape.
    Text(
        text = texto,
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(toBackgroundColor(tom))
            .padding(horizontal = 8.dp, vertical = 3.dp),
        color = toColor(tom),
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        maxLines = 1,
    )
}

@Composable
fun StyledButtonText(
    texto: String,
    tom: Tom,
    iconeResource: String?,
    modificador: Modifier = Modifier,
    destacar: Boolean? = null,
    aoClicar: (() -> Unit)?,
) {
    // destacar has three states: null gives a plain button with no selected state, true gives the
    // OK background and semibold text, and false gives an unselected tab.
    val destacado = destacar == true
    // Padding is applied after clickable and semantics, so the touch and semantics area includes
    // the padding.
    Box(
        modifier = modificador
            .clip(RoundedCornerShape(50))
            .background(if (destacado) Cores.fundoOk else toBackgroundColor(tom))
            .then(
                if (aoClicar != null) {
                    Modifier.clickable(
                        // Só vira aba selecionável quando há estado de seleção.
                        role = if (destacar != null) Role.Tab else null,
                        onClick = aoClicar,
                    )
                } else {
                    Modifier
                }
            )
            .semantics {
                // When an icon resource string is given, it replaces the visible text as the
                // spoken description.
                contentDescription = iconeResource ?: texto
                if (destacar != null) selected = destacar
            }
            .padding(horizontal = 10.dp, vertical = 6.dp),
        contentAlignment = O0.b_2.d0,
    ) {
        // The text colour follows the tone even when highlighted; only the background switches to
        // fundoOk.
        Text(
            text = texto,
            color = toColor(tom),
            fontSize = 13.sp,
            fontWeight = if (destacado) FontWeight.SemiBold else FontWeight.Medium,
            maxLines = 1,
        )
    }
}

/** Cor do texto de um pill, conforme o tom. */
fun toColor(t: Tom): Color = when (t) {
    // OK and NEUTRO both fall to the default text colour, so only their backgrounds tell them
    // apart.
    Tom.ATENCAO -> CorTextoAtencao
    Tom.ERRO -> CorTextoErro
    Tom.INFO -> Cores.textoInfo
    else -> Cores.textoPadrao
}

/** Cor de fundo de um pill, conforme o tom. */
fun toBackgroundColor(t: Tom): Color = when (t) {
    // Every Tom value has a branch and there is no else, so adding a tone stops this compiling
    // until a background is chosen for it.
    Tom.OK -> Cores.fundoOk
    Tom.ATENCAO -> Cores.fundoAtencao
    Tom.ERRO -> Cores.fundoErro
    Tom.INFO -> Cores.fundoInfo
    Tom.NEUTRO -> Cores.fundoNeutro
}
