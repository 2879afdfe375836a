package app.albetro.hashing

/** Pedido de troca de prazo. */
data class DueDateChange(val iso: String?) {
    /**
     * Replaces the default text, which would start with "DueDateChange(".
     */
    override fun toString(): String = "MudancaDePrazo(iso=$iso)"
}
