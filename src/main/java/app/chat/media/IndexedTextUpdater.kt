/*
 * Sets one template variable in the header list when kind is 0, otherwise in the body list, and
 * hands a copied state to onUpdate.
 */
package app.chat.media

/** Troca a variável do template no índice: no cabeçalho (kind 0) ou no corpo. */
class IndexedTextUpdater(
  private val onUpdate: (PreenchimentoDoTemplate) -> Unit,
  private val state: PreenchimentoDoTemplate,
  private val index: Int,
  private val kind: Int
) : (String) -> Unit {
  override operator fun invoke(value: String) {
    if (kind == 0) {
      val updated = state.cabecalho.toMutableList()
      // Pads with empty strings so the index exists: size 1 with index 3 grows to 4 entries.
      while (updated.size <= index) updated += ""
      updated[index] = value
      onUpdate(state.copy(cabecalho = updated))
    } else {
      val updated = state.corpo.toMutableList()
      while (updated.size <= index) updated += ""
      updated[index] = value
      onUpdate(state.copy(corpo = updated))
    }
  }
}
