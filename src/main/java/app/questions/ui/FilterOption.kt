package app.questions.ui

/** O filtro de situação das perguntas; [apiValue] vai no parâmetro status (ALL não manda nenhum). */
enum class FilterOption(@JvmField val apiValue: String?, val label: String) {
    PENDING("pending", "Pendentes"),
    ANSWERED("answered", "Respondidas"),
    ALL(null, "Todas"),
}
