/*
 * Acts as the confirm handler of several edit dialogs. It receives the two values a dialog
 * produces and, according to `kind`, casts the stored view model, item and captured object to that
 * screen's types. Most kinds launch a coroutine on the view model's viewModelScope, one hands its
 * work to the return view model's runAction, and the tag case may also update state and call
 * createTag directly. Each kind needs `item` and `captured` to hold exactly the types it casts to,
 * otherwise the call throws.
 */
package app.tortatix.move

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.feature.products.BoomProduct
import app.albetro.feature.returns.ReturnItem
import app.albetro.feature.settings.AiAgentSummary
import app.albetro.feature.storefront.StorefrontSite
import app.albetro.feature.tags.ServerTag
import app.albetro.feature.wmslpn.WmsLpn
import app.format.MoneyFormatter
import app.products.PriceSaveFailed
import app.products.PriceSaved
import app.products.ProductViewModel
import app.albetro.ui6.SubmitResultCoroutine
import app.returns.ui.MarkInspectedCoroutine
import app.returns.ui.ReturnViewModel
import app.settings.ai.AiSettingsViewModel
import app.albetro.ui9.SaveAiPersonaRoutine
import app.tags.TagsViewModel
import app.tags.UpdateTagCoroutine
import kotlinx.coroutines.launch
import storefront.CreatePageAction
import storefront.StorefrontViewModel

// Confirm action of several edit dialogs; `kind` selects the screen it belongs to.
class FormActionLambda(
    private val viewModel: ViewModel,
    private val item: Any?,
    private val captured: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Unit {

    /**
     * The arguments are stored crosswise: `open` goes into item and `editing` into captured, which
     * is the layout the tag branch reads.
     */
    constructor(viewModel: TagsViewModel, editing: MutableState<ServerTag?>, open: MutableState<Boolean>) :
        this(viewModel, open, editing, 5)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val warehouseId = first as Int?
                val note = second as String?
                val id = (item as WmsLpn).id
                // The selected LPN held in captured is cleared only when MoveLpnCoroutine invokes
                // onDone.
                val onDone: () -> Unit = { (captured as MutableState<WmsLpn?>).value = null }
                val lpnViewModel = viewModel as LpnListViewModel
                lpnViewModel.viewModelScope.launch(block = MoveLpnCoroutine(lpnViewModel, id, warehouseId, note, onDone))
            }

            1 -> {
                val texto = first as String
                val done = second as (Any) -> Unit
                val id = (item as BoomProduct).id
                val close = captured as () -> Unit
                // Every result is forwarded to the dialog's sink, but the dialog is closed only on
                // PriceSaved. A failure therefore leaves it open.
                val onResult: (Any) -> Unit = { result ->
                    done(result)
                    if (result == PriceSaved) close()
                }
                val productViewModel = viewModel as ProductViewModel
                // A negative price is rejected just like text that cannot be parsed.
                val price = MoneyFormatter.parseCents(texto)?.takeIf { it >= 0 }
                if (price != null) {
                    // If the product is not in the loaded list, the current price counts as 0. A
                    // price of 0 for that product is then reported as saved without any request.
                    val current = productViewModel.state.value.products.firstOrNull { it.id == id }?.price ?: 0
                    // Unchanged price: report success without calling the server.
                    if (price == current) {
                        onResult(PriceSaved)
                    } else {
                        productViewModel.viewModelScope.launch(block = SubmitResultCoroutine(productViewModel, id, price, onResult))
                    }
                } else {
                    onResult(PriceSaveFailed("Digite um pre\u00e7o v\u00e1lido, como 129,90."))
                }
            }

            2 -> {
                val photos = first as List<*>
                val notes = second as String?
                val returnViewModel = viewModel as ReturnViewModel
                val returnItem = item as ReturnItem
                val aoTerminar = captured as (Any?) -> Unit
                // Receives the item id, a label for the action, the completion callback and the
                // inspection coroutine to run.
                returnViewModel.runAction(
                    returnItem.id,
                    "registrar a inspe\u00e7\u00e3o",
                    aoTerminar,
                    MarkInspectedCoroutine(returnViewModel, returnItem, notes, photos),
                )
            }

            3 -> {
                val name = first as String?
                val description = second as String?
                val id = (item as AiAgentSummary).id
                // This clears the dialog flag held in captured, and only when the routine calls
                // it.
                val onSaved: () -> Unit = { (captured as MutableState<Boolean>).value = false }
                val settingsViewModel = viewModel as AiSettingsViewModel
                settingsViewModel.viewModelScope.launch(block = SaveAiPersonaRoutine(settingsViewModel, id, name, description, onSaved))
            }

            4 -> {
                val title = first as String
                val slug = second as String?
                val id = (item as StorefrontSite).id
                val storefrontViewModel = viewModel as StorefrontViewModel
                // The dialog flag is cleared straight after launching, without waiting for the
                // page to be created.
                storefrontViewModel.viewModelScope.launch(block = CreatePageAction(storefrontViewModel, id, title, slug))
                (captured as MutableState<Boolean>).value = false
            }

            else -> {
                // This branch handles every kind outside 0–4, including the one built by the
                // secondary constructor.
                val name = first as String
                val color = second as String
                val editing = (captured as MutableState<ServerTag?>).value
                val tagsViewModel = viewModel as TagsViewModel
                // A new tag gets the name as typed, while an edited tag gets it trimmed.
                if (editing == null) {
                    tagsViewModel.createTag(name, color)
                } else {
                    val id = editing.id
                    // An edited tag without an id is not saved, but the dialog below is still
                    // closed.
                    if (id != null) {
                        val newName = name.trim()
                        // Update the list locally first, then save on the server.
                        val current = tagsViewModel.state.value
                        val tags = tagsViewModel.state.value.tags.map {
                            if (it.id == id) it.copy(name = newName, color = color) else it
                        }
                        tagsViewModel.state.value = current.copy(tags = tags)
                        // The coroutine receives the pre-edit tag alongside the new values, after
                        // the local list already shows the edit.
                        tagsViewModel.viewModelScope.launch(block = UpdateTagCoroutine(tagsViewModel, id, newName, color, editing))
                    }
                }
                (item as MutableState<Boolean>).value = false
            }
        }
    }
}
