/*
 * Maps a list position to an item key by reading the element at that position from the items list
 * and passing a prefix and the element's id to IdGenerator.key.
 */
package app.automations.runs;

import android.gov.nist.javax.sip.clientauthutils.IdGenerator;

import app.albetro.feature.automations.Automation;
import app.albetro.feature.chat.AiApprovalSummary;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class ItemKeyFactory implements Function1 {

    public final int caseIndex;
    public final ArrayList items;

    public ItemKeyFactory(int caseIndex, ArrayList items) {
        this.caseIndex = caseIndex;
        this.items = items;
    }

    @Override
    public final Object invoke(final Object obj) {
        int index = caseIndex;
        int position = (Integer) obj;
        // Index 0 treats items as Automation elements with the prefix au-, and any other index
        // treats them as AiApprovalSummary with the prefix approval-. A mismatched element type
        // throws ClassCastException, and a position outside the list throws
        // IndexOutOfBoundsException.
        switch (index) {
            case 0:
                return IdGenerator.key("au-", ((Automation) this.items.get(position)).getId());
            default:
                return IdGenerator.key("approval-", ((AiApprovalSummary) this.items.get(position)).getId());
        }
    }
}
