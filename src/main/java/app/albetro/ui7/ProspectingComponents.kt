package app.albetro.ui7

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.albetro.feature.prospecting.BrasilApiCompany
import app.albetro.feature.prospecting.CpfSocio
import app.albetro.feature.prospecting.DataSocioRiskScore
import app.albetro.feature.prospecting.Place
import app.albetro.feature.prospecting.UniversalCompany
import kotlinx.coroutines.launch
import theme.AppColors

/** A tela de Prospecção (/prospecting) e os seus cartões: uma aba por fonte, a busca e os resultados de cada uma. */
object ProspectingComponents {
    private val tabs = listOf(
        ProspectingSource.CNPJ to "CNPJ",
        ProspectingSource.UNIVERSAL to "Base universal",
        ProspectingSource.CPF to "CPF",
        ProspectingSource.PLACES to "Google Places",
    )

    @JvmStatic
    @Composable
    fun ProspectingScreen(viewModel: ProspectingViewModel) {
        val state by viewModel.readOnlyState.collectAsState()
        fun edit(change: (ProspectingUiState) -> ProspectingUiState) { viewModel.state.value = change(viewModel.state.value) }
        val scope = viewModel.viewModelScope
        Column(Modifier.fillMaxSize().background(AppColors.Background)) {
            Text("Prospecção", Modifier.padding(16.dp, 12.dp), color = AppColors.TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                tabs.forEach { (source, label) ->
                    FilterChip(selected = state.tab == source, onClick = { viewModel.setSearchType(source) }, label = { Text(label) })
                }
            }
            LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                when (state.tab) {
                    ProspectingSource.CNPJ -> {
                        item {
                            SearchRow(state.cnpjInput, "CNPJ", "Consultar", state.cnpjLoading, { v -> edit { it.copy(cnpjInput = v) } }) {
                                // Um CNPJ tem 14 dígitos; outro tamanho não consulta.
                                val digits = viewModel.digitsOnly(state.cnpjInput)
                                if (digits.length == 14) scope.launch { LookupCompanyAction(viewModel, digits).run(this) }
                            }
                        }
                        state.cnpjError?.let { item { ErrorText(it) } }
                        state.company?.let { company ->
                            item { CompanyCard(company) }
                            state.risk?.let { item { RiskScoreCard(it) } }
                            item {
                                val created = state.createdEmpresaId
                                if (created != null) Text("Empresa criada (#$created).", color = AppColors.Success)
                                else Button(onClick = {
                                    val razaoSocial = company.getRazaoSocial()?.takeIf { it.isNotBlank() }
                                    if (razaoSocial == null) {
                                        edit { it.copy(cnpjError = "Não foi possível criar a empresa: a consulta não trouxe a razão social deste CNPJ.") }
                                    } else {
                                        val digits = viewModel.digitsOnly(state.cnpjInput)
                                        scope.launch { createEmpresaCoroutine(viewModel, digits, company, razaoSocial) }
                                    }
                                }, enabled = !state.creating) { Text(if (state.creating) "Criando…" else "Criar empresa") }
                            }
                        }
                    }
                    ProspectingSource.UNIVERSAL -> {
                        item {
                            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                                OutlinedTextField(state.uniUf, { v -> edit { it.copy(uniUf = v) } }, Modifier.fillMaxWidth(), label = { Text("UF") }, singleLine = true)
                                OutlinedTextField(state.uniCity, { v -> edit { it.copy(uniCity = v) } }, Modifier.fillMaxWidth(), label = { Text("Cidade") }, singleLine = true)
                                SearchRow(state.uniQuery, "Nome ou termo", "Buscar", state.uniLoading, { v -> edit { it.copy(uniQuery = v) } }) {
                                    scope.launch { CompanySearchCoroutine(viewModel)(this) }
                                }
                            }
                        }
                        state.uniError?.let { item { ErrorText(it) } }
                        if (state.uniHasSearched && !state.uniLoading) item { Text("${state.uniTotal} empresas", color = AppColors.TextSecondary, fontSize = 13.sp) }
                        items(state.companies, key = { it.id }) { company ->
                            UniversalCompanyRow(company, imported = company.id in state.importedIds, importing = state.importingId == company.id) {
                                scope.launch { importUniversalCompanyCoroutine(viewModel, company) }
                            }
                        }
                        if (state.uniHasMore) item {
                            TextButton(onClick = {
                                val snapshot = viewModel.state.value
                                if (snapshot.uniHasMore && !snapshot.uniLoadingMore) scope.launch { loadMoreCompaniesCoroutine(viewModel, snapshot) }
                            }) { Text(if (state.uniLoadingMore) "Carregando…" else "Carregar mais") }
                        }
                    }
                    ProspectingSource.CPF -> {
                        item {
                            SearchRow(state.cpfInput, "CPF", "Buscar", state.cpfLoading, { v -> edit { it.copy(cpfInput = v) } }) {
                                // Um CPF tem 11 dígitos; outro tamanho não busca.
                                val digits = viewModel.digitsOnly(state.cpfInput)
                                if (digits.length == 11) scope.launch { SearchCpfAction(viewModel, digits).run(this) }
                            }
                        }
                        state.cpfError?.let { item { ErrorText(it) } }
                        if (state.cpfSearched && !state.cpfLoading && state.socios.isEmpty() && state.cpfError == null) item { Text("Nenhuma empresa com este CPF no quadro de sócios.", color = AppColors.TextSecondary) }
                        items(state.socios, key = { it.rowId }) { CpfSocioCard(it) }
                    }
                    else -> {
                        item {
                            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                                OutlinedTextField(state.placesLocation, { v -> edit { it.copy(placesLocation = v) } }, Modifier.fillMaxWidth(), label = { Text("Local") }, singleLine = true)
                                SearchRow(state.placesQuery, "O que buscar", "Buscar", state.placesLoading, viewModel::setQuery) {
                                    val snapshot = viewModel.state.value
                                    val query = snapshot.placesQuery.trim()
                                    val location = snapshot.placesLocation.trim()
                                    if (query.isNotEmpty() && location.isNotEmpty()) scope.launch { PlacesSearchCoroutine(viewModel, snapshot, query, location)(this) }
                                }
                            }
                        }
                        state.placesError?.let { item { ErrorText(it) } }
                        if (state.placesSearched && !state.placesLoading && state.places.isEmpty() && state.placesError == null) item { Text("Nenhum lugar encontrado.", color = AppColors.TextSecondary) }
                        items(state.places) { PlaceCard(it) }
                    }
                }
                item { Spacer(Modifier.height(24.dp)) }
            }
        }
    }

    @Composable
    private fun SearchRow(value: String, label: String, action: String, loading: Boolean, onChange: (String) -> Unit, onSearch: () -> Unit) {
        Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(value, onChange, Modifier.weight(1f), label = { Text(label) }, singleLine = true)
            Spacer(Modifier.padding(4.dp))
            if (loading) CircularProgressIndicator() else Button(onClick = onSearch) { Text(action) }
        }
    }

    @Composable
    private fun ErrorText(text: String) = Text(text, color = AppColors.Danger, fontSize = 13.sp)

    @Composable
    private fun Card(content: @Composable () -> Unit) {
        Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.Surface).padding(12.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) { content() }
    }

    @Composable
    private fun CompanyCard(company: BrasilApiCompany) = Card {
        Text(company.getRazaoSocial() ?: company.cnpj ?: "", fontWeight = FontWeight.SemiBold, color = AppColors.TextPrimary)
        company.getNomeFantasia()?.takeIf { it.isNotBlank() }?.let { Text(it, color = AppColors.TextSecondary) }
        company.getDescricaoSituacaoCadastral()?.let { Text("Situação: $it", fontSize = 13.sp) }
        company.getFormattedAddress()?.let { Text(it, fontSize = 13.sp, color = AppColors.TextSecondary) }
        listOfNotNull(company.getFormattedPhone(), company.email).takeIf { it.isNotEmpty() }?.let { Text(it.joinToString(" · "), fontSize = 13.sp) }
    }

    @JvmStatic
    @Composable
    fun RiskScoreCard(risk: DataSocioRiskScore) = Card {
        Text("Score de risco: ${risk.overall}", fontWeight = FontWeight.SemiBold, color = AppColors.TextPrimary)
        listOfNotNull(risk.cadastral?.let { "cadastral $it" }, risk.financial?.let { "financeiro $it" }, risk.reputation?.let { "reputação $it" }, risk.social?.let { "social $it" })
            .takeIf { it.isNotEmpty() }?.let { Text(it.joinToString(" · "), fontSize = 13.sp, color = AppColors.TextSecondary) }
    }

    @Composable
    private fun UniversalCompanyRow(company: UniversalCompany, imported: Boolean, importing: Boolean, onImport: () -> Unit) = Card {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(company.displayName, fontWeight = FontWeight.Medium, color = AppColors.TextPrimary)
                listOfNotNull(company.formattedCnpj, company.location).takeIf { it.isNotEmpty() }?.let { Text(it.joinToString(" · "), fontSize = 13.sp, color = AppColors.TextSecondary) }
            }
            when {
                imported -> Text("Importada", color = AppColors.Success, fontSize = 13.sp)
                importing -> CircularProgressIndicator()
                else -> TextButton(onClick = onImport) { Text("Importar") }
            }
        }
    }

    @JvmStatic
    @Composable
    fun CpfSocioCard(socio: CpfSocio) = Card {
        Text(socio.nomeFantasia?.takeIf { it.isNotBlank() } ?: socio.razaoSocial ?: socio.cnpj ?: "", fontWeight = FontWeight.Medium, color = AppColors.TextPrimary)
        listOfNotNull(socio.nomeSocio, socio.qualificacaoSocio).takeIf { it.isNotEmpty() }?.let { Text(it.joinToString(" · "), fontSize = 13.sp) }
        listOfNotNull(socio.municipio, socio.uf).takeIf { it.isNotEmpty() }?.let { Text(it.joinToString("/"), fontSize = 13.sp, color = AppColors.TextSecondary) }
    }

    @JvmStatic
    @Composable
    fun PlaceCard(place: Place) = Card {
        Text(place.name, fontWeight = FontWeight.Medium, color = AppColors.TextPrimary)
        listOfNotNull(place.category, place.rating?.let { "★ $it" + (place.reviewsCount?.let { n -> " ($n)" } ?: "") }).takeIf { it.isNotEmpty() }?.let { Text(it.joinToString(" · "), fontSize = 13.sp) }
        (place.fullAddress ?: listOfNotNull(place.city, place.state).joinToString("/")).takeIf { it.isNotBlank() }?.let { Text(it, fontSize = 13.sp, color = AppColors.TextSecondary) }
        listOfNotNull(place.phone, place.website).takeIf { it.isNotEmpty() }?.let { Text(it.joinToString(" · "), fontSize = 13.sp) }
    }
}
