// Stands in for kotlinx.coroutines' CoroutineScope under its shrunk name (outside code): the scopes the player's scope provider hands out are of this type.
package kl;

import kotlinx.coroutines.CoroutineScope;

public interface b0_2 extends CoroutineScope {
}
