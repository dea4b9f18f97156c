/*
 * Adapts the ec.d_2 queue to MediaItemQueue. The constructor adds this wrapper to queueWrapper.n,
 * and close removes it, so close must be called to undo that registration. Item fetches run
 * QueueItemFetchTask on the main dispatcher through the caller's continuation. Change
 * notifications through p launch QueueItemsChangedTask in the wrapper's own scope. The other
 * overridden callbacks do nothing. The queue accesses are preceded by a check whose message
 * requires the main thread.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.google.android.gms.internal.pal.m8_2;
import kl.b0_2;
import kl.n1_2;

import casttasks.QueueItemContinuation;
import casttasks.QueueItemFetchTask;
import casttasks.QueueItemsChangedTask;

public final class MediaQueueWrapper extends ec.c implements MediaItemQueue {
    public final ec.d_2 queueWrapper;
    public final ScopeProvider scopeProvider;
    public final b0_2 scope;
    public final ml.f_2 queueChannel;

    public MediaQueueWrapper(ec.d_2 queueWrapper, ScopeProvider scopeProvider) {
        this.queueWrapper = queueWrapper;
        this.scopeProvider = scopeProvider;
        // The scope is created with a name. close later passes it to rh.g_2.u, after which p
        // should not be relied on to launch work.
        this.scope = scopeProvider.createScope("MediaQueueWrapper");
        this.queueChannel = yh.a_2.a(0, null, 7);
        xc.e_2.f("Must be called from the main thread.");
        queueWrapper.n.add(this);
    }

    @Override
    public final void close() {
        ec.d_2 queue = this.queueWrapper;
        xc.e_2.f("Must be called from the main thread.");
        queue.n.remove(this);
        // close first removes the registration, then calls k(null) on the channel, then passes the
        // scope to rh.g_2.u.
        this.queueChannel.k(null);
        rh.g_2.u(this.scope);
    }

    @Override
    public final Object i(int index, QueueItemContinuation continuation) {
        n1_2 dispatcher = scopeProvider.getDispatchers().main;
        // Runs the fetch for the given index on the main dispatcher, whatever thread calls it, and
        // returns m8_2.h0's result to the caller.
        return m8_2.h0(new QueueItemFetchTask(this, index, null), dispatcher, continuation);
    }

    @Override
    public final void n() {}

    @Override
    public final void o(int[] itemIds) {}

    @Override
    public final void p(int[] ids) {
        // Only p reacts to queue callbacks; the ids array is handed to QueueItemsChangedTask
        // together with this wrapper.
        m8_2.O(scope, null, 0, new QueueItemsChangedTask(ids, this, null), 3);
    }

    @Override
    public final void q() {}

    @Override
    public final void r() {}

    @Override
    public final void m() {}

    public final int getItemCount() {
        xc.e_2.f("Must be called from the main thread.");
        return this.queueWrapper.d.size();
    }
}
