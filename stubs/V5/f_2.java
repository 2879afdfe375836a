// Stands for Firebase's ComponentRegistrarProcessor (not served): c turns a registrar into its components.
package V5;

import com.google.firebase.components.ComponentRegistrar;
import java.util.List;

public interface f_2 {
    List<Object> c(ComponentRegistrar registrar);
}
