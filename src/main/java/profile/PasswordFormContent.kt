/*
 * Renders the password form from caller-owned state: each field writes straight into its
 * MutableState on every keystroke, so the caller reads the values and decides passwordsMismatch
 * and errorMessage, which this block only displays. codeLoginMode swaps the current-password field
 * for a notice and changes the new-password labels.
 */
package profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/**
 * Bloco de conteúdo do formulário de senha:
 *  - conta com senha: campo da senha atual
 *  - conta só com código (codeLoginMode): mensagem de aviso
 * Sempre: nova senha + confirmação (ambas mascaradas) + requisitos + erros.
 */
@Composable
internal fun PasswordFormContent(
    codeLoginMode: Boolean,
    passwordsMismatch: Boolean,
    errorMessage: String?,
    currentPasswordState: MutableState<String>,
    newPasswordState: MutableState<String>,
    confirmPasswordState: MutableState<String>,
) {
    // Children are spaced 10 dp apart; the conditional texts at the end add no gap when they are
    // absent.
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        if (!codeLoginMode) {
            // Only accounts with an existing password are asked for it; its value stays in
            // currentPasswordState even when codeLoginMode hides this field.
            OutlinedTextField(
                value = currentPasswordState.value,
                onValueChange = { currentPasswordState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Senha atual") },
                visualTransformation = PasswordVisualTransformation(),
                singleLine = true,
            )
        } else {
            Text(
                "Sua conta entra pelo código no e-mail. Com uma senha, você também pode entrar com ela.",
                color = AppColors.TextMuted,
                fontSize = 12.sp,
            )
        }
        // The same new and confirm fields serve both modes; only the label text depends on
        // codeLoginMode.
        OutlinedTextField(
            value = newPasswordState.value,
            onValueChange = { newPasswordState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(if (codeLoginMode) "Criar senha" else "Nova senha") },
            visualTransformation = PasswordVisualTransformation(),
            singleLine = true,
        )
        OutlinedTextField(
            value = confirmPasswordState.value,
            onValueChange = { confirmPasswordState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(if (codeLoginMode) "Confirmar senha" else "Confirmar nova senha") },
            visualTransformation = PasswordVisualTransformation(),
            singleLine = true,
        )
        // The requirements are only displayed here; nothing in this block checks the new password
        // against them.
        Text(
            "Mínimo 8 caracteres, com pelo menos uma maiúscula, uma minúscula e um número.",
            color = AppColors.TextMuted,
            fontSize = 11.sp,
        )
        // The mismatch warning and the error message can appear together, each in its own colour.
        if (passwordsMismatch) {
            Text("As senhas não coincidem", color = AppColors.Warning, fontSize = 12.sp)
        }
        errorMessage?.let { Text(it, color = AppColors.Error, fontSize = 12.sp) }
    }
}
