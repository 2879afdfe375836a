/*
 * Callback that forwards a list, the selected id and an onSelect callback to one of three selector
 * functions, chosen by id. Id 0 uses LocationsScreenKt.WarehouseDropdown, id 1 uses
 * ForecastScreensKt.renderPipelineSelector, and any other id uses InboxUiKt.InstanceSelector. Each
 * branch sets the lowest bit of the stored changed value before applying C0.d_2.c0, and the second
 * invoke argument is never read.
 */
package app.albetro.ui2;

import forecast.ForecastScreensKt;
import app.albetro.ui4.InboxUiKt;
import app.albetro.ui4.LocationsScreenKt;

import java.util.List;

public final class ScreenContentRenderer implements r7.e_2 {
   public final int id;
   public final List list;
   public final Integer selectedId;
   public final r7.c_2 onSelect;
   public final int changed;

   public ScreenContentRenderer(List list, Integer selectedId, r7.c_2 onSelect, int changed, int id) {
      this.id = id;
      this.list = list;
      this.selectedId = selectedId;
      this.onSelect = onSelect;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      C0.p_2 composer = (C0.p_2)composerArg;
      int flags;
      switch (this.id) {
         case 0:
            flags = C0.d_2.c0(this.changed | 1);
            LocationsScreenKt.WarehouseDropdown(this.list, this.selectedId, this.onSelect, composer, flags);
            return d7.B_2.a;
         case 1:
            flags = C0.d_2.c0(this.changed | 1);
            ForecastScreensKt.renderPipelineSelector(this.list, this.selectedId, this.onSelect, composer, flags);
            return d7.B_2.a;
         // Negative ids and every id of 2 or more reach InstanceSelector.
         default:
            flags = C0.d_2.c0(this.changed | 1);
            InboxUiKt.InstanceSelector(this.list, this.selectedId, this.onSelect, composer, flags);
            return d7.B_2.a;
      }
   }
}
