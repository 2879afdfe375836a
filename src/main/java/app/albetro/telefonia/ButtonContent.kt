/*
 * Maps each button kind to its Portuguese label; Content must run inside a composable and emits
 * exactly one Text per constant.
 */
package app.albetro.telefonia

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

enum class ButtonContent {
    LOGIN_BUTTON,
    PAIR_BUTTON,
    SEND_CAPABILITIES_BUTTON,
    FORGET_PAIRING_BUTTON,
    OPEN_MESSAGES_BUTTON,
    ;
    @Composable
    fun Content()
    {
        // The when covers every constant, so a new constant without a label fails to compile.
        when (this) {
            LOGIN_BUTTON -> Text("Entrar na conta")
            PAIR_BUTTON -> Text("Parear este celular como central de SMS")
            SEND_CAPABILITIES_BUTTON -> Text("Enviar capacidades")
            FORGET_PAIRING_BUTTON -> Text("Esquecer pareamento")
            OPEN_MESSAGES_BUTTON -> Text("Abrir o app de Mensagens")
        }
    }
}
