/*
 * Bundles two unrelated zero-argument function objects, told apart by index, which selects how the
 * three stored values are read. The MutableState constructor builds the voltar action, which
 * clears the PIN, empties the face value and puts the credential back to AccessStateLoading. The
 * other constructor wraps the localRect helper of BringIntoViewResponderNode and returns the Rect
 * it computes.
 */
package app.albetro.callbacks

import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The constructor is private so that index always matches the meaning of first, second and third.
 * Each public constructor fixes both together.
 */
class QuemEVoceResetAdapter private constructor(
    private val index: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    name: String,
    signature: String
) : FunctionReferenceImpl(0, kotlin.jvm.internal.Intrinsics.Kotlin::class.java, name, signature, 0), () -> Any? {

    constructor(node: BringIntoViewResponderNode, coordinates: LayoutCoordinates, boundsProvider: () -> Rect?) : this(
        1,
        node,
        coordinates,
        boundsProvider,
        "localRect",
        "bringChildIntoView\$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;"
    )

    constructor(
        pinState: MutableState<Any?>,
        rostoState: MutableState<String?>,
        credencialState: MutableState<Any?>
    ) : this(
        0,
        pinState,
        rostoState,
        credencialState,
        "voltar",
        "QuemEVoceSheet\$voltar(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V"
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                (first as MutableState<Any?>).value = null
                (second as MutableState<String>).value = ""
                (third as MutableState<Any?>).value = AccessStateLoading
                // The voltar case yields Unit so that both branches satisfy the Any? return type.
                return Unit
            }
            else -> {
                val node = first as BringIntoViewResponderNode
                return BringIntoViewResponderNode.`bringChildIntoView$localRect`(node, second as LayoutCoordinates, third as () -> Rect?)
            }
        }
    }
}
