/*
 * The curParam value picks one of three ways to read the five states, then calls submitCallback
 * once with five arguments; only variant 0 can skip the call. Each variant casts the state values
 * to the types it expects, so the states must hold those types.
 */
package app.approval

/**
 * Lê os campos do formulário e repassa os valores ao callback de envio; a variante
 * define como os campos vazios são tratados.
 */
internal class CycleCountFormSubmitLambda(private val submitCallback: Function5<Any?, Any?, Any?, Any?, Any?, Any?>, private val locationIdState: C0.e0_2, private val codeState: C0.e0_2, private val notesState: C0.e0_2, private val extraState: C0.e0_2, private val reasonState: C0.e0_2, private val curParam: Int) : Function0<Unit> {
    override fun invoke() {
        if (curParam == 0) {
            // A null locationId returns without calling submitCallback.
            val locationId = locationIdState.value as Int?
            if (locationId != null) {
                val warehouseId = codeState.value as String?
                val minStock = notesState.value as String
                // Blank text, including text with only spaces, becomes null; any other text passes
                // untrimmed.
                val maxStock = if (minStock.isBlank()) null else minStock
                val binName = extraState.value as String
                val binPosition = if (binName.isBlank()) null else binName
                val countedQty = reasonState.value as String?
                submitCallback.invoke(locationId, warehouseId, maxStock, binPosition, countedQty)
            }
            return
        } else if (curParam != 1) {
            // This variant trims every text field and turns empty results into null, except the
            // first, which stays a string that may be empty.
            val s = (locationIdState.value as String).trim()
            val valueOf = (codeState.value as String).trim()
            val notes = if (valueOf.length == 0) null else valueOf
            val binCode2 = (notesState.value as String).trim()
            val binCode = if (binCode2.length == 0) null else binCode2
            val streetId = (extraState.value as String).trim()
            val streetName = if (streetId.length == 0) null else streetId
            // toIntOrNull does not trim, so empty, non-numeric or space-padded text such as " 3"
            // falls back to 1, while "0" passes 0.
            val value = (reasonState.value as String).toIntOrNull()
            submitCallback.invoke(s, notes, binCode, streetName, value ?: 1)
            return
        } else {
            val colorId = locationIdState.value as String?
            val fontFamily = (codeState.value as Number).toInt()
            val userId = (notesState.value as Number).toInt()
            val currentDate = (extraState.value as String).trim()
            // The fifth value is read only when the first state holds exactly "email"; otherwise
            // null is passed.
            val updatedAt = if ((locationIdState.value as String?) == "email") (reasonState.value as String).trim() else null
            submitCallback.invoke(colorId, fontFamily, userId, currentDate, updatedAt)
            return
        }
    }
}
