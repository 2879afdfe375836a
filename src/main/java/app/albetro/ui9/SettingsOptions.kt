/*
 * Holds fixed option lists for the language, timezone, currency and date format pickers, plus a
 * lookup that turns a stored value back into its label. Timezones are grouped as pairs of region
 * heading and options, while the other lists are flat.
 */
package app.albetro.ui9

// Option lists for the settings pickers.
object SettingsOptions {
    val LANGUAGES = listOf(
        PickerOption("pt-BR", "Português (BR)"),
        PickerOption("en", "English"),
    )
    /**
     * Each pair is a heading and its options; findLabel takes one flat list, so the groups must be
     * flattened to look up a timezone label across all regions.
     */
    val TIMEZONE_GROUPS: List<Pair<String, List<PickerOption>>> = listOf(
        "Brasil" to listOf(
            PickerOption("America/Sao_Paulo", "São Paulo"),
            PickerOption("America/Fortaleza", "Fortaleza"),
            PickerOption("America/Recife", "Recife"),
            PickerOption("America/Bahia", "Bahia"),
            PickerOption("America/Cuiaba", "Cuiabá"),
            PickerOption("America/Manaus", "Manaus"),
            PickerOption("America/Porto_Velho", "Porto Velho"),
            PickerOption("America/Rio_Branco", "Rio Branco"),
        ),
        "Américas" to listOf(
            PickerOption("America/Buenos_Aires", "Buenos Aires"),
            PickerOption("America/New_York", "New York"),
            PickerOption("America/Los_Angeles", "Los Angeles"),
        ),
        "Europa" to listOf(
            PickerOption("Europe/London", "Londres"),
            PickerOption("Europe/Lisbon", "Lisboa"),
            PickerOption("Europe/Paris", "Paris"),
        ),
        "Ásia" to listOf(PickerOption("Asia/Tokyo", "Tóquio")),
    )
    val CURRENCIES = listOf(
        PickerOption("BRL", "BRL (R$)"), PickerOption("USD", "USD ($)"),
        PickerOption("EUR", "EUR (€)"), PickerOption("GBP", "GBP (£)"),
        PickerOption("ARS", "ARS ($)"), PickerOption("MXN", "MXN ($)"),
        PickerOption("JPY", "JPY (¥)"),
    )
    /**
     * In each format option the value and the label are the same string.
     */
    val DATE_FORMATS = listOf(
        PickerOption("dd/MM/yyyy", "dd/MM/yyyy"), PickerOption("MM/dd/yyyy", "MM/dd/yyyy"),
        PickerOption("yyyy-MM-dd", "yyyy-MM-dd"),
    )

    /** Label of the option whose value matches, else the raw value, or "—" when the value is null. */
    fun findLabel(value: String?, options: List<PickerOption>): String? {
        // Matching is exact; a null value matches only an option whose value is null, and none of
        // these lists has one.
        val match = options.firstOrNull { it.value == value }
        // For example, "USD" in CURRENCIES gives "USD ($)", an unlisted "CHF" gives "CHF", and
        // null gives "—", so the result is never null despite the nullable return type.
        return match?.label ?: (value ?: "—")
    }
}
