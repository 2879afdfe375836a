package app.albetro.ui3

import app.albetro.feature.activities.CalendarEvent

/** Evento da agenda, ordenado pelo início; sem início, vai para o fim. */
internal data class Google(
    val event: CalendarEvent,
) : EntregavelDatado {
    /**
     * Computed on each read, so it is not part of equals or copy.
     */
    override val ordem: Long get() = event.startParsed?.time ?: Long.MAX_VALUE
}
