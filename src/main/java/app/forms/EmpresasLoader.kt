/*
 * Holds two company widgets that both talk to ApiClient.newEntity. EmpresaPickerField searches
 * companies 300 ms after the text stops changing and lists matches in a dropdown. Picking a match
 * fills the text, reports its id and name, and shows a chip that can clear the choice.
 * CreateEmpresaSheet is a dialog that collects company fields and creates the company. It blocks
 * dismissal while saving and passes the new id to onCreated.
 */
package app.forms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.newentity.CreateEmpresaBody
import app.albetro.feature.newentity.EmpresaResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * onValueChange receives the raw text. onEmpresaSelected receives (id, name) when a match is
 * picked and (-1, "") when the chip is cleared. initialEmpresaName sets the chip shown at first.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun EmpresaPickerField(
    value: String,
    onValueChange: (String) -> Unit,
    onEmpresaSelected: ((Int, String) -> Unit)?,
    initialEmpresaName: String? = null,
    modifier: Modifier = Modifier
) {
    // Only typing sets this flag to true, so the dropdown never opens on its own.
    val showEmpresaResults = remember { mutableStateOf(false) }
    val empresaResults = remember { mutableStateOf<List<EmpresaResponse>>(emptyList()) }
    val empresaLoading = remember { mutableStateOf(false) }
    val empresaError = remember { mutableStateOf<String?>(null) }
    // The state is keyed on initialEmpresaName, so a new initial name from the caller resets the
    // chip, while local changes survive recomposition.
    var selectedEmpresaName by remember(initialEmpresaName) { mutableStateOf(initialEmpresaName) }

    // Debounce 300 ms
    LaunchedEffect(value) {
        delay(300)
        // Loading is raised only after the delay, so the spinner appears when a search actually
        // starts.
        empresaLoading.value = true
        runCatching {
            // Blank text is sent as a null query, and at most 20 matches are requested.
            ApiClient.newEntity.searchEmpresas(value.trim().ifEmpty { null }, limit = 20).items
        }.onSuccess {
            empresaResults.value = it
            empresaError.value = null
        }.onFailure { e ->
            if (e is CancellationException) throw e
            // On failure the old matches are dropped so they are not offered under the error.
            empresaResults.value = emptyList()
            empresaError.value = PorQueFalhou.descrever(e, "buscar as empresas")
        }
        empresaLoading.value = false
    }

    Box(modifier = modifier) {
        Column {
            // Editing the text clears the chip and reopens the results. It does not call
            // onEmpresaSelected, so the caller keeps any id reported earlier until a new pick or a
            // chip clear.
            EmailField(
                value = value,
                onValueChange = { s ->
                    onValueChange(s)
                    selectedEmpresaName = null
                    showEmpresaResults.value = true
                },
                label = "Buscar ou manter como novo",
                leadingIcon = Icons.Default.Business,
                modifier = Modifier.fillMaxWidth()
            )
            // The menu opens only when the user has typed and there is a spinner or a match to
            // show. An empty result or an error keeps it closed.
            DropdownMenu(
                expanded = showEmpresaResults.value && (empresaResults.value.isNotEmpty() || empresaLoading.value),
                onDismissRequest = { showEmpresaResults.value = false }
            ) {
                // The spinner sits above the old matches, which stay visible while the search
                // refreshes.
                if (empresaLoading.value) {
                    Box(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        contentAlignment = Alignment.Center
                    ) { CircularProgressIndicator(modifier = Modifier.size(16.dp)) }
                }
                // A pick sets the text to the company name, which restarts the search for that
                // name. The menu stays closed because only typing sets showEmpresaResults again.
                empresaResults.value.forEach { empresa ->
                    DropdownMenuItem(
                        text = {
                            Column {
                                Text(empresa.nome, style = MaterialTheme.typography.bodyMedium)
                                // The CNPJ line appears only when the company has one.
                                empresa.cnpj?.let {
                                    Text(CnpjValidator.format(it), style = MaterialTheme.typography.bodySmall,
                                        color = MaterialTheme.colorScheme.onSurfaceVariant)
                                }
                            }
                        },
                        onClick = {
                            onValueChange(empresa.nome)
                            onEmpresaSelected?.invoke(empresa.id, empresa.nome)
                            selectedEmpresaName = empresa.nome
                            showEmpresaResults.value = false
                            empresaResults.value = emptyList()
                            empresaError.value = null
                        }
                    )
                }
            }
            // The error shows under the field whether or not the menu is open.
            empresaError.value?.let {
                Text(
                    it,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.padding(top = 4.dp)
                )
            }
        }
        // The chip is drawn at the end of the field inside the Box. Clearing it empties the text
        // and reports -1 with an empty name.
        if (selectedEmpresaName != null) {
            SuggestionChip(
                onClick = {
                    selectedEmpresaName = null
                    onValueChange("")
                    onEmpresaSelected?.invoke(-1, "")
                },
                label = { Text(selectedEmpresaName!!, style = MaterialTheme.typography.labelSmall) },
                icon = { Icon(Icons.Default.Check, null, modifier = Modifier.size(14.dp)) },
                modifier = Modifier.align(Alignment.CenterEnd).padding(top = 4.dp)
            )
        }
    }
}

/**
 * The dialog keeps its own field text, and onCreated receives the id the server returns.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CreateEmpresaSheet(
    onDismiss: () -> Unit,
    onCreated: (Int) -> Unit
) {
    // This scope belongs to the composition, so leaving it cancels a running create request.
    val scope = rememberCoroutineScope()
    val saving = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }

    // These remembered strings start empty each time the dialog enters composition.
    var cnpj by remember { mutableStateOf("") }
    var razaoSocial by remember { mutableStateOf("") }
    var nomeFantasia by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var telefone by remember { mutableStateOf("") }

    // Back presses and outside taps are ignored while saving.
    AlertDialog(
        onDismissRequest = { if (!saving.value) onDismiss() },
        confirmButton = {
            Button(
                onClick = {
                    scope.launch {
                        // The flag is raised and the old error cleared before the request starts.
                        // That also disables the button, so a second click cannot start another
                        // request.
                        saving.value = true; error.value = null
                        // The CNPJ is normalized only at submit, and a result that is empty after
                        // normalizing is sent as null.
                        val normalizedCnpj = CnpjValidator.normalize(cnpj)
                        runCatching {
                            ApiClient.newEntity.createEmpresa(
                                CreateEmpresaBody(
                                    razao_social = razaoSocial.trim(),
                                    nome_fantasia = nomeFantasia.trim().ifEmpty { null },
                                    cnpj = normalizedCnpj.ifEmpty { null },
                                    email = email.trim().ifEmpty { null },
                                    telefone = telefone.trim().ifEmpty { null }
                                )
                            )
                        }.onSuccess {
                            saving.value = false
                            onCreated(it.id)
                        }.onFailure { e ->
                            saving.value = false
                            // The saving flag is reset first so the dialog can be dismissed after
                            // cancellation.
                            if (e is CancellationException) throw e
                            error.value = PorQueFalhou.descrever(e, "criar a empresa")
                        }
                    }
                },
                enabled = !saving.value && razaoSocial.isNotBlank()
            ) {
                // The button is enabled only when not saving and when the razão social has
                // non-space text, so "  " keeps it disabled. While saving, a spinner replaces its
                // label.
                if (saving.value) CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                else Text("Criar empresa")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !saving.value) { Text("Cancelar") }
        },
        title = { Text("Nova empresa") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The CNPJ text is kept exactly as typed, and normalization happens at submit.
                OutlinedTextField(
                    value = cnpj,
                    onValueChange = { cnpj = it },
                    label = { Text("CNPJ (opcional)") },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                    colors = boomTextFieldColors()
                )
                // The error state shows only for whitespace-only text. For example, "" shows no
                // error while "  " does.
                OutlinedTextField(
                    value = razaoSocial,
                    onValueChange = { razaoSocial = it },
                    label = { Text("Razão social *") },
                    singleLine = true, isError = razaoSocial.isBlank() && razaoSocial.isNotEmpty(),
                    modifier = Modifier.fillMaxWidth(),
                    colors = boomTextFieldColors()
                )
                OutlinedTextField(
                    value = nomeFantasia,
                    onValueChange = { nomeFantasia = it },
                    label = { Text("Nome fantasia (opcional)") },
                    singleLine = true, modifier = Modifier.fillMaxWidth(),
                    colors = boomTextFieldColors()
                )
                OutlinedTextField(
                    value = email,
                    onValueChange = { email = it },
                    label = { Text("Email (opcional)") },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    colors = boomTextFieldColors()
                )
                // The phone keyboard only changes the input keyboard and does not check the text.
                OutlinedTextField(
                    value = telefone,
                    onValueChange = { telefone = it },
                    label = { Text("Telefone (opcional)") },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    colors = boomTextFieldColors()
                )
                // The message stays until the next submit clears it.
                if (error.value != null) {
                    Text(error.value!!, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    )
}
