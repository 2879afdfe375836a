/*
 * Singleton holder with a volatile int counter, generation, that starts at 0.
 */
package app.screen;

public final class Instances {
    public static final Instances INSTANCE = new Instances();
    public static volatile int generation = 0;
}
