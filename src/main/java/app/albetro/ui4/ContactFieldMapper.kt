/*
 * Turns a contact list item into a flat map keyed by string, and supplies a storage icon that is
 * built on first use. toFieldMap first copies a fixed set of item properties under fixed keys. It
 * then follows each schema definition's dotted path through the item's additionalData nested maps
 * and adds each non-null value it reaches under the definition's key. getStorageIcon builds its
 * vector on the first call and keeps it in a private field, which later calls return.
 */
package app.albetro.ui4

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.albetro.feature.contacts.ContactFieldDef
import app.albetro.feature.contacts.ContactListItem

object ContactFieldMapper {

    /**
     * Null until the first getStorageIcon call stores the built vector; after that the stored
     * value is reused.
     */
    private var _storageIcon: ImageVector? = null

    fun sameValue(first: Int, second: Int): Boolean = first == second

    fun toFieldMap(item: ContactListItem, schema: List<ContactFieldDef>): Map<String, Any?> {
        val base = mapOf(
            "name"            to item.name,
            "phone"           to item.phone,
            "email"           to item.email,
            "document"        to item.document,
            "entityType"      to item.entityType,
            "personType"      to item.personType,
            "gender"          to item.gender,
            "birthDate"       to item.birthDate,
            "cep"             to item.cep,
            "instagram"       to item.instagram,
            "facebook"        to item.facebook,
            "linkedin"        to item.linkedin,
            "acceptsMarketing" to item.acceptsMarketing,
            "contactOrigin"   to item.contactOrigin,
            "isBlocked"       to item.isBlocked,
            "channel"         to item.channel,
            "source"          to item.source,
            "status"          to item.status,
            "createdAt"       to item.createdAt,
            "updatedAt"       to item.updatedAt,
            "ordersCount"     to item.ordersCount,
            "paidOrdersCount" to item.paidOrdersCount,
            "paidOrdersTotal" to item.paidOrdersTotal,
            "totalSpent"      to item.totalSpent,
            "customerScore"   to item.customerScore,
            "customerHeatLevel" to item.customerHeatLevel,
            "customerRfmSegment" to item.customerRfmSegment,
            "pushName"        to item.pushName,
            "verifiedName"    to item.verifiedName
        )

        val additional = item.additionalData
        // Without additionalData or any schema entries, no extras can be found, so the fixed map
        // is returned on its own.
        if (additional == null || schema.isEmpty()) return base

        val extras = mutableMapOf<String, Any?>()
        for (def in schema) {
            val path = def.path?.takeIf { it.isNotBlank() } ?: continue
            // Only an explicit true skips the entry; null and false both go on to the path lookup.
            if (def.rootField == true) continue

            // Each segment indexes one level deeper. For path "address.city" over
            // {address={city=X}}, cur ends as "X". A missing key, or a level that is not a map
            // such as {address="x"}, makes cur null and stops the walk.
            val keys = path.split(".")
            var cur: Any? = additional
            for (k in keys) {
                cur = (cur as? Map<*, *>)?.get(k)
                if (cur == null) break
            }
            // Null results are not stored, so a missing path leaves any fixed entry with the same
            // key untouched. When two definitions share a key, the later one's value is kept.
            if (cur != null) extras[def.key] = cur
        }
        // On a key clash the right-hand map wins, so a schema value replaces the fixed property of
        // the same name.
        return base + extras
    }

    fun getStorageIcon(): ImageVector {
        _storageIcon?.let { return it }
        val filledStorage = ImageVector.Builder(
            name = "Filled.Storage",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false
        ).apply {
            // Draws three 20 by 4 bars at y 4, 10 and 16. Each bar is followed by a 2 by 2 square
            // traced in the opposite direction, so under the default non-zero fill the square
            // shows as a hole.
            path(
                fill = SolidColor(Color.Black)
            ) {
                moveTo(2f, 20f)
                horizontalLineToRelative(20f)
                verticalLineToRelative(-4f)
                lineTo(2f, 16f)
                verticalLineToRelative(4f)
                close()
                moveTo(4f, 17f)
                horizontalLineToRelative(2f)
                verticalLineToRelative(2f)
                lineTo(4f, 19f)
                verticalLineToRelative(-2f)
                close()
                moveTo(2f, 4f)
                verticalLineToRelative(4f)
                horizontalLineToRelative(20f)
                lineTo(22f, 4f)
                lineTo(2f, 4f)
                close()
                moveTo(6f, 7f)
                lineTo(4f, 7f)
                lineTo(4f, 5f)
                horizontalLineToRelative(2f)
                verticalLineToRelative(2f)
                close()
                moveTo(2f, 14f)
                horizontalLineToRelative(20f)
                verticalLineToRelative(-4f)
                lineTo(2f, 10f)
                verticalLineToRelative(4f)
                close()
                moveTo(4f, 11f)
                horizontalLineToRelative(2f)
                verticalLineToRelative(2f)
                lineTo(4f, 13f)
                verticalLineToRelative(-2f)
                close()
            }
        }.build()
        _storageIcon = filledStorage
        return filledStorage
    }
}
