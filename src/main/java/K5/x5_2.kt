package K5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** i(changed, composer, texto, onClick, loading): o botão principal; rodando, mostra o progresso e não aceita clique. */
object x5_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(changed: Int, composer: Composer, text: String, onClick: () -> Unit, loading: Boolean) {
        val body: @Composable () -> Unit = {
            Button(onClick = onClick, enabled = !loading, modifier = Modifier.fillMaxWidth()) {
                if (loading) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp) else Text(text)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
