/*
 * Stores a received path and title in two shared Compose states, so any composable reading them
 * sees both. The id picks a branch, but every branch writes the path first and then the title, in
 * the same way.
 */
package settings

import androidx.compose.runtime.MutableState

/** Guarda o caminho e o título recebidos nos dois estados. */
class Action(
    private val pathState: MutableState<String>,
    private val titleState: MutableState<String>,
    private val id: Int
) : (String, String) -> Unit {
    override fun invoke(path: String, title: String) {
        when (id) {
            0 -> {
                pathState.value = path
                titleState.value = title
            }

            else -> {
                pathState.value = path
                titleState.value = title
            }
        }
    }

}
