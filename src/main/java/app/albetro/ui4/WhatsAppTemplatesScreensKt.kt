/*
 * Builds the Compose UI for listing, searching, filtering, creating and deleting WhatsApp message
 * templates, plus a storefront Instagram block preview and a few index-check helpers.
 * TemplatesScreen collects the EvreZaViewModel state, asks it to load templates, and sends search,
 * filter, create and delete actions back to it. Three pieces of local state in that screen decide
 * which dialog is open. The smaller composables keep no data of their own beyond scroll position
 * and report input through callbacks. TemplateFormDialog is the exception: it holds every field
 * itself and builds a create request only when the user saves.
 */
@file:JvmName("WhatsAppTemplatesScreensKt")

package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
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
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.albetro.feature.whatsapptemplates.WaTemplate
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import app.albetro.feature.storefront.StorefrontSection as PageBlock
import evreza.EvreZaViewModel
import evreza.TemplateStatus as TemplateFilter
import evreza.WaTemplateCreateInput as CreateTemplateRequest
import evreza.WaTemplateUtils.extractVariables
import evreza.WhatsAppTemplatesUiState as EvreZaUiState
import theme.AppColors

/**
 * Centers its content in all the space it is given. TemplatesScreen uses it so the spinner, the
 * notice and the empty state sit in the middle of the area below the header, search field and
 * chips.
 */
@Composable
fun FillBox(content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        content()
    }
}

/**
 * Draws one pill per pair, in list order. The pair's first value gives the chip its identity and
 * its second value gives the text, and a chip is highlighted when its value equals selected.
 * Tapping only reports the value through onSelect, so the caller must store it and pass it back as
 * selected for the highlight to move. The form dialog uses this for both category and language.
 */
@Composable
fun <T : Enum<T>> TemplateFilterChips(
    list: ArrayList<Pair<T, String>>,
    selected: T,
    onSelect: (T) -> Unit
) {
    // The row scrolls sideways, so chips past the screen width stay reachable instead of being
    // squeezed.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        for (item in list) {
            val value = item.first
            val label = item.second
            val isSelected = value == selected
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(if (isSelected) AppColors.primaryLight else AppColors.chipBackground)
                    .clickable { onSelect(value) }
                    .padding(horizontal = 12.dp, vertical = 6.dp)
            ) {
                Text(
                    text = label,
                    color = if (isSelected) AppColors.primary else AppColors.textPrimary,
                    fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                    fontSize = DimensionUtils.dimen(13)
                )
            }
        }
    }
}

/**
 * Shown by TemplatesScreen when there is no load in progress, no API-account notice and no error,
 * and the list is empty. The pill calls onCreate, which opens the same form as the header icon.
 */
@Composable
fun EmptyTemplatesState(
    title: String,
    onCreate: () -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        Icon(
            imageVector = ContextIconUtils.chatBubbleOutlineIcon().real,
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = AppColors.textSecondary
        )
        Text(
            text = title,
            fontSize = DimensionUtils.dimen(17),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        Text(
            text = "Crie templates para disparar campanhas WhatsApp aprovadas pela Meta.",
            color = AppColors.textSecondary,
            fontSize = DimensionUtils.dimen(14),
            textAlign = TextAlign.Center
        )
        Row(
            modifier = Modifier
                .clip(CircleShape)
                .background(AppColors.primary)
                .clickable(onClick = onCreate)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = addIcon(),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color.White
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = "Criar template",
                color = Color.White,
                fontSize = DimensionUtils.dimen(14),
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

/**
 * Renders one example input per variable name. Each value is read from values, and a name with no
 * entry yet shows an empty field. Edits are reported as (name, text) pairs while the caller keeps
 * the map. With no names it returns before drawing anything, title included, so a header or body
 * without variables shows no examples section.
 */
@Composable
fun TemplateExamples(
    title: String,
    names: List<String>,
    values: Map<String, String>,
    onChange: (String, String) -> Unit
) {
    if (names.isEmpty()) return
    Column(
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        SectionTitle(title)
        names.forEach { name ->
            val value = values.get(name) ?: ""
            ExampleInputField(
                value = value,
                onValueChange = { onChange(name, it) },
                label = "Exemplo para {{$name}}"
            )
        }
    }
}

@Composable
private fun SectionTitle(text: String) {
    Text(
        text = text,
        color = AppColors.textSecondary,
        fontSize = DimensionUtils.dimen(12),
        fontWeight = FontWeight.SemiBold
    )
}

/**
 * Shared text field for the form. minHeight is in dp, and its default of 0 sets no real minimum.
 * singleLine defaults to true; the body passes false so it can wrap over several lines. Indicator
 * colors are transparent, so only the rounded chip-colored background marks the field.
 */
@Composable
fun ExampleInputField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    minHeight: Float = 0f,
    singleLine: Boolean = true
) {
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = minHeight.dp)
            .clip(RoundedCornerShape(10.dp)),
        placeholder = { Text(label) },
        singleLine = singleLine,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = AppColors.chipBackground,
            unfocusedContainerColor = AppColors.chipBackground,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent
        )
    )
}

/**
 * showTitle is false when the screen is embedded, and showCreate is false when state.semContaApi
 * is set.
 */
@Composable
fun TemplatesHeader(
    onCreate: () -> Unit,
    showTitle: Boolean,
    showCreate: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.background)
            .padding(start = 16.dp, top = 12.dp, end = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showTitle) {
            Text(
                text = "Templates WhatsApp",
                modifier = Modifier.weight(1f),
                fontSize = DimensionUtils.dimen(22),
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        } else {
            // Takes the title's weighted space, so the create icon stays at the right edge even
            // without the title.
            Spacer(modifier = Modifier.weight(1f))
        }
        if (showCreate) {
            Icon(
                imageVector = addCircleIcon(),
                contentDescription = "Criar template",
                modifier = Modifier
                    .size(28.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onCreate),
                tint = AppColors.primary
            )
        }
    }
}

/**
 * Storefront block preview. It reads title, instagramHandle and showHeader from the block's props,
 * each with a default, and draws four grey photo placeholders rather than real images.
 */
@Composable
fun InstagramFollowCard(block: PageBlock) {
    val props = block.props
    val title = propString("title", "Siga-nos no Instagram", props)
    val handle = propString("instagramHandle", "", props)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 28.dp)
    ) {
        // showHeader defaults to true, so a block without that prop still shows title and handle.
        // When it is false the spacer is skipped as well, and the tiles start right after the top
        // padding.
        if (propBoolean("showHeader", props, true)) {
            EditableBlockText(
                block,
                "title",
                title,
                Modifier.fillMaxWidth(),
                AppColors.textPrimary,
                DimensionUtils.dimen(18),
                FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
            // A blank handle hides this line entirely. Otherwise the passed transform prefixes an
            // at sign, turning a stored handle of loja into @loja.
            if (!handle.isBlank()) {
                EditableBlockText(
                    block,
                    "instagramHandle",
                    handle,
                    Modifier.fillMaxWidth(),
                    AppColors.textSecondary,
                    DimensionUtils.dimen(13),
                    textAlign = TextAlign.Center,
                    transform = { "@$it" }
                )
            }
            Spacer(modifier = Modifier.height(14.dp))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each tile takes weight 1 and aspect ratio 1, so the four split the row width evenly
            // and stay square at any screen width.
            repeat(4) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f)
                        .background(AppColors.surfaceMuted),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = photoIcon(),
                        contentDescription = null,
                        modifier = Modifier.height(18.dp),
                        tint = AppColors.iconMuted
                    )
                }
            }
        }
    }
}

@Composable
fun LoadingTemplates() {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        CircularProgressIndicator(modifier = Modifier.size(20.dp), color = AppColors.primary, strokeWidth = 2.dp)
        Spacer(modifier = Modifier.width(10.dp))
        Text(text = "Carregando templates...", color = AppColors.textSecondary)
    }
}

/**
 * Search field for the list. Every keystroke goes to onValueChange, which TemplatesScreen forwards
 * to viewModel.setQuery. The Search IME action only sets which action key the keyboard shows.
 */
@Composable
fun TemplateTextField(text: String, onValueChange: (String) -> Unit) {
    TextField(
        value = text,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 4.dp)
            .clip(RoundedCornerShape(22.dp)),
        placeholder = { Text("Buscar templates") },
        leadingIcon = { Icon(imageVector = searchIcon(), contentDescription = null) },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        singleLine = true,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = AppColors.surface,
            unfocusedContainerColor = AppColors.surface,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent
        )
    )
}

/**
 * Shown when state.semContaApi is set. message is optional extra detail, drawn below the fixed
 * text only when it is non-null.
 */
@Composable
fun ApiOfficialNotice(message: String?) {
    Column(
        modifier = Modifier.padding(horizontal = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Icon(
            imageVector = ContextIconUtils.chatBubbleOutlineIcon().real,
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = AppColors.textSecondary
        )
        Text(
            text = "Templates existem s\u00f3 na API oficial do WhatsApp",
            fontSize = DimensionUtils.dimen(17),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        Text(
            text = "Conecte uma conta da API oficial em Integra\u00e7\u00f5es para criar e usar templates.",
            color = AppColors.textSecondary,
            fontSize = DimensionUtils.dimen(14),
            textAlign = TextAlign.Center
        )
        if (message != null) {
            Text(
                text = message,
                color = AppColors.textSecondary,
                fontSize = DimensionUtils.dimen(12),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * The background is the same color at 12% alpha, so the pill tint always matches the text color.
 */
@Composable
fun StatusLabel(text: String, color: Color) {
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(color.copy(alpha = 0.12f))
            .padding(horizontal = 8.dp, vertical = 2.dp)
    ) {
        Text(text = text, color = color, fontSize = DimensionUtils.dimen(11), fontWeight = FontWeight.Medium)
    }
}

/**
 * Same pill look as TemplateFilterChips. The options are every entry of TemplateFilter in
 * declaration order, and each label comes from the entry's label property.
 */
@Composable
fun CategoryChips(
    selected: TemplateFilter,
    onSelect: (TemplateFilter) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        for (opt in TemplateFilter.entries) {
            val isSelected = opt == selected
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(if (isSelected) AppColors.primaryLight else AppColors.chipBackground)
                    .clickable { onSelect(opt) }
                    .padding(horizontal = 12.dp, vertical = 6.dp)
            ) {
                Text(
                    text = opt.label,
                    color = if (isSelected) AppColors.primary else AppColors.textPrimary,
                    fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                    fontSize = DimensionUtils.dimen(13)
                )
            }
        }
    }
}

/**
 * Shows state.templates exactly as given. No search or status filtering happens here, so the list
 * is whatever the view model put in templates. Both callbacks receive the tapped template itself.
 */
@Composable
fun TemplatesList(
    state: EvreZaUiState,
    onOpen: (WaTemplate) -> Unit,
    onDelete: (WaTemplate) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // No key is passed, so rows are matched by their position in the list.
        items(state.templates) { t ->
            TemplateCard(
                template = t,
                onClick = { onOpen(t) },
                onDelete = { onDelete(t) }
            )
        }
    }
}

/**
 * Card for one template: name and status on the first row; category, language and a delete icon on
 * the second; then the optional rejection reason and body preview.
 */
@Composable
fun TemplateCard(
    template: WaTemplate,
    onClick: () -> Unit,
    onDelete: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.surface)
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = template.name,
                modifier = Modifier.weight(1f),
                fontSize = DimensionUtils.dimen(14),
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(modifier = Modifier.width(6.dp))
            StatusLabel(text = template.statusLabel, color = template.statusColor)
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .border(0.5.dp, AppColors.textSecondary.copy(alpha = 0.3f), CircleShape)
                    .padding(horizontal = 6.dp, vertical = 2.dp)
            ) {
                Text(
                    text = template.category,
                    color = AppColors.textSecondary,
                    fontSize = DimensionUtils.dimen(11)
                )
            }
            Text(
                text = template.language,
                color = AppColors.textSecondary,
                fontSize = DimensionUtils.dimen(11)
            )
            Spacer(modifier = Modifier.weight(1f))
            // The icon has its own clickable, so a tap on it fires onDelete and not the card's
            // onClick.
            Icon(
                imageVector = deleteOutlineIcon(),
                contentDescription = "Excluir template",
                modifier = Modifier
                    .size(18.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onDelete),
                tint = AppColors.danger
            )
        }
        // Shown only when motivoDaRejeicao is non-null, in the danger color and cut to two lines.
        val reason = template.motivoDaRejeicao
        if (reason != null) {
            Text(
                text = reason,
                color = AppColors.danger,
                fontSize = DimensionUtils.dimen(12),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
        // takeIf turns an empty preview into null, so a missing bodyPreview and an empty one both
        // skip the text instead of leaving a blank line.
        val preview = template.bodyPreview?.takeIf { it.isNotEmpty() }
        if (preview != null) {
            Text(
                text = preview,
                color = AppColors.textSecondary,
                fontSize = DimensionUtils.dimen(12),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Holds all form fields in remembered state. Typed values survive recomposition while the dialog
 * stays in composition, and they are lost once TemplatesScreen removes it. Nothing is sent until
 * Salvar; then the request is built from the current values and onSubmit is called once.
 */
@Composable
fun TemplateFormDialog(
    onDismiss: () -> Unit,
    onSubmit: (CreateTemplateRequest) -> Unit
) {
    var name by remember { mutableStateOf("") }
    var category by remember { mutableStateOf(TemplateCategory.MARKETING) }
    var language by remember { mutableStateOf(TemplateLanguage.PT_BR) }
    var header by remember { mutableStateOf("") }
    var body by remember { mutableStateOf("") }
    var footer by remember { mutableStateOf("") }
    // Example texts keyed by variable name. An entry stays in the map after its variable is
    // deleted from the text, but only names still present are sent.
    var headerExamples by remember { mutableStateOf(mapOf<String, String>()) }
    var bodyExamples by remember { mutableStateOf(mapOf<String, String>()) }

    // Lowercases, turns spaces into underscores, then drops every character outside a to z, 0 to 9
    // and underscore. Example: Promo Verão 2! becomes promo verão 2!, then promo_verão_2!, then
    // promo_vero_2.
    val sanitizedName = name.lowercase().replace(" ", "_").replace("[^a-z0-9_]".toRegex(), "")
    val isAuth = category == TemplateCategory.AUTHENTICATION
    // Recomputed on every recomposition, so the example fields follow the header and body text as
    // it is typed.
    val headerVars = extractVariables(header)
    val bodyVars = extractVariables(body)

    // A name is always required, while a body is required unless the category is AUTHENTICATION.
    // For example, a name of !!! sanitizes to an empty string, so Salvar stays disabled whatever
    // the body holds.
    val canSave = sanitizedName.isNotEmpty() && (isAuth || body.trim().isNotEmpty())

    // On Salvar the examples are sent as lists in the order the variables were extracted, one
    // entry per variable, with an empty string where no example was typed. If bodyVars is [a, b]
    // and only a has text x, bodyExamples becomes [x, ""]. The category is sent as its enum name
    // and the language as its code.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    onSubmit(
                        CreateTemplateRequest(
                            name = sanitizedName,
                            category = category.name,
                            language = language.code,
                            headerText = header,
                            bodyText = body,
                            footerText = footer,
                            headerExamples = ArrayList(headerVars.map { headerExamples[it].orEmpty() }),
                            bodyExamples = ArrayList(bodyVars.map { bodyExamples[it].orEmpty() })
                        )
                    )
                },
                enabled = canSave
            ) { Text("Salvar") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Cancelar") }
        },
        title = { Text("Novo template") },
        text = {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                SectionTitle("Nome")
                ExampleInputField(name, { name = it }, "Nome")
                // Shows the sanitized name below the field, so the user sees the name that will
                // actually be sent.
                if (sanitizedName.isNotEmpty()) {
                    Text(text = sanitizedName, color = AppColors.textSecondary, fontSize = DimensionUtils.dimen(12))
                }
                TemplateFilterChips(ArrayList(TemplateCategory.entries.map { it to it.label }), category) { category = it }
                TemplateFilterChips(ArrayList(TemplateLanguage.entries.map { it to it.label }), language) { language = it }
                // For AUTHENTICATION the header, body and footer fields are hidden, but their
                // state is not cleared. Any text typed before switching category still goes into
                // the request.
                if (!isAuth) {
                    SectionTitle("Cabe\u00e7alho")
                    ExampleInputField(header, { header = it }, "Cabe\u00e7alho")
                    // Each edit builds a new map with the key added or replaced, so the state
                    // value changes and the example fields recompose.
                    TemplateExamples("Cabe\u00e7alho", headerVars, headerExamples, onChange = { k, v -> headerExamples = headerExamples + (k to v) })
                    SectionTitle("Corpo")
                    ExampleInputField(body, { body = it }, "Corpo", singleLine = false)
                    TemplateExamples("Corpo", bodyVars, bodyExamples, onChange = { k, v -> bodyExamples = bodyExamples + (k to v) })
                    SectionTitle("Rodap\u00e9")
                    ExampleInputField(footer, { footer = it }, "Rodap\u00e9")
                }
            }
        }
    )
}

/**
 * Read-only view of one template with copy and delete actions. A null bodyPreview is both shown
 * and copied as an empty string. Excluir does not delete; it only calls onDelete, which
 * TemplatesScreen turns into the confirmation dialog.
 */
@Composable
fun TemplateDetailDialog(
    template: WaTemplate,
    onDismiss: () -> Unit,
    onDelete: () -> Unit
) {
    // Read during composition, since CompositionLocals can only be read there, and then used later
    // inside the click handler.
    val clipboardManager = LocalClipboardManager.current
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("Fechar") } },
        title = { Text(template.name) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(template.bodyPreview ?: "")
                Row {
                    TextButton(onClick = { clipboardManager.setText(AnnotatedString(template.bodyPreview ?: "")) }) {
                        Text("Copiar")
                    }
                    TextButton(onClick = onDelete) { Text("Excluir", color = AppColors.danger) }
                }
            }
        }
    )
}

/**
 * Collects the view model's state and starts loadTemplates once when the screen enters
 * composition. It keeps three pieces of local UI state that decide which dialog is open. embedded
 * only hides the header title. The default view model comes from the lifecycle viewModel() helper,
 * scoped to the current owner.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TemplatesScreen(
    viewModel: EvreZaViewModel = androidx.lifecycle.viewmodel.compose.viewModel(),
    embedded: Boolean = false
) {
    val state by viewModel.uiStateFlow.collectAsState()
    // Keyed on Unit, so it runs once per entry into composition and not on each recomposition.
    // Pull-to-refresh and the retry button call loadTemplates again.
    LaunchedEffect(Unit) { viewModel.loadTemplates() }
    // showForm opens the create dialog. selected holds the template shown in the detail dialog,
    // and toDelete holds the one awaiting confirmation; null means that dialog is closed.
    val showForm = remember { mutableStateOf(false) }
    val selected = remember { mutableStateOf<WaTemplate?>(null) }
    val toDelete = remember { mutableStateOf<WaTemplate?>(null) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            TemplatesHeader(
                onCreate = { showForm.value = true },
                showTitle = !embedded,
                showCreate = !state.semContaApi
            )
            TemplateTextField(state.searchQuery) { viewModel.setQuery(it) }
            // Status chips are hidden without an API account, while the search field above stays
            // visible.
            if (!state.semContaApi) {
                Box(modifier = Modifier.padding(horizontal = 12.dp)) {
                    CategoryChips(state.statusFilter) { viewModel.setFilter(it) }
                }
            }
            val error = state.loadError
            // Branches are checked in order and the first match wins. A load with no templates yet
            // shows the full spinner even if semContaApi or loadError is set. A load while
            // templates exist falls through to the last branch, where isLoading drives the
            // pull-to-refresh indicator instead.
            when {
                state.isLoading && state.templates.isEmpty() -> FillBox { LoadingTemplates() }
                // state.loadError is passed as the notice's extra message, so it shows here and not in
                // ErrorMessage.
                state.semContaApi -> FillBox { ApiOfficialNotice(state.loadError) }
                // Reached only when semContaApi is false; the retry button reloads.
                error != null -> ErrorMessage(message = error, onRetry = { viewModel.loadTemplates() })
                // Empty list with no load in progress, no API-account notice and no load error.
                state.templates.isEmpty() -> FillBox {
                    EmptyTemplatesState(
                        title = "Nenhum template",
                        onCreate = { showForm.value = true }
                    )
                }
                else -> PullToRefreshBox(
                    isRefreshing = state.isLoading,
                    onRefresh = { viewModel.loadTemplates() }
                ) {
                    TemplatesList(
                        state = state,
                        onOpen = { selected.value = it },
                        onDelete = { toDelete.value = it }
                    )
                }
            }
        }

        // Drawn after the Column inside the same Box, so the toast sits on top of the list,
        // aligned to the bottom center.
        val toast = state.toast
        if (toast != null) {
            // Keyed on the message text, so each distinct message starts the effect once. How long
            // the text stays visible depends on when consumeToast changes toast.
            LaunchedEffect(toast) { viewModel.consumeToast() }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp)
                    .align(Alignment.BottomCenter),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = toast,
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(Color.Black.copy(alpha = 0.85f))
                        .padding(horizontal = 14.dp, vertical = 8.dp),
                    color = Color.White,
                    fontSize = DimensionUtils.dimen(13),
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }

    // Submitting calls createTemplate and closes the dialog at once, which also drops the form's
    // remembered fields. The result arrives through state, not here.
    if (showForm.value) {
        TemplateFormDialog(
            onDismiss = { showForm.value = false },
            onSubmit = {
                viewModel.createTemplate(it)
                showForm.value = false
            }
        )
    }
    // Deleting from the detail dialog clears selected before setting toDelete, so the detail
    // dialog closes as the confirmation opens.
    selected.value?.let { t ->
        TemplateDetailDialog(
            template = t,
            onDismiss = { selected.value = null },
            onDelete = {
                selected.value = null
                toDelete.value = t
            }
        )
    }
    // Both delete paths, from the card icon and from the detail dialog, end here. Only the confirm
    // button calls deleteTemplate; dismissing or cancelling just clears toDelete.
    toDelete.value?.let { t ->
        AlertDialog(
            onDismissRequest = { toDelete.value = null },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.deleteTemplate(t)
                    toDelete.value = null
                }) { Text("Excluir", color = AppColors.danger) }
            },
            dismissButton = { TextButton(onClick = { toDelete.value = null }) { Text("Cancelar") } },
            title = { Text("Excluir template?") },
            text = { Text(t.name) }
        )
    }
    // A non-null error stays open until dismissError changes the state.
    state.error?.let { message ->
        AlertDialog(
            onDismissRequest = { viewModel.dismissError() },
            confirmButton = { TextButton(onClick = { viewModel.dismissError() }) { Text("OK") } },
            title = { Text("Templates WhatsApp") },
            text = { Text(message) }
        )
    }
}

/**
 * Throws when index is outside 0 until size. Example: index 5 with size 3 gives "index (5) must be
 * less than size (3)". With a negative size and a non-negative index, building the message throws
 * IllegalArgumentException, so that is the exception that escapes.
 */
internal fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException(
            if (index < 0) "index ($index) must not be negative"
            else if (size < 0) throw IllegalArgumentException("negative size: $size")
            else "index ($index) must be less than size ($size)"
        )
    }
}

/**
 * Accepts 0 <= start <= end <= size; otherwise the message names the first rule that fails,
 * checking start, then end, then their order. Example: start 2, end 1, size 5 passes both range
 * checks and reports "end index (1) must not be less than start index (2)". Start 6, end 6, size 5
 * reports the start index as greater than size.
 */
internal fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start < 0 || start > size) badPositionIndex(start, size, "start index")
            else if (end < 0 || end > size) badPositionIndex(end, size, "end index")
            else "end index ($end) must not be less than start index ($start)"
        )
    }
}

/**
 * The message comes first and the condition second. The caller builds the message string even when
 * the condition holds.
 */
internal fun checkState(message: String, condition: Boolean) {
    if (!condition) throw IllegalStateException(message)
}

/**
 * Builds the message for one out-of-range position but does not throw it. The only throw here is
 * IllegalArgumentException, for a negative size when index is not negative. Example:
 * badPositionIndex(-1, 4, "start index") returns "start index (-1) must not be negative".
 */
internal fun badPositionIndex(index: Int, size: Int, desc: String): String =
    if (index < 0) "$desc ($index) must not be negative"
    else if (size < 0) throw IllegalArgumentException("negative size: $size")
    else "$desc ($index) must not be greater than size ($size)"
