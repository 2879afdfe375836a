package app.albetro.feature.storefront.editor

import com.squareup.moshi.JsonClass

/**
 * A condition on another prop that decides whether a field is shown in the editor.
 *
 *   - `field`: the prop key to read off the current props map; without it the condition holds
 *   - `value` — holds when `props[field]` matches `value` (string / boolean / number match)
 *   - `equals` — same as `value`, and takes precedence over it
 *   - `in` — holds when `props[field]` is one of the listed values
 *   - `notEmpty` — holds when `props[field]` is non-null/non-empty (or, when false, empty)
 *   - `notEquals` — holds when `props[field]` does not match `notEquals`
 *
 * Only the first set check is applied, in the order `notEmpty`, `in`, `equals`/`value`,
 * `notEquals`. If no check is set, the condition holds when the prop is truthy.
 */
@JsonClass(generateAdapter = true)
data class ShowWhen(
    val field: String? = null,
    val value: Any? = null,
    val equals: Any? = null,
    val `in`: List<Any?>? = null,
    val notEmpty: Boolean? = null,
    val notEquals: Any? = null
) {
    /** Loose equality: numbers compare by value, anything else by its string form. */
    private fun sameValue(a: Any?, b: Any?): Boolean {
        // Covers identical values and two nulls before the looser checks.
        if (a == b) return true
        // Numbers compare by value regardless of their boxed type.
        if (a is Number && b is Number) return a.toDouble() == b.toDouble()
        // Example: true and "true" match, and "1" and 1 match. "1" and 1.0 do not, because their
        // strings are "1" and "1.0".
        return a?.toString() == b?.toString()
    }

    fun isSatisfied(props: Map<String, Any?>): Boolean {
        if (field == null) return true
        val current = props[field]

        // notEmpty is special-cased — it doesn't compare against any value, just checks emptiness.
        notEmpty?.let { wantNotEmpty ->
            val nonEmpty = when (current) {
                null -> false
                is String -> current.isNotBlank()
                is Collection<*> -> current.isNotEmpty()
                else -> true
            }
            return if (wantNotEmpty) nonEmpty else !nonEmpty
        }

        val match = `in`
        if (match != null) {
            // An empty `in` list never matches, even when the prop is null.
            if (match.isEmpty()) return false
            return match.any { sameValue(it, current) }
        }
        // A null `equals` or `value` cannot be tested for; it falls through to `notEquals`.
        val expected = equals ?: value
        if (expected != null) return sameValue(expected, current)
        val notExpected = notEquals
        if (notExpected != null) return !sameValue(notExpected, current)

        // No check set: null, false and blank strings count as "off".
        return when (current) {
            // Numbers, including 0, and empty collections count as on here.
            null -> false
            is Boolean -> current
            is String -> current.isNotBlank()
            else -> true
        }
    }
}
