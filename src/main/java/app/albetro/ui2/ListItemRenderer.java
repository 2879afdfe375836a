/*
 * Callback that forwards its stored label, index, flags and click action to
 * LocationsScreenKt.ZoneChip, together with the composer it receives. The second invoke argument
 * is ignored, so only the stored changed and defaults values feed the call.
 */
package app.albetro.ui2;

import app.albetro.ui4.LocationsScreenKt;

public final class ListItemRenderer implements r7.e_2 {
   public final String label;
   public final int index;
   public final boolean selected;
   public final boolean enabled;
   public final boolean removable;
   public final r7.a_2 onClick;
   public final int changed;
   public final int defaults;

   public ListItemRenderer(int index, int changed, int defaults, String label, r7.a_2 onClick, boolean selected, boolean enabled, boolean removable) {
      this.label = label;
      this.index = index;
      this.selected = selected;
      this.enabled = enabled;
      this.removable = removable;
      this.onClick = onClick;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      C0.p_2 composer = (C0.p_2)composerArg;
      // The lowest bit of the stored changed value is set before C0.d_2.c0 is applied; for
      // example, a stored 6 becomes 7 first.
      int flags = C0.d_2.c0(this.changed | 1);
      r7.a_2 onClick = this.onClick;
      int defaults = this.defaults;
      LocationsScreenKt.ZoneChip(this.label, this.index, this.selected, this.enabled, this.removable, onClick, composer, flags, defaults);
      return d7.B_2.a;
   }
}
