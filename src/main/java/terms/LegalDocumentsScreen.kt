package terms

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.albetro.ui4.showAcceptanceScreen

/** Os documentos legais abertos de Minha Conta: a tela do aceite, com um botão que a fecha. */
@Composable
fun LegalDocumentsScreen(onClose: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        showAcceptanceScreen()
        IconButton(onClick = onClose, modifier = Modifier.align(Alignment.TopEnd)) {
            Icon(Icons.Filled.Close, contentDescription = "Fechar")
        }
    }
}
