/*
 * Builds the settings area: a hub menu of grouped rows plus a host that shows one panel or one
 * route at a time in its place. SettingsScreen holds the navigation state in three remembered
 * values: page, route and routeTitle. A tap in SettingsMenu sets either page, which opens an
 * inline panel, or route and its title, which are drawn through the caller's routeContent. Route
 * is checked before page, both when drawing and when handling back. Data comes from
 * SettingsViewModel2's uiState flow, which is loaded once on entry; the General and Team panels
 * read it and call loadSettings to retry. The small helpers give every panel the same card,
 * header, divider, field and spinner look.
 */
package app.albetro.ui9

import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.pelverix.ui.BookingScreen
import leadforms.LeadFormsScreen
import menu.buildMenu
import profile.ProfileScreen
import screens.ConversationsScreen
import app.albetro.ui4.ErrorMessage
import app.albetro.ui4.IntegrationsScreen
import app.albetro.ui4.PaymentsScreen
import app.albetro.ui4.StoresScreen
import screens.TrashScreen
import screens.customFieldsSection
import app.albetro.auth.SessionStore
import smsbridge.SmsBridge
import theme.AppColors

/**
 * Static menu model that SettingsMenu reads top to bottom: each group becomes one card, with its
 * header, if any, drawn above it. Every row here sets exactly one of panel or route. A panel row
 * swaps the screen in place, while a route row passes its path and title to onNavigate, so the
 * title shown on the route header is the row's own label.
 */
val sections: List<SectionGroup> = listOf(
    SectionGroup(
        header = null,
        rows = listOf(
            SectionRow("Minha Conta", AppColors.accent, panel = SettingsPage.ACCOUNT),
            SectionRow("Notificações", AppColors.info, panel = SettingsPage.NOTIFICATIONS),
        ),
    ),
    SectionGroup(
        header = "Organização",
        rows = listOf(
            SectionRow("Geral", AppColors.muted, panel = SettingsPage.GENERAL),
            SectionRow("Equipe", AppColors.accent, panel = SettingsPage.TEAM),
            SectionRow("Tags", AppColors.success, route = "/tags"),
            SectionRow("Aparência", AppColors.success, route = "/settings/appearance"),
        ),
    ),
    SectionGroup(
        header = "Canais & Integrações",
        rows = listOf(
            SectionRow("Conversas", AppColors.accent, panel = SettingsPage.CONVERSATIONS),
            SectionRow("Telefonia", AppColors.warning, route = "/settings/telephony"),
            SectionRow("Integrações", AppColors.warning, panel = SettingsPage.INTEGRATIONS),
            SectionRow("Webhooks", AppColors.accent, route = "/webhooks"),
        ),
    ),
    SectionGroup(
        header = "IA & Automação",
        rows = listOf(
            SectionRow("Inteligência Artificial", AppColors.aiColor, panel = SettingsPage.AI),
            SectionRow("Kanban", AppColors.success, panel = SettingsPage.KANBAN),
            SectionRow("Campos Personalizados", AppColors.customColor, panel = SettingsPage.CUSTOM_FIELDS),
            SectionRow("Formulários", AppColors.info, panel = SettingsPage.LEAD_FORMS),
        ),
    ),
    SectionGroup(
        header = "Comércio",
        rows = listOf(
            SectionRow("E-commerce", AppColors.success, panel = SettingsPage.ECOMMERCE_STORES),
            SectionRow("Pagamentos", AppColors.warning, panel = SettingsPage.PAYMENTS),
            SectionRow("Agendamento", AppColors.accent, panel = SettingsPage.BOOKING),
            SectionRow("Pipeline de Expedição", AppColors.accent, route = "/settings/wms-pipeline"),
            SectionRow("Influencers / Afiliados", AppColors.success, route = "/settings/ambassadors"),
            SectionRow("Cashback / Pontos", AppColors.success, route = "/settings/loyalty"),
            SectionRow("Cupons de desconto", AppColors.info, route = "/settings/coupons"),
        ),
    ),
    SectionGroup(
        header = "Plano e Recursos",
        rows = listOf(
            SectionRow("Plano e cobrança", AppColors.accent, route = "/billing"),
            SectionRow("Recrutamento", AppColors.accent, route = "/recruitment"),
            SectionRow("Onboarding", AppColors.success, route = "/onboarding"),
        ),
    ),
    SectionGroup(
        header = "Dados",
        rows = listOf(
            SectionRow("Armazenamento", AppColors.aiColor, route = "/settings/storage"),
            SectionRow("Importar / Exportar", AppColors.accent, route = "/settings/import-export"),
            SectionRow("Lixeira", AppColors.info, panel = SettingsPage.TRASH),
        ),
    ),
)

/** Tem tela mas não caminho web: abre a Central de SMS, e só administradores a veem. */
val centralSmsEntry = SectionRow("Central de SMS", AppColors.success, panel = SettingsPage.CENTRAL_DE_SMS)

/**
 * Rounded surface card with 14dp inner padding that stacks its children 10dp apart; menu groups,
 * team entries and form fields all sit inside it.
 */
@Composable
internal fun SettingsContent(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.surface)
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) { content() }
}

/**
 * Full-screen page with a top bar holding a back arrow and the title; only the arrow calls onBack,
 * and the system back key is handled by SettingsScreen's BackHandler instead.
 */
@Composable
internal fun SettingsSection(
    title: String,
    onBack: () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.surface)
                .padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = AppColors.textPrimary)
            }
            Text(title, color = AppColors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        }
        // Inside the Column this Box gets the height left below the bar, so content scrolls under
        // it rather than over it.
        Box(modifier = Modifier.fillMaxSize()) { content() }
    }
}

@Composable
internal fun SettingsDivider() {
    // One-pixel-high rule; callers place it between rows, never before the first one.
    Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(AppColors.divider))
}

/**
 * Stateless field: it shows value and reports each edit through onValueChange, so the text only
 * changes if the caller stores the new string and passes it back in.
 */
@Composable
internal fun LabeledTextField(
    label: String,
    value: String,
    keyboardType: KeyboardType = KeyboardType.Text,
    onValueChange: (String) -> Unit,
) {
    Column {
        Text(label, color = AppColors.muted, fontSize = 12.sp)
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            singleLine = true,
        )
    }
}

/**
 * Decides in order what the General panel shows. For example, if isLoading is true and orgSettings
 * is null, the spinner shows; if isLoading is false and orgSettings is still null, the error
 * shows; once orgSettings exists, the form stays visible even during a later reload.
 */
@Composable
internal fun OrgSettingsContent(uiState: SettingsUiState, viewmodel: SettingsViewModel2) {
    val orgSettings = uiState.orgSettings
    if (uiState.isLoading && orgSettings == null) {
        LoadingIndicator("Carregando...")
        return
    }
    if (orgSettings == null) {
        // The panel-specific orgSettingsError wins over the general error when both are set.
        val errorText = uiState.orgSettingsError ?: uiState.error
        ErrorMessage(message = errorText) { viewmodel.loadSettings() }
        return
    }
    // Re-runs whenever generalSaved changes and acts only on true, so the flag is cleared as soon
    // as a save is reported.
    LaunchedEffect(uiState.generalSaved) {
        if (uiState.generalSaved == true) viewmodel.clearSaveSuccess()
    }
    // The field reads from uiState.form, not from orgSettings; orgSettings only decides whether
    // the form appears at all.
    val form = uiState.form
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        item {
            SettingsContent {
                // Each keystroke copies the form from the current state and changes only the name,
                // so the other fields keep their latest values.
                LabeledTextField("Nome", form.companyName, onValueChange = { viewmodel.updateState { f -> f.copy(companyName = it) } })
            }
        }
    }
}

/**
 * Hub list: onSelect receives a row's panel, and onNavigate receives a row's route together with
 * its title.
 */
@Composable
fun SettingsMenu(
    isAdmin: Boolean,
    onSelect: (SettingsPage) -> Unit,
    onNavigate: (String, String) -> Unit,
) {
    val menu = remember { buildMenu() }
    Column(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.surface)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("Ajustes", color = AppColors.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            // The SMS entry sits outside the sections so that only admins see it, in its own card above
            // the groups.
            if (isAdmin) {
                // The tap passes CENTRAL_DE_SMS directly rather than reading it from the row;
                // SettingsScreen turns that value into an SmsBridge call instead of a page change.
                item { SettingsContent { SettingsMenuItem(item = centralSmsEntry) { onSelect(SettingsPage.CENTRAL_DE_SMS) } } }
            }
            // Each group is one lazy item, so its header and card scroll as a unit.
            sections.forEach { group ->
                item {
                    Column {
                        group.header?.let { SectionHeader(it) }
                        SettingsContent {
                            // Dividers go only between rows: a group of four rows gets three of
                            // them.
                            group.rows.forEachIndexed { index, row ->
                                if (index > 0) SettingsDivider()
                                SettingsMenuItem(item = row) {
                                    // A row with both values set opens the panel, and a row with
                                    // neither ignores the tap.
                                    val panel = row.panel
                                    val route = row.route
                                    // Rows either open an inline panel or navigate to a route
                                    if (panel != null) onSelect(panel) else if (route != null) onNavigate(route, row.title)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The whole row is clickable. The 28dp square takes item.color, and the weighted title fills the
 * free width so the chevron stays at the right edge.
 */
@Composable
fun SettingsMenuItem(item: SectionRow, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(28.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(item.color),
        )
        Spacer(modifier = Modifier.width(14.dp))
        Text(
            text = item.title,
            modifier = Modifier.weight(1f),
            color = AppColors.textPrimary,
            fontSize = 16.sp,
        )
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = AppColors.subtle,
        )
    }
}

/**
 * The label takes the free width, and the value is kept to one line, ending in an ellipsis if it
 * is too long.
 */
@Composable
fun NicheRow(value: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("Nicho", modifier = Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 15.sp)
        Text(
            value,
            color = AppColors.muted,
            fontSize = 15.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Centres a small spinner and message in all the space its parent gives it.
 */
@Composable
fun LoadingIndicator(message: String) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
            Spacer(modifier = Modifier.width(10.dp))
            Text(text = message, color = AppColors.muted)
        }
    }
}

/**
 * Host that turns the remembered page and route state into exactly one screen; when neither
 * matches a branch below, the hub menu is shown.
 */
@Composable
fun SettingsScreen(
    viewmodel: SettingsViewModel2 = viewModel(),
    routeContent: @Composable (route: String, onClose: () -> Unit, header: @Composable () -> Unit) -> Unit,
) {
    // Reading uiState.value inside the branches makes them recompose on each new state the view
    // model emits.
    val uiState = viewmodel.uiState.collectAsState()
    // Keyed on Unit, so it loads once when the screen enters composition and not on every
    // recomposition.
    LaunchedEffect(Unit) { viewmodel.loadSettings() }
    // remember keeps the page across recompositions but not after the screen leaves composition,
    // so coming back always starts at HUB.
    var page by remember { mutableStateOf(SettingsPage.HUB) }
    var route by remember { mutableStateOf<String?>(null) }
    var routeTitle by remember { mutableStateOf("") }
    val context = LocalContext.current
    // Until this has run the SMS entry stays hidden.
    var isAdmin by remember { mutableStateOf(false) }
    // Runs once in a coroutine; if it yields true, the menu recomposes and the SMS card appears.
    LaunchedEffect(Unit) { isAdmin = SessionStore.isAdmin() }
    // System back closes an open route first, then returns to the menu
    BackHandler(enabled = route != null || page != SettingsPage.HUB) {
        // Each press closes only one level. After Payments opens a route, the first press clears
        // the route and shows Payments again, and the second returns to HUB; on HUB the handler is
        // off, so back passes to outer handlers.
        if (route != null) route = null else page = SettingsPage.HUB
    }
    when {
        // Route wins over page, so a route opened from Payments covers that panel while page stays
        // PAYMENTS underneath.
        route != null -> {
            // Shared by the header arrow and routeContent's onClose; it clears only the route,
            // which leaves page as it was.
            val closeRoute = { route = null }
            // A delegated var cannot be smart-cast, hence the non-null assertion; the branch
            // condition already guarantees a value. The trailing lambda is the header slot that
            // routeContent places itself.
            routeContent(route!!, closeRoute) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = closeRoute) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = AppColors.textPrimary)
                    }
                    Text(routeTitle, color = AppColors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                }
            }
        }
        // Every panel's onBack sets page back to HUB, which falls through to the menu branch.
        page == SettingsPage.ACCOUNT -> ProfileScreen(
            onBack = { page = SettingsPage.HUB },
        )
        // General and Team are wrapped in SettingsSection, while the other panels draw their own
        // top bar.
        page == SettingsPage.GENERAL -> SettingsSection("Geral", onBack = { page = SettingsPage.HUB }) {
            OrgSettingsContent(uiState = uiState.value, viewmodel = viewmodel)
        }
        page == SettingsPage.TEAM -> SettingsSection("Equipe", onBack = { page = SettingsPage.HUB }) {
            // Retrying the team list calls the same loadSettings used on entry.
            TeamMembersList(uiState = uiState.value) { viewmodel.loadSettings() }
        }
        page == SettingsPage.INTEGRATIONS -> IntegrationsScreen(
            onBack = { page = SettingsPage.HUB },
        )
        // Payments can open a route with its own title; page stays PAYMENTS, so closing the route
        // returns there.
        page == SettingsPage.PAYMENTS -> PaymentsScreen(
            onBack = { page = SettingsPage.HUB },
            onAbrirPath = { path, title ->
                route = path
                routeTitle = title
            },
        )
        page == SettingsPage.LEAD_FORMS -> LeadFormsScreen(
            onBack = { page = SettingsPage.HUB },
        )
        page == SettingsPage.BOOKING -> BookingScreen(
            onBack = { page = SettingsPage.HUB },
        )
        page == SettingsPage.ECOMMERCE_STORES -> StoresScreen(
            onBack = { page = SettingsPage.HUB },
        )
        page == SettingsPage.CONVERSATIONS -> ConversationsScreen(
            onBack = { page = SettingsPage.HUB },
        )
        page == SettingsPage.CUSTOM_FIELDS -> customFieldsSection(
            onBack = { page = SettingsPage.HUB },
        )
        page == SettingsPage.TRASH -> TrashScreen(
            onBack = { page = SettingsPage.HUB },
        )
        page == SettingsPage.NOTIFICATIONS -> ShowNotificationSettings(
            onBack = { page = SettingsPage.HUB },
        )
        page == SettingsPage.KANBAN -> KanbanScreen(
            onBack = { page = SettingsPage.HUB },
        )
        // Passed null explicitly, so the AI screen gets no refresh callback from here.
        page == SettingsPage.AI -> AiAgentScreen(
            onBack = { page = SettingsPage.HUB },
            onRefresh = null,
        )
        else -> SettingsMenu(
            isAdmin = isAdmin,
            // The SMS central is never selected here: it opens through SmsBridge, and nothing happens while that is unset.
            onSelect = { if (it == SettingsPage.CENTRAL_DE_SMS) SmsBridge.openCentral?.invoke(context) else page = it },
            onNavigate = { path, title ->
                route = path
                routeTitle = title
            },
        )
    }
}

/**
 * Checks run in order, and each one returns early. Loading or an error only take over while the
 * list is empty; if members already exist, those states are ignored and the current list stays on
 * screen.
 */
@Composable
fun TeamMembersList(uiState: SettingsUiState, onRetry: () -> Unit) {
    val members = uiState.teamMembers
    if (uiState.isLoadingTeam && members.isEmpty()) {
        LoadingIndicator("Carregando equipe...")
        return
    }
    if (uiState.teamError != null && members.isEmpty()) {
        ErrorMessage(message = uiState.teamError, onRetry = onRetry)
        return
    }
    if (members.isEmpty()) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            Text("Nenhum membro encontrado", color = AppColors.muted)
        }
        return
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Iterates uiState.teamMembers, the same list checked above as members.
        items(uiState.teamMembers) { member ->
            SettingsContent {
                Text(member.displayName, color = AppColors.textPrimary, fontSize = 15.sp)
                // A null role becomes an empty string, which shows no text and falls to roleKey's
                // muted colour.
                Text(member.role.orEmpty(), color = roleKey(member.role.orEmpty()), fontSize = 12.sp)
            }
        }
    }
}

/**
 * The Box anchors the dropdown to the row. content receives a dismiss callback so a chosen option
 * can close the menu itself.
 */
@Composable
fun ExpandableSection(
    title: String,
    subtitle: String,
    content: @Composable (onDismiss: () -> Unit) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    Box {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded = true }
                .padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title, modifier = Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 15.sp)
            Text(subtitle, color = AppColors.muted, fontSize = 15.sp)
            Icon(Icons.Filled.ArrowDropDown, contentDescription = null, tint = AppColors.muted)
        }
        // Tapping outside or pressing back calls onDismissRequest, which collapses the menu.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            content { expanded = false }
        }
    }
}

/**
 * Kotlin's uppercase() ignores the device locale, so for example "Organização" always renders as
 * "ORGANIZAÇÃO".
 */
@Composable
fun SectionHeader(text: String) {
    Text(
        text = text.uppercase(),
        modifier = Modifier.padding(start = 4.dp, bottom = 6.dp),
        color = AppColors.muted,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

// Accent color for a team member's role
fun roleKey(role: String): Color = when (role) {
    "tenant_admin" -> AppColors.info
    "supervisor" -> AppColors.customColor
    "agent" -> AppColors.accent
    else -> AppColors.muted
}
