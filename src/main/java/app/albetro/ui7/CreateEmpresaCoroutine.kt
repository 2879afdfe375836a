package app.albetro.ui7

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.prospecting.BrasilApiCompany
import app.albetro.feature.prospecting.CreateEmpresaBody

/** Cria uma empresa a partir do CNPJ e dos dados da [BrasilApiCompany]. */
suspend fun createEmpresaCoroutine(
    viewModel: ProspectingViewModel,
    cnpj: String,
    company: BrasilApiCompany,
    responsibleName: String,
) {
    // Clear any old error when a new attempt starts, so no old message shows while this request
    // runs.
    viewModel.state.value = viewModel.state.value.copy(creating = true, cnpjError = null)
    // Any exception from the call ends up in cnpjError, and creating is reset to false on both
    // paths.
    runCatching {
        ApiClient.prospecting.createEmpresa(
            CreateEmpresaBody(
                cnpj = cnpj,
                nomeFantasia = company.getNomeFantasia(),
                razaoSocial = responsibleName,
                telefone = company.getFormattedPhone(),
                email = company.email,
            ),
        )
    }.onSuccess { empresa ->
        viewModel.state.value = viewModel.state.value.copy(creating = false, createdEmpresaId = empresa.id)
    }.onFailure { erro ->
        viewModel.state.value = viewModel.state.value.copy(
            creating = false,
            cnpjError = PorQueFalhou.descrever(erro, "criar a empresa"),
        )
    }
}
