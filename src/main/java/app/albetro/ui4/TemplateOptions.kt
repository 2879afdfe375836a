package app.albetro.ui4

/** Category of a new WhatsApp template; the name is what the server takes. */
enum class TemplateCategory(val label: String) {
    MARKETING("Marketing"),
    UTILITY("Utilidade"),
    AUTHENTICATION("Autenticação"),
}

/** Language of a new WhatsApp template; code is what the server takes. */
enum class TemplateLanguage(val label: String, val code: String) {
    PT_BR("Português (BR)", "pt_BR"),
    EN_US("Inglês (EUA)", "en_US"),
    ES("Espanhol", "es"),
}
