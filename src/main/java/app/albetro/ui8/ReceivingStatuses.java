package app.albetro.ui8;

import java.util.List;

// Status filter values of the receiving list
public abstract class ReceivingStatuses {
    /**
     * "all" is a filter choice, not a status, so statusLabel("all") returns "all".
     */
    public static final List<String> statusNames = e7.q_2.h(new String[]{"all", "pending", "received", "partial", "completed", "verified", "cancelled"});
}
