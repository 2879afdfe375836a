/*
 * Team management screen built with Jetpack Compose: a member list with pending invites and team
 * groups, plus dialogs for editing members, inviting, managing roles and setting per-role
 * authority limits. TeamScreen reads a single state flow from TeamRolesViewModel and decides which
 * dialog to show from that state and a few local flags. The smaller composables only take values
 * and callbacks and report edits upward. Authority limits are the exception: AuthorityRole gets
 * its own RoleEditorViewModel for each role slug. The file ends with string and number formatting
 * helpers for display.
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.team.AuthorityLimit
import app.albetro.feature.team.OrgMember
import app.albetro.feature.team.OrgMemberPermissions
import app.albetro.feature.team.OrganizationInvite
import app.albetro.feature.team.OrganizationRoleSummary
import app.albetro.feature.team.TeamGroup
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import app.team.ui.AuthorityDraft as AuthorityLimitEditor
import team.DeactivationCheck
import team.members.ui.RoleEditorViewModel
import team.members.ui.RoleOption
import team.TeamRoles
import team.members.ui.TeamRolesViewModel
import theme.AppColors

/**
 * Editor for one authority limit, with a maximum and an approval threshold. It keeps both fields
 * as raw text and hands them to onLimitsChanged only when the save button is pressed; parsing the
 * text is left to the callback. Typing alone changes nothing outside this composable.
 */
@Composable
fun LimitFields(
    editor: AuthorityLimitEditor,
    limit: AuthorityLimit?,
    readOnly: Boolean,
    onLimitsChanged: (String, String) -> Unit,
    onRemove: () -> Unit
) {
    // Text state is keyed on the limit id and the editor, so the fields reset to the stored values
    // when a different limit arrives (for example, once a save returns a new id). If only the
    // stored numbers change under the same id, the typed text stays. A missing limit or value
    // starts as an empty field, which shows the placeholder.
    var max by remember(limit?.id, editor) { mutableStateOf(limit?.maxAsDouble?.formatNumber().orEmpty()) }
    var approval by remember(editor, limit?.id) { mutableStateOf(limit?.approvalAsDouble?.formatNumber().orEmpty()) }
    val decimalKeyboard = KeyboardOptions(keyboardType = KeyboardType.Decimal)
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.input)
            .padding(12.dp)
    ) {
        SubtitleText(editor.label)
        OutlinedTextField(
            value = max,
            onValueChange = { max = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(editor.label) },
            placeholder = { Text("Sem limite") },
            keyboardOptions = decimalKeyboard,
            singleLine = true
        )
        OutlinedTextField(
            value = approval,
            onValueChange = { approval = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Aprovação acima de") },
            placeholder = { Text("Sem aprovação") },
            keyboardOptions = decimalKeyboard,
            singleLine = true
        )
        // The remove action is offered only when a stored limit exists, since an unsaved draft has
        // nothing to delete.
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (limit != null) {
                TextButton(onClick = onRemove, enabled = !readOnly) { Text("Remover") }
            }
            Spacer(Modifier.weight(1f))
            // Both buttons are disabled while readOnly is set, and the save label switches to its
            // in-progress text at the same time.
            Button(onClick = { onLimitsChanged(max, approval) }, enabled = !readOnly) {
                Text(if (readOnly) "Salvando..." else "Salvar")
            }
        }
    }
}

/**
 * Dialog listing one LimitFields per authority draft for the given role, with edits going to that
 * role's RoleEditorViewModel. onClick serves as both dismiss and close, so the caller only has to
 * clear its own visibility flag.
 */
@Composable
fun AuthorityRole(
    role: String,
    label: String,
    onClick: () -> Unit,
) {
    // The key includes the role slug, so each role gets its own RoleEditorViewModel in the
    // enclosing ViewModelStore. The factory lambda runs only when no instance exists under that
    // key. Reopening the dialog for the same role reuses the earlier instance and its state.
    val roleEditor = viewModel(key = "authority-role-$role") { RoleEditorViewModel(role) }
    val state by roleEditor.state.collectAsState()
    // Keyed on Unit, so this runs once each time the dialog enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        roleEditor.refreshIfIdle()
    }
    AlertDialog(
        onDismissRequest = onClick,
        confirmButton = { TextButton(onClick = onClick) { Text("Fechar") } },
        title = { Text(label) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // While state.savingKind is non-null, every draft's fields are read-only, not just
                // the one being saved. findLimit supplies the stored limit for the draft, or null
                // when none exists.
                AuthorityLimitEditor.drafts.forEach { editor ->
                    LimitFields(
                        editor = editor,
                        limit = state.findLimit(editor),
                        readOnly = state.savingKind != null,
                        onLimitsChanged = { max, approval -> roleEditor.save(editor, max, approval) },
                        onRemove = { roleEditor.remove(editor) }
                    )
                }
            }
        }
    )
}

/**
 * Member edit dialog that holds every field as local state seeded from member, and reports the
 * whole edited set through onSave. When the active switch is turned off, it loads a deactivation
 * preview through onLoad. It can also open a second dialog that transfers the member's work to
 * another member via onTransferAndDeactivate, which reports back an error string or null.
 */
@Composable
fun MemberEditor(
    member: OrgMember,
    teams: List<TeamGroup>,
    roles: List<OrganizationRoleSummary>,
    invites: ArrayList<OrgMember>,
    onTransferAndDeactivate: (String, (String?) -> Unit) -> Unit,
    onLoad: suspend () -> Any?,
    onDismiss: () -> Unit,
    onSave: (String, Int?, Boolean, OrgMemberPermissions, List<String>, String?, Boolean?, String?) -> Unit
) {
    // These remember calls have no keys, so they read member only on first composition; a new
    // member value passed to a dialog that is still showing does not reset them.
    var role by remember { mutableStateOf(member.role) }
    var teamId by remember { mutableStateOf(member.teamId?.toInt()) }
    var active by remember { mutableStateOf(member.isActive) }
    // A member with null permissions is edited and compared as OrgMemberPermissions.DEFAULT, so
    // saving unchanged permissions does not count as a change.
    var permissions by remember { mutableStateOf(member.permissions ?: OrgMemberPermissions.DEFAULT) }
    var skills by remember { mutableStateOf(member.skills.orEmpty()) }
    var skillInput by remember { mutableStateOf("") }
    var displayNameClient by remember { mutableStateOf(member.displayNameClient.orEmpty()) }
    var displayNameClientEnabled by remember { mutableStateOf(member.displayNameClientEnabled ?: false) }
    var displayNameInternal by remember { mutableStateOf(member.displayNameInternal.orEmpty()) }
    var showTransfer by remember { mutableStateOf(false) }
    var transferError by remember { mutableStateOf<String?>(null) }

    // True only when the stored member is active and the switch is now off; switching off an
    // already inactive member does not count as deactivating.
    val deactivating = member.isActive && !active
    var saveError by remember { mutableStateOf<String?>(null) }
    // Holds the DeactivationCheck object while not deactivating and whatever onLoad returns while
    // deactivating. Because the effect is keyed on deactivating, flipping the switch back cancels
    // a load still running.
    var deactivationCheck by remember { mutableStateOf<Any?>(DeactivationCheck) }
    // Re-check what a deactivation would affect whenever the switch flips
    LaunchedEffect(deactivating) {
        deactivationCheck = if (deactivating) onLoad() else DeactivationCheck
    }
    // Custom roles first, then the built-in ones
    val roleOptions = remember(roles) {
        // Server roles whose slug matches a built-in default are dropped, so the default entry is
        // the one shown. For example, server roles admin and sales with admin among the defaults
        // give sales followed by all the defaults.
        val builtInSlugs = TeamRoles.defaults.map { it.slug }.toSet()
        roles.filter { it.slug !in builtInSlugs }.map { RoleOption(it.slug, it.name) } + TeamRoles.defaults
    }
    // Compares against the stored values with nulls mapped to empty text or false. Clearing a null
    // name therefore is not a change, but clearing a non-empty one is.
    val displayNamesChanged = displayNameClient != member.displayNameClient.orEmpty() ||
        displayNameClientEnabled != (member.displayNameClientEnabled ?: false) ||
        displayNameInternal != member.displayNameInternal.orEmpty()
    // The save button stays disabled until at least one field differs from the stored member.
    // Skills are compared as ordered lists, so adding a skill always counts as a change.
    val hasChanges = !(role == member.role &&
        teamId == member.teamId?.toInt() &&
        active == member.isActive &&
        permissions == (member.permissions ?: OrgMemberPermissions.DEFAULT) &&
        skills == member.skills.orEmpty() &&
        !displayNamesChanged)

    // Display names travel as a group: if any of the three changed, all three are sent; otherwise
    // all three are null. The confirm label switches to the deactivate text whenever deactivating
    // is true.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                enabled = hasChanges,
                onClick = {
                    saveError = null
                    onSave(
                        role,
                        teamId,
                        active,
                        permissions,
                        skills,
                        if (displayNamesChanged) displayNameClient else null,
                        if (displayNamesChanged) displayNameClientEnabled else null,
                        if (displayNamesChanged) displayNameInternal else null
                    )
                }
            ) { Text(if (deactivating) "Desativar" else "Salvar") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancelar") } },
        title = { Text("Editar membro") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                SubtitleText(member.resolvedDisplayName)
                // SelectField returns keys as Any, so the casts depend on the option keys built
                // here: role slugs are Strings and team ids are whatever type TeamGroup.id has.
                SelectField("Função", roleOptions.map { it.slug to it.label }, role) { role = it as String }
                SelectField("Time", teams.map { it.id to it.name }, teamId) { teamId = it as Int }
                LabeledSwitch("Ativo", active) { active = it }
                // The transfer action appears only while deactivating and when invites is
                // non-empty; in TeamScreen, invites holds the other active members.
                if (deactivating && invites.isNotEmpty()) {
                    TextButton(onClick = { showTransfer = true }) { Text("Transferir e desativar") }
                }
                LabeledSwitch("Nome para clientes", displayNameClientEnabled) { displayNameClientEnabled = it }
                OutlinedTextField(
                    value = displayNameClient,
                    onValueChange = { displayNameClient = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Nome para clientes") },
                    singleLine = true
                )
                OutlinedTextField(
                    value = displayNameInternal,
                    onValueChange = { displayNameInternal = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Nome interno") },
                    singleLine = true
                )
                OutlinedTextField(
                    value = skillInput,
                    onValueChange = { skillInput = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Habilidades") },
                    singleLine = true
                )
                // The input is trimmed before being appended and then cleared. The list is not
                // deduplicated, so the same skill can be added twice, and whitespace-only input is
                // blocked by the enabled check.
                TextButton(
                    enabled = skillInput.isNotBlank(),
                    onClick = {
                        skills = skills + skillInput.trim()
                        skillInput = ""
                    }
                ) { Text("Adicionar") }
                saveError?.let { Text(it, color = AppColors.warning, fontSize = 12.sp) }
                // Errors from the transfer dialog are shown here in the main editor. The transfer
                // dialog itself closes on success and has no error text of its own.
                transferError?.let { Text(it, color = AppColors.warning, fontSize = 12.sp) }
            }
        }
    )
    // Drawn after the editor dialog, so it appears on top of it. Its local state lives inside this
    // if block, so it is dropped and re-seeded each time showTransfer turns true.
    if (showTransfer) {
        // Defaults to the first candidate's userId, and is null when there are none, which keeps
        // the transfer button disabled.
        var transferTarget by remember { mutableStateOf(invites.firstOrNull()?.userId) }
        var transferring by remember { mutableStateOf(false) }
        AlertDialog(
            onDismissRequest = { if (!transferring) showTransfer = false },
            confirmButton = {
                TextButton(
                    enabled = transferTarget != null && !transferring,
                    onClick = {
                        transferTarget?.let { target ->
                            transferring = true
                            transferError = null
                            // The callback may arrive later. A null error closes the dialog; any
                            // error keeps it open and re-enables its buttons, since transferring
                            // is cleared in both cases. Dismissing is blocked while transferring
                            // is true.
                            onTransferAndDeactivate(target) { error ->
                                transferring = false
                                transferError = error
                                if (error == null) showTransfer = false
                            }
                        }
                    }
                ) { Text("Transferir") }
            },
            dismissButton = {
                TextButton(enabled = !transferring, onClick = { showTransfer = false }) { Text("Cancelar") }
            },
            title = { Text("Transferir atendimentos") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    SubtitleText(member.resolvedDisplayName)
                    SelectField(
                        "Transferir para",
                        invites.map { it.userId to it.resolvedDisplayName },
                        transferTarget
                    ) { transferTarget = it as String }
                }
            }
        )
    }
}

/**
 * Rename dialog for one role, editing a copy held in draft. It also opens the authority-limit
 * dialog for the same role on top of itself.
 */
@Composable
fun RoleRow(
    summary: OrganizationRoleSummary,
    onDismiss: () -> Unit,
    onSave: (OrganizationRoleSummary) -> Unit
) {
    var draft by remember { mutableStateOf(summary) }
    var showAuthority by remember { mutableStateOf(false) }
    // Relies on equality of OrganizationRoleSummary, so the save button stays disabled until the
    // name actually differs. Typing a name and then restoring it disables the button again.
    val changed = draft != summary

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(enabled = changed, onClick = { onSave(draft) }) { Text("Salvar") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancelar") } },
        title = { Text(summary.name) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedTextField(
                    value = draft.name,
                    onValueChange = { draft = draft.copy(name = it) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Nome") },
                    singleLine = true
                )
                TextButton(onClick = { showAuthority = true }) { Text("Limites de autoridade") }
            }
        }
    )
    // Uses the original summary's slug and name, not the draft's, so a name edit that has not been
    // saved does not affect the authority dialog.
    if (showAuthority) {
        AuthorityRole(
            role = summary.slug,
            label = summary.name,
            onClick = { showAuthority = false }
        )
    }
}

/**
 * Circular initials badge whose size is given in dp, with the text scaled to fit.
 */
@Composable
fun Avatar(initials: String, size: Int = 36) {
    Box(
        modifier = Modifier
            .size(size.dp)
            .clip(CircleShape)
            .background(AppColors.accent),
        contentAlignment = Alignment.Center
    ) {
        // The font is 36% of the box size, so the default 36 dp box gets about 12.96 sp text, and
        // a 48 dp box gets about 17.28 sp.
        Text(text = initials, color = AppColors.onAccent, fontSize = (size * 0.36f).sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * Invite form that collects an email, a role, a free-text product and an optional team id, and
 * reports them through onInvite. The dialog does not close itself; the caller decides when to hide
 * it.
 */
@Composable
fun InviteDialog(
    teams: List<TeamGroup>,
    roles: List<OrganizationRoleSummary>,
    seatPurchase: Boolean,
    onDismiss: () -> Unit,
    onInvite: (String, String, String, Int?) -> Unit
) {
    var email by remember { mutableStateOf("") }
    // The dialog opens with role agent, product crm and no team. The role default only shows a
    // label if agent is among the options.
    var role by remember { mutableStateOf("agent") }
    var team by remember { mutableStateOf("crm") }
    var teamId: Int? by remember { mutableStateOf(null) }
    // The built-in list is used while no roles have been loaded, so the picker is never empty.
    val roleOptions = if (roles.isEmpty()) listOf(
        "admin" to "Admin",
        "supervisor" to "Supervisor",
        "agent" to "Agente",
        "agent_limited" to "Limitado"
    ) else roles.map { it.slug to it.name }
    // A loose email check: the trimmed text must contain an @ and a dot somewhere. For example,
    // a@b fails for lack of a dot, while a.b@c passes even though the dot comes before the @.
    val valid = email.trim().let { it.contains("@") && it.contains(".") } && role.isNotEmpty()
    // The send button is also disabled while seatPurchase is true, which TeamScreen sets whenever
    // a confirmation is pending. The email and product are lowercased with Locale.ROOT so the
    // result does not depend on the device language.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                enabled = valid && !seatPurchase,
                onClick = {
                    onInvite(
                        email.trim().lowercase(Locale.ROOT),
                        role,
                        team.lowercase(Locale.ROOT),
                        teamId
                    )
                }
            ) { Text("Enviar convite") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancelar") } },
        title = { Text("Convidar membro") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedTextField(
                    value = email,
                    onValueChange = { email = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("E-mail") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    singleLine = true
                )
                SelectField("Função", roleOptions, role) { role = it as String }
                OutlinedTextField(
                    value = team,
                    onValueChange = { team = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Produto") },
                    singleLine = true
                )
                SelectField("Time", teams.map { it.id to it.name }, teamId) { teamId = it as Int }
            }
        }
    )
}

/**
 * Read-only dropdown field over pairs of key and label. Keys are matched with equals and handed
 * back untyped, so callers must cast them to the type they put in.
 */
@Composable
fun SelectField(
    label: String,
    options: List<Pair<Any, String>>,
    selected: Any?,
    onSelect: (Any) -> Unit
) {
    var expanded by remember { mutableStateOf(false) }
    // If no option's key equals selected, including when selected is null or the key types differ,
    // the field shows a dash instead of a label.
    val display = options.find { it.first == selected }?.second ?: "—"
    Column {
        Text(label, color = AppColors.textSecondary, fontSize = 12.sp, fontWeight = FontWeight.Medium)
        Box {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(AppColors.input)
                    .clickable { expanded = true }
                    .padding(horizontal = 12.dp, vertical = 10.dp)
            ) {
                Text(display, color = AppColors.textPrimary, modifier = Modifier.weight(1f))
                Icon(
                    Icons.Default.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = AppColors.textSecondary
                )
            }
            // Choosing an item closes the menu before calling onSelect; dismissing the menu
            // selects nothing.
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                options.forEach { (key, optionLabel) ->
                    DropdownMenuItem(
                        text = { Text(optionLabel, color = AppColors.textPrimary) },
                        onClick = { expanded = false; onSelect(key) }
                    )
                }
            }
        }
    }
}

/**
 * One row per member showing avatar, name, optional email, a colored role badge and an inactive
 * marker. Tapping anywhere on the row calls onClick.
 */
@Composable
fun MemberListItem(member: OrgMember, onClick: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.surface)
            .clickable { onClick() }
            .padding(12.dp)
    ) {
        Avatar(member.initials)
        Spacer(Modifier.width(10.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(member.resolvedDisplayName, color = AppColors.textPrimary, fontWeight = FontWeight.Medium, maxLines = 1)
            member.email?.let { Text(it, color = AppColors.textSecondary, fontSize = 12.sp, maxLines = 1) }
        }
        Column(horizontalAlignment = Alignment.End) {
            // Roles not listed fall back to a neutral grey. admin and tenant_admin share a color,
            // as do member and agent.
            val roleColor = when (member.role) {
                "support" -> Color(0xFF14B8A6)
                "supervisor" -> Color(0xFFF59E0B)
                "tenant_admin" -> Color(0xFFEF4444)
                "member" -> Color(0xFF3B82F6)
                "viewer" -> Color(0xFF9CA3AF)
                "admin" -> Color(0xFFEF4444)
                "agent" -> Color(0xFF3B82F6)
                "owner" -> Color(0xFF8B5CF6)
                else -> Color(0xFF8A8A8E)
            }
            // The badge fills with the role color at 12% alpha behind text in the full color;
            // TeamRoles.label supplies the text.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(roleColor.copy(alpha = 0.12f))
                    .padding(horizontal = 8.dp, vertical = 3.dp)
            ) {
                Text(TeamRoles.label(member.role), color = roleColor, fontSize = 11.sp, fontWeight = FontWeight.Medium)
            }
            if (!member.isActive) {
                Text("Desativado", color = AppColors.textSecondary, fontSize = 11.sp)
            }
        }
    }
}

/**
 * Row for a pending invite, with an overflow menu for resending or cancelling. Each menu action
 * closes the menu before running its callback.
 */
@Composable
fun InviteListItem(invite: OrganizationInvite, onCancel: () -> Unit, onResend: () -> Unit) {
    var menuExpanded by remember { mutableStateOf(false) }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.pending)
            .padding(12.dp)
    ) {
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .background(AppColors.pending),
            contentAlignment = Alignment.Center
        ) {
            Icon(Icons.Default.Email, contentDescription = null, modifier = Modifier.size(18.dp), tint = AppColors.warning)
        }
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(invite.email, color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Aguardando aceite", color = AppColors.warning, fontSize = 11.sp)
                invite.role?.let { Text("  ·  " + TeamRoles.label(it), color = AppColors.textSecondary, fontSize = 11.sp) }
            }
        }
        Box {
            IconButton(onClick = { menuExpanded = true }) { Icon(Icons.Default.MoreVert, contentDescription = null) }
            // The menu is anchored inside the Box so it opens next to the overflow button.
            DropdownMenu(expanded = menuExpanded, onDismissRequest = { menuExpanded = false }) {
                DropdownMenuItem(text = { Text("Reenviar") }, onClick = { menuExpanded = false; onResend() })
                DropdownMenuItem(text = { Text("Cancelar convite") }, onClick = { menuExpanded = false; onCancel() })
            }
        }
    }
}

/**
 * The label takes all remaining width, which pushes the switch to the end of the row.
 */
@Composable
fun LabeledSwitch(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(label, color = AppColors.textPrimary, fontSize = 14.sp, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/**
 * Dialog for picking the availability role. It lists every role, marks the one whose slug equals
 * currentSlug, and calls onSelect when a row is tapped. onOpen is wired to the refresh button, not
 * to opening the dialog.
 */
@Composable
fun RoleSelector(
    roles: List<OrganizationRoleSummary>,
    loading: Boolean,
    currentSlug: String?,
    onOpen: () -> Unit,
    currentName: String?,
    onSelect: (OrganizationRoleSummary) -> Unit,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("Fechar") } },
        title = { Text("Função de disponibilidade") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                currentName?.let { SubtitleText(it) }
                // The spinner appears above the list while loading, and any roles already known
                // are still shown under it.
                if (loading) CircularProgressIndicator()
                roles.forEach { role ->
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onSelect(role) }
                            .padding(vertical = 8.dp)
                    ) {
                        Text(role.name, color = AppColors.textPrimary, modifier = Modifier.weight(1f))
                        if (role.slug == currentSlug) {
                            Text("Atual", color = AppColors.textSecondary, fontSize = 12.sp)
                        }
                    }
                }
                TextButton(onClick = onOpen) { Text("Atualizar") }
            }
        }
    )
}

/**
 * Role management dialog with search and per-role actions to use, delete or edit. Tapping a row
 * opens RoleRow for that role; its save goes to onSave, and then the editor closes.
 */
@Composable
fun RoleDetail(
    roles: List<OrganizationRoleSummary>,
    selectedSlug: String?,
    onEdit: () -> Unit,
    onBack: () -> Unit,
    onSelect: (String) -> Unit,
    onSave: (OrganizationRoleSummary) -> Unit,
    onDelete: (OrganizationRoleSummary) -> Unit,
    onOpenSelector: () -> Unit
) {
    var query by remember { mutableStateOf("") }
    var editing by remember { mutableStateOf<OrganizationRoleSummary?>(null) }

    AlertDialog(
        onDismissRequest = onBack,
        confirmButton = { TextButton(onClick = onBack) { Text("Fechar") } },
        title = { Text(roles.firstOrNull { it.slug == selectedSlug }?.name ?: "Funções") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(
                    value = query,
                    onValueChange = { query = it },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text("Buscar função") },
                    singleLine = true
                )
                // A blank query shows every role. Otherwise a role matches when its name contains
                // the trimmed query, ignoring case; for example, the query " sup " matches
                // Supervisor.
                roles.filter { query.isBlank() || it.name.contains(query.trim(), ignoreCase = true) }.forEach { role ->
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { editing = role }
                    ) {
                        Text(role.name, color = AppColors.textPrimary, modifier = Modifier.weight(1f))
                        // The use action is hidden for the role that is already selected. Delete
                        // is offered for every listed role.
                        if (role.slug != selectedSlug) {
                            TextButton(onClick = { onSelect(role.slug) }) { Text("Usar") }
                        }
                        TextButton(onClick = { onDelete(role) }) { Text("Excluir") }
                    }
                }
                TextButton(onClick = onEdit) { Text("Nova função") }
                TextButton(onClick = onOpenSelector) { Text("Função de disponibilidade") }
            }
        }
    )
    // Copied into a local val so it can be smart-cast to non-null, since a delegated state
    // property cannot be.
    val current = editing
    if (current != null) {
        RoleRow(
            summary = current,
            onDismiss = { editing = null },
            onSave = { updated ->
                onSave(updated)
                editing = null
            }
        )
    }
}

/**
 * Section title, uppercased with Locale.ROOT so the result does not depend on the device language.
 */
@Composable
private fun TeamSectionHeader(label: String) {
    Text(
        label.uppercase(Locale.ROOT),
        modifier = Modifier.padding(start = 4.dp, top = 8.dp, bottom = 2.dp),
        color = AppColors.textSecondary,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold
    )
}

/**
 * Secondary bold label used as a heading inside dialogs and limit cards.
 */
@Composable
fun SubtitleText(label: String) {
    Text(
        label,
        modifier = Modifier.padding(top = 4.dp),
        color = AppColors.textSecondary,
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold
    )
}

/**
 * Row showing a team name with a member count passed in by the caller, which decides what to
 * count.
 */
@Composable
fun TeamGroupItem(team: TeamGroup, count: Int) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.surface)
            .padding(12.dp)
    ) {
        Icon(Icons.Default.Folder, contentDescription = null, tint = AppColors.primary)
        Spacer(Modifier.width(10.dp))
        Text(team.name, color = AppColors.textPrimary, fontWeight = FontWeight.Medium)
        Spacer(Modifier.weight(1f))
        Text("${count}", color = AppColors.textSecondary, fontSize = 13.sp)
    }
}

/**
 * Main team screen. It collects TeamRolesViewModel.uiState, draws the header, search field and
 * sectioned list, and routes taps into local dialog flags or ViewModel calls. The dialogs at the
 * end are chosen by local flags (member, invite, roles, selector) and by nullable state fields
 * (pending deletion, notice, confirmation, error). They are drawn in source order, so a later one
 * appears above an earlier one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TeamScreen(vm: TeamRolesViewModel = viewModel()) {
    val state by vm.uiState.collectAsState()
    // Runs once per entry into composition; later reloads come from pull-to-refresh or from the
    // ViewModel itself.
    LaunchedEffect(Unit) { vm.load() }
    var editingMember by remember { mutableStateOf<OrgMember?>(null) }
    var showInvite by remember { mutableStateOf(false) }
    var showRoles by remember { mutableStateOf(false) }
    var showRoleSelector by remember { mutableStateOf(false) }
    var menuExpanded by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.surface)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                Text("Equipe", color = AppColors.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                // The count badge shows the total number of members, not the number left after the
                // search filter.
                if (state.members.isNotEmpty()) {
                    Spacer(Modifier.width(8.dp))
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(AppColors.badge)
                            .padding(horizontal = 8.dp, vertical = 2.dp)
                    ) {
                        Text(
                            state.members.size.toString(),
                            color = AppColors.textSecondary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
                Spacer(Modifier.weight(1f))
                Box {
                    IconButton(onClick = { menuExpanded = true }) {
                        Icon(Icons.Default.MoreVert, contentDescription = null)
                    }
                    DropdownMenu(expanded = menuExpanded, onDismissRequest = { menuExpanded = false }) {
                        DropdownMenuItem(text = { Text("Funções") }, onClick = { menuExpanded = false; showRoles = true })
                        DropdownMenuItem(text = { Text("Convidar membro") }, onClick = { menuExpanded = false; showInvite = true })
                    }
                }
                IconButton(onClick = { showInvite = true }) {
                    Icon(Icons.Default.PersonAdd, contentDescription = null)
                }
            }
            OutlinedTextField(
                value = state.searchQuery,
                onValueChange = { vm.onSearchChange(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                placeholder = { Text("Buscar membro") },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                singleLine = true
            )
        }

        // The full-screen spinner appears only when loading with no members yet. Reloads with data
        // on screen use the pull-to-refresh indicator instead, so the list stays visible.
        if (state.isLoading && state.members.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator()
                    Text("Carregando equipe...", color = AppColors.textPrimary, fontSize = 13.sp)
                }
            }
        } else {
            // isRefreshing follows state.isLoading, so the indicator also appears for loads not
            // started by pulling.
            PullToRefreshBox(isRefreshing = state.isLoading, onRefresh = { vm.refresh() }) {
                LazyColumn(
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    modifier = Modifier.fillMaxSize()
                ) {
                    if (state.pendingInvites.isNotEmpty()) {
                        item { TeamSectionHeader("Convites") }
                        items(state.pendingInvites) { invite ->
                            InviteListItem(
                                invite,
                                onCancel = { vm.cancelInvite(invite) },
                                onResend = { vm.resendInvite(invite) }
                            )
                        }
                    }
                    item { TeamSectionHeader("Membros") }
                    // The members section uses state.filterMembers, which the ViewModel keeps in
                    // line with the search query.
                    items(state.filterMembers) { member ->
                        MemberListItem(member) { editingMember = member }
                    }
                    if (state.teams.isNotEmpty()) {
                        item { TeamSectionHeader("Times") }
                        // Each team's count runs over all members, not just the filtered ones, by
                        // comparing the member's teamId with the team id widened to Long.
                        items(state.teams) { team ->
                            TeamGroupItem(team, state.members.count { it.teamId == team.id.toLong() })
                        }
                    }
                }
            }
        }
    }

    val member = editingMember
    if (member != null) {
        val teams = state.teams
        val roles = state.roles
        // Transfer candidates are the other active members; the member being edited is excluded by
        // userId.
        val invites = state.members.filterTo(ArrayList()) { it.userId != member.userId && it.isActive }
        // On save the dialog is closed first, then saveMember runs with the original member and
        // the edited values. The deactivation preview and the transfer both go through the
        // ViewModel, bound to this member.
        MemberEditor(
            member = member,
            teams = teams,
            roles = roles,
            invites = invites,
            onTransferAndDeactivate = { targetUserId, onResult ->
                vm.transferAndDeactivate(member, targetUserId, onResult)
            },
            onLoad = { vm.fetchTerminationPreview(member) },
            onDismiss = { editingMember = null },
            onSave = { role, teamId, active, permissions, skills, displayNameClient, displayNameClientEnabled, displayNameInternal ->
                editingMember = null
                vm.saveMember(
                    member,
                    role,
                    teamId,
                    active,
                    permissions,
                    skills,
                    displayNameClient,
                    displayNameClientEnabled,
                    displayNameInternal
                )
            }
        )
    }
    // The role list is reloaded each time the invite dialog enters composition, so the role picker
    // reflects the server.
    if (showInvite) {
        LaunchedEffect(Unit) { vm.loadRoles() }
        InviteDialog(
            teams = state.teams,
            roles = state.roles,
            seatPurchase = state.compraDoAssento != null,
            onDismiss = { showInvite = false },
            onInvite = { email, role, team, teamId ->
                vm.inviteMember(email, role, team, teamId, false) { showInvite = false }
            }
        )
    }
    // The role list is reloaded each time this dialog opens. Opening the availability selector
    // closes this dialog first, so the two never show together.
    if (showRoles) {
        LaunchedEffect(Unit) { vm.loadRoles() }
        RoleDetail(
            roles = state.roles,
            selectedSlug = state.selectedRoleSlug,
            onEdit = { vm.createRole() },
            onBack = { showRoles = false },
            onSelect = { vm.selectRole(it) },
            onSave = { vm.saveRole(it) },
            onDelete = { vm.deleteRole(it) },
            onOpenSelector = {
                showRoles = false
                showRoleSelector = true
            }
        )
    }
    // While the state holds a pending deletion, this asks which role its members should move to.
    val pendingDeletion = state.funcaoEmUso
    if (pendingDeletion != null) {
        // Roles the members of the deleted one can be moved to
        val replacements = state.roles.filter {
            it.slug != pendingDeletion.funcao.slug && it.slug != "tenant_admin"
        }
        // Keyed on the pending deletion, so the chosen replacement resets when a different
        // deletion is pending.
        var replacement by remember(pendingDeletion) { mutableStateOf<String?>(null) }
        // Replacement candidates exclude the role being deleted and tenant_admin. replacement
        // starts null and the delete button does not wait for a choice, so updateRole may receive
        // null. After updateRole, cancelRoleDeletion clears the pending state, which removes this
        // dialog.
        AlertDialog(
            onDismissRequest = { vm.cancelRoleDeletion() },
            confirmButton = {
                TextButton(onClick = { vm.updateRole(pendingDeletion.funcao, replacement); vm.cancelRoleDeletion() }) { Text("Excluir") }
            },
            dismissButton = {
                TextButton(onClick = { vm.cancelRoleDeletion() }) { Text("Cancelar") }
            },
            title = { Text("Excluir ${pendingDeletion.funcao.name}?") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    SubtitleText("Membros com esta função passarão para:")
                    SelectField("Nova função", replacements.map { it.slug to it.name }, replacement) {
                        replacement = it as String
                    }
                }
            }
        )
    }
    // Reloads roles on entry and again from the refresh button. Picking a role selects it and
    // closes the dialog in the same tap.
    if (showRoleSelector) {
        LaunchedEffect(Unit) { vm.loadRoles() }
        RoleSelector(
            roles = state.roles,
            loading = state.templatesLoading,
            currentSlug = state.selectedRoleSlug,
            onOpen = { vm.loadRoles() },
            currentName = state.roles.firstOrNull { it.slug == state.selectedRoleSlug }?.name,
            onSelect = {
                vm.selectRole(it.slug)
                showRoleSelector = false
            },
            onDismiss = { showRoleSelector = false }
        )
    }
    // Shown while state.aviso is set; both dismissing and OK call resetFormState.
    val inviteResult = state.aviso
    if (inviteResult != null) {
        AlertDialog(
            onDismissRequest = { vm.resetFormState() },
            confirmButton = { TextButton(onClick = { vm.resetFormState() }) { Text("OK") } },
            title = { Text(inviteResult.titulo) },
            text = { Text(inviteResult.texto) }
        )
    }
    // While this confirmation is pending, InviteDialog's send button is disabled. Confirm is
    // handled by the ViewModel, and this composable does not close the dialog itself.
    val confirmation = state.compraDoAssento
    if (confirmation != null) {
        AlertDialog(
            onDismissRequest = { vm.dismissConfirmation() },
            confirmButton = { TextButton(onClick = { vm.confirm() }) { Text("Confirmar") } },
            dismissButton = { TextButton(onClick = { vm.dismissConfirmation() }) { Text("Cancelar") } },
            title = { Text("Confirmar") },
            text = { Text(confirmation) }
        )
    }
    // Declared last, so an error dialog appears above any other dialog that is open.
    val error = state.error
    if (error != null) {
        AlertDialog(
            onDismissRequest = { vm.clearError() },
            confirmButton = { TextButton(onClick = { vm.clearError() }) { Text("OK") } },
            title = { Text("Erro") },
            text = { Text(error) }
        )
    }
}

/**
 * Reformats an ISO-style timestamp as day/month hour:minute using a pt-BR formatter in the
 * device's default time zone. It returns the input unchanged if no pattern parses.
 */
fun String.formatDate(): String {
    val isoFormats = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss"
    )
    // Patterns are tried in order, and the first that parses wins. SimpleDateFormat.parse(String)
    // only needs a matching prefix, so if the offset-free patterns came first they would accept
    // zoned strings and silently drop the offset; the more specific patterns are listed first to
    // prevent this.
    for (format in isoFormats) {
        try {
            val parser = SimpleDateFormat(format, Locale.US)
            // A literal Z carries no zone information for the parser, so UTC is set by hand. The
            // two offset-free patterns parse in the device's default time zone.
            if (format.endsWith("'Z'")) parser.timeZone = TimeZone.getTimeZone("UTC")
            // A failed parse throws and is swallowed by the catch, and the next pattern is tried.
            val date = parser.parse(this) ?: continue
            return SimpleDateFormat("dd/MM HH:mm", Locale("pt", "BR")).format(date)
        } catch (_: Throwable) {}
    }
    // Input that matches no pattern, including an empty string, is returned as it was.
    return this
}

/**
 * Whole numbers print without decimals, and anything else prints with two decimals using the
 * default locale's separator. For example, 1500.0 gives 1500, while 2.5 gives 2.50 or 2,50
 * depending on the locale. NaN fails the whole-number test and goes to the formatted branch.
 */
fun Double.formatNumber(): String =
    if (this % 1 == 0.0) "${this.toLong()}" else "%.2f".format(this)
