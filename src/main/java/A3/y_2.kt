package A3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.sp
import status.ConfirmacaoState
import theme.AppColors

/**
 * Partes do diálogo de confirmação, escolhidas por [id]: 18 é o botão Cancelar (fecha, fora de
 * busy), 19 o texto (o efeito, o conteúdo extra e o erro da última tentativa).
 */
class y_2(private val a: Any?, private val b: Any?, private val c: Any?, private val id: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    private val body: @Composable () -> Unit = {
        when (id) {
            18 -> {
                val onFechar = a as () -> Unit
                val busy = b as MutableState<*>
                TextButton(onClick = onFechar, enabled = busy.value != true) { Text("Cancelar") }
            }
            else -> {
                val confirmacao = a as ConfirmacaoState
                val extra = b as Function3<ColumnScope, Composer, Int, Any?>
                val error = (c as MutableState<*>).value as String?
                Column {
                    Text(confirmacao.efeito)
                    extra(this, currentComposer, 0)
                    if (error != null) Text(error, color = AppColors.Danger, fontSize = 12.sp)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (body as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
        return Unit
    }
}
