package app.form.errors

/** The parent of ValidationException, which no file declared: an exception with a message and a cause. */
open class FormException(message: String?, cause: Throwable?) : Exception(message, cause)
