package evreza

import app.albetro.feature.whatsapptemplates.WaTemplate

/** Maps one list item to the value used in its place. */
internal fun interface TemplateFieldMapper<in T : Any> {
    /** Maps [item] to the value used in its place. */
    operator fun invoke(item: T): Any

    /**
     * Results are typed Any, so callers must cast. Double quotes inside the name are left as they
     * are.
     */
    companion object {
        /** Extracts the template ID. */
        val TEMPLATE_ID_MAPPER = TemplateFieldMapper<WaTemplate> { it.id }

        /** Wraps the string in double quotes. */
        val BATCH_NAME_QUOTER = TemplateFieldMapper<String> { "\"$it\"" }
    }
}
