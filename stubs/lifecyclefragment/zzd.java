// Stands in for Play services' lifecycle fragment (AndroidX kind) as the shrunk code reads it: its lifecycle state and saved state.
package lifecyclefragment;

import android.os.Bundle;

public class zzd {
    public int A;
    public Bundle f0;
}
