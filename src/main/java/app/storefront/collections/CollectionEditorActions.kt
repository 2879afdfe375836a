/*
 * Turns a numeric switch index into one editor action against the shared CollectionEditorViewModel
 * state, so one callable class can serve many buttons. Most branches replace state.value with a
 * modified copy or call a view-model method. Index 6 builds a CollectionEditDraft from the draft
 * fields and launches saveCollectionJob in viewModelScope. In a draft, null rules or null
 * manualSkus mean "leave unchanged", and a null draft means a required category is missing.
 * Unknown indices fall back to resetState.
 */
package app.storefront.collections

import androidx.lifecycle.viewModelScope

import app.albetro.feature.storefront.editor.collections.CollectionCondition
import app.albetro.feature.storefront.editor.collections.CollectionRules
import app.albetro.feature.storefront.editor.collections.StorefrontCollection

import kotlinx.coroutines.launch

class CollectionEditorActions(
    private val viewModel: CollectionEditorViewModel,
    private val switchIndex: Int
) : () -> Unit {
    override fun invoke() {
        when (switchIndex) {
            0 -> {
                // Only editing is cleared, so the draft fields stay in state until the next open
                // overwrites them.
                viewModel.state.value = viewModel.state.value.copy(editing = null)
            }
            1 -> viewModel.dismissMessage()
            2 -> viewModel.resetState()
            3 -> {
                // Every draft field is reset so values from an earlier edit don't carry into the
                // new collection; isNew sends the save logic down its creation branch.
                viewModel.state.value = viewModel.state.value.copy(
                    editing = StorefrontCollection(0),
                    isNew = true,
                    draftName = "",
                    draftDescription = "",
                    draftImageUrl = "",
                    draftSkus = emptySet(),
                    draftIsAuto = false,
                    draftCategory = ""
                )
                viewModel.loadCollectionsIfEmpty()
            }

            4 -> viewModel.refreshCollections()
            5 -> {
                viewModel.state.value = viewModel.state.value.copy(pickerOpen = true)
                // The empty-query search runs only when no products are loaded yet, so reopening
                // the picker keeps the list already fetched.
                if (viewModel.state.value.products.isEmpty()) {
                    viewModel.searchProducts("")
                }
            }
            // run lets return@run abort the save after setting only the error.
            6 -> run {
                val current = viewModel.state.value
                val name = current.draftName.trim()
                // The check uses the trimmed name, so "   " fails with the required-name error,
                // and the trimmed value is what gets saved.
                if (name.isEmpty()) {
                    viewModel.state.value = current.copy(error = "Nome é obrigatório")
                    return@run
                }
                // With nothing being edited, StorefrontCollection(0) stands in as the comparison
                // baseline.
                val baseline = current.editing ?: StorefrontCollection(0)
                val category = current.draftCategory.trim()
                val manualRules = CollectionRules("manual", conditions = emptyList())
                val draft = when {
                    current.isNew -> when {
                        // A new manual collection gets manual rules with no conditions, plus every
                        // selected SKU.
                        !current.draftIsAuto -> CollectionEditDraft(
                            rules = manualRules,
                            manualSkus = current.draftSkus.toList(),
                        )
                        // A new automatic collection needs a category; null here becomes the
                        // "Escolha uma categoria" error below.
                        category.isEmpty() -> null
                        else -> CollectionEditDraft(
                            rules = CollectionRules(
                                "auto",
                                true,
                                listOf(CollectionCondition("category", "eq", category)),
                            ),
                            manualSkus = emptyList(),
                        )
                    }
                    else -> {
                        val wasAuto = baseline.isAuto()
                        when {
                            current.draftIsAuto && wasAuto -> {
                                val rules = baseline.rules
                                // Auto→auto com categoria vazia ou inalterada (ou sem regras): não tocar no rules.
                                if (category.isEmpty() || category == (baseline.getAutoCategory() ?: "") || rules == null) {
                                    CollectionEditDraft(rules = null, manualSkus = null)
                                } else {
                                    // Sobrescreve/insere apenas a condição de categoria.
                                    val conditions = rules.conditions ?: emptyList()
                                    // Only the first "category" condition is rewritten, and its
                                    // operator is kept. Example: [brand eq X, category eq A] with
                                    // category B becomes [brand eq X, category eq B]. Without such
                                    // a condition, "category eq B" is appended instead.
                                    val idx = conditions.indexOfFirst { it.field == "category" }
                                    val updated = if (idx >= 0) {
                                        conditions.mapIndexed { i, c ->
                                            if (i == idx) c.copy(value = category) else c
                                        }
                                    } else {
                                        conditions + CollectionCondition(
                                            "category",
                                            "eq",
                                            category
                                        )
                                    }
                                    CollectionEditDraft(
                                        rules = rules.copy(conditions = updated),
                                        manualSkus = null,
                                    )
                                }
                            }
                            // Auto→manual replaces the rules with manual ones and always sends the
                            // full SKU list, even when it is empty.
                            !current.draftIsAuto -> if (wasAuto) {
                                // The SKUs are compared as sets, so a different order or
                                // duplicates in baseline.manualSkus don't count as a change.
                                CollectionEditDraft(
                                    rules = manualRules,
                                    manualSkus = current.draftSkus.toList(),
                                )
                            } else {
                                // Manual→manual: só envia os SKUs se mudaram.
                                CollectionEditDraft(
                                    rules = null,
                                    manualSkus = if (current.draftSkus == baseline.manualSkus.toSet()) null
                                    else current.draftSkus.toList(),
                                )
                            }
                            // Manual→auto follows the same rules as a new automatic collection;
                            // emptyList clears the manual selection instead of leaving it
                            // untouched.
                            category.isEmpty() -> null
                            else -> CollectionEditDraft(
                                rules = CollectionRules(
                                    "auto",
                                    true,
                                    listOf(CollectionCondition("category", "eq", category)),
                                ),
                                manualSkus = emptyList(),
                            )
                        }
                    }
                }
                if (draft == null) {
                    viewModel.state.value = current.copy(error = "Escolha uma categoria")
                    return@run
                }
                // The save runs asynchronously with the untrimmed state snapshot and the trimmed
                // name taken before launch.
                viewModel.viewModelScope.launch { viewModel.saveCollectionJob(current, name, draft) }
            }
            7 -> viewModel.dismissMessage()
            8 -> {
                val current = viewModel.state.value
                // With no products loaded yet, a search with the current query starts the list;
                // otherwise the next page is requested.
                if (current.products.isEmpty()) viewModel.searchProducts(current.productQuery)
                else viewModel.loadNextPageIfNeeded()
            }
            9 -> viewModel.loadNextPageIfNeeded()
            else -> viewModel.resetState()
        }
    }
}
