/*
 * Maps each position in ToStringBuilders.values(8) to a rank from 1 to 8, with position 6 ranked
 * third. Any further positions keep 0.
 */
package sortorder;

import app.capture.ToStringBuilders;

public abstract class SlotOrder {
    public static final int[] slotOrder;

    static {
        int[] order = new int[ToStringBuilders.values(8).length];
        order[0] = 1;
        order[1] = 2;
        order[6] = 3;
        order[2] = 4;
        order[3] = 5;
        order[4] = 6;
        order[5] = 7;
        order[7] = 8;
        slotOrder = order;
    }
}
