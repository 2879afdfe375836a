package app.albetro.callbacks

import android.graphics.Bitmap
import app.albetro.feature.requisicao.ItemDoCatalogo

/*
 * Written from PegarMaterialScreen (telas/RequisicaoScreensKt.kt), which reads these names here;
 * callbacks/ItemExibicao.kt is another version of the item (over CatalogItemAction) and stays out.
 */

/** Um item do catálogo como o cartão o mostra: quanto está no carrinho, em que unidade, e as ações. */
class ItemExibicao(
    val item: ItemDoCatalogo,
    val quantidade: Double,
    val unidade: String?,
    val foto: String?,
    val enviandoFoto: Boolean,
    val status: String?,
    val estadoDoAcabou: String?,
    val onMais: () -> Unit,
    val onMenos: () -> Unit,
    val onQuantidade: (Double) -> Unit,
    val onUnidade: (String?) -> Unit,
    val onAlternarConversao: () -> Unit,
    val onFotografar: () -> Unit,
    val onAcabou: (() -> Unit)?,
) {
    fun nomeNaTela(): String = item.nomeNaTela?.takeIf { it.isNotBlank() } ?: item.nome
}

/** O "não achei": o que se procurou, a foto tirada e se espera quem está no posto se identificar. */
data class NotFoundUi(
    val descricao: String,
    val foto: Bitmap? = null,
    val aguardandoIdentificacao: Boolean = false,
)

/** Como o catálogo se mostra. */
enum class Visao { GRADE, LISTA }
