/*
 * Six status filter strings, from "active" through "all", in that order.
 */
package lpn;

import java.util.List;

public abstract class LpnStatuses {
   public static final List statusFilters = g7.n_2.j(new String[]{"active", "shipped", "consumed", "damaged", "lost", "all"});
}
