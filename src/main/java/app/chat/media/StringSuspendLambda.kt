/*
 * Adapts the repository's allowReplace check into a suspend function on strings.
 */
package app.chat.media

class StringSuspendLambda(
    private val viewModel: ImageChatViewModel,
) : suspend (String) -> Any? {
    override suspend fun invoke(value: String): Any? = viewModel.repository.allowReplace(value)
}
