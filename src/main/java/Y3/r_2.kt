package Y3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Rótulos do editor de variações: D é o do campo de novo eixo. */
object r_2 {
    private val novoEixo: @Composable () -> Unit = { Text("Novo eixo (ex.: Cor)") }

    @JvmField
    val D = K0.e_2(novoEixo, false, -1240683127)
}
