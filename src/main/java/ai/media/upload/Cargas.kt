package ai.media.upload

/** Os resultados das cargas da tela. */
internal data class Cargas(
    val ops: Result<Any?>,
    val labors: Result<Any?>,
    val dts: Result<Any?>,
    val reasons: Result<List<StopReason>>?
)
