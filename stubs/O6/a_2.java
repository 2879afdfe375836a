// Stands for the Firebase component interface that a component factory asks its container for (only its
// class is used, as the key of the request).
package O6;

public interface a_2 {
}
