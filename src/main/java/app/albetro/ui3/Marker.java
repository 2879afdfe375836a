/*
 * Empty interface; implementing it adds no methods or obligations.
 */
package app.albetro.ui3;

public interface Marker {
}
