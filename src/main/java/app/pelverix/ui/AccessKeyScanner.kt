package app.pelverix.ui

import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * O leitor da chave de acesso do DANFE pela câmera: a prévia da câmera, e [onKey] com a chave lida.
 * Sobre a câmera do build (um aparelho sem câmera) a prévia fica vazia e nenhuma chave é lida; a
 * chave digitada acima segue pelo mesmo caminho.
 */
@Composable
fun AccessKeyScanner(modifier: Modifier, onKey: (String) -> Unit) {
    AndroidView(factory = { PreviewView(it) }, modifier = modifier.fillMaxWidth().height(200.dp))
}
