/*
 * Keeps the six arguments of a PedidoComposables.campoNumerico call and repeats that call whenever
 * invoke receives a composer, returning d7.B_2.a.
 */
package app.albetro.posto;

// Restart lambda that re-invokes PedidoComposables.campoNumerico.
public final class PostoRowLambda implements r7.e_2 {
   public final String text;
   public final double weight;
   public final String label;
   public final r7.a_2 icon;
   public final r7.c_2 content;
   public final int flags;

   public PostoRowLambda(String text, double weight, String label, r7.a_2 icon, r7.c_2 content, int flags) {
      this.text = text;
      this.weight = weight;
      this.label = label;
      this.icon = icon;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      C0.p_2 composer = (C0.p_2) composerArg;
      // The stored flags, not changedArg, drive the call; bit 0 is forced on, so flags 4 becomes 5
      // before C0.d_2.c0 sees it.
      int updatedFlags = C0.d_2.c0(this.flags | 1);
      PedidoComposables.campoNumerico(this.text, this.weight, this.label, this.icon, this.content, composer, updatedFlags);
      return d7.B_2.a;
   }
}
