package app.albetro.update

/** O gesto que a checagem de atualização pede: nada, avisar (opcional) ou bloquear (obrigatória). */
enum class UpdateGesture { NADA, AVISAR, BLOQUEAR }
