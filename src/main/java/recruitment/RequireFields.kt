/*
 * A move result holding a nullable stage name and field names.
 */
package recruitment

data class RequireFields(
    val stageName: String?,
    val fields: List<String>,
) : MoveResult()
