// Stands in for Mobile Ads' check of the network security policy (whether cleartext traffic is allowed).
package netpolicy;

import android.security.NetworkSecurityPolicy;

public final class SecurityPolicies {
    private SecurityPolicies() {
    }

    public static boolean inspect(NetworkSecurityPolicy policy) {
        return policy.isCleartextTrafficPermitted();
    }
}
