package support

/** Imagens anexadas a uma mensagem. */
object MediaAttachments {
    /** Uma mídia "image" com caminho não vazio vira a lista com esse caminho; o resto, lista vazia. */
    fun build(mediaType: String?, mediaPath: String?, aiMetadata: Map<String, Any?>?): List<String> =
        if (mediaType == "image" && !mediaPath.isNullOrEmpty()) listOf(mediaPath) else emptyList()
}
