package app.albetro.feature.newentity

/** Novo contato: o telefone é obrigatório; a empresa vem pelo id do tipo de empresa. */
data class CreateContactBody(
    val phoneNumber: String,
    val name: String? = null,
    val email: String? = null,
    val notes: String? = null,
    val customerType: Int? = null,
    val additionalPhoneNumbers: List<String> = emptyList(),
    val empresaTipoId: Long? = null,
)
