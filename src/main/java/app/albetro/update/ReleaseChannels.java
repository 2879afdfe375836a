/*
 * Lists the two allowed channel names, built once by e7.q_2.h.
 */
package app.albetro.update;

import java.util.List;

public abstract class ReleaseChannels {
    public static final List ALLOWED_CHANNELS = e7.q_2.h(new String[]{"internal-ios", "testflight"});
}
