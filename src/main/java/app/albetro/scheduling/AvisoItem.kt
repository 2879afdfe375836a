/*
 * Adds notice rows to a lazy list and sends their button taps to the view model. One row reports a
 * load error and offers a reload, and the other shows a notice that can be closed. Each notice
 * takes up exactly one list item.
 */
package app.albetro.scheduling

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import componentes.AvisoComAcao
import componentes.CorDeAviso
import tema.Cores

/** Item de erro de carga com a opção de tentar carregar de novo. */
internal fun LazyListScope.erroDeCargaItem(mensagem: String, vm: BrivavioViewModel) {
    // The caller passes only the error text, and the warning that the rows below may be incomplete
    // is appended here. The button calls recarregar on the view model.
    item {
        AvisoComAcao(
            mensagem + " — o que aparece abaixo pode estar incompleto.",
            "Tentar de novo",
            onClick = vm::recarregar,
        )
    }
}

/** Item com um aviso que pode ser fechado. */
internal fun LazyListScope.avisoItem(aviso: String, vm: BrivavioViewModel) {
    item {
        Row(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(CorDeAviso)
                .padding(horizontal = 12.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text all the width left in the row, so the close button stays
            // at the right end even when the notice is long.
            Text(aviso, Modifier.weight(1f), color = Cores.Texto, fontSize = 13.sp)
            // The row keeps no state of its own. Tapping Fechar only calls fecharAviso, so the
            // notice goes away only once the caller stops adding this item.
            TextButton(onClick = vm::fecharAviso) {
                Text("Fechar")
            }
        }
    }
}
