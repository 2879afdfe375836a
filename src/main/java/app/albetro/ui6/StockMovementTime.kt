package app.albetro.ui6

import app.albetro.feature.inventory.StockMovement
import java.time.OffsetDateTime

/**
 * The movement's time in epoch millis (ProductsComparator orders by it, newest first), from
 * `timestamp` or else `createdAt`; null when neither holds an ISO date-time.
 */
internal fun StockMovement.toTimestampMillis(): Long? =
    (timestamp ?: createdAt)?.let { runCatching { OffsetDateTime.parse(it).toInstant().toEpochMilli() }.getOrNull() }
