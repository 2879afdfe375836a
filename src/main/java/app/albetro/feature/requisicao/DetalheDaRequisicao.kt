package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

/**
 * Representation of a detailed request.
 *
 * This class holds all the information related to a request, including its ID, number, label,
 * status, creation date, and other optional details.
 *
 * @property id The identifier for the request.
 * @property numero The number of the request.
 * @property rotulo The label for the request.
 * @property status The status of the request.
 * @property criadaEm The creation date of the request.
 * @property observacao Optional note for the request.
 * @property motivoDoCancelamento Reason for the cancellation of the request, if applicable.
 * @property itens List of items associated with the request.
 * @property podeRetirar Optional flag indicating whether the request can be picked up, or not.
 * @property aguardaAprovacao Flag indicating whether the request is awaiting approval.
 * @property aprovacao Information about the approval of the request.
 * @property podeDecidir Optional flag indicating whether a decision can be made on the request.
 * @property requestedByUserId Optional ID of the user who requested it.
 */
@JsonClass(generateAdapter = true)
data class DetalheDaRequisicao(
    val id: Long,
    val numero: Int,
    val rotulo: String,
    val status: String,
    val criadaEm: String,
    val observacao: String? = null,
    val motivoDoCancelamento: String? = null,
    val itens: List<ItemDaRetirada> = emptyList(),
    val podeRetirar: Boolean? = null,

    // Aprovação
    val aguardaAprovacao: Boolean = false,
    val aprovacao: AprovacaoDaRequisicao? = null,
    val podeDecidir: Boolean? = null,

    // Requisitante
    val requestedByUserId: String? = null,
)
