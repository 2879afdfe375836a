package m4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Rótulos dos campos de SEO da loja: i título, j descrição, k palavras-chave. */
object d_2 {
    private val titulo: @Composable () -> Unit = { Text("Título") }
    private val descricao: @Composable () -> Unit = { Text("Descrição") }
    private val palavrasChave: @Composable () -> Unit = { Text("Palavras-chave") }

    @JvmField val i = K0.e_2(titulo, false, 1095286349)
    @JvmField val j = K0.e_2(descricao, false, -1581440516)
    @JvmField val k = K0.e_2(palavrasChave, false, 2036800903)
}
