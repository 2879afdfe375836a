package app.semantics;

/**
 * Modifier element that provides a semantics configuration.
 */
public interface SemanticsConfigProvider extends O0.o_2 {
    /**
     * Implementers return the semantics scope that describes this element.
     */
    SemanticsScope getSemanticsConfiguration();
}
