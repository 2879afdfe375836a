/*
 * Lead-distribution rule screens built with Compose, plus a two-part promotional banner drawn from
 * a component block's props. ObraRelScreen collects the view model's state, asks it to load data
 * once, and shows a spinner, an error, an empty state or a list of rule cards. Cards report
 * toggles, taps and confirmed deletes as callbacks, which the screen turns into view model calls.
 * The screen's two local flags open the rule editor either for a new rule or for the tapped one.
 * The editor keeps its own copies of the fields and hands back a map, which goes to createRule or
 * updateRule.
 */
package app.albetro.ui4

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AltRoute
import androidx.compose.material.icons.filled.Balance
import androidx.compose.material.icons.filled.Casino
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.sections.ComponentBlock
import app.albetro.feature.obrarel.DistOrgMember
import app.albetro.feature.obrarel.ObraRelRule
import theme.AppColors
import app.obrarel.ui.DistributionType
import app.obrarel.ui.ObraRelViewModel
import coil.compose.AsyncImage
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.AddPhotoAlternate
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material.icons.filled.CheckCircle

// 1. Empty State
@Composable
fun EmptyRulesState(onClick: () -> Unit) {
    // Centered placeholder for an empty rule list; in ObraRelScreen its button opens the editor
    // for a new rule.
    Column(modifier = Modifier.fillMaxSize()
        .padding(30.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(Icons.Filled.AltRoute, null, modifier = Modifier.size(56.dp), tint = AppColors.TextSecondary)
        Spacer(Modifier.size(16.dp))
        Text("Nenhuma regra criada", color = AppColors.TextPrimary, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.size(8.dp))
        Text("Configure como novos leads são distribuídos automaticamente entre os membros da equipe.", modifier = Modifier.fillMaxWidth(), color = AppColors.TextSecondary, fontSize = 14.sp, textAlign = TextAlign.Center)
        Spacer(Modifier.size(16.dp))
        Button(onClick = onClick) {
            Text("Criar regra")
        }
    }
}

// PromoBanner
@Composable
fun PromoBanner(block: ComponentBlock) {
    val props = block.props
    // When "reverse" is true, the image is composed before the text, so it sits at the row's
    // start; when it is false or absent, the text comes first.
    val imageOnLeft = propBoolean("reverse", props, false)
    val bgColorText = propString("bgColor", "", props)
    // A blank or missing "bgColor" gives white. Otherwise the colour comes from propLong on the
    // same key, with opaque white (0xFFFFFFFFL) as its fallback.
    val bgColor = if (bgColorText.isNotBlank()) Color(propLong(props, "bgColor", 0xFFFFFFFFL)) else Color.White
    // The row has a fixed height of 220dp, and both children take weight 1f, so the image and the
    // text each get half the width.
    Row(modifier = Modifier.fillMaxWidth().background(bgColor).height(220.dp),
        verticalAlignment = Alignment.CenterVertically) {
        val imgUrl = propString("imageUrl", "", props)
        // Row places children from start to end in the order they are composed, so swapping these
        // calls is what moves the image from one side to the other.
        if (imageOnLeft) { BannerImage(imgUrl); PromoBannerText(block) }
        else { PromoBannerText(block); BannerImage(imgUrl) }
    }
}

/**
 * RowScope receiver so that Modifier.weight is available; each of the four text props is composed
 * only when it is non-blank, so missing props leave no gap or spacer behind.
 */
@Composable
fun RowScope.PromoBannerText(block: ComponentBlock) {
    val props = block.props
    val label = propString("label", "", props)
    val title = propString("title", "", props)
    val subtitle = propString("subtitle", "", props)
    val ctaLabel = propString("ctaLabel", "", props)

    Column(modifier = Modifier.weight(1f).padding(18.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
        // The prop key and its current value are passed together, along with a transform that
        // uppercases the label.
        if (label.isNotBlank()) { EditableBlockText(block, "label", label, color = AppColors.TextSecondary, fontSize = 10.sp, fontWeight = FontWeight.SemiBold, letterSpacing = 1.5.sp, transform = { it.uppercase() }); Spacer(Modifier.height(6.dp)) }
        if (title.isNotBlank()) { EditableBlockText(block, "title", title, color = AppColors.TextPrimary, fontSize = 20.sp, fontWeight = FontWeight.Normal); Spacer(Modifier.height(8.dp)) }
        if (subtitle.isNotBlank()) { EditableBlockText(block, "subtitle", subtitle, color = AppColors.TextSecondary, fontSize = 13.sp); Spacer(Modifier.height(12.dp)) }
        if (ctaLabel.isNotBlank()) {
            // RoundedCornerShape(50) is in percent, so the call-to-action box gets fully rounded,
            // pill-shaped ends whatever its size.
            Box(modifier = Modifier.clip(RoundedCornerShape(50)).background(AppColors.Primary).padding(horizontal = 16.dp, vertical = 8.dp)) { EditableBlockText(block, "ctaLabel", ctaLabel, color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.SemiBold) }
        }
    }
}

@Composable
fun RowScope.BannerImage(url: String) {
    // Fills its half of the 220dp row; the tinted background shows behind the image and the
    // placeholder.
    Box(modifier = Modifier.weight(1f).fillMaxSize().background(Color(0xFFE8E2DA)), contentAlignment = Alignment.Center) {
        // A blank url shows the icon and prompt instead of loading anything; Crop fills the box
        // and trims whatever overflows.
        if (url.isNotBlank()) AsyncImage(model = url, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        else {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(Icons.Filled.AddPhotoAlternate, null, tint = Color(0xFFB0A090))
                Text("Adicione uma imagem", color = Color(0xFF9A8E7E), fontSize = 11.sp)
            }
        }
    }
}

// 5. Main Screen
@Composable
fun ObraRelScreen(viewModel: ObraRelViewModel = viewModel()) {
    // Each new state emission recomposes the screen with the latest rules, members, loading flag
    // and errors.
    val state by viewModel.state.collectAsState()
    // Keyed on Unit, so loadData runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.loadData() }
    // showEditor opens the editor for a new rule, while editing holds the rule being edited; each
    // is cleared by its own dialog's save or dismiss.
    var showEditor by remember { mutableStateOf(false) }
    var editing by remember { mutableStateOf<ObraRelRule?>(null) }

    Column(modifier = Modifier.fillMaxSize().background(AppColors.Background)) {
        Column(modifier = Modifier.fillMaxWidth().background(AppColors.Surface)) {
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("Distribuição de Leads", color = AppColors.TextPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                // The count badge appears only when there is at least one rule; for 4 rules it
                // shows "4".
                if (state.rules.isNotEmpty()) {
                    Spacer(Modifier.width(8.dp))
                    Box(modifier = Modifier.clip(CircleShape).background(AppColors.SurfaceVariant).padding(horizontal = 8.dp, vertical = 2.dp)) {
                        Text("${state.rules.size}", color = AppColors.TextSecondary, fontSize = 12.sp, fontWeight = FontWeight.Medium)
                    }
                }
                Spacer(Modifier.weight(1f))
                IconButton(onClick = { showEditor = true }) {
                    Icon(Icons.Filled.Add, null, tint = AppColors.Primary)
                }
            }
        }

        Box(modifier = Modifier.fillMaxSize()) {
            when {
                // Branch order matters: the spinner shows only while loading with no rules, so a
                // reload keeps an existing list on screen; the error and the empty state are
                // likewise reached only when rules is empty.
                state.isLoading && state.rules.isEmpty() -> {
                    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                        CircularProgressIndicator(color = AppColors.Primary)
                        Spacer(Modifier.size(12.dp))
                        Text("Carregando regras…", color = AppColors.TextSecondary, fontSize = 14.sp)
                    }
                }
                // A load error replaces the list only when there are no rules; retry simply calls
                // loadData again.
                state.rules.isEmpty() && state.loadError != null -> ErrorMessage(state.loadError!!, onRetry = { viewModel.loadData() })
                state.rules.isEmpty() -> EmptyRulesState(onClick = { showEditor = true })
                else -> LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // The card's index parameter receives the number of user ids parsed from the
                    // rule, so a rule with 3 ids shows "3 membros".
                    items(state.rules) { rule ->
                        RuleCard(
                            rule = rule,
                            index = ObraRelViewModel.parseUserIds(rule).size,
                            onClick = { editing = rule },
                            onCheckedChange = { viewModel.toggleRule(rule, it) },
                            onDelete = { viewModel.deleteRule(rule) }
                        )
                    }
                }
            }
        }
    }

    if (showEditor) {
        // A new rule starts with no members selected; onSave calls createRule and then closes the
        // editor in the same step.
        RuleEditorSheet(rule = null, members = state.members, selectedIds = emptySet(), onSave = { viewModel.createRule(it); showEditor = false }, onDismiss = { showEditor = false }, onError = { viewModel.showError(it) })
    }

    // The delegated var is copied into a local val so the null check can smart-cast it for the
    // call below.
    val editingRule = editing
    if (editingRule != null) {
        // The editor opens with the rule's parsed user ids preselected; saving calls updateRule
        // with the original rule and the new map, then clears editing.
        RuleEditorSheet(rule = editingRule, members = state.members, selectedIds = ObraRelViewModel.parseUserIds(editingRule).toSet(), onSave = { viewModel.updateRule(editingRule, it); editing = null }, onDismiss = { editing = null }, onError = { viewModel.showError(it) })
    }

    // Action errors, including the editor's invalid-limit message, appear in this dialog; both OK
    // and dismissing it call clearError.
    val message = state.actionError
    if (message != null) {
        AlertDialog(
            onDismissRequest = { viewModel.clearError() },
            confirmButton = { TextButton(onClick = { viewModel.clearError() }) { Text("OK") } },
            title = { Text("Aviso") },
            text = { Text(message) }
        )
    }
}

// 6. Member Item
@Composable
fun MemberItem(member: DistOrgMember, selected: Boolean, onClick: () -> Unit) {
    // Clipping before clickable bounds the ripple to the rounded shape; padding after clickable
    // keeps the whole padded row tappable.
    Row(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).clickable(onClick = onClick).padding(horizontal = 4.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The selected state raises the avatar tint from 10% to 20% alpha, alongside the check
        // icon at the end of the row.
        Box(modifier = Modifier.size(32.dp).clip(CircleShape).background(AppColors.Primary.copy(alpha = if (selected) 0.2f else 0.1f)), contentAlignment = Alignment.Center) {
            Text(member.initials, color = AppColors.Primary, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
        }
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(member.resolvedDisplayName, color = AppColors.TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium, overflow = TextOverflow.Ellipsis, maxLines = 1)
            // Only the first character is uppercased ("admin" becomes "Admin"); an empty role
            // gives an empty line.
            val roleText = member.role.replaceFirstChar { it.uppercase() }
            Text(roleText, color = AppColors.TextSecondary, fontSize = 11.sp)
        }
        Icon(if (selected) Icons.Filled.CheckCircle else Icons.Filled.RadioButtonUnchecked, null, tint = if (selected) AppColors.Primary else AppColors.TextMuted, modifier = Modifier.size(22.dp))
    }
}

// 7. Distribution Type Card
@Composable
fun DistributionMethodItem(method: DistributionType, selected: Boolean, onClick: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).clickable(onClick = onClick).padding(horizontal = 4.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(methodIcon(method), null, tint = if (selected) AppColors.Primary else AppColors.TextSecondary, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(10.dp))
        // This when has no else, so it must list every DistributionType constant; a new constant
        // will not compile until it gets a label here, in RuleCard and in methodIcon.
        Text(when(method){
            DistributionType.ROUND_ROBIN -> "Round Robin (Rotativo)"
            DistributionType.LOAD_BALANCED -> "Carga Balanceada"
            DistributionType.RANDOM -> "Aleatório"
            DistributionType.MANUAL -> "Manual"
        }, color = AppColors.TextPrimary, fontSize = 14.sp, fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal)
        Spacer(Modifier.weight(1f))
        if (selected) { Icon(Icons.Filled.CheckCircle, null, tint = AppColors.Primary, modifier = Modifier.size(18.dp)) }
    }
}

// 8. Rule Card
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RuleCard(rule: ObraRelRule, index: Int, onClick: () -> Unit, onCheckedChange: (Boolean) -> Unit, onDelete: () -> Unit) {
    // The stored method value is mapped to a DistributionType, which chooses both the icon and the
    // label.
    val method = DistributionType.fromValue(rule.method)
    // A null isActive counts as active, matching the editor's default for the switch.
    val active = rule.isActive ?: true
    val borderColor = if (active) AppColors.Primary else AppColors.TextSecondary
    val bgColor = if (active) AppColors.PrimaryLight else AppColors.SurfaceVariant
    // The delete-confirmation flag is remembered per card; a long press sets it.
    var showDeleteConfirm by remember { mutableStateOf(false) }

    // A long press asks for confirmation before deleting the rule
    Column(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(AppColors.Surface)
        .combinedClickable(onLongClick = { showDeleteConfirm = true }, onClick = onClick).padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.size(36.dp).clip(RoundedCornerShape(10.dp)).background(bgColor), contentAlignment = Alignment.Center) {
                Icon(methodIcon(method), null, tint = borderColor, modifier = Modifier.size(18.dp))
            }
            Spacer(Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(rule.name, color = AppColors.TextPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, overflow = TextOverflow.Ellipsis, maxLines = 1)
                    if (!active) {
                        Spacer(Modifier.width(6.dp))
                        Box(modifier = Modifier.clip(CircleShape).background(AppColors.SurfaceVariant).padding(horizontal = 6.dp, vertical = 2.dp)) {
                            Text("Inativa", color = AppColors.TextSecondary, fontSize = 11.sp, fontWeight = FontWeight.Medium)
                        }
                    }
                }
                Spacer(Modifier.size(3.dp))
                Text(when(method){ DistributionType.ROUND_ROBIN -> "Round Robin"; DistributionType.LOAD_BALANCED -> "Balanceado"; DistributionType.RANDOM -> "Aleatório"; DistributionType.MANUAL -> "Manual" }, color = AppColors.TextSecondary, fontSize = 12.sp)
            }
            // The switch's checked value comes from the rule, not from local state, so the change
            // only shows once the view model publishes the updated rule.
            Switch(checked = active, onCheckedChange = onCheckedChange, colors = SwitchDefaults.colors(checkedTrackColor = AppColors.CheckedTrack))
        }
        // The members row is hidden when the rule has no parsed ids; the label is singular only
        // for exactly 1 ("1 membro", "2 membros").
        if (index > 0) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.Group, null, tint = AppColors.TextSecondary, modifier = Modifier.size(14.dp))
                Spacer(Modifier.width(4.dp))
                Text("$index membro${if (index == 1) "" else "s"}", color = AppColors.TextSecondary, fontSize = 11.sp)
                // A null limit becomes 0, and the "máx" suffix appears only for values above 0.
                val maxDeals = rule.maxDealsPerUser ?: 0
                if (maxDeals > 0) {
                    Text(" · máx $maxDeals deals/membro", color = AppColors.TextSecondary, fontSize = 11.sp)
                }
            }
        }
    }

    // The confirmation closes the dialog before calling onDelete; Cancelar or dismissing only
    // closes it.
    if (showDeleteConfirm) {
        AlertDialog(
            onDismissRequest = { showDeleteConfirm = false },
            confirmButton = { TextButton(onClick = { showDeleteConfirm = false; onDelete() }) { Text("Excluir") } },
            dismissButton = { TextButton(onClick = { showDeleteConfirm = false }) { Text("Cancelar") } },
            title = { Text("Excluir regra") },
            text = { Text("A regra \"${rule.name}\" será excluída.") }
        )
    }
}

// 9. Rule Editor Sheet
@Composable
fun RuleEditorSheet(rule: ObraRelRule?, members: List<DistOrgMember>, selectedIds: Set<String>, onSave: (Map<String, Any?>) -> Unit, onDismiss: () -> Unit, onError: (String) -> Unit) {
    // These remember blocks have no keys, so they take their values from the parameters only when
    // the dialog enters composition; each opening from ObraRelScreen therefore starts from the
    // given rule.
    var name by remember { mutableStateOf(rule?.name ?: "") }
    var method by remember { mutableStateOf(if (rule != null) DistributionType.fromValue(rule.method) else DistributionType.ROUND_ROBIN) }
    var active by remember { mutableStateOf(rule?.isActive ?: true) }
    // The limit field is text; it defaults to "10" for a new rule or when the rule has no limit.
    var maxDeals by remember { mutableStateOf(rule?.maxDealsPerUser?.toString() ?: "10") }
    var selected by remember { mutableStateOf(selectedIds) }
    // Trimming means a name of only spaces leaves Salvar disabled.
    val canSave = name.trim().isNotEmpty()

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(enabled = canSave, onClick = {
                val limit = maxDeals.trim().toIntOrNull()
                if (limit == null) {
                    // A blank or non-integer limit ("", "abc", "2.5") reports an error and leaves
                    // the editor open; " 5 " is trimmed and parses to 5.
                    onError("Informe um número válido para o máximo de deals")
                } else {
                    // The map carries the trimmed name, the DistributionType itself rather than
                    // its stored value, the active flag, the parsed limit and the selected ids as
                    // a list.
                    onSave(mapOf("name" to name.trim(), "method" to method, "isActive" to active, "maxDealsPerUser" to limit, "userIds" to selected.toList()))
                }
            }) { Text("Salvar") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancelar") } },
        title = { Text(if (rule == null) "Nova regra" else "Editar regra") },
        text = {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                OutlinedTextField(value = name, onValueChange = { name = it }, label = { Text("Nome da regra") }, singleLine = true, modifier = Modifier.fillMaxWidth())
                Spacer(Modifier.height(12.dp))
                SectionHeader("Método")
                // One row per enum constant, in declaration order; tapping a row makes it the
                // single selected method.
                DistributionType.entries.forEach { type ->
                    DistributionMethodItem(type, type == method, onClick = { method = type })
                }
                Spacer(Modifier.height(12.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Regra ativa", modifier = Modifier.weight(1f), color = AppColors.TextPrimary, fontSize = 14.sp)
                    Switch(checked = active, onCheckedChange = { active = it })
                }
                // Any text is accepted while typing; the number is checked only when Salvar is
                // pressed.
                OutlinedTextField(value = maxDeals, onValueChange = { maxDeals = it }, label = { Text("Máx. deals por membro") }, singleLine = true, modifier = Modifier.fillMaxWidth())
                Spacer(Modifier.height(12.dp))
                SectionHeader("Membros")
                members.forEach { member ->
                    val isSelected = member.userId in selected
                    // Each tap builds a new set, removing the id if it was selected and adding it
                    // otherwise, so {a} becomes {a, b} after tapping b and {b} after tapping a
                    // again.
                    MemberItem(member, isSelected, onClick = { selected = if (isSelected) selected - member.userId else selected + member.userId })
                }
            }
        }
    )
}

// Section header
@Composable
fun SectionHeader(s: String) {
    // The header is uppercased, with 4dp of padding below it only.
    Text(s.uppercase(), modifier = Modifier.padding(0.dp,0.dp,0.dp,4.dp), color = AppColors.TextSecondary, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
}

// Helper methods
fun methodIcon(method: DistributionType): ImageVector = when (method) {
    // Each method maps to one icon; the when is exhaustive over the enum, so it needs no else.
    DistributionType.ROUND_ROBIN -> AUTORENEW_ICON
    DistributionType.LOAD_BALANCED -> Icons.Filled.Balance
    DistributionType.RANDOM -> Icons.Filled.Casino
    DistributionType.MANUAL -> Icons.Filled.Inventory
}
