package inlineedit

/** O estado da validação de um campo em edição na vitrine ([app.storefront2.InlineEditContext.validation]). */
interface EditState
