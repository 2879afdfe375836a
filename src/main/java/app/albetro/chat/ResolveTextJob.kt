/*
 * Returns owner.mlClaimApi.allowReturn(input) unchanged.
 */
package app.albetro.chat

class ResolveTextJob(private val owner: ChatAttachmentViewModel) {
    suspend fun run(input: String): Any? = owner.mlClaimApi.allowReturn(input)
}
