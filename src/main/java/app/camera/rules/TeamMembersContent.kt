/*
 * Builds the Compose screen content for editing an organization member and the button that saves
 * those edits. Every field is a caller-owned MutableState, so the form writes user input straight
 * into those holders. SaveMemberButton hands the same holders to a SaveMemberAction, so both
 * composables must receive the same state objects. When reassignPortfolio is set, the form also
 * asks where the member's open work goes and shows a count preview of what moves with it.
 */
package app.camera.rules

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.team.OrgMember
import app.albetro.feature.team.OrgMemberPermissions
import app.albetro.feature.team.TeamGroup
import teamedit.CarryOverPreview
import team.members.ui.RoleOption
import team.members.ui.TransferTarget
import teamui.DropdownField
import teamui.MemberAvatar
import teamui.PermissionSwitch
import teamui.SectionTitle
import teamui.describeCarryOver
import theme.AppColors

/**
 * Wraps a SaveMemberAction as the click handler of a "Salvar" text button, which stays disabled
 * while canSave is false.
 */
@Composable
internal fun SaveMemberButton(
    onSave: (Any?) -> Unit,
    canSave: Boolean,
    roleState: MutableState<String>,
    teamIdState: MutableState<Int?>,
    activeState: MutableState<Boolean>,
    transferTargetState: MutableState<TransferTarget?>,
    previewState: MutableState<CarryOverPreview>,
    showTransferDialogState: MutableState<Boolean>,
    transferredCountState: MutableState<Int?>,
    useCustomerNameState: MutableState<Boolean>,
    customerNameState: MutableState<String>,
    displayNameState: MutableState<String>,
    permissionsState: MutableState<OrgMemberPermissions>,
    skillsState: MutableState<List<String>>,
    newSkillState: MutableState<String>,
    saveProgressState: MutableState<*>,
    saveErrorState: MutableState<*>,
    saveResultState: MutableState<*>,
) {
    // The action is keyed only on onSave. If a caller later passes different state holders with
    // the same onSave, the remembered action keeps the holders from the first composition.
    val onClick = remember(onSave) {
        SaveMemberAction(
            onSave,
            roleState,
            teamIdState,
            activeState,
            transferTargetState,
            previewState,
            showTransferDialogState,
            transferredCountState,
            useCustomerNameState,
            customerNameState,
            displayNameState,
            permissionsState,
            skillsState,
            newSkillState,
            saveProgressState,
            saveErrorState,
            saveResultState,
        )
    }
    // Whether saving is allowed is decided by the caller through canSave. This button does not
    // check the form's own fields.
    TextButton(onClick = onClick, enabled = canSave) {
        Text("Salvar")
    }
}

/**
 * Renders the edit form for one member, reading from and writing to the given state holders, with
 * no local state apart from the scroll position.
 */
@Composable
internal fun MemberEditForm(
    roleOptions: List<RoleOption>,
    teams: List<TeamGroup>,
    reassignPortfolio: Boolean,
    otherMembers: List<OrgMember>,
    member: OrgMember,
    roleState: MutableState<String>,
    teamIdState: MutableState<Int?>,
    activeState: MutableState<Boolean>,
    transferTargetState: MutableState<TransferTarget?>,
    previewState: MutableState<CarryOverPreview>,
    showTransferDialogState: MutableState<Boolean>,
    transferredCountState: MutableState<Int?>,
    useCustomerNameState: MutableState<Boolean>,
    customerNameState: MutableState<String>,
    displayNameState: MutableState<String>,
    permissionsState: MutableState<OrgMemberPermissions>,
    skillsState: MutableState<List<String>>,
    newSkillState: MutableState<String>,
) {
    // The whole form scrolls vertically because the permission and skill sections can exceed the
    // screen height.
    Column(
        Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            MemberAvatar(member.initials, 44)
            Spacer(Modifier.width(12.dp))
            Column {
                Text(
                    member.resolvedDisplayName,
                    color = AppColors.TextPrimary,
                    fontWeight = FontWeight.SemiBold,
                )
                // The email line appears only when the member has an email, so a null email leaves
                // just the name under the avatar.
                member.email?.let { email ->
                    Text(email, color = AppColors.TextSecondary, fontSize = 12.sp)
                }
            }
        }

        // The dropdown stores the option's value in roleState while showing its label to the user.
        DropdownField(
            "Função",
            roleOptions.map { it.value to it.label },
            roleState.value,
            { roleState.value = it },
        )

        // A leading null entry labelled "Sem time" lets the user clear the team, which sets
        // teamIdState to null.
        DropdownField(
            "Time",
            listOf(null to "Sem time") + teams.map { it.id to it.name },
            teamIdState.value,
            { teamIdState.value = it },
        )

        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Ativo", Modifier.weight(1f), color = AppColors.TextPrimary)
            Switch(
                checked = activeState.value,
                onCheckedChange = { activeState.value = it },
            )
        }

        // This block appears only while the caller's reassignPortfolio flag is set. In that case
        // the plain "transfer leads" link further down is hidden.
        if (reassignPortfolio) {
            // Where the member's open work goes: null while nothing is chosen yet
            val destination = when (val target = transferTargetState.value) {
                null -> null
                // A Member target whose userId is not among otherMembers still gets a phrase, "o
                // membro escolhido", instead of a name.
                TransferTarget.Queue -> "para a fila"
                is TransferTarget.Member -> "para " + (
                    otherMembers.firstOrNull { it.userId == target.userId }?.resolvedDisplayName
                        ?: "o membro escolhido"
                    )
            }
            // The preview text combines the count state with the chosen destination. Loading and
            // Failed ignore the destination. For Ready, an empty summary wins over everything
            // else. Otherwise a null destination asks the user to choose, and a chosen Queue gives
            // "Vão para a fila: <summary>.".
            val previewText = when (val preview = previewState.value) {
                CarryOverPreview.Loading -> "Contando o que vai junto\u2026"
                // On failure the message still says everything in the member's name will move, so
                // the user is not blocked by the missing count.
                CarryOverPreview.Failed ->
                    "N\u00e3o deu para contar agora \u2014 tudo o que estiver no nome da pessoa vai junto mesmo assim."
                is CarryOverPreview.Ready -> {
                    val summary = describeCarryOver(preview.counts)
                    when {
                        summary.isEmpty() -> "Nenhum lead aberto, conversa ou tarefa pendente no nome da pessoa."
                        destination == null -> "V\u00e3o junto: $summary. Escolha para quem \u2014 ou devolva \u00e0 fila."
                        else -> "V\u00e3o $destination: $summary."
                    }
                }
            }
            Text(previewText, color = AppColors.TextSecondary, fontSize = 13.sp)

            // The options list starts with a null "Escolha…" entry, then the queue, then one
            // Member target per entry in otherMembers. Picking the first entry puts the state back
            // to null.
            val targetOptions = listOf(
                null to "Escolha\u2026",
                TransferTarget.Queue to "Devolver \u00e0 fila (sem respons\u00e1vel)",
            ) + otherMembers.map { TransferTarget.Member(it.userId) to it.resolvedDisplayName }
            DropdownField(
                "Para quem vai",
                targetOptions,
                transferTargetState.value,
                { transferTargetState.value = it },
            )
            // The red hint shows whenever no destination is chosen, including after the user picks
            // "Escolha…" again.
            if (transferTargetState.value == null) {
                Text(
                    "Escolha para quem vai a carteira, ou devolva \u00e0 fila, para salvar.",
                    color = AppColors.Error,
                    fontSize = 12.sp,
                )
            }
        }

        // The separate lead-transfer link appears only when there is someone to transfer to and no
        // portfolio reassignment is in progress. Tapping it only sets the dialog flag, and the
        // dialog itself is shown elsewhere.
        if (otherMembers.isNotEmpty() && !reassignPortfolio) {
            Text(
                "Transferir leads pra outro membro",
                Modifier.clickable { showTransferDialogState.value = true },
                color = AppColors.Primary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
            // After the caller stores a transfer count, the count is shown in green, for example
            // "3 lead(s) transferido(s).". While the count is null, nothing is shown.
            transferredCountState.value?.let { count ->
                Text("$count lead(s) transferido(s).", color = AppColors.Success, fontSize = 12.sp)
            }
        }

        SectionTitle("Nomes exibidos")
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                "Mostrar nome diferente pro cliente",
                Modifier.weight(1f),
                color = AppColors.TextPrimary,
                fontSize = 13.sp,
            )
            Switch(
                checked = useCustomerNameState.value,
                onCheckedChange = { useCustomerNameState.value = it },
            )
        }
        // Turning the switch off only hides the customer-name field. Its text stays in
        // customerNameState.
        if (useCustomerNameState.value) {
            OutlinedTextField(
                value = customerNameState.value,
                onValueChange = { customerNameState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Nome para o cliente") },
                singleLine = true,
            )
        }
        // The internal name field is always shown, whatever the customer-name switch says.
        OutlinedTextField(
            value = displayNameState.value,
            onValueChange = { displayNameState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Nome interno") },
            singleLine = true,
        )

        SectionTitle("M\u00f3dulos")
        // Each permission switch replaces the whole OrgMemberPermissions value with a copy that
        // changes one flag, so the state holder sees a new object on every toggle.
        PermissionSwitch("Acessar Pipeline", permissionsState.value.canAccessPipeline) {
            permissionsState.value = permissionsState.value.copy(canAccessPipeline = it)
        }
        PermissionSwitch("Acessar Financeiro", permissionsState.value.canAccessFinancials) {
            permissionsState.value = permissionsState.value.copy(canAccessFinancials = it)
        }
        PermissionSwitch("Acessar Relat\u00f3rios", permissionsState.value.canAccessReports) {
            permissionsState.value = permissionsState.value.copy(canAccessReports = it)
        }
        PermissionSwitch("Acessar Configura\u00e7\u00f5es", permissionsState.value.canAccessSettings) {
            permissionsState.value = permissionsState.value.copy(canAccessSettings = it)
        }

        SectionTitle("Equipe & Automa\u00e7\u00e3o")
        PermissionSwitch("Gerenciar equipe", permissionsState.value.canManageTeam) {
            permissionsState.value = permissionsState.value.copy(canManageTeam = it)
        }
        PermissionSwitch("Criar automa\u00e7\u00f5es", permissionsState.value.canCreateAutomations) {
            permissionsState.value = permissionsState.value.copy(canCreateAutomations = it)
        }

        SectionTitle("Dados")
        PermissionSwitch("Exportar dados", permissionsState.value.canExportData) {
            permissionsState.value = permissionsState.value.copy(canExportData = it)
        }
        PermissionSwitch("Ver contato completo", permissionsState.value.canViewFullContact) {
            permissionsState.value = permissionsState.value.copy(canViewFullContact = it)
        }
        PermissionSwitch("Excluir conversas", permissionsState.value.canDeleteConversations) {
            permissionsState.value = permissionsState.value.copy(canDeleteConversations = it)
        }
        PermissionSwitch("Excluir leads", permissionsState.value.canDeleteLeads) {
            permissionsState.value = permissionsState.value.copy(canDeleteLeads = it)
        }

        SectionTitle("Visibilidade de leads")
        // Lead visibility is stored as one of the keys "own", "team" or "global" in the
        // permissions copy, while the dropdown shows the Portuguese labels.
        DropdownField(
            "Visibilidade",
            listOf("own" to "Apenas pr\u00f3prios", "team" to "Equipe", "global" to "Todos"),
            permissionsState.value.leadVisibility,
            { permissionsState.value = permissionsState.value.copy(leadVisibility = it) },
        )

        SectionTitle("Habilidades")
        // With an empty skill list, a placeholder line is shown instead of chips.
        if (skillsState.value.isEmpty()) {
            Text("Nenhuma habilidade cadastrada.", color = AppColors.TextPrimary, fontSize = 12.sp)
        } else {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                for (skill in skillsState.value) {
                    // Tapping a chip removes that skill using List minus, which drops only the
                    // first matching entry, so duplicate skills are removed one per tap. The
                    // lambda reads skillsState when clicked, so it always removes from the current
                    // list.
                    AssistChip(
                        onClick = remember(skill) { { skillsState.value = skillsState.value - skill } },
                        label = { Text(skill) },
                        trailingIcon = { Icon(Icons.Default.Close, contentDescription = null) },
                        colors = AssistChipDefaults.assistChipColors(
                            containerColor = AppColors.PrimarySoft,
                            labelColor = AppColors.Primary,
                        ),
                    )
                }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = newSkillState.value,
                onValueChange = { newSkillState.value = it },
                modifier = Modifier.weight(1f),
                placeholder = { Text("Nova habilidade") },
                singleLine = true,
            )
            // The add button is enabled only when the trimmed input is not blank. It appends the
            // trimmed text, so "  SEO " is added as "SEO", and then clears the input. It does not
            // check for duplicates.
            IconButton(
                onClick = {
                    skillsState.value = skillsState.value + newSkillState.value.trim()
                    newSkillState.value = ""
                },
                enabled = newSkillState.value.trim().isNotEmpty(),
            ) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        }
    }
}
