/*
 * Models one shared contact by an optional display name, decoded through VcardContactJsonAdapter.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VcardContact(
   val displayName: String? = null
) {
   override fun toString(): String = buildString {
      append("VcardContact(")
      append("displayName=")
      append(this@VcardContact.displayName)
      append(')')
   }
}
