package app.albetro.ui9

/** Opção do seletor — `value` e o `label` exibido. */
data class PickerOption(val value: String, val label: String)
