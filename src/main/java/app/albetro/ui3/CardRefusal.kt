/*
 * Ties a cap rejection to the id of the item it concerns.
 */
package app.albetro.ui3

data class CardRefusal(val itemId: String, val refusal: CapRejection) {
  override fun toString(): String = "RecusaNoCard(itemId=$itemId, recusa=$refusal)"
}
