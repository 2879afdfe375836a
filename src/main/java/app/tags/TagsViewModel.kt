/*
 * Keeps the tag screen's state in one StateFlow and changes it from coroutines launched in
 * viewModelScope. loadTags fetches the tags and the organization's priority together and orders
 * the list by that priority. createTag reloads the whole list once the server accepts the tag.
 * moveTag shows the new order at once and puts the old order back if saving fails. Action classes
 * write through mutableState and updateTagInState. A failed list load fills `error`; every other
 * failure fills `notice`.
 */
package app.tags

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.tags.CreateTagRequest
import app.albetro.feature.tags.ServerTag
import app.albetro.feature.tags.TagPriorityRequest
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel da lista de etiquetas (carregar, criar e reordenar via tagPriority).
 */
class TagsViewModel : ViewModel() {

    private fun api(): TagApi = ApiClient.tags

    private val _uiState = MutableStateFlow(
        TagsUiState(tags = emptyList(), isLoading = false, error = null, notice = null)
    )
    val uiState: StateFlow<TagsUiState> = _uiState.asStateFlow()

    /** The state as the tag actions (delete, and the screen's edit) write it. */
    internal val mutableState get() = _uiState

    /** Carrega as etiquetas e a ordem de prioridade da organização. */
    fun loadTags() {
        viewModelScope.launch {
            // Only isLoading changes here, so the tags already shown stay visible while the reload
            // runs.
            _uiState.value = _uiState.value.copy(isLoading = true)
            // Em paralelo
            val tagsDeferred = async { runCatching { this@TagsViewModel.api().listTags() } }
            val orderDeferred = async { runCatching { this@TagsViewModel.api().fetchSessionOrganization() } }

            val tagsResult = tagsDeferred.await()
            val orderResult = orderDeferred.await()

            tagsResult.fold(
                onSuccess = { rawTags ->
                    // Reordena seguindo `tagPriority` quando disponível; etiquetas fora da prioridade vêm antes
                    val priority = orderResult.getOrNull()?.organization?.tagPriority.orEmpty()
                    val ordered: List<ServerTag> =
                        if (priority.isEmpty()) {
                            rawTags
                        } else {
                            val byId = rawTags.associateBy { it.id }
                            // Priority ids with no matching tag are dropped. For example, priority
                            // [3, 1, 9] with tags 1, 2, 3 gives sortedKnown [3, 1] and rest [2],
                            // so the list becomes [2, 3, 1].
                            val sortedKnown = priority.mapNotNull { byId[it] }
                            val seen = sortedKnown.map { it.id }.toSet()
                            val rest = rawTags.filterNot { it.id in seen }
                            rest + sortedKnown
                        }
                    val orderNotice = orderResult.exceptionOrNull()?.let {
                        PorQueFalhou.descrever(it, "ler a ordem das etiquetas") +
                            " A lista abaixo não está na ordem de prioridade."
                    }
                    _uiState.value = TagsUiState(
                        isLoading = false,
                        error = null,
                        tags = ordered,
                        notice = orderNotice,
                    )
                },
                onFailure = { error ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = PorQueFalhou.descrever(error, "carregar as etiquetas"),
                    )
                },
            )
        }
    }

    /** Cria uma etiqueta; nomes vazios são ignorados. */
    fun createTag(name: String, color: String = "#3B82F6") {
        val cleanName = name.trim()
        if (cleanName.isEmpty()) return
        // Clears the old notice before the request, so a later failure replaces it and a success
        // leaves none.
        _uiState.value = _uiState.value.copy(notice = null)
        viewModelScope.launch {
            // Success calls loadTags again, so the new tag gets its place from the server instead
            // of being inserted here.
            runCatching { api().createTag(CreateTagRequest(cleanName, color)) }
                .onSuccess { loadTags() }
                .onFailure { error ->
                    _uiState.value = _uiState.value.copy(
                        notice = PorQueFalhou.descrever(error, "criar a etiqueta"),
                    )
                }
        }
    }

    /** Troca, na lista, a etiqueta de mesmo id pela dada e mostra o aviso. */
    internal fun updateTagInState(tag: ServerTag, message: String) {
        val current = _uiState.value
        val tags = _uiState.value.tags.map { if (it.id == tag.id) tag else it }
        _uiState.value = current.copy(tags = tags, notice = message)
    }

    /** Reordena (drag & drop) e salva a nova prioridade; volta à ordem anterior se falhar. */
    fun moveTag(from: Int, to: Int) {
        val previous = _uiState.value.tags
        val reordered = previous.toMutableList()
        // Indices out of range leave the list alone and send nothing to the server.
        if (from >= 0 && from < reordered.size && to >= 0 && to < reordered.size) {
            // For example, [A, B, C] with from 0 and to 2: removeAt gives [B, C], then add at 2
            // gives [B, C, A].
            reordered.add(to, reordered.removeAt(from))
            _uiState.value = _uiState.value.copy(tags = reordered, notice = null)
            // Tags whose id is null are left out of the priority sent to the server.
            val ids = reordered.mapNotNull { it.id }
            viewModelScope.launch {
                // On failure, the list goes back to the snapshot taken before this move.
                runCatching { api().updateTagPriority(TagPriorityRequest(ids)) }
                    .onFailure { error ->
                        _uiState.value = _uiState.value.copy(
                            tags = previous,
                            notice = PorQueFalhou.descrever(error, "salvar a nova ordem"),
                        )
                    }
            }
        }
    }
}
