/*
 * Runs a modal bottom sheet for creating a contact or a company. NewEntitySheet chooses one of
 * three screens from its own state: the contact form, the company picker and the company form. The
 * picker hands its choice back through the sheet, which passes it into the contact form. The
 * contact form keeps its fields in saveable state, loads contact types and runs a duplicate lookup
 * whenever phone or email changes. It then either creates the contact or starts a conversation
 * through NewEntityRepository, while the company form checks the CNPJ with CnpjValidator before
 * creating a company.
 */
package app.albetro.feature.newentity

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.RemoveCircleOutline
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.forms.CnpjValidator
import app.albetro.hashing.QuickStartResult
import app.albetro.feature.newentity.TrashedContactMessages.trashedContactMessage
import theme.AppColors
import kotlinx.coroutines.launch

// ── Canais ───────────────────────────────────────────────────────────────────

val channelOptions = listOf(
    "manual" to "Manual",
    "whatsapp" to "WhatsApp",
    "instagram" to "Instagram",
    "email" to "Email",
    "tiktok" to "TikTok",
    "web" to "Web",
)

// ── Tela principal ───────────────────────────────────────────────────────────

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewEntitySheet(
    onDismiss: () -> Unit,
    initialTab: Int = 0,
    onOpenContact: (Int) -> Unit,
    onConversationStarted: (Int) -> Unit,
    onEmpresaCreated: (CreatedEmpresa) -> Unit,
) {
    // Skipping the partially expanded state makes the sheet open straight to full height, so the
    // tall forms are not half hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // remember has no key here, so initialTab is read only on first composition; later changes to
    // the argument do not switch the tab.
    var tab by remember { mutableStateOf(initialTab) }
    // This flag is checked before tab in the when below, so while it is true the picker replaces
    // whichever tab is active.
    var showEmpresaPicker by remember { mutableStateOf(false) }
    // The selected company lives here rather than in ContactFormStep so it survives while the
    // picker takes the form's place in composition.
    var selectedEmpresa by remember { mutableStateOf<CreatedEmpresa?>(null) }
    // Lets the contact form's rememberSaveable fields survive leaving composition for the picker;
    // values held with plain remember are still reset, so on return contact types reload and the
    // duplicate lookup runs again.
    val saveableStateHolder = rememberSaveableStateHolder()

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
    ) {
        // Branch order matters: picker first, then tab 0 for the contact form, and any other tab
        // value shows the company form; the company form's cancel sets tab back to 0 instead of
        // closing the sheet.
        when {
            // The picker is not wrapped in the state holder, so its search text and results start
            // fresh each time it opens.
            showEmpresaPicker -> CompanySelectScreen(
                selectedEmpresa = selectedEmpresa,
                onBack = { showEmpresaPicker = false },
                onSelect = { empresa ->
                    selectedEmpresa = empresa
                    showEmpresaPicker = false
                },
            )

            // The "contactForm" key ties saved state to this branch; changing the key would drop
            // the typed fields on the next round trip through the picker.
            tab == 0 -> saveableStateHolder.SaveableStateProvider("contactForm") {
                ContactFormStep(
                    selectedEmpresa = selectedEmpresa,
                    onEmpresaSelectClick = { showEmpresaPicker = true },
                    onBack = onDismiss,
                    onOpenContact = onOpenContact,
                    onConversationStarted = onConversationStarted,
                )
            }

            else -> CompanyFormScreen(
                onDismiss = { tab = 0 },
                onSubmit = onEmpresaCreated,
            )
        }
    }
}

// ── Passo 1: Formulário de contato ───────────────────────────────────────────

@Composable
fun ContactFormStep(
    selectedEmpresa: CreatedEmpresa?,
    onEmpresaSelectClick: () -> Unit,
    onBack: () -> Unit,
    onOpenContact: (Int) -> Unit,
    onConversationStarted: (Int) -> Unit,
) {
    // Coroutines launched from this scope are cancelled when the form leaves composition,
    // including a save or quick start still in progress.
    val scope = rememberCoroutineScope()

    // Form state
    var nome by rememberSaveable { mutableStateOf("") }
    // Saveable fields survive configuration changes and, through the sheet's state holder, the
    // trip to the company picker.
    var telefone by rememberSaveable { mutableStateOf("") }
    var email by rememberSaveable { mutableStateOf("") }
    // Holds the channel key (the first element of a channelOptions pair), not the displayed label;
    // "manual" is the default.
    var selectedChannel by rememberSaveable { mutableStateOf("manual") }
    // null means no contact type, shown as "Nenhum" in the picker.
    var selectedContactTypeId by rememberSaveable { mutableStateOf<Long?>(null) }
    // Kept as typed; it is passed to createContact without trimming, unlike the other fields.
    var tags by rememberSaveable { mutableStateOf("") }

    // Contact types
    var contactTypes by remember { mutableStateOf<List<ContactTypeSummary>>(emptyList()) }
    // Non-null only after a failed load; it shows the error row with a retry button.
    var contactTypesError by remember { mutableStateOf<String?>(null) }
    // Serves only as a LaunchedEffect key: bumping it restarts the contact type load.
    var contactTypesRetry by remember { mutableStateOf(0) }

    // Duplicate lookup
    var duplicates by remember { mutableStateOf<List<ContactLookupResult.LookupContact>>(emptyList()) }
    // Set from the lookup's trashed result; it drives the warning built by trashedContactMessage.
    var trashedContact by remember { mutableStateOf<ContactLookupResult.TrashedContact?>(null) }
    // Holds the lookup failure text; it is cleared at the start of every lookup.
    var lookupMessage by remember { mutableStateOf<String?>(null) }
    // Drives the "Verificando duplicidade..." spinner row.
    var isCheckingDuplicates by remember { mutableStateOf(false) }

    // Submit state
    var isSaving by remember { mutableStateOf(false) }
    // Guards the quick start row against repeat taps while startConversation runs.
    var isStartingConversation by remember { mutableStateOf(false) }
    // True while the open-existing-contact button runs its callback.
    var isOpening by remember { mutableStateOf(false) }
    // Shared by save, quick start and open actions; each one clears it before it starts.
    var saveError by remember { mutableStateOf<String?>(null) }
    // Result of the last quick start; it is reset whenever phone or email changes, so its open
    // button cannot point at a number no longer typed.
    var quickStartResult by remember { mutableStateOf<QuickStartResult?>(null) }

    // Runs on first composition and again on each retry increment; on failure contactTypes keeps
    // its previous value, which is empty on the first load.
    LaunchedEffect(contactTypesRetry) {
        contactTypesError = null
        try {
            contactTypes = NewEntityRepository.loadContactTypes()
        } catch (e: Exception) {
            contactTypesError = "Não foi possível carregar os tipos de contato."
        }
    }

    // Keyed on phone and email, so each edit cancels any running lookup and starts a new one.
    LaunchedEffect(telefone, email) {
        // Stale results are cleared before anything else so warnings never describe the previous
        // input.
        quickStartResult = null
        duplicates = emptyList()
        trashedContact = null
        lookupMessage = null
        // With both fields blank no request is made and the cleared state stands, so the warnings
        // disappear.
        if (telefone.isBlank() && email.isBlank()) return@LaunchedEffect
        isCheckingDuplicates = true
        try {
            // Both values are trimmed; one of them may be an empty string when only the other was
            // typed.
            val result = NewEntityRepository.lookupContact(telefone.trim(), email.trim())
            duplicates = result.contacts
            trashedContact = result.trashed
        } catch (e: Exception) {
            lookupMessage = "Não foi possível verificar duplicidade."
        } finally {
            isCheckingDuplicates = false
        }
    }

    // Validation
    val canSubmit = nome.trim().isNotEmpty() && (
        telefone.trim().isNotEmpty() || email.trim().isNotEmpty()
    )
    // Only a phone number was typed: a conversation can be started without saving
    val canQuickStart = telefone.trim().isNotEmpty() &&
        nome.trim().isEmpty() &&
        email.trim().isEmpty() &&
        tags.trim().isEmpty() &&
        selectedEmpresa == null

    // Header row with Cancel, title and Save, followed by the scrolling form body.
    Column {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Disabled during a save so the sheet is not dismissed mid-request.
            TextButton(onClick = onBack, enabled = !isSaving) {
                Text("Cancelar")
            }
            // The two equal-weight spacers keep the title centered between the buttons.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "Novo contato",
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(modifier = Modifier.weight(1f))
            // Save is enabled only when canSubmit holds (a name plus phone or email); duplicate
            // warnings do not block it.
            TextButton(
                onClick = {
                    scope.launch {
                        // Setting isSaving first disables Save, Cancel, the quick start row and
                        // the open button until the request finishes.
                        isSaving = true
                        saveError = null
                        try {
                            // Sends trimmed name, phone and email together with the channel key,
                            // the contact type id (possibly null) and the selected company; it
                            // yields the new contact's id.
                            val contactId = NewEntityRepository.createContact(
                                name = nome.trim(),
                                phone = telefone.trim(),
                                email = email.trim(),
                                channel = selectedChannel,
                                contactTypeId = selectedContactTypeId,
                                empresa = selectedEmpresa,
                                tags = tags,
                            )
                            // The id goes to the caller for navigation; the sheet itself is not
                            // dismissed here.
                            onOpenContact(contactId)
                        } catch (e: Exception) {
                            // The exception's own message is shown when present, otherwise the
                            // fixed fallback text.
                            saveError = e.message ?: "Não foi possível salvar o contato."
                        } finally {
                            // Runs on success and failure alike, re-enabling the buttons.
                            isSaving = false
                        }
                    }
                },
                enabled = canSubmit && !isSaving,
            ) {
                // The spinner takes the button's place while saving, so the label cannot be tapped
                // twice.
                if (isSaving) {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                } else {
                    Text("Salvar")
                }
            }
        }
        HorizontalDivider(color = AppColors.Divider)

        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Name alone does not trigger a lookup; only phone and email are effect keys.
            OutlinedTextField(
                value = nome,
                onValueChange = { nome = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Nome") },
                singleLine = true,
            )
            // Each change here restarts the duplicate lookup and clears any quick start result.
            OutlinedTextField(
                value = telefone,
                onValueChange = { telefone = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Telefone") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                singleLine = true,
            )
            // Each change here also restarts the duplicate lookup.
            OutlinedTextField(
                value = email,
                onValueChange = { email = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Email") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                singleLine = true,
            )

            // Visible only while a lookup request is running.
            if (isCheckingDuplicates) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(14.dp), strokeWidth = 2.dp)
                    Text(
                        "Verificando duplicidade...",
                        color = AppColors.TextSecondary,
                        fontSize = 12.sp,
                    )
                }
            }

            // Copied to a local val so the null check smart-casts; a delegated property cannot be
            // smart-cast.
            val message = lookupMessage
            if (message != null) {
                Text(message, color = AppColors.TextSecondary, fontSize = 12.sp)
            }

            // The trashed-contact notice is hidden once a conversation was started
            val trashed = trashedContact?.takeIf { quickStartResult == null }
            // trashed is null either when no trashed contact was found or once a quick start
            // result exists.
            if (trashed != null) {
                // Warning box: rounded corners are clipped before the background so the fill
                // follows the shape.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(AppColors.WarningBackground)
                        .padding(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    Icon(
                        Icons.Filled.Warning,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = AppColors.Warning,
                    )
                    // The wording comes from TrashedContactMessages, based on the trashed
                    // contact's data.
                    Text(
                        trashedContactMessage(trashed),
                        color = AppColors.Warning,
                        fontSize = 13.sp,
                    )
                }
            }

            // Shown when the lookup found active contacts with the same phone or email; it only
            // warns.
            if (duplicates.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(AppColors.WarningBackground)
                        .padding(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    Icon(
                        Icons.Filled.Warning,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = AppColors.Warning,
                    )
                    Column {
                        Text(
                            "Este contato já existe",
                            color = AppColors.Warning,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                        // At most two matches are listed; take(2) on a shorter list returns what
                        // is there.
                        for (duplicate in duplicates.take(2)) {
                            // A missing name becomes "Sem nome" and a null phone is dropped, so a
                            // match with neither shows just "Sem nome".
                            Text(
                                listOfNotNull(duplicate.name ?: "Sem nome", duplicate.phone).joinToString(" • "),
                                color = AppColors.TextSecondary,
                                fontSize = 12.sp,
                                maxLines = 1,
                            )
                        }
                    }
                }
            }

            // Channel picker
            val channelLabel = channelOptions.firstOrNull { it.first == selectedChannel }?.second ?: "Manual"
            // Labels are mapped back to keys on selection; an unknown label falls back to
            // "manual".
            DropdownMenu(
                label = "Canal de origem",
                selected = channelLabel,
                options = channelOptions.map { it.second },
                onSelected = { label ->
                    selectedChannel = channelOptions.firstOrNull { it.second == label }?.first ?: "manual"
                },
            )

            // Contact type picker
            val contactTypeName = contactTypes.firstOrNull { it.id == selectedContactTypeId }?.name ?: "Nenhum"
            // "Nenhum" is put first; selecting it matches no type and yields a null id, unless a
            // loaded type is itself named "Nenhum". With repeated names the first match wins.
            DropdownMenu(
                label = "Tipo de contato",
                selected = contactTypeName,
                options = listOf("Nenhum") + contactTypes.map { it.name },
                onSelected = { label ->
                    selectedContactTypeId = contactTypes.firstOrNull { it.name == label }?.id
                },
            )

            // Local copy for the smart cast, as with lookupMessage.
            val typesError = contactTypesError
            if (typesError != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        typesError,
                        modifier = Modifier.weight(1f),
                        color = AppColors.Error,
                        fontSize = 12.sp,
                    )
                    // Incrementing the key makes the contact type LaunchedEffect run again.
                    TextButton(onClick = { contactTypesRetry++ }) {
                        Text("Tentar novamente")
                    }
                }
            }

            // Empresa selection
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onEmpresaSelectClick)
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Tapping the whole row asks the sheet to show the company picker.
                Text("Empresa", color = AppColors.TextPrimary)
                Spacer(modifier = Modifier.weight(1f))
                // Shows the selected company's label, or "Nenhuma" when none is chosen.
                Text(
                    text = selectedEmpresa?.label ?: "Nenhuma",
                    color = AppColors.TextSecondary,
                    maxLines = 1,
                )
                // The chevron marks the row as opening another screen.
                Icon(
                    Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = AppColors.IconMuted,
                )
            }

            // Any non-blank tags value turns off the quick start option.
            OutlinedTextField(
                value = tags,
                onValueChange = { tags = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Tags") },
                singleLine = true,
            )
            // Hint text only; the field's value is sent as typed.
            Text(
                "Ex: cliente, premium, sp",
                color = AppColors.TextSecondary,
                fontSize = 11.sp,
            )

            // Local copy so the smart cast works on the delegated saveError.
            val error = saveError
            if (error != null) {
                Text(error, color = AppColors.Error, fontSize = 13.sp)
            }

            // A started conversation that found an existing contact offers to open it
            val openContactId = quickStartResult?.takeIf { it.exists }?.contactId
            // An id is present only when the quick start reported an existing contact and returned
            // its id.
            if (openContactId != null) {
                // A blank or missing name falls back to "o contato", e.g. a name of "  " gives
                // "Abrir conversa com o contato".
                val contactName = quickStartResult?.contactName?.trim()?.takeIf { it.isNotEmpty() } ?: "o contato"
                // The button stays visible until phone or email changes, which resets
                // quickStartResult.
                TextButton(
                    onClick = {
                        scope.launch {
                            isOpening = true
                            saveError = null
                            try {
                                // The callback is not a suspend call, so the catch only sees
                                // exceptions it throws synchronously.
                                onOpenContact(openContactId)
                            } catch (e: Exception) {
                                saveError = e.message ?: "Não foi possível abrir o contato."
                            } finally {
                                isOpening = false
                            }
                        }
                    },
                    enabled = !isOpening && !isSaving,
                ) {
                    if (isOpening) {
                        CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                    } else {
                        Text("Abrir conversa com $contactName")
                    }
                }
            }

            // Toggle: start without saving
            if (canQuickStart) {
                // The quick start block appears only when just a phone is filled: no name, email,
                // tags or company.
                HorizontalDivider(color = AppColors.Divider)
                // The whole row is the tap target; it is disabled while a quick start or a save is
                // running.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            enabled = !isStartingConversation && !isSaving,
                            onClick = {
                                scope.launch {
                                    isStartingConversation = true
                                    saveError = null
                                    try {
                                        // Starts a conversation from the trimmed phone without
                                        // creating the contact from the form.
                                        val result = NewEntityRepository.startConversation(telefone.trim())
                                        // Storing the result hides the trashed-contact warning
                                        // and, for an existing contact, shows the open button.
                                        quickStartResult = result
                                        // The caller is told only about a new conversation with a
                                        // non-null contact id; an existing contact is handled by
                                        // the open button instead.
                                        if (!result.exists) {
                                            result.contactId?.let(onConversationStarted)
                                        }
                                    } catch (e: Exception) {
                                        saveError = e.message ?: "Não foi possível iniciar a conversa."
                                    } finally {
                                        isStartingConversation = false
                                    }
                                }
                            },
                        )
                        .padding(vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The spinner takes the chat icon's place while startConversation runs.
                    if (isStartingConversation) {
                        CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                    } else {
                        Icon(
                            Icons.AutoMirrored.Filled.Chat,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = AppColors.Primary,
                        )
                    }
                    // Label for the quick start action.
                    Text("Iniciar conversa sem salvar", color = AppColors.TextPrimary)
                }
                // Explains that filling in more fields hides this option in favour of Save.
                Text(
                    "Salva o contato apenas se você preencher mais informações.",
                    color = AppColors.TextSecondary,
                    fontSize = 11.sp,
                )
            }
        }
    }
}

// ── Passo 2: Selecionar empresa ──────────────────────────────────────────────

@Composable
fun CompanySelectScreen(
    selectedEmpresa: CreatedEmpresa?,
    onBack: () -> Unit,
    onSelect: (CreatedEmpresa?) -> Unit,
) {
    rememberCoroutineScope()
    // Each change to this text restarts the search effect below.
    var searchText by remember { mutableStateOf("") }
    // Holds the last successful result; a failed search leaves it unchanged.
    var empresas by remember { mutableStateOf<List<CreatedEmpresa>>(emptyList()) }
    // Starts false, but the effect sets it true on first composition before the first result
    // arrives.
    var isLoading by remember { mutableStateOf(false) }
    // Checked after isLoading in the when below, so it shows only once loading has ended.
    var errorMessage by remember { mutableStateOf<String?>(null) }
    // Serves only as an effect key so retry can repeat a search with the same text.
    var retryTick by remember { mutableStateOf(0) }

    // Keyed on text and retry tick: every keystroke cancels the running search and starts another,
    // with no delay.
    LaunchedEffect(searchText, retryTick) {
        // The error is cleared before the request, so a retry shows the spinner rather than the
        // old message.
        isLoading = true
        errorMessage = null
        try {
            // The text is trimmed, so a blank search is sent as an empty string.
            empresas = NewEntityRepository.searchEmpresas(searchText.trim())
        } catch (e: Exception) {
            errorMessage = "Não foi possível carregar as empresas."
        } finally {
            // Runs whether the search succeeded or failed, letting the when show results or the
            // error.
            isLoading = false
        }
    }

    // Layout: header, search field, a fixed "no company" row, then loading, error, empty or list
    // state.
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Goes back without changing the current selection.
            TextButton(onClick = onBack) {
                Text("Voltar")
            }
            Spacer(modifier = Modifier.weight(1f))
            Text(
                "Selecionar empresa",
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(modifier = Modifier.weight(1f))
            // Fixed space on the right roughly matches the left button so the title sits near the
            // center.
            Spacer(modifier = Modifier.width(60.dp))
        }
        HorizontalDivider(color = AppColors.Divider)

        // The search field keeps its text only while the picker stays on screen.
        OutlinedTextField(
            value = searchText,
            onValueChange = { searchText = it },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            label = { Text("Buscar empresa") },
            singleLine = true,
        )

        // No company
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onSelect(null) }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The "no company" row sends null, which clears the selection in the sheet.
            Icon(
                Icons.Filled.RemoveCircleOutline,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = AppColors.TextTertiary,
            )
            Text("Nenhuma empresa", color = AppColors.TextSecondary)
            Spacer(modifier = Modifier.weight(1f))
            // The check mark appears here when no company is currently selected.
            if (selectedEmpresa == null) {
                Text("✓", color = AppColors.Accent, fontWeight = FontWeight.Bold)
            }
        }
        // Divider between the fixed row and the results area.
        HorizontalDivider(color = AppColors.Divider)

        // Order decides what shows: loading beats error, error beats the empty message, and the
        // list is the fallback.
        when {
            // Loading state
            isLoading -> Box(
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Spinner shown in the results area while a search is running.
                CircularProgressIndicator(modifier = Modifier.size(22.dp))
            }

            // Error state
            errorMessage != null -> Column(
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The fallback is needed because the delegated errorMessage cannot be smart-cast
                // inside the branch.
                Text(
                    text = errorMessage ?: "",
                    color = AppColors.Error,
                    fontSize = 13.sp,
                )
                // Incrementing the tick repeats the search with the same text.
                TextButton(onClick = { retryTick++ }) {
                    Text("Tentar novamente")
                }
            }

            // Empty search
            empresas.isEmpty() && !searchText.isBlank() -> Box(
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Shown only for a non-blank search; an empty result for blank text falls through
                // to an empty list.
                Text("Nenhuma empresa encontrada", color = AppColors.TextTertiary)
            }

            // Selection list
            else -> LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 360.dp)) {
                // Each row passes its company to onSelect, which the sheet stores before closing
                // the picker.
                items(empresas) { empresa ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onSelect(empresa) }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The label takes the remaining width, leaving room for the check mark.
                        Text(empresa.label, modifier = Modifier.weight(1f))
                        // Compared with ==, so whether the check mark appears depends on how
                        // CreatedEmpresa defines equality.
                        if (empresa == selectedEmpresa) {
                            Text("✓", color = AppColors.Accent, fontWeight = FontWeight.Bold)
                        }
                    }
                }
            }
        }
    }
}

// ── Passo 3: Criar nova empresa ──────────────────────────────────────────────

@Composable
fun CompanyFormScreen(
    onDismiss: () -> Unit,
    onSubmit: (CreatedEmpresa) -> Unit,
) {
    // Used only for the create request; the request is cancelled if this form leaves composition.
    val scope = rememberCoroutineScope()
    // Unlike the contact form these fields use plain remember, so they are lost on configuration
    // changes and when Cancel switches back to the contact form.
    var nome by remember { mutableStateOf("") }
    var nomeFantasia by remember { mutableStateOf("") }
    var cnpj by remember { mutableStateOf("") }
    var telefone by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var isSaving by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }

    // CNPJ validation: length, format, repeated digits and both check digits
    val cnpjDigits = CnpjValidator.normalize(cnpj)
    // Worked out again on every recomposition from the normalized CNPJ; null means acceptable.
    val cnpjError = when {
        // An empty CNPJ gives no error, so the field is optional.
        cnpjDigits.isEmpty() -> null
        // A short value reports what is left, e.g. 10 normalized characters gives "faltam 4
        // caracteres".
        cnpjDigits.length < 14 -> "CNPJ incompleto — faltam ${14 - cnpjDigits.length} caracteres."
        // All four checks must hold; && stops at the first failure, and the earlier branch already
        // ensures at least 14 characters before indexes 12 and 13 are read.
        CnpjValidator.CNPJ_PATTERN.matches(cnpjDigits) &&
            !CnpjValidator.REPEATED_DIGITS_PATTERN.matches(cnpjDigits) &&
            CnpjValidator.checkDigit(12, cnpjDigits) == cnpjDigits[12] - '0' &&
            CnpjValidator.checkDigit(13, cnpjDigits) == cnpjDigits[13] - '0' -> null
        else -> "CNPJ inválido — confira os números (o dígito verificador não bate)."
    }
    // Only the name is required; the CNPJ must be empty or pass every check.
    val canSubmit = nome.trim().isNotEmpty() && cnpjError == null

    Column {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Cancel runs the sheet's callback, which returns to the contact tab; it is disabled
            // during a save.
            TextButton(onClick = onDismiss, enabled = !isSaving) {
                Text("Cancelar")
            }
            Spacer(modifier = Modifier.weight(1f))
            Text(
                "Nova empresa",
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(modifier = Modifier.weight(1f))
            // Save is enabled only with a name and an acceptable CNPJ, and not while a request is
            // running.
            TextButton(
                onClick = {
                    scope.launch {
                        // Setting isSaving first disables both header buttons until the request
                        // ends.
                        isSaving = true
                        errorMessage = null
                        try {
                            // The CNPJ is sent in normalized form, or as an empty value when left
                            // blank; the other text fields are trimmed.
                            val created = NewEntityRepository.createEmpresa(
                                name = nome.trim(),
                                tradeName = nomeFantasia.trim(),
                                cnpj = CnpjValidator.normalize(cnpj),
                                phone = telefone.trim(),
                                email = email.trim(),
                            )
                            // The created company goes to the caller; this form does not change
                            // tabs or selection itself.
                            onSubmit(created)
                        } catch (e: Exception) {
                            // The exception's own message is shown when present, otherwise the
                            // fallback text.
                            errorMessage = e.message ?: "Não foi possível criar a empresa."
                        } finally {
                            // Runs on success and failure alike, re-enabling the buttons.
                            isSaving = false
                        }
                    }
                },
                enabled = canSubmit && !isSaving,
            ) {
                // The spinner takes the Save label's place during the request.
                if (isSaving) {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                } else {
                    Text("Salvar")
                }
            }
        }
        // Divider between the header and the form fields.
        HorizontalDivider(color = AppColors.Divider)

        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The asterisk marks the only required field, matching canSubmit.
            OutlinedTextField(
                value = nome,
                onValueChange = { nome = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Nome *") },
                singleLine = true,
            )

            // Optional; it is sent trimmed as tradeName.
            OutlinedTextField(
                value = nomeFantasia,
                onValueChange = { nomeFantasia = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Nome fantasia") },
                singleLine = true,
            )

            // Red error styling applies only at exactly 14 normalized characters; an incomplete
            // value, e.g. 13 characters, shows only the hint text.
            OutlinedTextField(
                value = cnpj,
                onValueChange = { cnpj = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("CNPJ") },
                isError = cnpjError != null && CnpjValidator.normalize(cnpj).length == 14,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    keyboardType = KeyboardType.Ascii,
                ),
                singleLine = true,
            )
            // The same hint line is used for incomplete and invalid values, in the muted text
            // color.
            if (cnpjError != null) {
                Text(cnpjError, color = AppColors.TextTertiary, fontSize = 12.sp)
            }

            // Optional phone, sent trimmed.
            OutlinedTextField(
                value = telefone,
                onValueChange = { telefone = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Telefone") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                singleLine = true,
            )

            // Optional email, sent trimmed.
            OutlinedTextField(
                value = email,
                onValueChange = { email = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Email") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                singleLine = true,
            )

            // Local copy so the delegated errorMessage can be smart-cast.
            val error = errorMessage
            if (error != null) {
                Text(error, color = AppColors.Error, fontSize = 13.sp)
            }
        }
    }
}

// ── Helpers ──────────────────────────────────────────────────────────────────

/**
 * Read-only picker that shows [selected] and lets the user choose one of [options].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DropdownMenu(
    label: String,
    selected: String,
    options: List<String>,
    onSelected: (String) -> Unit,
) {
    // Each picker keeps its own open state; it starts closed.
    var expanded by remember { mutableStateOf(false) }
    // The box toggles expanded when the anchor field is tapped.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = it },
    ) {
        // Read-only with an empty change handler: the shown value changes only when the caller
        // passes a new selected after onSelected.
        OutlinedTextField(
            value = selected,
            onValueChange = {},
            readOnly = true,
            label = { Text(label) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            modifier = Modifier.menuAnchor().fillMaxWidth(),
        )
        // Dismissing the menu without choosing leaves the selection as it is.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // The chosen option is passed back as its label string, so callers must map labels
            // back to ids and cannot tell equal labels apart.
            options.forEach { opt ->
                DropdownMenuItem(
                    text = { Text(opt) },
                    onClick = {
                        onSelected(opt)
                        expanded = false
                    },
                )
            }
        }
    }
}
