/*
 * Builds a company-creation request from the form's state values, sends it, and passes the new id
 * to onCreated. The saving flag stays true only while the request runs, and any failure becomes a
 * readable message in error.
 */
package app.forms

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.newentity.CreateEmpresaBody
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun EmpresaCreator(
    scope: CoroutineScope,
    saving: MutableState<Boolean>,
    error: MutableState<String?>,
    cnpj: MutableState<String>,
    razaoSocial: MutableState<String>,
    nomeFantasia: MutableState<String>,
    email: MutableState<String>,
    telefone: MutableState<String>,
    onCreated: (Int) -> Unit
) {
    saving.value = true
    // Any message from an earlier attempt is cleared before the new attempt starts.
    error.value = null
    // The CNPJ is normalized before it is sent, and a result that is empty after normalizing is
    // sent as null.
    val normalizedCnpj = CnpjValidator.normalize(cnpj.value)
    runCatching {
        // Optional fields are trimmed, and any that end up empty are sent as null instead of "".
        // The razão social is only trimmed, so it is always sent as a string.
        ApiClient.newEntity.createEmpresa(
            CreateEmpresaBody(
                razaoSocial = razaoSocial.value.trim(),
                nomeFantasia = nomeFantasia.value.trim().ifEmpty { null },
                cnpj = normalizedCnpj.ifEmpty { null },
                email = email.value.trim().ifEmpty { null },
                telefone = telefone.value.trim().ifEmpty { null }
            )
        )
    }
        .onSuccess {
            saving.value = false
            onCreated(it.id.toInt())
        }
        .onFailure { e ->
            saving.value = false
            // The saving flag is reset before cancellation is rethrown.
            if (e is CancellationException) throw e
            error.value = PorQueFalhou.descrever(e, "criar a empresa")
        }
}
