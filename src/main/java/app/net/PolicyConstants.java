/*
 * Exposes one shared default Policy, created when the interface initializes.
 */
package app.net;

import policy.Policy;

public interface PolicyConstants {
    public static final Policy DEFAULT_POLICY = new Policy(11);
}
