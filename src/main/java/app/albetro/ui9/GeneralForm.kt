package app.albetro.ui9

/** Estado local do formulário Geral. */
data class GeneralForm(
    val companyName: String,
    val companyDescription: String,
    val websiteUrl: String,
    val cnpj: String,
    val contactEmail: String,
    val contactPhone: String,
    val companyAddress: String,
    val instagramHandle: String,
    val language: String,
    val timezone: String,
    val currency: String,
    val dateFormat: String,
    val defaultCountryCode: String,
)
