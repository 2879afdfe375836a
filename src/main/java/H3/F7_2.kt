package H3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import status.ConfirmacaoState

/** Título do diálogo de confirmação: a pergunta. */
class F7_2(private val id: Int, private val confirmacao: ConfirmacaoState) : (Any?, Any?) -> Any? {
    private val body: @Composable () -> Unit = { Text(confirmacao.mensagem) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (body as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
        return Unit
    }
}
