/*
 * Sends one input value from a UI callback to one of several view models or controllers, and
 * caseId picks the target. It extends Kotlin's function-reference base, so the target travels as
 * receiver and invoke casts it back to the type that caseId implies. Most cases copy the
 * receiver's mutableState with one field replaced. Others call a method on the receiver, restart a
 * search job, or wrap the text in an Action. caseId and receiver must match, because a mismatched
 * pair fails with a ClassCastException at the cast.
 */
package app.albetro.model

import androidx.lifecycle.viewModelScope
import app.cart.checkout.CartViewModel
import catalog.CatalogController
import chat.CodeViewModel
import kotlinx.coroutines.launch
import orders.Action
import app.albetro.callbacks.PostoViewModel
import proposals.DateRange
import proposals.ProposalsSearchLambda
import app.access.screen2.ProposalsViewModel
import composables.ProspectingViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Implementing Function1 lets an instance be passed wherever a one-argument callback is accepted.
 */
class ActionDispatcher : FunctionReferenceImpl, Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke: values 0 to 28 each have a branch of their own, and every
     * other value, negative ones included, falls to the last branch.
     */
    val caseId: Int

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        caseId: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.caseId = caseId
    }

    /**
     * Fixes caseId at 1 and binds the given ProductsViewModel as receiver, so invoke takes the
     * product query path.
     */
    constructor(p1: ProductsViewModel) : super(
        1,
        p1,
        ProductsViewModel::class.java,
        "onQueryChange",
        "onQueryChange(Ljava/lang/String;)V",
        0
    ) {
        caseId = 1
    }

    /**
     * p1 is cast to the type its branch expects (String, Boolean or DateRange), so a null or a
     * value of another type throws instead of being ignored.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val viewModel = receiver as PriceViewModel
                // Editing the note also clears any adjustError left in state.
                viewModel.mutableState.value = viewModel.mutableState.value.copy(noteInput = p1 as String, adjustError = null)
            }
            1 -> {
                val viewModel = receiver as ProductsViewModel
                viewModel.mutableState.value = viewModel.mutableState.value.copy(query = p1 as String)
                // Cancelling the earlier job before launching keeps only the newest query's search
                // running: typing "a" then "ab" cancels the search for "a".
                viewModel.searchJob?.cancel(null)
                viewModel.searchJob = viewModel.viewModelScope.launch(block = ProductsSearchLambda(viewModel))
            }
            2 -> {
                val viewModel = receiver as ProposalsViewModel
                viewModel.mutableState.value = viewModel.mutableState.value.copy(query = p1 as String)
                viewModel.searchJob?.cancel(null)
                // Uses the same cancel-then-launch order as case 1, here with the proposals
                // search.
                viewModel.searchJob = viewModel.viewModelScope.launch(block = ProposalsSearchLambda(viewModel))
            }
            3 -> {
                val viewModel = receiver as ProposalsViewModel
                viewModel.mutableState.value = viewModel.mutableState.value.copy(dateRange = p1 as DateRange)
            }
            // Cases 4 and 5 both pass the Boolean unchanged to onCheckedChange.
            4 -> (receiver as CodeViewModel).onCheckedChange(p1 as Boolean)
            5 -> (receiver as CodeViewModel).onCheckedChange(p1 as Boolean)
            6 -> {
                val viewModel = receiver as CodeViewModel
                viewModel.mutableState.value = viewModel.mutableState.value.copy(inputText = p1 as String)
            }
            7 -> {
                val viewModel = receiver as ProspectingViewModel
                viewModel.mutableState.value = viewModel.mutableState.value.copy(text = p1 as String)
            }
            8 -> {
                val viewModel = receiver as ProspectingViewModel
                viewModel.mutableState.value = viewModel.mutableState.value.copy(plateNumber = p1 as String)
            }
            9 -> {
                val viewModel = receiver as ProspectingViewModel
                viewModel.mutableState.value = viewModel.mutableState.value.copy(thoroughfare = p1 as String)
            }
            10 -> {
                val viewModel = receiver as ProspectingViewModel
                viewModel.mutableState.value = viewModel.mutableState.value.copy(subLocality = p1 as String)
            }
            11 -> {
                val viewModel = receiver as ProspectingViewModel
                viewModel.mutableState.value = viewModel.mutableState.value.copy(locality = p1 as String)
            }
            12 -> {
                val viewModel = receiver as ProspectingViewModel
                viewModel.mutableState.value = viewModel.mutableState.value.copy(administrativeArea = p1 as String)
            }
            13 -> {
                val viewModel = receiver as ProspectingViewModel
                viewModel.mutableState.value = viewModel.mutableState.value.copy(postalCode = p1 as String)
            }
            14 -> {
                val viewModel = receiver as ProspectingViewModel
                viewModel.mutableState.value = viewModel.mutableState.value.copy(country = p1 as String)
            }
            // Unlike the field-writing cases around it, this one hands the text to filter rather
            // than copying it into state.
            15 -> (receiver as ProspectingViewModel).filter(p1 as String)
            16 -> {
                val viewModel = receiver as ProspectingViewModel
                viewModel.mutableState.value = viewModel.mutableState.value.copy(notes = p1 as String)
            }
            17 -> {
                val viewModel = receiver as ProspectingViewModel
                viewModel.mutableState.value = viewModel.mutableState.value.copy(contactName = p1 as String)
            }
            18 -> {
                val viewModel = receiver as ProspectingViewModel
                viewModel.mutableState.value = viewModel.mutableState.value.copy(contactPhone = p1 as String)
            }
            19 -> {
                val viewModel = receiver as ProspectingViewModel
                viewModel.mutableState.value = viewModel.mutableState.value.copy(name = p1 as String)
            }
            20 -> {
                val viewModel = receiver as ProspectingViewModel
                viewModel.mutableState.value = viewModel.mutableState.value.copy(phone = p1 as String)
            }
            21 -> {
                val viewModel = receiver as ProspectingViewModel
                viewModel.mutableState.value = viewModel.mutableState.value.copy(email = p1 as String)
            }
            22 -> {
                val controller = receiver as CatalogController
                val query = p1 as String
                // Only re-run the search when the query actually changed
                if (query != controller.mutableState.value.query) {
                    controller.mutableState.value = controller.mutableState.value.copy(query = query)
                    // The state is written before search is called. Sending "shoes" twice updates
                    // the state and searches only once.
                    controller.search()
                }
            }
            23 -> {
                val viewModel = receiver as CartViewModel
                // take keeps at most the first 2000 characters. A 2500-character paste stores only
                // its first 2000, and shorter text is kept whole.
                viewModel.mutableState.value = viewModel.mutableState.value.copy(name = (p1 as String).take(2000))
            }
            24 -> (receiver as PostoViewModel).setQuery(p1 as String)
            // Cases 25, 26 and 28 and the else branch each wrap the text in an Action with a fixed
            // second argument for that case. Cases 25 and 26 go to aplicarAcao, and the others go
            // to aplicarAcaoFormulario.
            25 -> (receiver as PostoViewModel).aplicarAcao(Action(p1 as String, 16))
            26 -> (receiver as PostoViewModel).aplicarAcao(Action(p1 as String, 13))
            27 -> (receiver as PostoViewModel).setNome(p1 as String)
            28 -> (receiver as PostoViewModel).aplicarAcaoFormulario(Action(p1 as String, 20))
            else -> (receiver as PostoViewModel).aplicarAcaoFormulario(Action(p1 as String, 18))
        }
        // Every branch ends here, so callers always get Unit.
        return Unit
    }
}
