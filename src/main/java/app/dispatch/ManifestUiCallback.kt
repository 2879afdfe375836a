/*
 * Turns each input of the signature screen into a callable chosen by kind. Kind 0 takes the
 * signature bytes, kinds 1 to 4 set the driver name, notes, driver document and driver phone, and
 * any other kind sets the vehicle plate.
 */
package app.dispatch

/**
 * Callbacks da tela de confirmar a coleta: a imagem da assinatura e os campos
 * de texto do formulário.
 */
class ManifestUiCallback(
    private val owner: SignatureViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Each branch casts value, so its type must match the kind. Every branch except 0 replaces one
     * field of the owner's state.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val bytes = value as ByteArray
                owner.setSignatureImage(bytes)
            }
            1 -> {
                val s = value as String
                owner.state.value = owner.state.value.copy(driverName = s)
            }
            2 -> {
                val s = value as String
                owner.state.value = owner.state.value.copy(notes = s)
            }
            3 -> {
                val s = value as String
                owner.state.value = owner.state.value.copy(driverDocument = s)
            }
            4 -> {
                val s = value as String
                owner.state.value = owner.state.value.copy(driverPhone = s)
            }
            else -> {
                val s = value as String
                owner.state.value = owner.state.value.copy(vehiclePlate = s)
            }
        }
    }
}
