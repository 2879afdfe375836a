/*
 * Loads payment captures when the feature flag is on, the filter allows paying and the
 * conversation id is positive. It collects up to 100 distinct positive message ids in list order,
 * then stores them and launches carregarCapturas only when the list is non-empty and differs from
 * the stored keys.
 */
package app.chat.media

import C0.e0_2
import app.brivovex.FilterViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun messageListUpdateContinuation(
  liquidacaoFeatureEnabled: Boolean,
  brivovexFilterViewModel: FilterViewModel,
  chatState: e0_2<ChatUiState>,
) {
  if (!liquidacaoFeatureEnabled) return
  val mensagens = chatState.value.messages
  val boletoState = brivovexFilterViewModel.uiState.value
  if (!boletoState.podePagar || brivovexFilterViewModel.conversaId <= 0L) return
  val demandaSnapshot = mensagens
    .asSequence()
    .filter { it.id > 0 }
    .map { it.id }
    .distinct()
    .take(100)
    .toList()
  if (demandaSnapshot.isNotEmpty() && demandaSnapshot != brivovexFilterViewModel.boletoFilaMessageKeys) {
    // The keys are stored before launching, so a repeat call with the same messages starts no
    // second load.
    brivovexFilterViewModel.boletoFilaMessageKeys = demandaSnapshot
    brivovexFilterViewModel.viewModelScope.launch {
      brivovexFilterViewModel.carregarCapturas(demandaSnapshot)
    }
  }
}
