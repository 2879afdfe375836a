/*
 * Holds small display pieces: two colours, a chip tone, a list-state chooser and a pill-shaped
 * filter chip. EstadoDaLista turns the loading flag, the empty flag and the error text into one
 * state for a screen to branch on. ChipDeFiltro draws a clickable pill whose background and text
 * colours swap when it is selected.
 */
package componentes

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/* Plain parts that PegarMaterialScreen (telas/RequisicaoScreensKt.kt) calls here, written from its calls. */

val corDeAviso: Color = AppColors.noticeText

val corDeErro: Color = AppColors.danger

enum class TomDoChip { NEUTRO }

/** Em que pé está uma lista: carregando, com erro, vazia ou com o que mostrar (nessa ordem). */
enum class EstadoDaLista {
    CARREGANDO, ERRO, VAZIO, CONTEUDO;

    companion object {
        /**
         * The checks run in order, so loading wins over an error and an error over emptiness.
         * de(false, true, "x") gives ERRO, and de(true, true, "x") gives CARREGANDO.
         */
        fun de(carregando: Boolean, vazio: Boolean, erro: String?): EstadoDaLista = when {
            carregando -> CARREGANDO
            erro != null -> ERRO
            vazio -> VAZIO
            else -> CONTEUDO
        }
    }
}

@Composable
fun ChipDeFiltro(
    texto: String,
    tom: TomDoChip,
    icone: ImageVector?,
    modifier: Modifier,
    selecionado: Boolean,
    onClick: () -> Unit,
) {
    // Clipping comes before clickable, so the touch area and ripple follow the circle shape.
    Row(
        modifier = modifier
            .clip(CircleShape)
            .background(if (selecionado) AppColors.onBackground else AppColors.surface)
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is optional and drawn at 16 dp before the text.
        if (icone != null) Icon(icone, null, Modifier.size(16.dp))
        Text(texto, color = if (selecionado) AppColors.surface else AppColors.onBackground, fontSize = 13.sp)
    }
}
