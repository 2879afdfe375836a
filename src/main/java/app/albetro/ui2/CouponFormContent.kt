/*
 * Renders the publish form as a lazy list driven by the GalleryViewModel state: destination
 * toggles, extra rows only for the chosen destinations, one feedback line and a submit button that
 * hands the caller's product data to submitForm with settings as onSaved.
 */
package app.albetro.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Lista do formulário de publicação: destinos, aviso de validação e botão
 *  de envio. Lê o estado do [GalleryViewModel] a cada composição. */
@Composable
internal fun CouponFormContent(
  vm: GalleryViewModel,
  editing: Boolean,
  productId: Long?,
  title: String,
  description: String,
  images: List<String>,
  settings: () -> Unit,
) {
  // Collecting the state flow recomposes the list on any change, so every row below reads the same
  // snapshot s.
  val s by vm.state.collectAsState()
  LazyColumn(
    Modifier.fillMaxSize(),
    contentPadding = PaddingValues(horizontal = StudioSpacing.screen, vertical = 12.dp),
    verticalArrangement = Arrangement.spacedBy(StudioSpacing.item),
  ) {
    item { FormHeader() }
    if (!editing) {
      item { FormDestinationsNote() }
    }
    item { CatalogDestination(editing, vm, s) }
    item { ProductPageDestination(editing, vm, s) }
    // The link row exists only while the product page destination is on, as the collection rows
    // below depend on collection.
    if (s.productPage) {
      item { ProductPageLink(vm, s) }
    }
    item { CollectionDestination(vm, s) }
    if (s.collection) {
      item { CollectionNameField(vm, s) }
      if (s.shops.size > 1) {
        item { ShopPicker(vm, s) }
      }
    }
    // Primeira regra que impede o envio, conforme os destinos escolhidos.
    val validation = if (!s.catalog && !s.productPage && !s.collection) {
      "Escolha ao menos um destino."
    } else if ((!s.catalog && !s.productPage) || editing) {
      // Reached with only collection chosen or when editing; checks run in order, so a blank name
      // is reported before any shop problem, while not editing with catalog on falls to the outer
      // else.
      if (s.collection && s.collectionName.isBlank()) {
        "Dê um nome à coleção."
      } else if (s.collection && s.selectedShopId == null && s.shopsError != null) {
        s.shopsError
      } else if (s.collection && s.selectedShopId == null && !s.shopsLoaded) {
        "Lendo as lojas…"
      } else if (s.collection && s.selectedShopId == null) {
        "Nenhuma loja configurada para receber a coleção."
      } else {
        null
      }
    } else {
      "Catálogo e página do produto precisam de um produto vinculado."
    }
    // Form and product errors take precedence, so validation shows only when both are null.
    val message = s.formError ?: s.productsError ?: validation
    // The retry feedback is used only when the shown text came from validation as shopsError,
    // meaning no shop is selected because loading the shops failed.
    if (message != null && s.formError == null && s.productsError == null && message == s.shopsError) {
      // Falha ao ler as lojas: o aviso leva o viewmodel para tentar de novo.
      item { ShopsErrorFeedback(message, vm) }
    } else if (message != null) {
      item { FormFeedback(message, s) }
    }
    item {
      // Disabled while working and after a save; validation messages do not disable it.
      Button(
        onClick = { vm.submitForm(productId, title, description, images, editing, onSaved = settings) },
        enabled = !s.working && !s.saved,
        modifier = Modifier.fillMaxWidth(),
      ) {
        Text(
          when {
            // saved is checked before working, so its label wins if both are set.
            s.saved -> "Salvo. Abrindo configurações..."
            s.working -> "Salvando..."
            else -> "Adicionar publicação"
          },
        )
      }
    }
  }
}
