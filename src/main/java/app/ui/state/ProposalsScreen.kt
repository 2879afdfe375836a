package app.ui.state

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.proposals.Proposal
import app.albetro.feature.proposals.ProposalStatusBody
import app.albetro.ui4.ErrorMessage
import app.pelverix.ui.ProposalFormat
import theme.AppColors

/** As propostas: busca no servidor, filtro de status na lista, e aceitar ou rejeitar uma proposta. */
@Composable
fun ProposalsScreen(viewModel: ProposalsViewModel) {
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(Unit) { viewModel.reloadProposals() }
    val visible = state.proposals.filter { state.statusFilter.status == null || it.status == state.statusFilter.status }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Row(Modifier.fillMaxWidth().background(AppColors.surface).padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Propostas", color = AppColors.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            if (state.total > 0) Text("${state.total}", color = AppColors.textSecondary, fontSize = 13.sp)
        }
        OutlinedTextField(
            value = state.query,
            onValueChange = {
                viewModel._uiState.value = viewModel._uiState.value.copy(query = it)
                viewModel.reloadProposals()
            },
            placeholder = { Text("Buscar propostas...", fontSize = 13.sp) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().background(AppColors.surface).padding(horizontal = 12.dp, vertical = 4.dp),
        )
        Row(
            Modifier.fillMaxWidth().background(AppColors.surface).horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            for (filter in ProposalStatusFilter.entries) {
                val selected = state.statusFilter == filter
                Text(
                    filter.label,
                    modifier = Modifier.clip(CircleShape)
                        .background(if (selected) AppColors.primarySoft else AppColors.background)
                        .clickable { viewModel._uiState.value = viewModel._uiState.value.copy(statusFilter = filter) }
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    color = if (selected) AppColors.primary else AppColors.textPrimary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
        state.aviso?.let { Text(it, color = AppColors.ErrorText, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp)) }
        val error = state.error
        when {
            state.isLoading && state.proposals.isEmpty() ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            error != null && state.proposals.isEmpty() -> ErrorMessage(error) { viewModel.reloadProposals() }
            visible.isEmpty() ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text("Nenhuma proposta.", color = AppColors.textSecondary, fontSize = 14.sp)
                }
            else -> LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(visible, key = { it.id }) { proposal ->
                    ProposalCard(proposal) { status ->
                        viewModel._uiState.value = viewModel._uiState.value.copy(statusTarget = proposal, pendingStatus = status, statusReason = null)
                    }
                }
            }
        }
    }
    val target = state.statusTarget
    val pending = state.pendingStatus
    if (target != null && pending != null) {
        val rejecting = pending == "rejected"
        AlertDialog(
            onDismissRequest = { viewModel.closeStatusDialog() },
            title = { Text(if (rejecting) "Rejeitar proposta" else "Aceitar proposta") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(target.title ?: "Proposta ${target.proposalNumber ?: target.id}")
                    if (rejecting) {
                        OutlinedTextField(
                            value = state.statusReason.orEmpty(),
                            onValueChange = { viewModel._uiState.value = viewModel._uiState.value.copy(statusReason = it) },
                            label = { Text("Motivo (opcional)") },
                        )
                    }
                }
            },
            confirmButton = {
                TextButton(
                    enabled = !state.isSaving,
                    onClick = {
                        viewModel.updateProposalStatus(
                            target.id.toInt(),
                            ProposalStatusBody(pending, state.statusReason?.takeIf { rejecting && it.isNotBlank() }),
                            if (rejecting) "rejeitar a proposta" else "aceitar a proposta",
                            onSuccess = { viewModel.closeStatusDialog() },
                            onError = { viewModel.closeStatusDialog() },
                        )
                    },
                ) { Text(if (state.isSaving) "Salvando..." else if (rejecting) "Rejeitar" else "Aceitar") }
            },
            dismissButton = { TextButton(onClick = { viewModel.closeStatusDialog() }) { Text("Cancelar") } },
        )
    }
}

/** Uma proposta: título, cliente, status, total e validade; aceitar ou rejeitar enquanto está aberta. */
@Composable
fun ProposalCard(proposal: Proposal, onStatus: (String) -> Unit) {
    val color = when (ProposalFormat.statusColor(proposal.status)) {
        "green" -> AppColors.success
        "red" -> AppColors.danger
        "orange" -> AppColors.warning
        "blue" -> AppColors.primary
        else -> AppColors.textSecondary
    }
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(proposal.title ?: "Proposta ${proposal.proposalNumber ?: proposal.id}", color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
            Text(
                ProposalStatusFilter.entries.firstOrNull { it.status == proposal.status }?.label ?: proposal.status.orEmpty(),
                modifier = Modifier.clip(CircleShape).background(color.copy(alpha = 0.12f)).padding(horizontal = 8.dp, vertical = 2.dp),
                color = color,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        Text(listOfNotNull(proposal.proposalNumber?.let { "#$it" }, proposal.customerName).joinToString(" · "), color = AppColors.textSecondary, fontSize = 12.sp)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(ProposalFormat.formatCurrencyBrl(proposal.totalAmount), color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            proposal.validUntil?.let { Text("válida até ${it.take(10)}", color = AppColors.textSecondary, fontSize = 11.sp) }
        }
        if (proposal.status != "accepted" && proposal.status != "rejected") {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = { onStatus("accepted") }) { Text("Aceitar", color = AppColors.success) }
                TextButton(onClick = { onStatus("rejected") }) { Text("Rejeitar", color = AppColors.danger) }
            }
        }
    }
}
