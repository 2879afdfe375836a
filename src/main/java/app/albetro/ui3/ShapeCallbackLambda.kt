/*
 * Packs three unrelated three-argument callbacks into one function object. The variant chooses the
 * branch, and the target supplies what that branch acts on. Arguments arrive untyped and are cast
 * per branch, so callers must pass exactly the types the chosen branch expects or the cast throws.
 */
package app.albetro.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.lifecycle.viewModelScope
import app.fenvalin.ui.PutawayViewModel
import kotlinx.coroutines.launch

private class ShapeCallbackLambda(
    private val variant: Int,
    private val target: Any,
) : (Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (variant) {
            // Records the chosen media target, index and label as a new BoostRequest in the held
            // state.
            0 -> {
                val alvo = p1 as MediaActionTarget
                val indice = p2 as Int
                val labelResult = p3 as String
                (target as MutableState<BoostRequest?>).value = BoostRequest(alvo, indice, labelResult)
            }
            1 -> {
                val name = p1 as String
                val valor = p2 as Int?
                val onResult = p3 as (Any?) -> Unit
                val viewModel = target as PutawayViewModel
                // The creation is launched in the view model's own scope rather than awaited here,
                // and onResult is passed on to create.
                viewModel.viewModelScope.launch {
                    viewModel.create(name, valor, onResult)
                }
            }
            else -> {
                // Contorno polar: o raio de cada ângulo vem da função, em % da largura.
                val path = p1 as Path
                val size = p2 as Size
                val raioPorAngulo = target as (Double) -> Number
                val w = size.width
                val h = size.height
                val cx = w / 2f
                val cy = h / 2f
                val radius = size.width.toDouble()
                // Takes 181 samples two degrees apart from 0 to 2π; the last repeats the first
                // angle, and close() then seals the path.
                for (i in 0..180) {
                    val angle = i.toDouble() / 180 * 2 * Math.PI
                    val value = raioPorAngulo(angle).toDouble() * radius / 100.0
                    // Subtracting π/2 puts angle 0 at the top, and because y grows downward the
                    // outline runs clockwise. For example, a width of 200 and a value of 25 give
                    // 50px, placing angle 0 at (100, cy − 50).
                    val ux = (Math.cos(angle - Math.PI / 2) * value + cx).toFloat()
                    val uy = (Math.sin(angle - Math.PI / 2) * value + cy).toFloat()
                    if (i == 0) path.moveTo(ux, uy) else path.lineTo(ux, uy)
                }
                path.close()
            }
        }
    }
}
