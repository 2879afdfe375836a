/*
 * Imports one DataSocio company through the prospecting API, keeping its rowId in dsImporting
 * while the call runs. On success the row leaves dsCompanies; on failure it stays listed and
 * dsError gets a description of the error. Both paths remove the rowId from dsImporting again, so
 * the busy mark lasts only as long as the call.
 */
package app.albetro.ui7

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.prospecting.DataSocioCompany
import app.albetro.feature.prospecting.DataSocioImportBody

/** Importa uma [DataSocioCompany] e a remove da lista local. */
suspend fun importDataSocioCoroutine(viewModel: ProspectingViewModel, company: DataSocioCompany) {
    // Adds this rowId to the existing dsImporting, so marks for other rows still importing are
    // kept.
    viewModel.state.value = viewModel.state.value.copy(dsImporting = viewModel.state.value.dsImporting + company.rowId)
    runCatching {
        ApiClient.prospecting.importDataSocio(
            DataSocioImportBody(
                razaoSocial = company.razaoSocial,
                nomeFantasia = company.nomeFantasia,
                cnpj = company.cnpj,
                telefone = company.bestPhone,
                email = company.bestEmail,
                municipio = company.bestMunicipio,
                uf = company.bestUf,
                cnaeDescricao = company.cnaeDescricao,
                cnaePrincipal = company.cnaePrincipal,
                porte = company.porte,
                situacao = company.situacao,
                dataAbertura = company.dataAbertura,
                capitalSocial = company.capitalSocial,
                naturezaJuridica = company.naturezaJuridica,
            ),
        )
    }.onSuccess {
        // The state is read again here, not captured at the start, so changes made during the call
        // are kept.
        viewModel.state.value = viewModel.state.value.copy(
            dsCompanies = viewModel.state.value.dsCompanies.filterNot { it.rowId == company.rowId },
            dsImporting = viewModel.state.value.dsImporting - company.rowId,
        )
    }.onFailure { erro ->
        viewModel.state.value = viewModel.state.value.copy(
            dsError = PorQueFalhou.descrever(erro, "importar a empresa"),
            dsImporting = viewModel.state.value.dsImporting - company.rowId,
        )
    }
}
