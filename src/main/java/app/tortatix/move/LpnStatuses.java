package app.tortatix.move;

import java.util.List;

/** Status filter values of the LPN list: active/shipped/consumed/damaged/lost/all */
public abstract class LpnStatuses {
    /**
     * The first entry, "active", is also the initial filter in LpnListViewModel.
     */
    public static final List lpnStatuses = e7.q_2.h(new String[]{"active", "shipped", "consumed", "damaged", "lost", "all"});
}
