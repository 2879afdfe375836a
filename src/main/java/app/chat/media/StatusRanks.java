/*
 * Holds one static value, RANKS, built by handing eleven pairs of status name and rank to
 * e7.D_2.f.
 */
package app.chat.media;

import kotlin.Pair;

public abstract class StatusRanks {
    // Message status name to its ordering rank; failure states are negative
    public static final Object RANKS;
    static {
        Pair[] pairArr = new Pair[11];
        // Ranks rise along the success path from pending at 0 to played at 5. awaiting_connection
        // and retrying both have rank 1, so a comparison by rank cannot tell them apart.
        pairArr[0] = new Pair("pending", 0);
        pairArr[1] = new Pair("awaiting_connection", 1);
        pairArr[2] = new Pair("retrying", 1);
        pairArr[3] = new Pair("sent", 2);
        pairArr[4] = new Pair("delivered", 3);
        pairArr[5] = new Pair("read", 4);
        pairArr[6] = new Pair("played", 5);
        pairArr[7] = new Pair("failed", -1);
        pairArr[8] = new Pair("held", -2);
        pairArr[9] = new Pair("rejected", -3);
        pairArr[10] = new Pair("expired", -4);
        RANKS = e7.D_2.f(pairArr);
    }
}
