package theme

import androidx.compose.ui.graphics.Color

/** As cores do status de um template de WhatsApp (aprovado, pendente, rejeitado, outro), as mesmas dos status de publicação. */
object AtributosApi {
    val approvedColor = Color(0xFF22C55E)
    val pendingColor = Color(0xFFF59E0B)
    val rejectedColor = Color(0xFFEF4444)
    val defaultColor = Color(0xFF8A8A8E)
}
