/*
 * Builds the lazy-list body of a form that either edits a piece or turns one into a new piece,
 * packaged as a function object that the caller runs against a lazy list. Each call to invoke
 * reads formState.value to decide which rows exist: the destination flags add or drop the
 * product-page options, the collection name field and the store picker. Field edits go straight to
 * the GalleryViewModel handlers, and the rows end with at most one message line followed by the
 * PagamentoItemContent block.
 */
package app.albetro.ui3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

private class CollectionFormContent(

    private val formState: MutableState<GalleryState>,
    private val callbacks: GalleryViewModel,
    private val quantity: Int?,
    private val productName: String,
    private val collectionKey: String,
    private val linkedProducts: List<ProductSummary>,
    val onSave: () -> Unit,
    val isEditing: Boolean,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item { Spacer(Modifier.height(Espaco.xs)) }
        // The caption shows only when not editing. The same flag disables store writes in the kind
        // picker, and the pending check below treats it as having no linked product.
        if (!isEditing) scope.item {
            Caption(
                "Convertendo em uma nova peça. A que está em destaque continua como está.",
                color = Cor.inkSoft, modifier = Modifier.padding(bottom = Espaco.xs),
            )
        }

        scope.item {
            Field(label = "TÍTULO", value = formState.value.title, onValueChange = callbacks::onTitleChange,
                placeholder = "Título da foto / vídeo")
        }
        scope.item {
            MediaKindPicker(
                kind = formState.value.kind,
                storeWritesDisabled = !isEditing,
                onChange = callbacks::onKindChange,
            )
        }
        if (formState.value.toProductPage) scope.item {
            ProductPageOptions(formState.value, callbacks)
        }
        scope.item {
            DestinationOptions(formState.value, callbacks)
        }
        if (formState.value.toCollection) {
            scope.item {
                Field(
                    label = "COLEÇÃO",
                    value = formState.value.collectionName,
                    onValueChange = callbacks::onCollectionNameChange,
                    placeholder = "Ex.: 2026-05-13 LOJA CENTRO 06",
                    modifier = Modifier.padding(top = Espaco.sm),
                )
            }
            // With zero or one store the picker is left out, and a missing store is reported
            // through the pending checks below instead.
            if (formState.value.stores.size > 1) scope.item {
                StorePicker(formState.value, callbacks)
            }
        }

        val state = formState.value
        val storeId = state.selectedStoreId()
        // O primeiro problema que impede o envio.
        val pending = when {
            // The checks run in order and the first true one wins. For example, with toCatalog on,
            // not editing and a blank collection name, only the linked-product message shows.
            !state.toCatalog && !state.toProductPage && !state.toCollection -> "Escolha ao menos um destino."
            (state.toCatalog || state.toProductPage) && !isEditing ->
                "Catálogo e página do produto precisam de um produto vinculado."
            state.toCollection && state.collectionName.isBlank() -> "Dê um nome à coleção."
            // A failed store load outranks the loading text, which in turn outranks the no-store
            // text.
            state.toCollection && storeId == null && state.storesError != null -> state.storesError
            state.toCollection && storeId == null && !state.storesLoaded -> "Lendo as lojas…"
            state.toCollection && storeId == null -> "Nenhuma loja configurada para receber a coleção."
            else -> null
        }
        // Erros já recebidos têm prioridade sobre o que falta preencher.
        val message = state.error ?: state.warning ?: pending
        // The retry notice appears only when neither error nor warning is set and the message is
        // the store loading error, so reloadStores is offered just for that case; every other
        // message is a plain caption.
        if (message != null && state.error == null && state.warning == null && message == state.storesError) {
            scope.item { RetryNotice(message, onRetry = callbacks::reloadStores) }
        } else if (message != null) {
            scope.item { Caption(message) }
        }

        scope.item {
            PagamentoItemContent(
                callbacks,
                formState,
                productName = productName,
                linkedProducts = linkedProducts,
                collectionKey = collectionKey,
                quantity = quantity,
                onCancel = onSave,
                isEditing = isEditing
            )
        }
    }
}
