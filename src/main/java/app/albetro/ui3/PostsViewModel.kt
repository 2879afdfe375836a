/*
 * Holds one UploadRequest in a MutableStateFlow, exposed read-only as state, and replaces it by
 * copy on every change. The initial quando is now plus 3,600,000 ms, which is one hour.
 */
package app.albetro.ui3

import androidx.lifecycle.ViewModel
import app.albetro.ui4.publishStatusMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Estado do agendamento de uma publicação no Instagram e a mensagem com o
 * resultado da publicação. */
class PostsViewModel : ViewModel()
{
  var syncing = false
  /**
   * The lazy delegate builds the API only on the first lookup of a published, failed or scheduled
   * status.
   */
  private val repository = lazy { InstagramScheduleApi() }

  internal val stateFlow = MutableStateFlow(UploadRequest("", false, System.currentTimeMillis() + 60L * 60L * 1000L, false, null, null))
  val state: StateFlow<UploadRequest> = this.stateFlow.asStateFlow()

  suspend fun resolveStatusMessage(status: String?, postId: Int?): String
  {
    val fallback = "A publicação segue no servidor. O resultado aparece na agenda do Instagram."
    if (status == null || postId == null) return fallback
    if (status == "published" || status == "failed" || status == "scheduled")
    {
      // If the list call fails or the post is not found, pushError is null and authoritativeRead
      // is false.
      val post = runCatching { this.repository.value.listScheduledPosts() }
        .getOrNull()
        ?.firstOrNull { it.id == postId }
      return publishStatusMessage(status, pushError = post?.error, authoritativeRead = post != null) ?: fallback
    }
    // Other statuses skip the fetch and count as authoritative. A null result from
    // publishStatusMessage falls back to the generic text.
    return publishStatusMessage(status = status, pushError = null, authoritativeRead = true) ?: fallback
  }

  fun setDelayHours(hours: Long)
  {
    val state = this.stateFlow.value
    // The shift adds to the current quando, not to now, so calling it twice with 2 moves it by
    // 14,400,000 ms in total.
    this.stateFlow.value =
      state.copy(
        quando = state.quando + hours * 60L * 60L * 1000L,
      )
  }

  fun toggleVisibility()
  {
    val state = this.stateFlow.value
    this.stateFlow.value =
      state.copy(
        agendar = !state.agendar,
        erro = null,
      )
  }
}
