/*
 * Wraps suspend calls so Retrofit HTTP failures become ServerErrorException carrying the status
 * code and error body. It also turns throwables into Portuguese user-facing messages and offers
 * index and state precondition checks. The index checks build their text with
 * ApprovalPresenter.formatTemplate, and the start and end cases share outOfBoundsMessage.
 */
package app.albetro.promo

import app.albetro.core.net.PorQueFalhou
import app.albetro.finance.FinanceException
import app.albetro.finance.ServerErrorException
import retrofit2.HttpException

object ErrorUtils {
    suspend fun <T> invokeSafely(block: suspend () -> T): T {
        return try {
            block()
        } catch (e: HttpException) {
            // Reading the error body can fail too. Any throwable there is swallowed, so the HTTP
            // code is still reported, with a null body.
            val serverBody = try {
                e.response()?.errorBody()?.string()
            } catch (_: Throwable) {
                null
            }
            throw ServerErrorException(e.code(), serverBody)
        }
    }

    fun describeError(
        context: String,
        error: Throwable,
    ): String? {
        // FinanceException messages pass through unchanged, ServerErrorException gets a "Não foi
        // possível <context>. " prefix, and anything else goes to PorQueFalhou.descrever.
        return when (error) {
            is FinanceException -> error.message
            is ServerErrorException -> buildString {
                append("Não foi possível ")
                append(context)
                append(". ")
                append(error.message)
            }
            else -> PorQueFalhou.descrever(error, context)
        }
    }

    fun checkElementIndex(index: Int, size: Int) {
        if (index >= 0 && index < size) return
        // For index 5 and size 3 the message is "index (5) must be less than size (3)". A negative
        // size surfaces here as IllegalArgumentException, not IndexOutOfBoundsException.
        val message = if (index >= 0) {
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            ApprovalPresenter.formatTemplate("%s (%s) must be less than size (%s)", "index", index, size)
        } else {
            ApprovalPresenter.formatTemplate("%s (%s) must not be negative", "index", index)
        }
        throw IndexOutOfBoundsException(message)
    }

    fun checkFromToIndex(start: Int, end: Int, size: Int) {
        // Accepts 0 <= start <= end <= size, so an empty range with start == end passes. For start
        // 2, end 1, size 5 the message names end below start. For start 2, end 7, size 5 it comes
        // from outOfBoundsMessage(7, 5, "end index").
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                if (start >= 0 && start <= size) {
                    if (end >= 0 && end <= size) {
                        ApprovalPresenter.formatTemplate(
                            "end index (%s) must not be less than start index (%s)",
                            end,
                            start,
                        )
                    } else {
                        outOfBoundsMessage(end, size, "end index")
                    }
                } else {
                    outOfBoundsMessage(start, size, "start index")
                }
            )
        }
    }

    fun checkState(errorMessage: String, expression: Boolean) {
        // Kotlin's check throws IllegalStateException with errorMessage when expression is false.
        check(expression) { errorMessage }
    }

    fun outOfBoundsMessage(index: Int, size: Int, descriptor: String): String {
        if (index < 0) {
            return ApprovalPresenter.formatTemplate("%s (%s) must not be negative", descriptor, index)
        }
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        return ApprovalPresenter.formatTemplate("%s (%s) must not be greater than size (%s)", descriptor, index, size)
    }
}
