/*
 * Renders one of thirteen small Compose UI fragments, chosen by caseIndex, and binds each one to
 * two shared MutableState<Any?> holders. Compose runs the object as a (Composer, Int) function:
 * invoke wraps Content in a composable lambda and calls it with the caller's composer. Content
 * then branches on caseIndex; case 10 hands off to renderPermissions. Each branch casts the two
 * states to the type it expects (String, Boolean, ProposalsUiState, OrganizationRoleSummary,
 * DetailUiState or AmountInput), so the caller must pair every caseIndex with states of matching
 * types. User edits flow back only by assigning state.value, which recomposes anything reading
 * those states.
 */
package app.checklist.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.team.OrganizationRoleSummary
import app.albetro.ui.components.BackTopBar
import app.albetro.ui.components.LimitsIcon
import app.albetro.ui.components.OptionDropdown
import app.albetro.ui.components.PermissionToggle
import app.albetro.ui.components.SectionHeader
import app.albetro.ui.detail.DetailUiState
import app.albetro.ui.icons.ChevronRightIcon
import theme.AppColors
import app.cadences.ui.CadenceComposableRegistry
import app.format.AmountInput
import app.format.MoneyFormatter
import app.inventory.AdjustmentDialogComposables
import app.inventory.InventoryFormComposables
import app.marketplace.refundReasonItems
import app.publish.CouponFormComposables
import app.tags.TagComposables
import app.tags.parseTagColor
import app.tags.tagColorItems
import app.ui.state.ProposalComposableSingletons
import app.ui.state.ProposalsUiState
import team.members.ui.RoleEditorComposables

/**
 * The object is built once per fragment. roleSummaryState carries the main value and
 * secondaryState the second value or a flag; their types depend entirely on caseIndex, and a
 * mismatch throws ClassCastException on first read.
 */
class RoleLimitsContent(
    private val roleSummaryState: MutableState<Any?>,
    private val secondaryState: MutableState<Any?>,
    private val caseIndex: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The changed bitmask is forwarded untouched, so Compose's skipping decisions are those of the
     * caller.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content() }
        // A composable lambda is itself a (Composer, Int) function, so the selected content runs in the caller's composition.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * Any caseIndex outside 0..11, negatives included, reaches the else branch, which needs a
     * DetailUiState in roleSummaryState and a Boolean-accepting secondaryState.
     */
    @Composable
    private fun Content() { when (caseIndex) {

// Case 0 is a refund form: a bounded list of reasons built from roleSummaryState, plus a switch
// bound to the Boolean in secondaryState.
0 -> Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text("O pagamento aprovado é devolvido ao comprador pelo Mercado Livre. Escolha o motivo:", color = AppColors.textSecondary, fontSize = 13.sp)
                // Capping the list at 280dp keeps a long reason list scrolling inside its own area
                // instead of pushing the switch row down.
                LazyColumn(modifier = Modifier.heightIn(max = 280.dp)) { refundReasonItems(roleSummaryState) }
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text("Devolver a quantidade ao anúncio", modifier = Modifier.weight(1f), fontSize = 13.sp)
                    // The switch needs a non-null Boolean here; each toggle replaces the stored
                    // value with the new checked state.
                    Switch(checked = secondaryState.value as Boolean, onCheckedChange = { secondaryState.value = it })
                }
            }

// Case 1 pairs a single-line title field with a notes field at least 80dp tall; both states must
// hold Strings.
1 -> Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                OutlinedTextField(value = roleSummaryState.value as String, onValueChange = { roleSummaryState.value = it }, modifier = Modifier.fillMaxWidth(), label = NoteFormComposables.titleLabel, singleLine = true)
                OutlinedTextField(value = secondaryState.value as String, onValueChange = { secondaryState.value = it }, modifier = Modifier.fillMaxWidth().heightIn(min = 80.dp), label = NoteFormComposables.notesLabel)
            }

2 -> Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                OutlinedTextField(value = roleSummaryState.value as String, onValueChange = { roleSummaryState.value = it }, modifier = Modifier.fillMaxWidth(), label = InventoryFormComposables.nameLabel, singleLine = true)
                // The number keyboard is only a hint; the value stays a String and nothing in this
                // branch rejects non-digit input.
                OutlinedTextField(value = secondaryState.value as String, onValueChange = { secondaryState.value = it }, modifier = Modifier.fillMaxWidth(), label = InventoryFormComposables.quantityLabel, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true)
            }

// Case 3 is a lone confirm button; clicking copies whatever object roleSummaryState holds into
// secondaryState as-is, without conversion.
3 -> TextButton(onClick = { secondaryState.value = roleSummaryState.value }, content = AdjustmentDialogComposables.confirmContent)

// Case 4 is a proposal-rejection form: roleSummaryState holds the reason text and secondaryState
// holds a ProposalsUiState.
4 -> Column {
                Text("O cliente verá a proposta como rejeitada.", color = AppColors.textSecondary, fontSize = 13.sp)
                Spacer(Modifier.height(10.dp))
                OutlinedTextField(value = roleSummaryState.value as String, onValueChange = { roleSummaryState.value = it }, modifier = Modifier.fillMaxWidth(), placeholder = ProposalComposableSingletons.rejectReasonPlaceholder, singleLine = true)
                // The spacer sits inside the null check, so no gap is left under the field when
                // there is no error.
                val errorMessage = (secondaryState.value as ProposalsUiState).errorMessage
                if (errorMessage != null) {
                    Spacer(Modifier.height(8.dp))
                    Text(errorMessage, color = AppColors.error, fontSize = 13.sp)
                }
            }

// Cases 5 and 6 have the same layout and differ only in their label sources, first versus second.
5 -> Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                OutlinedTextField(value = roleSummaryState.value as String, onValueChange = { roleSummaryState.value = it }, modifier = Modifier.fillMaxWidth(), label = CadenceComposableRegistry.firstTitleLabel, singleLine = true)
                OutlinedTextField(value = secondaryState.value as String, onValueChange = { secondaryState.value = it }, modifier = Modifier.fillMaxWidth().heightIn(min = 80.dp), label = CadenceComposableRegistry.firstBodyLabel)
            }

6 -> Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                OutlinedTextField(value = roleSummaryState.value as String, onValueChange = { roleSummaryState.value = it }, modifier = Modifier.fillMaxWidth(), label = CadenceComposableRegistry.secondTitleLabel, singleLine = true)
                OutlinedTextField(value = secondaryState.value as String, onValueChange = { secondaryState.value = it }, modifier = Modifier.fillMaxWidth().heightIn(min = 80.dp), label = CadenceComposableRegistry.secondBodyLabel)
            }

// Case 7 spaces its two coupon fields with an explicit spacer rather than spacedBy; the result is
// the same 8dp gap.
7 -> Column {
                OutlinedTextField(value = roleSummaryState.value as String, onValueChange = { roleSummaryState.value = it }, modifier = Modifier.fillMaxWidth(), label = CouponFormComposables.topFieldLabel, singleLine = true)
                Spacer(Modifier.height(8.dp))
                OutlinedTextField(value = secondaryState.value as String, onValueChange = { secondaryState.value = it }, modifier = Modifier.fillMaxWidth(), label = CouponFormComposables.bottomFieldLabel, singleLine = true)
            }

// Case 8 is a tag editor: roleSummaryState holds the name, secondaryState holds the colour string
// written by the grid, and a preview row shows both.
8 -> Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedTextField(value = roleSummaryState.value as String, onValueChange = { roleSummaryState.value = it }, modifier = Modifier.fillMaxWidth(), placeholder = TagComposables.namePlaceholder, singleLine = true)
                Text("Cor", color = AppColors.textSecondary, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                // Five fixed columns in a fixed 200dp height let the palette scroll inside its own
                // box instead of growing the surrounding column.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(5),
                    modifier = Modifier.fillMaxWidth().height(200.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) { tagColorItems(secondaryState) }
                // Preview of the tag with the chosen colour and name
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The dot's colour is recomputed from the stored string on every
                    // recomposition, so it follows grid taps at once.
                    Box(Modifier.size(14.dp).clip(CircleShape).background(parseTagColor(secondaryState.value as String)))
                    Spacer(Modifier.width(8.dp))
                    val tagName = roleSummaryState.value as String
                    // A blank name such as "" or "  " shows the placeholder text in the secondary
                    // colour; any other name shows as typed in the primary colour.
                    Text(
                        if (tagName.isBlank()) "Nome da tag" else tagName,
                        color = if ((roleSummaryState.value as String).isBlank()) AppColors.textSecondary else AppColors.textPrimary,
                        fontSize = 14.sp,
                    )
                }
            }

// Case 9 is a save button that is enabled only while roleSummaryState holds false; clicking sets
// secondaryState to true.
9 -> TextButton(onClick = { secondaryState.value = true }, enabled = !(roleSummaryState.value as Boolean), content = RoleEditorComposables.saveButtonContent)

10 -> renderPermissions()

11 -> {
                // formatCents may return null. In that case the raw text of the AmountInput in
                // secondaryState is shown unformatted, for example when the string cannot be read
                // as cents.
                val formatted = MoneyFormatter.formatCents(roleSummaryState.value as String)
                Text(formatted ?: (secondaryState.value as AmountInput).rawText, fontSize = 11.sp)
            }

else -> BackTopBar((roleSummaryState.value as DetailUiState).item.title, onBack = { secondaryState.value = false })
        } }

    /**
     * Edits the role's fields and permissions. Each callback rereads roleSummaryState.value and
     * writes back a copy with one property changed, so it builds on the latest value rather than
     * the one seen at composition. verticalScroll keeps the long list reachable on small screens.
     */
    @Composable
    private fun renderPermissions() {
        Column(modifier = Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            OutlinedTextField(
                value = (roleSummaryState.value as OrganizationRoleSummary).name,
                onValueChange = { roleSummaryState.value = (roleSummaryState.value as OrganizationRoleSummary).copy(name = it) },
                modifier = Modifier.fillMaxWidth(),
                label = RoleEditorComposables.nameLabel,
                singleLine = true,
            )
            // A null description shows as an empty field, and any edit stores a String, so
            // clearing the field leaves "" rather than null.
            OutlinedTextField(
                value = (roleSummaryState.value as OrganizationRoleSummary).description ?: "",
                onValueChange = { roleSummaryState.value = (roleSummaryState.value as OrganizationRoleSummary).copy(description = it) },
                modifier = Modifier.fillMaxWidth(),
                label = RoleEditorComposables.descriptionLabel,
                singleLine = true,
            )
            SectionHeader("Módulos")
            // Every toggle follows one pattern: the switch reads one Boolean from the summary, and
            // its callback replaces the whole summary with that flag changed.
            PermissionToggle("Acessar Pipeline", (roleSummaryState.value as OrganizationRoleSummary).canAccessPipeline, { roleSummaryState.value = (roleSummaryState.value as OrganizationRoleSummary).copy(canAccessPipeline = it) })
            PermissionToggle("Acessar Financeiro", (roleSummaryState.value as OrganizationRoleSummary).canAccessFinancials, { roleSummaryState.value = (roleSummaryState.value as OrganizationRoleSummary).copy(canAccessFinancials = it) })
            PermissionToggle("Acessar Relatórios", (roleSummaryState.value as OrganizationRoleSummary).canAccessReports, { roleSummaryState.value = (roleSummaryState.value as OrganizationRoleSummary).copy(canAccessReports = it) })
            PermissionToggle("Acessar Configurações", (roleSummaryState.value as OrganizationRoleSummary).canAccessSettings, { roleSummaryState.value = (roleSummaryState.value as OrganizationRoleSummary).copy(canAccessSettings = it) })
            SectionHeader("Equipe & Automação")
            PermissionToggle("Gerenciar equipe", (roleSummaryState.value as OrganizationRoleSummary).canManageTeam, { roleSummaryState.value = (roleSummaryState.value as OrganizationRoleSummary).copy(canManageTeam = it) })
            PermissionToggle("Criar automações", (roleSummaryState.value as OrganizationRoleSummary).canCreateAutomations, { roleSummaryState.value = (roleSummaryState.value as OrganizationRoleSummary).copy(canCreateAutomations = it) })
            SectionHeader("Dados")
            PermissionToggle("Exportar dados", (roleSummaryState.value as OrganizationRoleSummary).canExportData, { roleSummaryState.value = (roleSummaryState.value as OrganizationRoleSummary).copy(canExportData = it) })
            PermissionToggle("Ver contato completo", (roleSummaryState.value as OrganizationRoleSummary).canViewFullContact, { roleSummaryState.value = (roleSummaryState.value as OrganizationRoleSummary).copy(canViewFullContact = it) })
            PermissionToggle("Excluir conversas", (roleSummaryState.value as OrganizationRoleSummary).canDeleteConversations, { roleSummaryState.value = (roleSummaryState.value as OrganizationRoleSummary).copy(canDeleteConversations = it) })
            PermissionToggle("Excluir leads", (roleSummaryState.value as OrganizationRoleSummary).canDeleteLeads, { roleSummaryState.value = (roleSummaryState.value as OrganizationRoleSummary).copy(canDeleteLeads = it) })
            SectionHeader("Visibilidade de leads")
            // Each option pairs a stored key with its label; the current leadVisibility is passed
            // as the selection, and the chosen value is copied back into the summary.
            OptionDropdown(
                "Visibilidade",
                listOf("own" to "Apenas próprios", "team" to "Equipe", "global" to "Todos"),
                (roleSummaryState.value as OrganizationRoleSummary).leadVisibility,
                { roleSummaryState.value = (roleSummaryState.value as OrganizationRoleSummary).copy(leadVisibility = it) },
            )
            SectionHeader("Alçadas")
            // Clipping before background and clickable keeps both the fill and the click feedback
            // inside the rounded corners. Padding comes after clickable, so the padded area also
            // responds. A tap only sets secondaryState to true; handling it is up to whoever
            // observes that state.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(AppColors.cardBackground)
                    .clickable { secondaryState.value = true }
                    .padding(horizontal = 12.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both icons have no content description because they are decorative; the adjacent
                // text carries the meaning for accessibility.
                Icon(LimitsIcon, contentDescription = null, modifier = Modifier.size(18.dp), tint = AppColors.accent)
                Spacer(Modifier.width(10.dp))
                Text("Limites de autoridade", modifier = Modifier.weight(1f), color = AppColors.textPrimary)
                Icon(ChevronRightIcon, contentDescription = null, modifier = Modifier.size(18.dp), tint = AppColors.iconMuted)
            }
            // This caption sits under the clickable row and describes what the limits screen
            // covers; it does not react to any state.
            Text("Tetos por tipo de operação (desconto, pedido, reembolso, compra, crédito) e gatilho de aprovação.", color = AppColors.textSecondary, fontSize = 11.sp)
        }
    }
}
