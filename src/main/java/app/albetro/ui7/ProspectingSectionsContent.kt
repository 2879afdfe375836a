/*
 * Draws one of five prospecting cards in Compose, each reading fields from a ProspectingUiState
 * and sending edits and button clicks back as ProspectingViewModel method references. Data goes
 * one way: a card shows state values, the view model receives changes and actions, and a new state
 * redraws the card. An integer index picks the card: 0 to 3 map to fixed cards, and any other
 * value, negatives included, falls to the filters card. Error texts and the creation notice appear
 * only while their state field is non-null.
 */
package app.albetro.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.components.ErrorState
import theme.AppColors.ErrorColor
import theme.AppColors.MutedTextColor
import theme.AppColors.SuccessColor

// Conteúdo dos cards da tela de prospecção; `section` escolhe qual card é desenhado.
internal class ProspectingSectionsContent(
    private val state: ProspectingUiState,
    private val viewModel: ProspectingViewModel,
    private val section: Int,
) {
  /**
   * As an operator, invoke lets a caller draw the card by calling the instance itself, as in
   * ProspectingSectionsContent(state, viewModel, 2)().
   */
  @Composable
  operator fun invoke() {
    // There is no range check, so section 4, 7 or -1 all end in the else branch and draw
    // FiltersSection.
    when (section) {

        0 -> ApprovalSection(state = state, viewModel = viewModel)

        1 -> SearchTermSection(state = state, viewModel = viewModel)

        2 -> NicheSection(state = state, viewModel = viewModel)

        3 -> LocalSection(state = state, viewModel = viewModel)

        else -> FiltersSection(state = state, viewModel = viewModel)

    }
  }
}

@Composable
private fun ApprovalSection(state: ProspectingUiState, viewModel: ProspectingViewModel, modifier: Modifier = Modifier) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    SectionHeader("Ações")
    // Label and spinner both follow state.creating, so the text reads "Criando..." for as long as
    // the loading flag is shown.
    SelectableButton(
      text = if (state.creating) "Criando..." else "Criar empresa no BOOM",
      onClick = viewModel::createCompany,
      loading = state.creating,
    )
    // The ID line stays on screen for as long as createdEmpresaId holds a value.
    if (state.createdEmpresaId != null) {
      Text("Criada — ID ${state.createdEmpresaId}", color = SuccessColor, fontSize = 12.sp)
    }
  }
}

@Composable
private fun SearchTermSection(state: ProspectingUiState, viewModel: ProspectingViewModel, modifier: Modifier = Modifier) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(10.dp),
  ) {
    SectionHeader("Termo de busca")
    TextInputField(
      state.dsQuery,
      viewModel::onDsQueryChange,
      "Razão social, fantasia, palavra-chave",
    )
    Text(
      "Deixe vazio (*) pra listar tudo dentro dos filtros.",
      color = MutedTextColor,
      fontSize = 11.sp,
    )
    // Prepending the empty string adds one chip ahead of every code in CnpjUtils.ufCodes.
    ChipRow("UF", state.dsUf, listOf("") + CnpjUtils.ufCodes, viewModel::onDsUfChange)
    TextInputField(
      state.dsCidade,
      viewModel::onDsCidadeChange,
      "Cidade (opcional)",
    )
    ChipRow("Situação", state.dsSituacao, situacoes, viewModel::onDsSituacaoChange)
    ChipRow("Porte", state.dsPorte, portes, viewModel::onDsPorteChange)
    TextInputField(
      state.dsCnae,
      viewModel::onDsCnaeChange,
      "CNAE (código, opcional)",
      keyboardType = KeyboardType.Number,
    )
    // Unlike the niche and local cards, this button has no enabled condition, so it can run with
    // every field blank, matching the hint that an empty term lists everything.
    SelectableButton(
      text = "Buscar",
      onClick = viewModel::searchDs,
      loading = state.dsLoading,
    )
    if (state.dsError != null) {
      Text(state.dsError, color = ErrorColor, fontSize = 12.sp)
    }
  }
}

@Composable
private fun NicheSection(state: ProspectingUiState, viewModel: ProspectingViewModel, modifier: Modifier = Modifier) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(10.dp),
  ) {
    SectionHeader("Busca por nicho")
    TextInputField(
      state.igNiche,
      viewModel::onIgNicheChange,
      "Nicho (ex: dentista, arquiteto, padaria)",
    )
    TextInputField(
      state.igLocation,
      viewModel::onIgLocationChange,
      "Cidade (opcional)",
    )
    // Only the niche must hold a non-whitespace character; a niche of "  " keeps the button
    // disabled, while the location may stay empty.
    SelectableButton(
      text = "Buscar perfis",
      onClick = viewModel::searchInstagram,
      enabled = state.igNiche.isNotBlank(),
      loading = state.igLoading,
    )
    if (state.igError != null) {
      Text(state.igError, color = ErrorColor, fontSize = 12.sp)
    }
  }
}

@Composable
private fun LocalSection(state: ProspectingUiState, viewModel: ProspectingViewModel, modifier: Modifier = Modifier) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(10.dp),
  ) {
    SectionHeader("Busca local")
    TextInputField(
      state.placesQuery,
      viewModel::onPlacesQueryChange,
      "Nicho (ex: dentista, padaria, advogado)",
    )
    TextInputField(
      state.placesLocation,
      viewModel::onPlacesLocationChange,
      "Localização (ex: São Paulo, Curitiba)",
    )
    // Both fields must be non-blank here; a query with an empty location leaves the button
    // disabled.
    SelectableButton(
      text = "Buscar",
      onClick = viewModel::searchPlaces,
      enabled = state.placesQuery.isNotBlank() && state.placesLocation.isNotBlank(),
      loading = state.placesLoading,
    )
    if (state.placesError != null) {
      Text(state.placesError, color = ErrorColor, fontSize = 12.sp)
    }
    // This note is always shown, whatever the search state.
    Text(
      "Resultados vêm do Outscraper/Google e ficam em cache por 7 dias.",
      color = MutedTextColor,
      fontSize = 11.sp,
    )
  }
}

@Composable
private fun FiltersSection(state: ProspectingUiState, viewModel: ProspectingViewModel, modifier: Modifier = Modifier) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(10.dp),
  ) {
    SectionHeader("Filtros")
    TextInputField(
      state.uniQuery,
      viewModel::onUniQueryChange,
      "Nome ou razão social",
    )

    // no máximo 40 opções de segmento
    val codes = (listOf("") + state.segments.map { it.code }).take(40)
    // The cut happens after the empty code is prepended, so it uses one of the 40 slots: with 50
    // segments, the chips are "" plus the first 39 codes.
    ChipRow("Segmento", state.uniSegment, codes, viewModel::onUniSegmentChange)
    if (state.segmentsError != null) {
      // With no segments loaded, the chip row still shows the single empty option above this retry
      // prompt.
      ErrorState(state.segmentsError, onRetry = viewModel::retrySegments)
    }

    ChipRow("UF", state.uniUf, listOf("") + CnpjUtils.ufCodes, viewModel::onUniUfChange)
    TextInputField(
      state.uniCity,
      viewModel::onUniCityChange,
      "Cidade",
    )

    // The label and the loading flag both follow uniLoading, so "Buscando..." shows while a search
    // runs.
    SelectableButton(
      text = if (state.uniLoading) "Buscando..." else "Buscar empresas",
      onClick = viewModel::searchUniversal,
      loading = state.uniLoading,
    )
  }
}
