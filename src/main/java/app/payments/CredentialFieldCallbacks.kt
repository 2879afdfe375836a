package app.payments

import app.albetro.feature.payments.PaymentsSettings
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Callbacks picked by [branch]: 0 stores a credential value, the others set an accessibility
 * description built from [fieldName] and [fieldValue].
 */
@Suppress("UNCHECKED_CAST")
class CredentialFieldCallbacks(
    private val fieldName: String?,
    private val fieldValue: String,
    private val branch: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> {
            val settings = p1 as PaymentsSettings
            // The name is nullable for the last branch; it is stored as given.
            val credentials = (settings.credentials ?: emptyMap()).toMutableMap() as MutableMap<String?, String>
            // An existing entry for the same name is overwritten.
            credentials[fieldName] = fieldValue
            settings.copy(credentials = credentials as Map<String, String>)
        }
        1 -> {
            (p1 as SemanticsPropertyReceiver).contentDescription = "$fieldName. $fieldValue"
            Unit
        }
        2 -> {
            (p1 as SemanticsPropertyReceiver).contentDescription = "Tirar $fieldName: $fieldValue"
            Unit
        }
        else -> {
            // Without a name no description is set at all.
            if (fieldName != null) {
                (p1 as SemanticsPropertyReceiver).contentDescription = "$fieldValue — $fieldName"
            }
            Unit
        }
    }
}
