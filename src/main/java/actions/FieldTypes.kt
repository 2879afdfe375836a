package actions

object FieldTypes {
    /**
     * Pairs of stored key and display label. find returns the first match, so keys must stay
     * unique.
     */
    val fieldTypeOptions = listOf(
        "text" to "Texto", "email" to "E-mail", "phone" to "Telefone",
        "select" to "Seleção", "textarea" to "Texto longo",
        "checkbox" to "Checkbox", "nps" to "NPS (0-10)", "rating" to "Avaliação (1-5)",
    )

    // Unknown types show their raw key; a missing type shows an em dash.
    fun labelForType(type: String?): String =
        fieldTypeOptions.find { it.first == type }?.second ?: type ?: "\u2014"
}
