/*
 * Form error listing missing field names; its cause can only be another ValidationException.
 */
package app.form.errors

class ValidationException(
    val missingFields: ArrayList<String>,
    message: String?,
    cause: ValidationException?
) : FormException(message, cause)
