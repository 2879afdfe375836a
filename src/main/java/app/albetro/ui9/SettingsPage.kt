package app.albetro.ui9

/** O painel aberto dentro de Ajustes ([SettingsScreen]); HUB é o próprio menu; CENTRAL_DE_SMS
 * abre a sua atividade (SmsBridge). */
enum class SettingsPage {
    HUB, ACCOUNT, NOTIFICATIONS, GENERAL, TEAM, CONVERSATIONS, INTEGRATIONS, AI, KANBAN,
    CUSTOM_FIELDS, LEAD_FORMS, ECOMMERCE_STORES, PAYMENTS, BOOKING, TRASH,
    CENTRAL_DE_SMS,
}
