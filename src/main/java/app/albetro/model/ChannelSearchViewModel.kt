package app.albetro.model

import app.albetro.core.net.ApiClient
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class ChannelSearchViewModel : ViewModel() {

    private val api = ApiClient.criar(ProductImportApi::class.java)
    var query: String? = null

    private val _state = MutableStateFlow(CarrinhoUtils())
    val stateFlow: StateFlow<CarrinhoUtils> = _state.asStateFlow()

    suspend fun sortByLetter(letter: Char?, name: String) {
        // With no query nothing is parsed and the state is left unchanged.
        val text = query ?: return

        val response = withContext(Dispatchers.Default) {
            parseRows(text, letter)
        }
        val rows = response.headers.map { ItemRemovedEvent.normalize(it) }

        // Cada campo fica com a primeira coluna ainda livre cujo cabeçalho bate com um dos seus nomes.
        val map = LinkedHashMap<ImportField, Int>()
        val used = HashSet<Int>()
        fields@ for (field in ImportField.entries) {
            for (alias in field.aliases) {
                // The first column with that header that is not yet taken is found, and an empty
                // header never matches. If no such column is free, the next alias is tried.
                val index = rows.indices.firstOrNull { rows[it] == alias && rows[it].length > 0 && it !in used } ?: -1
                if (index >= 0 && index !in used) {
                    map[field] = index
                    used.add(index)
                    continue@fields
                }
            }
        }

        // Parsing and assembly run on Dispatchers.Default, while the column matching runs in the
        // caller's context.
        val assembly = withContext(Dispatchers.Default) {
            ImportAssembly(response, map)
        }
        _state.value = CarrinhoUtils(
            ListaState.PREVIA,
            query = name,
            letter = letter,
            pages = response,
            specKeyMap = map,
            awPages = assembly,
        )
    }
}
