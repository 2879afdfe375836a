/*
 * Groups a list of VcardContact with an optional display name and an Int sourceChatId, all
 * nullable with null defaults.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VcardData(
   val contacts: List<VcardContact>? = null,
   val displayName: String? = null,
   val sourceChatId: Int? = null
) {
   /**
    * Nested contacts print through List.toString, which calls each VcardContact's own toString.
    */
   override fun toString(): String = buildString {
      append("VcardData(")
      append("contacts=")
      append(this@VcardData.contacts)
      append(", ")
      append("displayName=")
      append(this@VcardData.displayName)
      append(", ")
      append("sourceChatId=")
      append(this@VcardData.sourceChatId)
      append(')')
   }
}
