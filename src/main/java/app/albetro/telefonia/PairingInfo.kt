/*
 * Holds a pairing's user, organization and device ids; toString labels it Pareamento.
 */
package app.albetro.telefonia

data class PairingInfo(
    val userId: String,
    val orgId: Long,
    val aparelhoId: Long
) {
    override fun toString(): String =
        "Pareamento(userId=$userId, orgId=$orgId, aparelhoId=$aparelhoId)"
}
