/*
 * A field-free Resultado value: every PostoDesligadoState equals any other, all share one fixed
 * hash code, and each prints as PostoDesligado.
 */
package app.albetro.posto;

public final class PostoDesligadoState implements Resultado {
   public static final PostoDesligadoState INSTANCE = new PostoDesligadoState();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Equality is by type, not identity, so a second instance still equals INSTANCE.
         return other instanceof PostoDesligadoState ? true : false;
      }
   }

   @Override
   public final int hashCode() {
      return -1243463741;
   }

   @Override
   public final String toString() {
      return "PostoDesligado";
   }
}
