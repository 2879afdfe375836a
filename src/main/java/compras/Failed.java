/*
 * ReceiptStatus with no state: every Failed equals every other, all share one fixed hash code, and
 * toString always gives the same Portuguese text.
 */
package compras;

public final class Failed implements ReceiptStatus {
   @Override
   public final String toString() {
      return "Falhou(frase=Não foi possível ler o motivo.)";
   }

   @Override
   public final int hashCode() {
      return 957598331;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Failed)) {
         return false;
      } else {
         return true;
      }
   }
}
