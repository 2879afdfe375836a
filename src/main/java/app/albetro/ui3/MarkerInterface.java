/*
 * An empty interface with no methods, which types can implement as a tag.
 */
package app.albetro.ui3;

public interface MarkerInterface {}
