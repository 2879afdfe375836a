/*
 * Keeps the five arguments of one PedidoComposables.itemQuantidade call and repeats that call each
 * time invoke is given a composer, always returning d7.B_2.a.
 */
package app.albetro.posto;

// Restart lambda that re-invokes PedidoComposables.itemQuantidade.
public final class PostoCardLambda implements r7.e_2 {
   public final double weight;
   public final String title;
   public final String subtitle;
   public final r7.c_2 content;
   public final int flags;

   public PostoCardLambda(double weight, String title, String subtitle, r7.c_2 content, int flags) {
      this.weight = weight;
      this.title = title;
      this.subtitle = subtitle;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      C0.p_2 composer = (C0.p_2) composerArg;
      // changedArg is never read; the stored flags decide the value passed on, with bit 0 forced
      // on first, so flags 4 becomes 5 before C0.d_2.c0.
      int updatedFlags = C0.d_2.c0(this.flags | 1);
      PedidoComposables.itemQuantidade(this.weight, this.title, this.subtitle, this.content, composer, updatedFlags);
      return d7.B_2.a;
   }
}
