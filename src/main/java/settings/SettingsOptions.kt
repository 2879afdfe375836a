/*
 * Supplies the fixed option lists for the language, timezone, currency and date-format pickers,
 * each option pairing a stored value with a shown label. Timezones are nested under region labels,
 * while labelFor takes a flat list, so a timezone lookup needs one group's list or all the groups'
 * lists joined. For example, labelFor("EUR", CURRENCIES) returns "EUR (€)", while labelFor("CHF",
 * CURRENCIES) returns "CHF".
 */
package settings

/** Opções dos menus. */
object SettingsOptions {
    /**
     * The values are locale tags such as pt-BR, and each label is written in its own language.
     */
    val LANGUAGES = listOf(
        PickerOption("pt-BR", "Português (BR)"),
        PickerOption("en", "English"),
    )

    /** Grupos geográficos: (rótulo, fusos). */
    val TIMEZONE_GROUPS: List<Pair<String, List<PickerOption>>> = listOf(
        Pair(
            "Brasil",
            listOf(
                PickerOption("America/Sao_Paulo", "São Paulo"),
                PickerOption("America/Fortaleza", "Fortaleza"),
                PickerOption("America/Recife", "Recife"),
                PickerOption("America/Bahia", "Bahia"),
                PickerOption("America/Cuiaba", "Cuiabá"),
                PickerOption("America/Manaus", "Manaus"),
                PickerOption("America/Porto_Velho", "Porto Velho"),
                PickerOption("America/Rio_Branco", "Rio Branco"),
            ),
        ),
        Pair(
            "Américas",
            listOf(
                PickerOption("America/Buenos_Aires", "Buenos Aires"),
                PickerOption("America/New_York", "New York"),
                PickerOption("America/Los_Angeles", "Los Angeles"),
            ),
        ),
        Pair(
            "Europa",
            listOf(
                PickerOption("Europe/London", "Londres"),
                PickerOption("Europe/Lisbon", "Lisboa"),
                PickerOption("Europe/Paris", "Paris"),
            ),
        ),
        Pair(
            "Ásia",
            listOf(PickerOption("Asia/Tokyo", "Tóquio")),
        ),
    )

    /**
     * USD, ARS and MXN all show "$", so the code at the start of each label is what tells them
     * apart. The backslash before $ in the BRL label keeps it out of string templates.
     */
    val CURRENCIES = listOf(
        PickerOption("BRL", "BRL (R\$)"),
        PickerOption("USD", "USD ($)"),
        PickerOption("EUR", "EUR (€)"),
        PickerOption("GBP", "GBP (£)"),
        PickerOption("ARS", "ARS ($)"),
        PickerOption("MXN", "MXN ($)"),
        PickerOption("JPY", "JPY (¥)"),
    )

    /**
     * The value and the label are the same pattern text, so labelFor shows the stored pattern
     * itself.
     */
    val DATE_FORMATS = listOf(
        PickerOption("dd/MM/yyyy", "dd/MM/yyyy"),
        PickerOption("MM/dd/yyyy", "MM/dd/yyyy"),
        PickerOption("yyyy-MM-dd", "yyyy-MM-dd"),
    )

    /** Rótulo de um valor armazenado; sem opção, mostra o próprio valor, ou "—" se nulo. */
    fun labelFor(stored: String?, options: List<PickerOption>): String =
        options.firstOrNull { it.value == stored }?.label ?: stored ?: "—"
}
