package app.albetro.chat

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Variante 0: rótulo do botão com o complemento da URL. Outras variantes:
// o texto com as variáveis (`{{1}}`, …) substituídas por «…».
@Composable
private fun PreviousListScreen(source: LabelSource, variant: Int) {
    if (variant == 0) {
        Text("Botão \"${source.label}\" — complemento da URL")
    } else {
        // Any {{n}} placeholder becomes an ellipsis, e.g. "Olá {{1}}" gives "Olá …".
        val body = source.body.replace(Regex("""\{\{\d+\}\}"""), "…")
        Text(body)
    }
}
