/*
 * A string callback that writes an entered hex value into one field of the BrandKitViewModel form
 * through updateVisual, using the copy function chosen by the index fixed at construction.
 */
package app.albetro.ui3

class HexInputHandler(
    private val target: BrandKitViewModel,
    private val index: Int,
) : Function1<String, Unit> {
    override fun invoke(hex: String) {
        // Indexes 0 to 5 each pick their own field; any other index, negatives included, falls
        // through to copyFonte.
        when (index) {
            0 -> target.updateVisual { form -> form.copyPrimario(hex) }
            1 -> target.updateVisual { form -> form.copySecundario(hex) }
            2 -> target.updateVisual { form -> form.copyDestaque(hex) }
            3 -> target.updateVisual { form -> form.copyFonteSite(hex) }
            4 -> target.updateVisual { form -> form.copyFonteCorpo(hex) }
            5 -> target.updateVisual { form -> form.copyTextoSobreCor(hex) }
            else -> target.updateVisual { form -> form.copyFonte(hex) }
        }
    }
}
