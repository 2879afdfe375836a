/*
 * Describes a selectable webhook source by an id, a display name and a short description. The
 * companion's allTypes holds a fixed list of nine presets, in display order, ending with a generic
 * custom entry.
 */
package app.integration

/**
 * As a data class, equality compares all three fields, so two entries with the same id but
 * different text are not equal.
 */
data class WebhookSourceType(val id: String, val name: String, val descriptionText: String) {
    companion object {
        /** Lista de ferramentas pré-configuradas. */
        val allTypes = listOf(
            WebhookSourceType("zapier", "Zapier", "Automações com 5000+ apps"),
            WebhookSourceType("make", "Make (Integromat)", "Workflows visuais avançados"),
            WebhookSourceType("hubspot", "HubSpot", "CRM e marketing inbound"),
            WebhookSourceType("pipedrive", "Pipedrive", "CRM focado em vendas"),
            WebhookSourceType("rdstation", "RD Station", "Marketing automation brasileiro"),
            WebhookSourceType("salesforce", "Salesforce", "CRM enterprise"),
            WebhookSourceType("typeform", "Typeform", "Formulários interativos"),
            WebhookSourceType("google_forms", "Google Forms", "Formulários simples"),
            WebhookSourceType("custom", "Personalizado", "Qualquer sistema via HTTP")
        )
    }
}
