package A4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import status.ConfirmacaoState
import theme.AppColors

/** Conteúdo do botão de confirmar: o rótulo da ação, ou "Aguarde..." enquanto ela roda. */
class e0_2(private val confirmacao: ConfirmacaoState, private val id: Int, private val busy: State<*>) :
    (Any?, Any?, Any?) -> Any? {
    private val body: @Composable () -> Unit = {
        Text(
            if (busy.value == true) "Aguarde..." else confirmacao.rotulo,
            color = if (confirmacao.destrutiva) AppColors.Danger else Color.Unspecified,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
