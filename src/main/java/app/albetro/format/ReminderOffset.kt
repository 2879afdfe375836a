package app.albetro.format

/** Quando lembrar: daqui a 1 hora, daqui a 3 horas, ou amanhã às 9h (ver CurrencyFormatter.addReminderOffset). */
enum class ReminderOffset { UMA_HORA, TRES_HORAS, AMANHA_9H }
