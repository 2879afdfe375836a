/*
 * Renders one of three pieces of a list item from InteressadosUiState, chosen by mode: the message
 * text field, a row of selectable WhatsApp accounts, or a notice about the accounts. Each piece
 * reads uiState.value during composition and sends user actions back to the viewModel through
 * atualizarMensagem, escolherConta or recarregarContas, so the view model owns the state and this
 * class only reflects it.
 */
package app.albetro.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import app.albetro.ui4.AvisoDeFalha

/** Conteúdo dos itens da lista: campo da mensagem, seletor das contas de WhatsApp e aviso sobre as contas. */
internal class AccountsItemContent(
    val viewModel: InteressadosViewModel,
    val uiState: State<InteressadosUiState>,
    /** 0: campo da mensagem; 1: seletor de contas; outros: aviso sobre as contas. */
    val mode: Int,
) {
    /**
     * This constructor takes the arguments in the opposite order and always builds the account
     * selector, mode 1.
     */
    constructor(uiState: State<InteressadosUiState>, viewModel: InteressadosViewModel) : this(viewModel, uiState, 1)

    @Composable
    operator fun invoke() {
        // Any mode other than 0 or 1, for example 2 or -1, falls through to the notice branch.
        when (mode) {
            0 ->
        OutlinedTextField(uiState.value.mensagem,
            {
                // The field shows only what comes back in mensagem, so typed text appears only
                // after the view model updates the state.
                viewModel.atualizarMensagem(it)
            },
            Modifier.fillMaxWidth(),
            label = { Text("Mensagem") },
            shape = RoundedCornerShape(10.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = AppColors.FieldBackground,
                unfocusedContainerColor = AppColors.FieldBackground,
                focusedBorderColor = Color.g,
                unfocusedBorderColor = Color.g,
            ),
        )
            1 ->

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // One chip is drawn per account, in list order, and an empty contas list leaves an
            // empty row.
            for (conta in uiState.value.contas) {
                // A chip is highlighted when its accountId equals contaEscolhida. If
                // contaEscolhida matches no account, no chip is highlighted.
                val escolhida = conta.accountId == uiState.value.contaEscolhida
                Text(conta.rotulo, color =
                if (escolhida) AppColors.Accent else AppColors.TextMuted,
                    fontSize = 11.sp,
                    modifier = Modifier.clip(CircleShape)
                            .background(if (escolhida) AppColors.AccentSoft else AppColors.SurfaceSoft)
                            .clickable { viewModel.escolherConta(conta) }
                            .padding(horizontal = 10.dp, vertical = 5.dp)
                )
            }
        }
            else -> {
        // A non-null falhaDasContas takes priority, so the failure notice shows even when
        // contasLidas is true.
        val falha = uiState.value.falhaDasContas
        when {
            falha != null -> {
        uiState.value.contas.size
        AvisoDeFalha("$falha O envio fica bloqueado até ler as contas.",
            onTentarNovamente = {
                viewModel.recarregarContas()
            })
            }
            // Without a failure, text appears only once contasLidas is true and nothing is drawn
            // before that. Zero accounts gives the draft warning, and one or more gives the engine
            // note.
            uiState.value.contasLidas ->

        Text(
            if (uiState.value.contas.size == 0)
                "Nenhuma instância de WhatsApp conectada — a campanha fica como rascunho."
            else "O envio passa pelo motor de marketing (ritmo de envio controlado e horário permitido).",
            color = AppColors.TextMuted,
            fontSize = 11.sp,
        )
            else -> Unit
        }
            }
    }
}
}
