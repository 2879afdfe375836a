/*
 * Groups alarm items into three lists and turns whether the first two are empty into a Portuguese
 * status label. Equality, hashing and toString all use the three lists in the same fixed order.
 * Two instances are therefore equal only when each pair of lists is equal element by element.
 */
package app.brivovex;

import java.util.ArrayList;

public final class Alarmes {
   public final ArrayList verificaveis;
   public final ArrayList semAlcance;
   public final ArrayList naoConferidos;

   public Alarmes(ArrayList verificaveis, ArrayList semAlcance, ArrayList naoConferidos) {
      this.verificaveis = verificaveis;
      this.semAlcance = semAlcance;
      this.naoConferidos = naoConferidos;
   }

   /**
    * naoConferidos is not read here. Both lists empty gives "A conferir". Only verificaveis empty
    * gives "Repasses a conferir". Any item in verificaveis gives "Não caiu", whatever semAlcance
    * holds.
    */
   public final String rotuloDeStatus() {
      return this.verificaveis.isEmpty() && this.semAlcance.isEmpty()
         ? "A conferir"
         : (this.verificaveis.isEmpty() ? "Repasses a conferir" : "Não caiu");
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Alarmes)) {
         return false;
      } else {
         Alarmes alarmes = (Alarmes)other;
         if (!this.verificaveis.equals(alarmes.verificaveis)) {
            return false;
         } else if (!this.semAlcance.equals(alarmes.semAlcance)) {
            return false;
         } else {
            return this.naoConferidos.equals(alarmes.naoConferidos);
         }
      }
   }

   @Override
   public int hashCode() {
      // Each list hash is folded in with multiplier 31 in field order, so swapping two lists'
      // contents changes the result.
      return (this.verificaveis.hashCode() * 31 + this.semAlcance.hashCode()) * 31 + this.naoConferidos.hashCode();
   }

   @Override
   public String toString() {
      return "Alarmes(verificaveis=" + this.verificaveis + ", semAlcance=" + this.semAlcance + ", naoConferidos=" + this.naoConferidos + ")";
   }
}
