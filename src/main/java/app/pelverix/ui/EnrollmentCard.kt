/*
 * Renders the phone-enrollment card from an EnrollmentUiState, with one body per Stage, and starts
 * the enrollment from the INTRO stage. The intro's button marks viewModel._uiState as loading and
 * clears its error. It then launches EnrollDeviceFlow in viewModelScope with the updated state and
 * the Application. The password field also writes the typed value into _uiState. onDone fires
 * whenever the stage is anything but INTRO.
 */
package app.pelverix.ui

import AppCard
import android.app.Application
import android.content.Context
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewModelScope
import app.albetro.aprovacao.DeviceDialogContent
import app.albetro.aprovacao.EnrollDeviceFlow
import app.albetro.aprovacao.EnrollmentUiState
import app.albetro.aprovacao.MfaViewModel
import app.albetro.aprovacao.Stage
import kotlinx.coroutines.launch
import theme.AppColors

/**
 * O cadastro deste celular na tela de aparelhos: o convite e o botão que roda o cadastro
 * ([EnrollDeviceFlow]), a senha quando o servidor a pede, e a etapa a que o cadastro chegou;
 * [onDone] quando ele sai do convite.
 */
@Composable
fun EnrollmentCard(state: EnrollmentUiState, viewModel: MfaViewModel, context: Context, onDone: () -> Unit) {
    // Keyed on stage, so onDone runs once per change of stage, and also on first composition if
    // the card opens past INTRO.
    LaunchedEffect(state.stage) { if (state.stage != Stage.INTRO) onDone() }
    AppCard {
        when (state.stage) {
            Stage.INTRO -> {
                DeviceDialogContent.registerDeviceCard(this)
                // The password field appears only once the state sets passwordRequested; each
                // keystroke copies the new text into _uiState.
                if (state.passwordRequested) {
                    OutlinedTextField(
                        value = state.password,
                        onValueChange = { viewModel._uiState.value = viewModel._uiState.value.copy(password = it) },
                        label = { Text("Senha da conta") },
                    )
                }
                // loading is set and error cleared before the launch, so EnrollDeviceFlow reads
                // the updated value. enabled = !state.loading keeps a second tap from starting
                // another run while one is in progress.
                Button(
                    onClick = {
                        viewModel._uiState.value = viewModel._uiState.value.copy(loading = true, error = null)
                        val app = context.applicationContext as Application
                        viewModel.viewModelScope.launch { EnrollDeviceFlow(viewModel._uiState.value, viewModel, app)() }
                    },
                    enabled = !state.loading,
                ) { Text("Cadastrar este celular") }
            }
            Stage.PENDENTE -> Text("Celular cadastrado — falta a aprovação do seu celular já cadastrado.", color = AppColors.text)
            Stage.AGUARDA_OUTRA_PESSOA -> DeviceDialogContent.waitingApprovalCard(this)
            Stage.CODIGOS -> {
                Text("Guarde os códigos de recuperação:", color = AppColors.text)
                state.recoveryCodes.forEach { Text(it, color = AppColors.text) }
            }
            Stage.PRONTO -> DeviceDialogContent.securityFactorCard(this)
        }
        // An error is shown under the body of every stage.
        state.error?.let { Text(it, color = AppColors.danger) }
    }
}
