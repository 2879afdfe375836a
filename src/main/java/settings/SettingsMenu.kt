/*
 * Builds the app's settings area in Jetpack Compose: a hub menu of grouped entries, plus
 * SettingsScreen, which switches between that hub, native section screens and an embedded web
 * page. SettingsScreen holds three pieces of local state: the selected EstadoDaRequisicao screen,
 * an optional web path and that page's title. A non-null web path takes precedence over any
 * screen. Taps flow from MenuEntry through SettingsMenu, which sends entries that have a webPath
 * to onAction and all others to onOpen; SettingsScreen then sets the web path, changes the screen,
 * calls SmsBridge, or shows a toast. The General and Team screens render SettingsUiState collected
 * from SettingsViewModel, and back presses unwind one level at a time.
 */
package settings

import account.AccountSettings
import android.widget.Toast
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
import booking.BookingSettings
import java.util.Locale
import menus.createMenuResponse
import sections.AiSettings
import sections.ConversationsSettings
import sections.CustomFieldsSettings
import sections.EcommerceSettings
import sections.ErrorStateClear
import sections.IntegrationsSettings
import sections.LeadFormsSettings
import sections.PaymentsSettings
import sections.TrashSettings
import smsbridge.SmsBridge
import theme.AppColors

/**
 * Kept out of menuSections because SettingsMenu shows it only to admins, in its own panel, and
 * SettingsScreen's onOpen matches its screen value to launch SmsBridge instead of switching
 * screens.
 */
val centralSmsEntry = SectionRow(
    "Central de SMS",
    AppColors.success,
    EstadoDaRequisicao.CENTRAL_DE_SMS,
)

// Entries with a screen open a native screen; entries with a web path open that page.
val menuSections = listOf(
    SectionGroup(
        null,
        listOf(
            SectionRow("Minha Conta", AppColors.primary, EstadoDaRequisicao.ACCOUNT),
            SectionRow("Notificações", AppColors.danger, EstadoDaRequisicao.NOTIFICATIONS),
        ),
    ),
    SectionGroup(
        "Organização",
        listOf(
            SectionRow("Geral", AppColors.textSecondary, EstadoDaRequisicao.GENERAL),
            SectionRow("Pessoas", AppColors.primary, EstadoDaRequisicao.TEAM),
            SectionRow("Tags", AppColors.accent, webPath = "/tags"),
            SectionRow("Aparência", AppColors.accent, webPath = "/settings/appearance"),
        ),
    ),
    SectionGroup(
        "Canais & Integrações",
        listOf(
            SectionRow("Conversas", AppColors.primary, EstadoDaRequisicao.CONVERSATIONS),
            SectionRow("Telefonia", AppColors.success, webPath = "/settings/telephony"),
            SectionRow("Integrações", AppColors.success, EstadoDaRequisicao.INTEGRATIONS),
            SectionRow("Webhooks", AppColors.primary, webPath = "/webhooks"),
        ),
    ),
    SectionGroup(
        "IA & Automação",
        listOf(
            SectionRow("Inteligência Artificial", AppColors.info, EstadoDaRequisicao.AI),
            SectionRow("Kanban", AppColors.accent, EstadoDaRequisicao.KANBAN),
            SectionRow("Campos Personalizados", AppColors.warning, EstadoDaRequisicao.CUSTOM_FIELDS),
            SectionRow("Formulários", AppColors.danger, EstadoDaRequisicao.LEAD_FORMS),
        ),
    ),
    SectionGroup(
        "Comércio",
        listOf(
            SectionRow("E-commerce", AppColors.accent, EstadoDaRequisicao.ECOMMERCE_STORES),
            SectionRow("Pagamentos", AppColors.success, EstadoDaRequisicao.PAYMENTS),
            SectionRow("Agendamento", AppColors.primary, EstadoDaRequisicao.BOOKING),
            SectionRow("Pipeline de Expedição", AppColors.primary, webPath = "/settings/wms-pipeline"),
            SectionRow("Influencers / Afiliados", AppColors.accent, webPath = "/settings/ambassadors"),
            SectionRow("Cashback / Pontos", AppColors.accent, webPath = "/settings/loyalty"),
            SectionRow("Cupons de desconto", AppColors.danger, webPath = "/settings/coupons"),
        ),
    ),
    SectionGroup(
        "Plano e Recursos",
        listOf(
            SectionRow("Plano e cobrança", AppColors.primary, webPath = "/billing"),
            SectionRow("Recrutamento", AppColors.primary, webPath = "/recruitment"),
            SectionRow("Onboarding", AppColors.accent, webPath = "/onboarding"),
        ),
    ),
    SectionGroup(
        "Dados",
        listOf(
            SectionRow("Armazenamento", AppColors.info, webPath = "/settings/storage"),
            SectionRow("Importar / Exportar", AppColors.primary, webPath = "/settings/import-export"),
            SectionRow("Lixeira", AppColors.danger, EstadoDaRequisicao.TRASH),
        ),
    ),
)

/**
 * Matching is exact and case-sensitive, so a role such as "Agent", an empty string or any unlisted
 * role all fall through to textSecondary; TeamMembersList uses this to colour each member's role
 * text.
 */
fun settingsColorForRole(role: String): Color = when (role) {
    "agent" -> AppColors.primary
    "tenant_admin" -> AppColors.danger
    "supervisor" -> AppColors.warning
    else -> AppColors.textSecondary
}

/**
 * Shared card container: a full-width column clipped to 14dp rounded corners on the surface
 * colour, with 14dp inner padding and 10dp between children, so callers pass only the children.
 */
@Composable
fun RoundedPanel(content: @Composable () -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.surface)
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) { content() }
}

/**
 * Renders a whole page rather than a single row: a header bar whose back arrow calls onClick next
 * to the title, followed by trailing, which receives the remaining space below the header.
 * SettingsScreen uses it for the General and Team screens.
 */
@Composable
fun SettingsRow(title: String, onClick: () -> Unit, trailing: @Composable () -> Unit) {
    Column(
        Modifier
            .fillMaxSize()
            .background(AppColors.background),
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .background(AppColors.surface)
                .padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = AppColors.textPrimary)
            }
            Text(
                title,
                color = AppColors.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        Box(Modifier.fillMaxSize()) { trailing() }
    }
}

@Composable
fun Divider() {
    Box(
        Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(AppColors.divider),
    )
}

/**
 * A controlled, single-line field under a small grey label: it displays only value, so typing has
 * no visible effect unless the caller stores what onValueChange reports and passes it back.
 * keyboardType defaults to plain text.
 */
@Composable
fun LabeledValue(
    label: String,
    value: String,
    keyboardType: KeyboardType = KeyboardType.Text,
    onValueChange: (String) -> Unit,
) {
    Column {
        Text(label, color = AppColors.textSecondary, fontSize = 12.sp)
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            singleLine = true,
        )
    }
}

@Composable
fun OrgSettingsContent(state: SettingsUiState, actions: SettingsViewModel) {
    // The spinner appears only while loading with nothing cached, so a reload that already has
    // orgSettings keeps showing the form instead of flashing a spinner.
    if (state.isLoading && state.orgSettings == null) {
        LoadingMessage("Carregando...")
        return
    }
    // Reached when loading has ended without settings; the general error message is preferred,
    // with orgSettingsError as the fallback, and the retry button calls actions.retry().
    if (state.orgSettings == null) {
        ErrorStateClear(state.error ?: state.orgSettingsError) { actions.retry() }
        return
    }

    // Keyed on generalSaved, so the effect reruns every time that flag changes. Clearing it right
    // after it turns true lets the next save flip it from false to true and fire again. The effect
    // sits after the early returns, so it runs only while the form is shown.
    LaunchedEffect(state.generalSaved) {
        if (state.generalSaved == true) actions.clearGeneralSaved()
    }

    // The form reads generalForm rather than orgSettings, so edits sent through actions.updateName
    // appear here while orgSettings serves only as the loaded or not-loaded check above.
    val generalForm = state.generalForm
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        item {
            RoundedPanel {
                // The niche is shown read-only through NicheField; only the name is editable in
                // this panel.
                NicheField(generalForm.niche)
                Divider()
                LabeledValue("Nome", generalForm.name) { actions.updateName(it) }
            }
        }
    }
}

/**
 * Lays out the hub. Row taps are not handled here; they are passed to onOpen for native screens
 * and to onAction for web pages.
 */
@Composable
fun SettingsMenu(
    isAdmin: Boolean,
    onOpen: (SectionRow) -> Unit,
    onAction: (String, String) -> Unit,
) {
    // Remembered, so createMenuResponse runs when SettingsMenu enters composition and not again on
    // recomposition.
    val response = remember { createMenuResponse() }
    Column(
        Modifier
            .fillMaxSize()
            .background(AppColors.background),
    ) {
        Row(
            Modifier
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
            // The SMS central gets its own panel above every group, and only when isAdmin is true.
            if (isAdmin) {
                item {
                    RoundedPanel { MenuEntry(centralSmsEntry) { onOpen(centralSmsEntry) } }
                }
            }
            // Each group becomes a single lazy item holding its header and its whole panel, so the
            // 20dp spacing falls between groups, not between rows.
            menuSections.forEach { group ->
                item {
                    Column {
                        // The first group has a null title, so it renders as a bare panel without
                        // a header.
                        group.title?.let { UppercaseLabel(it) }
                        RoundedPanel {
                            // Dividers go only between rows, never before the first, so a group of
                            // 4 rows draws 3 dividers.
                            group.rows.forEachIndexed { index, entry ->
                                if (index > 0) Divider()
                                MenuEntry(entry) {
                                    // A non-null webPath takes priority, so onOpen receives only
                                    // entries without one, and SettingsScreen decides what to do
                                    // with their screen value.
                                    val path = entry.webPath
                                    if (path != null) onAction(path, entry.title) else onOpen(entry)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun MenuEntry(entry: SectionRow, onClick: () -> Unit) {
    // The whole row is the click target, not just the text or the chevron.
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 28dp rounded square in the entry's colour serves as its icon.
        Box(
            Modifier
                .size(28.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(entry.color),
        )
        Spacer(Modifier.width(14.dp))
        // weight(1f) lets the title take all remaining width, which pushes the chevron to the
        // right edge.
        Text(entry.title, Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 16.sp)
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = AppColors.textMuted,
        )
    }
}

/**
 * A read-only label and value row; the value is limited to one ellipsized line, so a long niche is
 * cut off instead of wrapping under the label.
 */
@Composable
fun NicheField(value: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("Nicho", Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 15.sp)
        Text(
            value,
            color = AppColors.textSecondary,
            fontSize = 15.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * A spinner and message centred in all available space; used as the loading state for both the
 * General and Team screens.
 */
@Composable
fun LoadingMessage(text: String) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
            Spacer(Modifier.width(10.dp))
            Text(text, color = AppColors.textSecondary)
        }
    }
}

/**
 * Tapping the row toggles a local expanded flag, and the DropdownMenu, anchored to the surrounding
 * Box, shows content while that flag is true. Dismissal resets it to false; content does not close
 * the menu on its own.
 */
@Composable
fun ExpandableSection(title: String, subtitle: String, content: @Composable () -> Unit) {
    var expanded by remember { mutableStateOf(false) }
    Box {
        Row(
            Modifier
                .fillMaxWidth()
                .clickable { expanded = !expanded }
                .padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title, Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 15.sp)
            Text(subtitle, color = AppColors.textSecondary, fontSize = 15.sp)
            Icon(Icons.Filled.ArrowDropDown, contentDescription = null, tint = AppColors.textSecondary)
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            content()
        }
    }
}

@Composable
fun UppercaseLabel(text: String) {
    // Locale.ROOT keeps the result independent of the device language, e.g. "Organização" always
    // becomes "ORGANIZAÇÃO".
    Text(
        text.uppercase(Locale.ROOT),
        modifier = Modifier.padding(start = 4.dp, bottom = 6.dp),
        color = AppColors.textSecondary,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

@Composable
fun SettingsScreen(
    viewModel: SettingsViewModel = viewModel(),
    webPage: @Composable (String, () -> Unit, @Composable () -> Unit) -> Unit,
) {
    // collectAsState recomposes this screen whenever the view model emits a new SettingsUiState;
    // both OrgSettingsContent and TeamMembersList read from it.
    val state by viewModel.state.collectAsState()
    // Keyed on Unit, so load() runs once each time SettingsScreen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.load() }
    val context = LocalContext.current
    // isAdmin starts false, so the SMS entry is hidden until the effect below stores
    // SessionStore.isAdmin().
    var isAdmin by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { isAdmin = SessionStore.isAdmin() }
    // Kept with remember rather than rememberSaveable, so the selected screen and web page are
    // lost if the activity is recreated.
    var screen by remember { mutableStateOf(EstadoDaRequisicao.HUB) }
    var webPath by remember { mutableStateOf<String?>(null) }
    var webTitle by remember { mutableStateOf("") }

    // Back handling is enabled only when there is something to close; on the hub with no web page,
    // the back press goes to the system.
    val canGoBack = webPath != null || screen != EstadoDaRequisicao.HUB
    BackHandler(canGoBack) {
        // Unwinds one level per press: from Payments with a web page open, the first back closes
        // the page and stays on Payments, and the second returns to the hub.
        if (webPath != null) webPath = null else screen = EstadoDaRequisicao.HUB
    }

    when {
        // Checked before any screen so a web page covers whatever screen opened it; that screen
        // stays selected underneath and reappears when the page closes.
        webPath != null -> {
            // Shared by the webPage host and the header's back arrow, so both close the page the
            // same way.
            val closeWebPage = { webPath = null }
            // A delegated var cannot be smart-cast after the null check, hence the !! operator.
            webPage(webPath!!, closeWebPage) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = closeWebPage) {
                        Icon(
                            Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                            tint = AppColors.textPrimary,
                        )
                    }
                    Text(
                        webTitle,
                        color = AppColors.textPrimary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }
        screen == EstadoDaRequisicao.ACCOUNT ->
            AccountSettings(onBack = { screen = EstadoDaRequisicao.HUB })
        screen == EstadoDaRequisicao.GENERAL ->
            SettingsRow("Geral", { screen = EstadoDaRequisicao.HUB }) {
                OrgSettingsContent(state, viewModel)
            }
        screen == EstadoDaRequisicao.TEAM ->
            SettingsRow("Pessoas", { screen = EstadoDaRequisicao.HUB }) {
                TeamMembersList(state) { viewModel.loadTeam() }
            }
        screen == EstadoDaRequisicao.INTEGRATIONS ->
            IntegrationsSettings({ screen = EstadoDaRequisicao.HUB })
        // Payments has a second callback that opens web pages itself; screen stays PAYMENTS, so
        // closing the page returns there rather than to the hub.
        screen == EstadoDaRequisicao.PAYMENTS ->
            PaymentsSettings(
                { screen = EstadoDaRequisicao.HUB },
                { path, title ->
                    webPath = path
                    webTitle = title
                },
            )
        screen == EstadoDaRequisicao.LEAD_FORMS ->
            LeadFormsSettings({ screen = EstadoDaRequisicao.HUB })
        screen == EstadoDaRequisicao.BOOKING ->
            BookingSettings({ screen = EstadoDaRequisicao.HUB })
        screen == EstadoDaRequisicao.ECOMMERCE_STORES ->
            EcommerceSettings({ screen = EstadoDaRequisicao.HUB })
        screen == EstadoDaRequisicao.CONVERSATIONS ->
            ConversationsSettings({ screen = EstadoDaRequisicao.HUB })
        screen == EstadoDaRequisicao.CUSTOM_FIELDS ->
            CustomFieldsSettings({ screen = EstadoDaRequisicao.HUB })
        screen == EstadoDaRequisicao.TRASH ->
            TrashSettings({ screen = EstadoDaRequisicao.HUB })
        screen == EstadoDaRequisicao.NOTIFICATIONS ->
            NotificationsSettings({ screen = EstadoDaRequisicao.HUB })
        screen == EstadoDaRequisicao.KANBAN ->
            KanbanSettings({ screen = EstadoDaRequisicao.HUB })
        screen == EstadoDaRequisicao.AI ->
            AiSettings({ screen = EstadoDaRequisicao.HUB })
        else ->
            SettingsMenu(
                isAdmin = isAdmin,
                onOpen = { entry ->
                    val target = entry.screen
                    if (target == EstadoDaRequisicao.CENTRAL_DE_SMS) {
                        // The SMS central is its own activity, opened through SmsBridge.openCentral;
                        // the menu stays the screen, and nothing opens while that is null.
                        SmsBridge.openCentral?.invoke(context)
                    } else if (target != null) {
                        // Any screen value without its own branch above falls through to the else
                        // branch and shows the hub menu again.
                        screen = target
                    } else {
                        // Entries with neither a screen nor a webPath only show their title in a
                        // short toast.
                        Toast.makeText(context, entry.title, Toast.LENGTH_SHORT).show()
                    }
                },
                onAction = { path, title ->
                    webPath = path
                    webTitle = title
                },
            )
    }
}

@Composable
fun TeamMembersList(state: SettingsUiState, onRetry: () -> Unit) {
    // As with the General screen, the spinner shows only while there are no members yet, so a
    // refresh keeps the current list visible.
    if (state.isLoadingTeam && state.teamMembers.isEmpty()) {
        LoadingMessage("Carregando equipe...")
        return
    }
    // An error replaces the content only when no members are loaded; if a refresh fails while
    // members exist, the old list stays and the error is not shown.
    if (state.teamError != null && state.teamMembers.isEmpty()) {
        ErrorStateClear(state.teamError, onRetry = onRetry)
        return
    }
    // Reached after a load that returned no members and no error.
    if (state.teamMembers.isEmpty()) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text("Nenhum membro encontrado", color = AppColors.textSecondary)
        }
        return
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Items are keyed by position, so each card is matched to a member by its index in
        // teamMembers.
        items(state.teamMembers) { member ->
            RoundedPanel {
                Text(member.name, color = AppColors.textPrimary)
                // The role text is coloured by settingsColorForRole, e.g. "supervisor" in the
                // warning colour.
                Text(member.role, color = settingsColorForRole(member.role))
            }
        }
    }
}
