package N3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Rótulo do campo de nova opção do eixo [key]. */
class j_2(private val key: String, private val id: Int) : (Any?, Any?) -> Any? {
    private val body: @Composable () -> Unit = { Text("Nova opcao em $key") }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (body as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
        return Unit
    }
}
