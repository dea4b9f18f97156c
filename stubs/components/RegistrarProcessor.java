// Stands in for Firebase's ComponentRegistrarProcessor: the components taken from a registrar.
package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface RegistrarProcessor {
    List listComponents(ComponentRegistrar registrar);
}
