// Stands in for React Native Firebase's headless messaging service: the ids of the JS tasks it started.
package io.invertase.firebase.messaging;

import java.util.HashSet;
import java.util.Set;

public class ReactNativeFirebaseMessagingHeadlessService {
    public final Set<Integer> f = new HashSet<>();
}
