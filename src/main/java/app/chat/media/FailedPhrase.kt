package app.chat.media

data class FailedPhrase(
        val frase: String
    ) : ProductsApi {
    /**
     * String output shows "Falhou(frase=…)" instead of the class name.
     */
    override fun toString(): String = "Falhou(frase=$frase)"
}
