/*
 * Handles picking a person in the identification sheet by clearing the entered PIN and face value,
 * then storing a credential wrapper chosen from what that person has. It is an arity-one function
 * object that also identifies itself as a reference to escolher with the given signature.
 */
package app.albetro.callbacks

import androidx.compose.runtime.MutableState
import app.albetro.feature.requisicao.QuemNoPosto
import app.albetro.posto.TipoCredencial
import kotlin.jvm.internal.FunctionReferenceImpl

class EscolherCredencialAdapter(
    private val pin: MutableState<String?>,
    private val rosto: MutableState<String>,
    private val credencial: MutableState<Any?>
) : FunctionReferenceImpl(
    1,
    kotlin.jvm.internal.Intrinsics.Kotlin::class.java,
    "escolher",
    "QuemEVoceSheet\$escolher(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lapp/albetro/feature/requisicao/QuemNoPosto;)V",
    0
), (Any?) -> Any? {

    /**
     * The argument must be a QuemNoPosto or the cast throws ClassCastException. Both inputs are
     * reset before the choice, so a previous person's PIN or face value never carries over.
     */
    override fun invoke(arg: Any?) {
        val quemNoPosto = arg as QuemNoPosto
        pin.value = null
        rosto.value = ""
        // A PIN takes precedence over face recognition
        val tipo = if (quemNoPosto.temPin) {
            TipoCredencial.PIN
        } else if (quemNoPosto.temRosto) {
            TipoCredencial.ROSTO
        } else {
            TipoCredencial.SEM_CREDENCIAL
        }
        // Each TipoCredencial maps to a wrapper around the same person in credencial. A person
        // with neither flag still gets a SemCredencial entry rather than null.
        when (tipo) {
            TipoCredencial.PIN -> credencial.value = Pin(quemNoPosto)
            TipoCredencial.ROSTO -> credencial.value = Rosto(quemNoPosto)
            TipoCredencial.SEM_CREDENCIAL -> credencial.value = SemCredencial(quemNoPosto)
        }
    }
}
