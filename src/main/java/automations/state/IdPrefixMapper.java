/*
 * Maps a list index to a string key for the item at that index. When kind is 0, items are read as
 * Automation; any other kind reads them as AiApprovalSummary. The item id and a prefix, "au-" or
 * "approval-", go to a_2.k, and its result is returned.
 */
package automations.state;

import app.albetro.feature.automations.Automation;
import app.albetro.feature.chat.AiApprovalSummary;

import java.util.ArrayList;

public final class IdPrefixMapper implements t7.c_2 {
    public final int kind;
    public final ArrayList items;

    public IdPrefixMapper(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        // The index must lie inside items, or ArrayList.get throws IndexOutOfBoundsException. A
        // null argument fails when it is unboxed.
        int index = (Integer) o;
        // Builds a list key from the item id and a prefix that tells the item type apart.
        switch (kind) {
            case 0:
                return android.gov.nist.javax.sip.address.a_2.k(((Automation) items.get(index)).getId(), "au-");
            default:
                return android.gov.nist.javax.sip.address.a_2.k(((AiApprovalSummary) items.get(index)).getId(),
                        "approval-");
        }
    }
}
