/*
 * Collects a sales proposal in a modal bottom sheet and hands it to onCreate as a
 * ProposalCreateBody, with the proposal id, or null for a new one. ProposalFormSheet holds all
 * form state in remembered Compose state. ProductPickerDialog and ProposalItemFormDialog feed that
 * state through callbacks that set the shared editingIndex, editingItem and dialog flags.
 * ProposalItemHeader is the row-plus-dropdown used for the payment and validity choices. Money is
 * kept as integer cents from item entry to the totals, and formatCurrency turns cents into
 * Brazilian real text.
 */
package app.ui.state

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.proposals.ProposalCreateBody
import app.albetro.feature.proposals.ProposalItemPayload
import theme.AppColors
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt
import numbers.formatDecimal
import numbers.parseAmount
import numbers.parseMoneyCents
import numbers.parseQuantity
import pricing.calculateItemTotal
import validation.parsePercent
import validation.percentError

/**
 * Units offered by the item dialog's dropdown; the dialog falls back to "UN" when the item it
 * starts from has no unit.
 */
private val unitOptions = listOf("UN", "KG", "G", "L", "ML", "M", "M²", "M³", "CX", "PCT", "H")

/**
 * Labels shown in the payment header; the chosen label itself is sent as paymentCondition, so
 * changing a label changes the value sent.
 */
private val paymentTerms = listOf(
    "A vista", "30 dias", "30/60 dias", "30/60/90 dias", "PIX", "Boleto", "Cartão"
)

/**
 * Pairs a label with a number of days for the validity header; the null entry means no expiry
 * date, so validUntil stays null and the request gets no date.
 */
val installmentOptions = listOf(
    "Padrão" to null,
    "7 dias" to 7,
    "15 dias" to 15,
    "30 dias" to 30,
)

/**
 * The opt-in is required by the experimental Material3 bottom sheet APIs used below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProposalFormSheet(
    proposalId: Int? = null,
    onDismiss: () -> Unit,
    onCreate: (Int?, ProposalCreateBody) -> Unit,
    leadName: String?,
) {
    // Skipping the half-open state makes the sheet open straight to full height, which the long
    // scrolling form relies on.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Starts true only when editing an existing proposal, so the spinner shows until the
    // proposalId effect below turns it off; a new proposal shows the form at once.
    var isLoading by remember { mutableStateOf(proposalId != null) }
    var isSaving by remember { mutableStateOf(false) }
    var title by remember { mutableStateOf("") }
    var description by remember { mutableStateOf("") }
    var paymentTerm by remember { mutableStateOf("") }
    var deliveryTerm by remember { mutableStateOf("") }
    var warranty by remember { mutableStateOf("") }
    var notes by remember { mutableStateOf("") }
    var clientId by remember { mutableStateOf<Int?>(null) }
    var contactId by remember { mutableStateOf<Int?>(null) }
    // Kept as a MutableState object rather than a delegated var because toCents takes the state
    // holder itself.
    val extraDiscount = remember { mutableStateOf("") }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    var validityDays by remember { mutableStateOf<Int?>(null) }
    var clientQuery by remember { mutableStateOf("") }
    var clientResults by remember { mutableStateOf<List<String>>(emptyList()) }
    var selectedClient by remember { mutableStateOf<String?>(null) }
    var loadError by remember { mutableStateOf<String?>(null) }
    var isSearchingClients by remember { mutableStateOf(false) }
    var clientSearchError by remember { mutableStateOf<String?>(null) }
    // Bumping this counter re-runs the search effect with an unchanged query, which is how the
    // retry button works.
    var clientSearchKey by remember { mutableStateOf(0) }

    // Runs on every query change or retry; a blank query or an already picked client empties the
    // result list and stops the spinner, so picking a result hides the list.
    LaunchedEffect(clientQuery, clientSearchKey) {
        clientSearchError = null
        if (clientQuery.isBlank() || selectedClient != null) {
            clientResults = emptyList()
            isSearchingClients = false
        }
    }

    var products by remember { mutableStateOf<List<ProposalItemPayload>>(emptyList()) }
    var productsError by remember { mutableStateOf<String?>(null) }
    var productsReloadKey by remember { mutableStateOf(0) }

    // Keyed on the reload counter, so the retry button clears the products error each time it is
    // tapped.
    LaunchedEffect(productsReloadKey) {
        productsError = null
    }

    var items by remember { mutableStateOf<List<ProposalItemPayload>>(emptyList()) }
    var showProductPicker by remember { mutableStateOf(false) }
    var editingIndex by remember { mutableStateOf<Int?>(null) }
    var editingItem by remember { mutableStateOf<ProposalItemPayload?>(null) }
    var showItemDialog by remember { mutableStateOf(false) }

    // Does nothing for a new proposal; for an existing one it clears any load error and ends the
    // loading state.
    LaunchedEffect(proposalId) {
        if (proposalId == null) return@LaunchedEffect
        loadError = null
        isLoading = false
    }

    // Expiry date in ISO format when a validity period is chosen
    val validUntil = validityDays?.let { days ->
        val calendar = Calendar.getInstance()
        // Recomputed on every recomposition from the current day, e.g. choosing "30 dias" gives
        // the date 30 days after today.
        calendar.add(Calendar.DAY_OF_YEAR, days)
        // Locale.US keeps the digits ASCII whatever the device locale, so the ISO string stays
        // stable.
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
    }
    // The submit button needs a non-blank title and at least one item, and it stays off while
    // isSaving is true.
    val canSubmit = !isSaving && title.isNotBlank() && items.isNotEmpty()

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = AppColors.Surface,
    ) {
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(
                if (proposalId == null) "Nova Proposta" else "Editar Proposta",
                color = AppColors.Navy, fontSize = 17.sp, fontWeight = FontWeight.Bold,
            )
            leadName?.let { Text(it, color = AppColors.TextMuted, fontSize = 12.sp) }

            // While loading, only the title, the lead name and the spinner are shown; none of the
            // fields are composed.
            if (isLoading) {
                CircularProgressIndicator(color = AppColors.Accent)
            } else {
                loadError?.let { Text(it, color = AppColors.Accent, fontSize = 12.sp) }

                OutlinedTextField(title, { title = it }, label = { Text("Título *") },
                    modifier = Modifier.fillMaxWidth(), singleLine = true)

                // Any edit to the client text drops the chosen client and both ids, so a stale id
                // is never sent with a changed name.
                OutlinedTextField(clientQuery, {
                    clientQuery = it
                    selectedClient = null
                    clientId = null
                    contactId = null
                }, label = { Text("Cliente") }, modifier = Modifier.fillMaxWidth(), singleLine = true)
                if (isSearchingClients) {
                    CircularProgressIndicator(color = AppColors.Accent)
                }
                clientSearchError?.let { error ->
                    Text(error, color = AppColors.Accent, fontSize = 12.sp)
                    TextButton(onClick = { clientSearchKey++ }) { Text("Tentar novamente") }
                }
                // Tapping a result sets selectedClient before clientQuery, so the query change
                // re-runs the search effect, which then sees a chosen client and keeps the list
                // empty.
                clientResults.forEach { client ->
                    Text(client, fontSize = 13.sp, color = AppColors.TextBody,
                        modifier = Modifier.fillMaxWidth().clickable {
                            selectedClient = client
                            clientQuery = client
                            clientResults = emptyList()
                        }.padding(vertical = 6.dp))
                }

                OutlinedTextField(description, { description = it }, label = { Text("Descrição") },
                    modifier = Modifier.fillMaxWidth())

                ProposalItemHeader(
                    "Pagamento",
                    paymentTerm.ifBlank { "Selecionar" },
                    ArrayList(paymentTerms),
                    !isSaving,
                ) { paymentTerm = it }

                // The label is found by matching days back to an option; a null validityDays
                // matches the "Padrão" entry, and picking a label maps it to its days, so "Padrão"
                // clears the date.
                ProposalItemHeader(
                    "Validade",
                    installmentOptions.firstOrNull { it.second == validityDays }?.first ?: "Padrão",
                    ArrayList(installmentOptions.map { it.first }),
                    !isSaving,
                ) { label -> validityDays = installmentOptions.firstOrNull { it.first == label }?.second }
                validUntil?.let { Text("Válida até $it", fontSize = 12.sp, color = AppColors.TextMuted) }

                OutlinedTextField(deliveryTerm, { deliveryTerm = it }, label = { Text("Prazo de Entrega") },
                    modifier = Modifier.fillMaxWidth(), singleLine = true)
                OutlinedTextField(warranty, { warranty = it }, label = { Text("Garantia") },
                    modifier = Modifier.fillMaxWidth(), singleLine = true)

                Text("Itens", color = AppColors.TextBody, fontSize = 12.sp, fontWeight = FontWeight.Medium)
                // Tapping a row stores its position and a snapshot of the item, so the item dialog
                // opens prefilled and its result replaces that position.
                items.forEachIndexed { index, item ->
                    Row(
                        Modifier.fillMaxWidth().clickable {
                            editingIndex = index
                            editingItem = item
                            showItemDialog = true
                        }.padding(vertical = 6.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Text(item.description.orEmpty(), fontSize = 13.sp, color = AppColors.TextBody)
                        // calculateItemTotal returns cents, so the row shows the item's value
                        // after its own percent discount.
                        Text(formatCurrency(calculateItemTotal(item.unitPrice, item.quantity, item.discount)),
                            fontSize = 13.sp, color = AppColors.Navy)
                    }
                }
                productsError?.let { error ->
                    Text(error, color = AppColors.Accent, fontSize = 12.sp)
                    TextButton(onClick = { productsReloadKey++ }) { Text("Tentar novamente") }
                }
                // A product tapped here is appended as it is, without going through the item
                // dialog.
                products.forEach { product ->
                    TextButton(onClick = { items = items + product }, enabled = !isSaving) {
                        Text(product.description.orEmpty())
                    }
                }
                TextButton(onClick = { showProductPicker = true }, enabled = !isSaving) { Text("Adicionar item") }

                OutlinedTextField(extraDiscount.value, { extraDiscount.value = it }, label = { Text("Desconto (R$)") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    modifier = Modifier.fillMaxWidth(), singleLine = true)

                // Summed on each recomposition, so the total follows every item edit and every
                // keystroke in the discount field.
                val itemsTotal = items.sumOf { calculateItemTotal(it.unitPrice, it.quantity, it.discount) }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text("Total", fontSize = 12.sp, color = AppColors.TextMuted)
                    // The extra discount is subtracted in cents and floored at zero, e.g. items of
                    // 15000 cents with a discount worth 20000 cents show R$ 0,00 instead of a
                    // negative total.
                    Text(formatCurrency((itemsTotal - toCents(extraDiscount)).coerceAtLeast(0)),
                        fontSize = 13.sp, fontWeight = FontWeight.SemiBold, color = AppColors.Navy)
                }

                OutlinedTextField(notes, { notes = it }, label = { Text("Observações") },
                    modifier = Modifier.fillMaxWidth())

                errorMessage?.let { Text(it, color = AppColors.Accent, fontSize = 12.sp) }

                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = onDismiss) { Text("Cancelar") }
                    // The tap sets isSaving, which turns canSubmit false and disables the button;
                    // items get sortOrder from their list position, e.g. the third row gets 2, and
                    // blank notes or payment term are sent as null.
                    Button(
                        onClick = {
                            isSaving = true
                            errorMessage = null
                            // The body carries what the request holds; it has no field for the
                            // description, delivery term, warranty or extra discount.
                            onCreate(proposalId, ProposalCreateBody(
                                title = title.trim(),
                                customerId = clientId,
                                validUntil = validUntil,
                                items = items.mapIndexed { index, it -> it.copy(sortOrder = index) },
                                notes = notes.trim().ifBlank { null },
                                paymentCondition = paymentTerm.ifBlank { null },
                            ))
                        },
                        enabled = canSubmit,
                        colors = ButtonDefaults.buttonColors(containerColor = AppColors.Navy),
                    ) { Text(if (proposalId == null) "Criar Proposta" else "Salvar") }
                }
            }
        }
    }

    // The picker closes before the item dialog opens; both paths clear editingIndex, so the result
    // is appended, and a picked product only prefills the dialog.
    if (showProductPicker) {
        ProductPickerDialog(
            onDismiss = { showProductPicker = false },
            onCustomItem = {
                showProductPicker = false
                editingIndex = null
                editingItem = null
                showItemDialog = true
            },
            onSelect = { product ->
                showProductPicker = false
                editingIndex = null
                editingItem = product
                showItemDialog = true
            },
        )
    }
    if (showItemDialog) {
        // The dialog leaves composition whenever showItemDialog is false, so its remembered fields
        // start again from initial each time it opens.
        ProposalItemFormDialog(
            initial = editingItem,
            onDismiss = { showItemDialog = false },
            onSubmit = { item ->
                val index = editingIndex
                items = if (index != null && index in items.indices) {
                    // An index still inside the list replaces that item in a new list, so the
                    // state change is seen and recomposition happens.
                    items.toMutableList().also { it[index] = item }
                } else {
                    // Reached for new items and also when the stored index no longer fits the
                    // list, in which case the edited item is added at the end.
                    items + item
                }
                showItemDialog = false
            },
        )
    }
}

/**
 * Shows a label and the current value in a rounded row; tapping it opens a menu of options, and
 * choosing one closes the menu before calling onSelect.
 */
@Composable
fun ProposalItemHeader(
    title: String,
    subtitle: String,
    options: ArrayList<String>,
    enabled: Boolean,
    onSelect: (String) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    // The Box gives the dropdown an anchor, so the menu opens over the row that was tapped.
    Box {
        // With enabled false the row ignores taps, so the menu cannot open while the form is
        // saving.
        Row(
            Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(AppColors.FieldBackground)
                .clickable(enabled = enabled) { expanded = true }
                .padding(horizontal = 14.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = title, modifier = Modifier.width(90.dp), color = AppColors.TextMuted, fontSize = 13.sp)
            Text(text = subtitle, color = AppColors.TextBody, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        }
        // Options are shown in the list's order, and the row does not mark which one is current.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            options.forEach { option ->
                DropdownMenuItem(text = { Text(option) }, onClick = {
                    expanded = false
                    onSelect(option)
                })
            }
        }
    }
}

/**
 * Lets the user start an item either from a product result or as a blank custom item; it has no
 * confirm button, because tapping a result or the custom item button is the action.
 */
@Composable
fun ProductPickerDialog(
    onDismiss: () -> Unit,
    onCustomItem: () -> Unit,
    onSelect: (ProposalItemPayload) -> Unit,
) {
    var query by remember { mutableStateOf("") }
    var searchError by remember { mutableStateOf<String?>(null) }
    // Null rather than an empty list means no search has results to show, and the list is not
    // drawn at all.
    var results by remember { mutableStateOf<List<ProposalItemPayload>?>(null) }
    var reloadKey by remember { mutableStateOf(0) }

    // Each new query or retry clears the error, and a blank query drops any earlier results.
    LaunchedEffect(query, reloadKey) {
        searchError = null
        if (query.isBlank()) results = null
    }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancelar") } },
        title = { Text("Adicionar Item", color = AppColors.Navy, fontSize = 17.sp, fontWeight = FontWeight.Bold) },
        text = {
            Column {
                OutlinedTextField(query, { query = it }, placeholder = { Text("Buscar produto") },
                    modifier = Modifier.fillMaxWidth(), singleLine = true)
                searchError?.let { error ->
                    Text(error, color = AppColors.Accent, fontSize = 12.sp)
                    TextButton(onClick = { reloadKey++ }) { Text("Tentar novamente") }
                }
                // Tapping a result only reports the product; closing this dialog is left to the
                // caller's onSelect.
                results?.forEach { product ->
                    Text(product.description.orEmpty(), fontSize = 13.sp, color = AppColors.TextBody,
                        modifier = Modifier.fillMaxWidth().clickable { onSelect(product) }.padding(vertical = 6.dp))
                }
                // Always shown, so a custom item can be added even when the search finds nothing.
                TextButton(onClick = onCustomItem) { Text("Item personalizado") }
            }
        },
    )
}

/**
 * The opt-in covers the experimental exposed dropdown used for the unit field.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProposalItemFormDialog(
    initial: ProposalItemPayload?,
    onDismiss: () -> Unit,
    onSubmit: (ProposalItemPayload) -> Unit,
) {
    // The fields are remembered without keys, so they hold the values taken from initial when the
    // dialog was first composed.
    var description by remember { mutableStateOf(initial?.description ?: "") }
    var sku by remember { mutableStateOf(initial?.sku ?: "") }
    var unit by remember { mutableStateOf(initial?.unit ?: "UN") }
    // Whole quantities drop the decimal part, e.g. 2.0 shows as "2" and 1.5 as "1.5"; a new item
    // starts at "1".
    var quantity by remember { mutableStateOf(initial?.quantity?.let { if (it % 1.0 == 0.0) it.toInt().toString() else it.toString() } ?: "1") }
    // Cents become reais with two decimals and a comma, e.g. 1250 becomes "12,50"; a zero or
    // missing price leaves the field empty.
    var unitPrice by remember { mutableStateOf(initial?.unitPrice?.takeIf { it > 0 }?.let { String.format("%.2f", it / 100.0).replace('.', ',') } ?: "") }
    // A zero discount leaves the field empty, so only real discounts are prefilled.
    var discount by remember { mutableStateOf(initial?.discount?.takeIf { it > 0.0 }?.let { formatDecimal("0", it) } ?: "") }

    // Unit dropdown state
    var unitExpanded by remember { mutableStateOf(false) }

    // Recomputed on every keystroke; text that parseQuantity rejects counts as 0.0, which blocks
    // saving.
    val quantityValue = parseQuantity(quantity) ?: 0.0
    // Text that parseMoneyCents rejects counts as 0, which still passes the check in canSave
    // below.
    val unitPriceCents = parseMoneyCents(unitPrice) ?: 0
    // A percent outside 0 to 100 is treated as 0.0 for the live total, e.g. "150" totals as if no
    // discount were given.
    val discountPercent = parsePercent(discount)?.takeIf { it in 0.0..100.0 } ?: 0.0
    val totalCents = calculateItemTotal(unitPriceCents, quantityValue, discountPercent)
    // Saving needs a description, a quantity above zero and a discount field that percentError
    // accepts.
    val canSave = description.isNotBlank() && quantityValue > 0.0 && unitPriceCents >= 0 &&
        percentError(discount) == null

    AlertDialog(
        onDismissRequest = onDismiss,
        title = {
            Text(if (initial == null) "Adicionar Item" else "Editar Item",
                color = AppColors.Navy, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        },
        text = {
            Column {
                OutlinedTextField(description, { description = it }, label = { Text("Descrição *") },
                    modifier = Modifier.fillMaxWidth(), singleLine = true)
                OutlinedTextField(sku, { sku = it }, label = { Text("SKU") },
                    modifier = Modifier.fillMaxWidth(), singleLine = true)

                // Quantity + Unit dropdown
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(quantity, { quantity = it }, label = { Text("Quantidade *") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        modifier = Modifier.weight(1f), singleLine = true)
                    // The unit text field is read-only and only opens the menu; the unit changes
                    // only when an option is chosen.
                    ExposedDropdownMenuBox(unitExpanded, { unitExpanded = !unitExpanded }, Modifier.weight(1f)) {
                        OutlinedTextField(unit, {}, readOnly = true, label = { Text("Unidade") },
                            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(unitExpanded) },
                            modifier = Modifier.fillMaxWidth().menuAnchor())
                        ExposedDropdownMenu(unitExpanded, { unitExpanded = false }) {
                            unitOptions.forEach { opt ->
                                DropdownMenuItem(text = { Text(opt) }, onClick = { unit = opt; unitExpanded = false })
                            }
                        }
                    }
                }

                OutlinedTextField(unitPrice, { unitPrice = it }, label = { Text("Valor Unitário (R$)") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    modifier = Modifier.fillMaxWidth(), singleLine = true)

                // percentError is checked on every recomposition, both to mark the field and to
                // show its message under it.
                OutlinedTextField(discount, { discount = it }, label = { Text("Desconto (%)") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    isError = percentError(discount) != null,
                    modifier = Modifier.fillMaxWidth(), singleLine = true)
                percentError(discount)?.let { Text(it, color = AppColors.Accent, fontSize = 11.sp) }

                // Total em um card destacado
                Card(
                    Modifier.fillMaxWidth().padding(vertical = 6.dp),
                    colors = CardDefaults.cardColors(containerColor = AppColors.Accent.copy(alpha = 0.08f)),
                    border = BorderStroke(1.dp, AppColors.Accent.copy(alpha = 0.25f)),
                    elevation = CardDefaults.cardElevation(0.dp),
                ) {
                    // Shows the same cents value calculateItemTotal gives the form's item rows, so
                    // the preview matches the sheet.
                    Row(Modifier.fillMaxWidth().padding(10.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                        Text("Total", fontSize = 12.sp, color = AppColors.TextMuted)
                        Text(formatCurrency(totalCents), fontSize = 13.sp, fontWeight = FontWeight.SemiBold, color = AppColors.Navy)
                    }
                }
            }
        },
        confirmButton = {
            Button(
                onClick = {
                    onSubmit(
                        ProposalItemPayload(
                            description = description,
                            sku = sku,
                            unit = unit,
                            quantity = quantityValue,
                            unitPrice = unitPriceCents,
                            discount = discountPercent,
                        )
                    )
                },
                enabled = canSave,
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.Navy),
            ) { Text(if (initial == null) "Adicionar" else "Salvar") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Voltar") } },
    )
}

/**
 * Rounding instead of truncating keeps float error from losing a cent, e.g. 0.29 × 100 is just
 * under 29 and still gives 29; text that parseAmount rejects counts as 0 cents.
 */
private fun toCents(state: MutableState<String>): Int =
    ((parseAmount(state.value) ?: 0.0) * 100).roundToInt()

/**
 * Divides by 100.0 and uses the pt-BR currency format, e.g. 123456 cents gives the form R$
 * 1.234,56.
 */
fun formatCurrency(cents: Int): String =
    NumberFormat.getCurrencyInstance(Locale("pt", "BR")).format(cents / 100.0)
