// Stands in for Play services' lifecycle fragment (android.app.Fragment kind) as the shrunk code reads it: its lifecycle state and saved state.
package lifecyclefragment;

import android.os.Bundle;

public class zzb {
    public int s;
    public Bundle A;
}
