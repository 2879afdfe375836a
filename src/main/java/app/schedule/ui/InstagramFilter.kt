package app.schedule.ui

/** O filtro da fila de moderação; [status] vai no parâmetro status (null: todos). */
enum class InstagramFilter(val status: String?) { ALL(null) }
