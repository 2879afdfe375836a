package S3

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import theme.AppColors

/**
 * O "+" do campo de novo eixo: o nome aparado entra como eixo sem opções se não estiver vazio nem
 * repetido; o campo e o erro são limpos. Desligado em [locked].
 */
class o_2(
    private val locked: Boolean,
    private val newAxis: MutableState<*>,
    private val axes: MutableState<*>,
    private val error: MutableState<*>,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    private val body: @Composable () -> Unit = {
        Text(
            "+",
            modifier = Modifier.clickable(enabled = !locked) {
                val axisMap = axes.value as Map<String, List<String>>
                val name = (newAxis.value as String?).orEmpty().trim()
                if (name.isNotEmpty() && name !in axisMap) {
                    (axes as MutableState<Any?>).value = axisMap + (name to emptyList<String>())
                    (newAxis as MutableState<Any?>).value = ""
                    (error as MutableState<Any?>).value = null
                }
            },
            color = AppColors.Accent,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (body as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
        return Unit
    }
}
