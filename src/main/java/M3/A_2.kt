package M3

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import theme.AppColors

/**
 * O "+" do campo de nova opção do eixo [key]: o rascunho aparado entra no eixo se não estiver
 * vazio nem repetido (comparação exata), e só o rascunho desse eixo é limpo. Desligado em [locked].
 */
class A_2(
    private val locked: Boolean,
    private val key: String,
    private val drafts: MutableState<*>,
    private val axes: MutableState<*>,
    private val error: MutableState<*>,
    private val id: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    private val body: @Composable () -> Unit = {
        Text(
            "+",
            modifier = Modifier.clickable(enabled = !locked) {
                val draftMap = drafts.value as Map<String, String>
                val axisMap = axes.value as Map<String, List<String>>
                val typed = draftMap[key].orEmpty().trim()
                val current = axisMap[key].orEmpty()
                if (typed.isNotEmpty() && typed !in current) {
                    (axes as MutableState<Any?>).value = axisMap + (key to (current + typed))
                    (drafts as MutableState<Any?>).value = draftMap + (key to "")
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
