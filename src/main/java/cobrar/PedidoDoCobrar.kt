package cobrar

/**
 * Pedido aberto pro cobrar: `orderId` o identifica, `numero` é o rótulo e
 * `totalCents` o total em centavos.
 */
public class PedidoDoCobrar(
    public val orderId: Long,
    public val totalCents: Long,
    public val numero: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PedidoDoCobrar) return false
        if (orderId != other.orderId) return false
        if (numero != other.numero) return false
        return totalCents == other.totalCents
    }

    /**
     * Hash is (orderId·31 + numero)·31 + totalCents, with a null numero counting 0. It uses the
     * same three fields as equals.
     */
    override fun hashCode(): Int {
        val result = orderId.hashCode() * 31
        val comNumero = (result + (numero?.hashCode() ?: 0)) * 31
        return totalCents.hashCode() + comNumero
    }

    override fun toString(): String =
        "PedidoDoCobrar(orderId=$orderId, numero=$numero, totalCents=$totalCents)"
}
