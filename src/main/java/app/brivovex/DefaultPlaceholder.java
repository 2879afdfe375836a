/*
 * Single shared instance of an x5_2 subclass that adds no members.
 */
package app.brivovex;

import I5.x5_2;

public final class DefaultPlaceholder extends x5_2 {
    public static final DefaultPlaceholder instance = new DefaultPlaceholder();
}
