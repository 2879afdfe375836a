/*
 * Shows one contact's details in a modal bottom sheet and lets the user edit name, phone or email
 * and add a memory. showContactDetail keeps one MutableState for each section and a matching error
 * state, and passes them to ContactFeedContent. A LaunchedEffect fills them through the load
 * functions, and each load writes either its data or its error text. Editing goes from onEditField
 * into editing, which shows showFieldRow; confirming saves through saveContactField and copies the
 * value back into the local state. Adding a memory takes the same path through marking and
 * showInfoLine, and the remaining composables and helpers handle small pieces of layout and
 * formatting.
 */
package app.albetro.ui4

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.cart.CartDto
import app.albetro.feature.contacts.AddressEntryDto
import app.albetro.feature.contacts.ContactFeedResponse
import app.albetro.feature.contacts.ContactListItem
import app.albetro.feature.contacts.CustomerMemoryApi
import app.albetro.feature.contacts.FormSubmissionDto
import app.albetro.feature.contacts.OrderDto
import app.albetro.feature.questions.QuestionItemDto
import theme.AppColors
import kotlinx.coroutines.launch

// Detalhe do contato, aberto como bottom sheet.

private var storeIconCache: ImageVector? = null

// Ícone de loja (Filled.Store), montado uma vez e guardado.
val storeIcon: ImageVector
    get() {
        storeIconCache?.let { return it }
        // materialIcon builds a filled icon from the path commands below, and the also step after
        // it stores the result, so the null check above returns early on every later read.
        return materialIcon(name = "Filled.Store") {
            materialPath {
                moveTo(20.0f, 4.0f)
                lineTo(4.0f, 4.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(16.0f)
                lineTo(20.0f, 4.0f)
                close()
                moveTo(21.0f, 14.0f)
                verticalLineToRelative(-2.0f)
                lineToRelative(-1.0f, -5.0f)
                lineTo(4.0f, 7.0f)
                lineToRelative(-1.0f, 5.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(1.0f)
                verticalLineToRelative(6.0f)
                horizontalLineToRelative(10.0f)
                verticalLineToRelative(-6.0f)
                horizontalLineToRelative(4.0f)
                verticalLineToRelative(6.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(-6.0f)
                horizontalLineToRelative(1.0f)
                close()
                moveTo(12.0f, 18.0f)
                lineTo(6.0f, 18.0f)
                verticalLineToRelative(-4.0f)
                horizontalLineToRelative(6.0f)
                verticalLineToRelative(4.0f)
                close()
            }
        }.also { storeIconCache = it }
    }

// "aaaa-mm-dd..." vira "dd/mm/aaaa"; o que não tiver esse formato volta só cortado.
fun formatDate(value: String): String {
    // take(10) keeps the leading date part and drops any time suffix; a shorter string stays
    // whole. For example "12-34-56" splits into three parts and becomes "56/34/12", while "ab" or
    // an empty string comes back unchanged.
    val date = value.take(10)
    val parts = date.split("-")
    return if (parts.size == 3) "${parts[2]}/${parts[1]}/${parts[0]}" else date
}

/**
 * A zero or negative count gives the bare label. A count of 3 with the label "Pedidos" gives
 * "Pedidos (3)".
 */
fun labelWithCount(count: Int, label: String): String =
    if (count > 0) "$label ($count)" else label

fun openUri(context: Context, uri: String) {
    // Any exception from startActivity is caught and dropped, such as ActivityNotFoundException
    // when no app handles the URI, so the call then has no visible effect.
    runCatching {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }
}

// Carrinhos pelo chat primeiro; se não houver chat ou a chamada falhar, tenta pelo contato.
// A falha do chat só volta quando o contato também não trouxe nada.
suspend fun fetchContactCarts(item: ContactListItem): Result<List<CartDto>> {
    val chatId = item.chatId
    // With no chatId, byChat stays null, so every check below that needs it is skipped and the
    // contact result is returned as it is.
    val byChat = if (chatId == null) null else runCatching { ApiClient.cart.listCartsByChat(chatId).carts }
    if (byChat != null && byChat.isSuccess) return byChat
    // This is reached only when there is no chatId or the chat call failed.
    val byContact = runCatching {
        ApiClient.contacts.getContactCarts(item.id).carts.orEmpty().map { it.toCartDto() }
    }
    // For example, if the chat call fails and the contact call succeeds with an empty list, the
    // chat failure is returned instead of the empty success. If the contact call returns carts,
    // they are returned.
    if (byChat != null && byContact.getOrNull().isNullOrEmpty()) return byChat
    return byContact
}

suspend fun loadCarts(
    carts: MutableState<List<CartDto>?>,
    error: MutableState<String?>,
    item: ContactListItem,
) {
    // On success the list is replaced and the error is cleared. On failure the previous list stays
    // and only the error text changes.
    fetchContactCarts(item).fold(
        onSuccess = {
            carts.value = it
            error.value = null
        },
        onFailure = { error.value = PorQueFalhou.descrever(it, "carregar os carrinhos") },
    )
}

suspend fun loadAddresses(
    addresses: MutableState<List<AddressEntryDto>?>,
    error: MutableState<String?>,
    item: ContactListItem,
) {
    // orEmpty turns a null addresses field into an empty list, so a successful reply never leaves
    // the state null.
    runCatching { ApiClient.contacts.getCustomerAddresses(item.id).addresses.orEmpty() }.fold(
        onSuccess = {
            addresses.value = it
            error.value = null
        },
        onFailure = { error.value = PorQueFalhou.descrever(it, "carregar os endereços") },
    )
}

suspend fun loadFeed(
    feed: MutableState<ContactFeedResponse?>,
    error: MutableState<String?>,
    item: ContactListItem,
) {
    // Without a chatId nothing is fetched and neither feed nor error changes, so feed keeps its
    // initial null.
    val chatId = item.chatId ?: return
    runCatching { ApiClient.contacts.getContactFeed(chatId) }.fold(
        onSuccess = {
            feed.value = it
            error.value = null
        },
        onFailure = { error.value = PorQueFalhou.descrever(it, "carregar a jornada, as notas e a mídia") },
    )
}

suspend fun loadSubmissions(
    submissions: MutableState<List<FormSubmissionDto>?>,
    error: MutableState<String?>,
    item: ContactListItem,
) {
    // The reply is stored as returned, without the orEmpty step that the address and order loaders
    // apply.
    runCatching { ApiClient.contacts.getFormSubmissions(item.id) }.fold(
        onSuccess = {
            submissions.value = it
            error.value = null
        },
        onFailure = { error.value = PorQueFalhou.descrever(it, "carregar os formulários") },
    )
}

suspend fun loadMemories(
    error: MutableState<String?>,
    memories: MutableState<List<CustomerMemoryApi>?>,
    item: ContactListItem,
) {
    // The error is cleared before the call instead of on success as in the other loaders, and this
    // loader takes the error state as its first parameter.
    error.value = null
    // sortedBy orders memories by ascending position. It is stable, so entries with equal
    // positions keep the order the server sent.
    runCatching { ApiClient.contacts.fetchCustomerMemories(item.id) }.fold(
        onSuccess = { memories.value = it.sortedBy(CustomerMemoryApi::position) },
        onFailure = { error.value = PorQueFalhou.descrever(it, "carregar as memórias") },
    )
}

suspend fun loadOrders(
    orders: MutableState<List<OrderDto>?>,
    error: MutableState<String?>,
    item: ContactListItem,
) {
    runCatching { ApiClient.contacts.getCustomerOrders(item.id).orders.orEmpty() }.fold(
        onSuccess = {
            orders.value = it
            error.value = null
        },
        onFailure = { error.value = PorQueFalhou.descrever(it, "carregar os pedidos") },
    )
}

suspend fun loadQuestions(
    questions: MutableState<List<QuestionItemDto>?>,
    error: MutableState<String?>,
    item: ContactListItem,
) {
    // As in loadFeed, a missing chatId returns at once, so questions keeps its initial empty list
    // and its error stays untouched.
    val chatId = item.chatId ?: return
    runCatching { ApiClient.questions.listQuestions(chatId).data }.fold(
        onSuccess = {
            questions.value = it
            error.value = null
        },
        onFailure = { error.value = PorQueFalhou.descrever(it, "carregar as perguntas") },
    )
}

fun setFieldValue(
    field: ContactField,
    name: MutableState<String>,
    phone: MutableState<String>,
    email: MutableState<String>,
    value: String,
) {
    // This is used after a successful save so the sheet shows the new value without reloading the
    // contact.
    when (field) {
        ContactField.NAME -> name.value = value
        ContactField.PHONE -> phone.value = value
        ContactField.EMAIL -> email.value = value
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showContactDetail(
    item: ContactListItem,
    onDismiss: () -> Unit,
    onClose: String?.() -> Unit = {},
) {
    // skipPartiallyExpanded makes the sheet open straight to full height instead of stopping
    // halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Orders are keyed on item.id, while the states below are keyed on the item object. A new item
    // instance with the same id resets those states to their initial values but keeps orders, and
    // the effect below then reloads all of them.
    val orders = remember(item.id) { mutableStateOf<List<OrderDto>?>(emptyList()) }
    val carts = remember(item) { mutableStateOf<List<CartDto>?>(emptyList()) }
    val addresses = remember(item) { mutableStateOf<List<AddressEntryDto>?>(emptyList()) }
    // As memórias são do perfil, não do chat.
    val memories = remember(item) { mutableStateOf<List<CustomerMemoryApi>?>(emptyList()) }
    val questions = remember(item) { mutableStateOf<List<QuestionItemDto>?>(emptyList()) }
    val submissions = remember(item) { mutableStateOf<List<FormSubmissionDto>?>(emptyList()) }
    // A jornada, as notas e a mídia chegam num payload só.
    val feed = remember(item) { mutableStateOf<ContactFeedResponse?>(null) }
    val loading = remember(item) { mutableStateOf(true) }
    val name = remember(item) { mutableStateOf(item.name ?: item.displayName) }
    val phone = remember(item) { mutableStateOf(item.phone.orEmpty()) }
    val email = remember(item) { mutableStateOf(item.email.orEmpty()) }
    // editing, marking, savingMemory and sections are remembered without a key. They keep their
    // values when a different item is passed while the sheet stays in composition.
    val editing = remember { mutableStateOf<ContactField?>(null) }
    val marking = remember { mutableStateOf(false) }
    val fieldError = remember(item) { mutableStateOf<String?>(null) }
    val memoryError = remember(item) { mutableStateOf<String?>(null) }
    val memoriesError = remember(item) { mutableStateOf<String?>(null) }
    val ordersError = remember(item) { mutableStateOf<String?>(null) }
    val cartsError = remember(item) { mutableStateOf<String?>(null) }
    val questionsError = remember(item) { mutableStateOf<String?>(null) }
    val addressesError = remember(item) { mutableStateOf<String?>(null) }
    val feedError = remember(item) { mutableStateOf<String?>(null) }
    val submissionsError = remember(item) { mutableStateOf<String?>(null) }
    val contact = remember(item) { mutableStateOf(item) }
    val savingMemory = remember { mutableStateOf(false) }
    val haptics = rememberHaptics()
    val sections = remember { mutableStateOf(defaultDetailSections()) }
    // rememberSaveable keyed on item.id keeps the tab index and the show-all toggle across
    // configuration changes, and resets them to the first tab and collapsed when the id changes.
    val selectedTab = rememberSaveable(item.id) { mutableStateOf(0) }
    val showAllFields = rememberSaveable(item.id) { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        // This runs once each time the sheet enters composition. Until it returns,
        // defaultDetailSections supplies the value passed to the content.
        sections.value = loadDetailSections()
    }
    // The loads run one after another in a single coroutine, so one slow call delays every later
    // section. Each loader catches its own failure, so one error does not stop the rest, and
    // loading turns false only after all seven have returned. The effect restarts whenever the
    // item changes.
    LaunchedEffect(item) {
        // loading is set to true again so that a change of item shows the loading state while the
        // new loads run.
        loading.value = true
        loadOrders(orders, ordersError, item)
        loadCarts(carts, cartsError, item)
        loadFeed(feed, feedError, item)
        loadSubmissions(submissions, submissionsError, item)
        loadAddresses(addresses, addressesError, item)
        loadQuestions(questions, questionsError, item)
        loadMemories(memoriesError, memories, item)
        loading.value = false
    }

    // onDismiss is wired only to the sheet's own dismiss request. A successful save does not call
    // it.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = AppColors.sheetBackground,
    ) {
        // The scalar values are read here and passed as plain values. The section and error states
        // are passed as MutableState objects. onEditField opens the field dialog, and onAddMemory
        // clears any old memory error before it opens the memory dialog.
        ContactFeedContent(
            item = item,
            selectedTab = selectedTab,
            showAllFields = showAllFields,
            scope = scope,
            context = context,
            haptics = haptics,
            loading = loading.value,
            name = name.value,
            phone = phone.value,
            email = email.value,
            contact = contact.value,
            sections = sections.value,
            fieldError = fieldError.value,
            feed = feed,
            feedError = feedError,
            orders = orders,
            ordersError = ordersError,
            carts = carts,
            cartsError = cartsError,
            addresses = addresses,
            addressesError = addressesError,
            questions = questions,
            questionsError = questionsError,
            submissions = submissions,
            submissionsError = submissionsError,
            memories = memories,
            memoriesError = memoriesError,
            onEditField = { editing.value = it },
            onAddMemory = {
                memoryError.value = null
                marking.value = true
            },
        )
    }

    // editing is copied into a local value so the null check holds, and the save lambda captures
    // the field that was open when the dialog was built.
    val field = editing.value
    if (field != null) {
        // The Triple carries the dialog title, the current value and the keyboard type. This when
        // is an expression, so it must name every ContactField entry. Only NAME is marked
        // required, so phone and email can be saved blank.
        val (rotulo, valor, keyboardType) = when (field) {
            ContactField.NAME -> Triple("Nome", name.value, KeyboardType.Text)
            ContactField.PHONE -> Triple("Telefone", phone.value, KeyboardType.Phone)
            ContactField.EMAIL -> Triple("Email", email.value, KeyboardType.Email)
        }
        showFieldRow(
            title = rotulo,
            initialValue = valor,
            keyboardType = keyboardType,
            required = field == ContactField.NAME,
            onDismiss = { editing.value = null },
        ) { novo ->
            scope.launch {
                // fieldError is cleared before each attempt and receives the exception message on
                // failure, which may be null. It is shown through ContactFeedContent, and the
                // dialog stays open after a failure.
                fieldError.value = null
                runCatching { saveContactField(item.id, field, novo) }
                    .onSuccess {
                        // On success the local field is updated, contact takes the object returned
                        // by the save, the dialog closes, haptics confirm, and onClose runs with
                        // the new string as its receiver.
                        setFieldValue(field, name, phone, email, novo)
                        contact.value = it
                        editing.value = null
                        haptics.confirm()
                        onClose(novo)
                    }
                    .onFailure { fieldError.value = it.message }
            }
        }
    }
    // marking alone decides whether the memory dialog is shown. Dismissing the dialog clears both
    // marking and any memory error.
    if (marking.value) {
        showInfoLine(
            error = memoryError.value,
            busy = savingMemory.value,
            onDismiss = {
                marking.value = false
                memoryError.value = null
            },
        ) { texto ->
            scope.launch {
                // While savingMemory is true, the dialog disables its confirm button and shows the
                // saving label.
                savingMemory.value = true
                memoryError.value = null
                runCatching { createCustomerMemory(item.id, texto) }
                    .onSuccess {
                        // The new memory is appended at the end without re-sorting by position,
                        // unlike the sorted list from loadMemories. orEmpty covers a null list.
                        memories.value = memories.value.orEmpty() + it
                        haptics.confirm()
                        marking.value = false
                    }
                    .onFailure { memoryError.value = it.message }
                // runCatching keeps any exception from escaping, so this reset runs after both
                // success and failure.
                savingMemory.value = false
            }
        }
    }
}

@Composable
fun showInfoLine(
    error: String?,
    busy: Boolean,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    // The text is remembered without a key, so it lives only while the dialog is in composition.
    // Each new opening starts empty, and a failed save keeps what was typed.
    val input = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = { onConfirm(input.value) },
                enabled = !busy && input.value.isNotBlank(),
            ) {
                // The button stays disabled while a save is in flight and while the input is blank
                // or only whitespace.
                Text(if (busy) "Salvando…" else "Salvar")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Cancelar") }
        },
        title = { Text("Nova memória") },
        text = {
            Column {
                OutlinedTextField(
                    value = input.value,
                    onValueChange = { input.value = it },
                    modifier = Modifier.fillMaxWidth(),
                )
                if (error != null) {
                    Text(error, color = AppColors.textSecondary, fontSize = 12.sp)
                }
            }
        },
    )
}

@Composable
fun showFieldRow(
    title: String,
    initialValue: String,
    keyboardType: KeyboardType,
    required: Boolean,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    // initialValue is read only when the dialog first enters composition. Later changes to it are
    // ignored until the dialog leaves and is shown again.
    val input = remember { mutableStateOf(initialValue) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = { onConfirm(input.value) },
                enabled = !required || input.value.isNotBlank(),
            ) {
                // When required is false the button stays enabled even with empty input, so an
                // empty value can be confirmed.
                Text("Salvar")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Cancelar") }
        },
        title = { Text(title) },
        text = {
            OutlinedTextField(
                value = input.value,
                onValueChange = { input.value = it },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            )
        },
    )
}

@Composable
fun showActionButton(
    label: String,
    icon: ImageVector,
    color: Color,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The fill is the given color at 12% alpha. clip comes before background and clickable, so the
    // fill and the ripple both follow the rounded corners.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(color.copy(alpha = 0.12f))
            .clickable(onClick = onClick)
            .padding(vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has no content description, so the label below is the only text for this
        // button.
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = color)
        Spacer(Modifier.size(4.dp))
        Text(label, color = color, fontSize = 11.sp, fontWeight = FontWeight.Medium)
    }
}

@Composable
fun showStatBox(label: String, value: String, modifier: Modifier) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.cardBackground)
            .padding(12.dp),
    ) {
        // Long values are cut to one line with an ellipsis so every box keeps the same height.
        Text(
            value,
            color = AppColors.textPrimary,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Text(label, color = AppColors.textSecondary, fontSize = 11.sp)
    }
}

@Composable
fun showInfoCard(value: String, onFailure: () -> Unit) {
    // The message takes all width left after the button through weight(1f), and the button keeps
    // its natural size.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.errorBackground)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(value, Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 13.sp)
        // The retry button only calls onFailure; the caller decides what to reload.
        TextButton(onClick = onFailure) { Text("Tentar novamente") }
    }
}

@Composable
fun showLabeledRow(label: String) {
    Text(label, color = AppColors.textSecondary, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
}

@Composable
fun showCaption(value: String, onRemove: () -> Unit) {
    // This passes the text, a modifier with 4 dp horizontal padding and onRemove straight to
    // PillButton.
    PillButton(value, Modifier.padding(horizontal = 4.dp), onRemove)
}

@Composable
fun showItemList(show: List<ContactFieldRow>) {
    // A divider is drawn above every row, the first one included, and none after the last. The
    // index is ignored.
    show.forEachIndexed { _, row ->
        HorizontalDivider(color = AppColors.border)
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 11.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(row.label, color = AppColors.textSecondary, fontSize = 14.sp)
            // The spacer and the value share the width left after the label, each with weight 1.
            // fill = false lets a short value stay narrow and sit at the right edge. A long value
            // is capped at its share: with 200 dp left, the value gets at most 100 dp and is
            // ellipsized beyond that.
            Spacer(Modifier.weight(1f))
            Text(
                row.value,
                Modifier.weight(1f, fill = false),
                color = AppColors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
