package settings

/** Opção de um menu de seleção (locale/fuso/moeda/formato de data). */
data class PickerOption(val value: String, val label: String)
