package app.albetro.model

// Aviso de uma operação em lote: texto e se é erro.
data class BatchNotice(val text: String, val error: Boolean) {
    /**
     * Printed labels are Portuguese, so they differ from the property names.
     */
    override fun toString(): String = "AvisoDoLote(texto=$text, erro=$error)"
}
