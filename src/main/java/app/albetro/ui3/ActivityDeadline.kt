package app.albetro.ui3

import app.albetro.feature.activities.Activity

/** Atividade nativa, ordenada pelo prazo; sem prazo, vai para o fim. */
internal data class Native(
    val activity: Activity,
) : EntregavelDatado {
    /**
     * Computed on each read, so it is not part of equals or copy.
     */
    override val ordem: Long get() = activity.dueDateParsed?.time ?: Long.MAX_VALUE
}
