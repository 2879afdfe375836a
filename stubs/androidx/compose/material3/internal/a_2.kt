@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
// Stand-in for material3's internal AnchoredDraggableKt: a snapTo(state, target), b animateTo(state,
// target, velocity), on the real AnchoredDraggableState.
package androidx.compose.material3.internal

object a_2 {
    @JvmStatic
    suspend fun a(state: Any?, target: Any?) = (state as AnchoredDraggableState<Any?>).snapTo(target)

    @JvmStatic
    suspend fun b(state: Any?, target: Any?, velocity: Float) = (state as AnchoredDraggableState<Any?>).animateTo(target, velocity)
}
