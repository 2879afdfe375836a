package app.checklist.ui

/**
 * numero is the number to dial; the label is always "Ligar".
 */
data class Ligar(val numero: String) : Labeled {
    override val label: String
        get() = "Ligar"
}
