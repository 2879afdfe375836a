/*
 * Applies one UI edit to a single template's settings. When data is 0, it sets the enabled flag
 * from a Boolean; any other value sets the channel from a CycleEnum's value.
 */
package ui.composable.lambda

class TemplateUpdateHandler(
    private val isPager: ChannelSettingsViewModel,
    private val storeInfo: PlatformWebhookTemplate,
    private val data: Int,
) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        when (this.data) {
            0 -> {
                val it = p1 as Boolean
                val id = storeInfo.id
                // Reads the current settings by id and writes back a copy with one field changed,
                // so the template's other settings stay untouched.
                val current = isPager.state.value.getTemplate(id)
                isPager.putEntry(id, current.copy(enabled = it))
            }

            else -> {
                val it = p1 as CycleEnum
                val id = storeInfo.id
                val current = isPager.state.value.getTemplate(id)
                isPager.putEntry(
                    id,
                    current.copy(channel = it.value),
                )
            }
        }
    }
}
