/*
 * Lets one class serve as several two-argument function references, with an integer kind choosing
 * which bound call runs. Kinds 0 and 2 call a view-model method and return Unit. Kind 1 computes a
 * flag, stores it on the receiver and returns it. Kinds 3 and 4 start a suspend member reference
 * with the first argument as receiver and the second as continuation.
 */
package app.albetro.ui5

import app.albetro.feature.activities.ActivityStateDto
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.requisicao.OperadorDoPosto
import app.albetro.hashing.ActivitiesViewModel
import app.albetro.posto.PostoViewModel
import app.albetro.posto.RetiradaViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.serialization.descriptors.SerialDescriptor

/** Referência de função ligada a um receptor; [kind] escolhe a chamada feita em [invoke]. */
internal class DelegatingFunction2 : FunctionReferenceImpl, Function2<Any?, Any?, Any?> {
    private val kind: Int

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Binds concluirNoEstado of the given view model as kind 2. The signature string is the JVM
     * descriptor of a method taking an ActivityStateDto and a String and returning void.
     */
    constructor(viewModel: ActivitiesViewModel) : this(
        2,
        viewModel,
        ActivitiesViewModel::class.java,
        "concluirNoEstado",
        "concluirNoEstado(Lapp/albetro/feature/activities/ActivityStateDto;Ljava/lang/String;)V",
        0,
        2,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            (receiver as PipelineViewModel).moveDeal(p1 as Deal, (p2 as Number).toInt())
            Unit
        }
        1 -> {
            val descriptor = p1 as SerialDescriptor
            val index = (p2 as Number).toInt()
            val marker = receiver as Q7.j_2
            // Elemento obrigatório mas anulável: fica marcado como nulo ausente.
            marker.b = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable
            marker.b
        }
        2 -> {
            (receiver as ActivitiesViewModel).concluirNoEstado(p1 as ActivityStateDto, p2 as String?)
            Unit
        }
        3 -> {
            val call: suspend OperadorDoPosto.() -> Any? = (receiver as PostoViewModel)::selectOperator
            // startCoroutineUninterceptedOrReturn runs the call on the given continuation and
            // returns either its result or the suspended marker. Callers must pass that value
            // straight through as a suspend function's result.
            call.startCoroutineUninterceptedOrReturn(p1 as OperadorDoPosto, p2 as Continuation<Any?>)
        }
        4 -> {
            val call: suspend OperadorDoPosto.() -> Any? = (receiver as RetiradaViewModel)::selectOperator
            call.startCoroutineUninterceptedOrReturn(p1 as OperadorDoPosto, p2 as Continuation<Any?>)
        }
        else -> n1.s_2.e(receiver as n1.s_2, p1 as T0.b_2, p2 as U0.d_2)
    }
}
