package app.albetro.ui3

/** Baixa a imagem de [mediaKey] pelo cliente do estúdio, sob a chave "creative:image". */
internal class FetchCreativeImage(private val service: CreativeStudioService, private val mediaKey: String) {
    /**
     * The key and 120L are fixed; only mediaKey varies.
     */
    suspend operator fun invoke() = service.client.fetch(
        mediaKey,
        "creative:image",
        120L,
    )
}
