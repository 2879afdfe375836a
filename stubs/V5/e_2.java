// Stands for Firebase's ComponentFactory (not served): g creates the component's instance from the container.
package V5;

public interface e_2 {
    Object g(app.capture.h0_2 container);
}
