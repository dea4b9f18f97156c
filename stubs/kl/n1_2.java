// Stands in for kotlinx.coroutines' MainCoroutineDispatcher under its shrunk name (outside code): the main thread's dispatcher, handing on to Dispatchers.Main.
package kl;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class n1_2 extends MainCoroutineDispatcher {
    private final MainCoroutineDispatcher main = Dispatchers.getMain();

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return main.getImmediate();
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return main.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        main.dispatch(context, block);
    }
}
