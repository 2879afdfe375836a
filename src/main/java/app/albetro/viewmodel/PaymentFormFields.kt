package app.albetro.viewmodel

// Written from their only caller, the form helpers of ui4/PaymentsComposables.kt (FieldCard,
// AnnotatedText): no file held them.

/** O tipo de campo de um cartão do formulário (FieldCard): o seu texto é o título do cartão. */
interface FieldKind

/** Um trecho de texto de AnnotatedText, em negrito ou não. */
data class StrField(val v: String, val bold: Boolean)
