/*
 * ServiceConfig reads its components from a ServiceHost and throws IllegalStateException until
 * each one is created and initialized. The test walks those states in order: no upload component
 * yet, a SessionInfo assigned but not started, and after start the very instances the host holds.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The service host's upload components, handed out by a helper only once created and initialized. */
public class ServiceHelperTest {

    @Test
    public void aHelperHandsOutTheHostsOwnComponentsOnceInitialized() {
        ServiceHost host = new ServiceHost("runtime");
        ServiceConfig helper = new ServiceConfig(host);
        assertEquals("Upload Component not created",
                assertThrows(IllegalStateException.class, helper::getCachedSessionStore).getMessage());
        // Assigning the component without start leaves it uninitialized, so the message names its
        // class.
        host.sessionInfo = new SessionInfo(host);
        assertEquals("Component not initialized: class app.measurement.SessionInfo",
                assertThrows(IllegalStateException.class, helper::getCachedSessionInfo).getMessage());

        // start creates the session store and config and initializes each component, after which
        // every getter succeeds.
        host.start();
        assertSame(host.sessionStore, helper.getCachedSessionStore());
        assertSame(host.sessionInfo, helper.getCachedSessionInfo());
        assertSame(host.config, helper.getCachedConfig());
        // The host string is handed through as the same reference.
        assertSame("runtime", helper.host);
    }
}
