/*
 * Builds one player's graph of javax.inject.Provider objects and hands out the c1 object at its
 * root through a(). A constructor stores a parent object and a scope object, records in variant
 * which of three type pairs it got, and calls initialize. initialize wraps the id and payload with
 * c.a, then creates each provider in dependency order and passes every one through ik.a_2.a. Each
 * provider is built from earlier provider fields, the wrapped id and payload, and fields read off
 * the cast parent and scope. coreProvider is created last from most of the others, and variants 3
 * and above pass null where variants 0 to 2 read parent or scope fields.
 */
package player.injection;

import com.bitmovin.player.core.f.k_2;
import com.bitmovin.player.core.f.v_2;
import com.bitmovin.player.core.f1.f_2;
import com.bitmovin.player.core.h.c1;
import com.bitmovin.player.core.h.d1_2;
import com.bitmovin.player.core.h1.o_2;
import com.bitmovin.player.core.h1.q_2;
import com.bitmovin.player.core.k.g_2;
import com.bitmovin.player.core.k.x_2;
import com.bitmovin.player.core.p.j_2;
import com.bitmovin.player.core.r.d_2;
import com.bitmovin.player.core.t.b0_2;
import com.bitmovin.player.core.t.c0_2;
import com.bitmovin.player.core.t.h_2;
import com.bitmovin.player.core.t.m_2;
import com.bitmovin.player.core.t.r_2;
import com.bitmovin.player.core.t.t_2;
import com.bitmovin.player.core.t.u_2;
import com.bitmovin.player.core.t.y_2;
import com.bitmovin.player.core.u.j1;
import com.bitmovin.player.core.u.w0_2;
import com.bitmovin.player.core.x0.a0_2;
import com.bitmovin.player.core.x0.b_2;
import com.bitmovin.player.core.x0.n_2;
import com.bitmovin.player.core.z0.i_2;

import d4.e_2;

import ik.c;

import javax.inject.Provider;

/**
 * Implements r_2; callers use the constructors, initialize and a(). Every provider field is public
 * and mutable, so outside code can read or replace one after construction. A replaced field only
 * reaches providers created later, because each factory call above received the reference the
 * field held at that moment.
 */
public final class PlayerComponent implements r_2 {
    /**
     * Holds the result of c.a(id) and is set first on every initialize path. It is passed
     * directly, not through a Provider, to x_2 and to many id-keyed factories, such as the
     * session, catalog, media, display and coordinator ones.
     */
    public c idInstance;
    /**
     * Only the g_2 that becomes storeProvider consumes this, so it has to be assigned before that
     * line.
     */
    public Provider idProvider;
    /**
     * Passed to most later factories and to the final d1_2.a call, which makes it the provider
     * most of the graph shares. In variants 0 to 2 it also takes scope.e.
     */
    public Provider storeProvider;
    /**
     * Wraps the c.a(payload) result with j1. The raw payload wrapper lives only in a local, so
     * every other factory reaches the payload through this field.
     */
    public Provider payloadProvider;
    public Provider controllerProvider;
    public Provider sessionProvider;
    public Provider registryProvider;
    /**
     * Feeds the track source, tracker, selector, renderer, overlay, display, timer, selection and
     * core factories. It must therefore be assigned before any of them, and it needs
     * payloadProvider first.
     */
    public Provider schedulerProvider;
    public Provider trackSourceProvider;
    public Provider defaultsProvider;
    public Provider adapterProvider;
    public Provider trackerProvider;
    public Provider utilityProvider;
    public Provider selectorProvider;
    /**
     * Combines store, track source, adapter, selector and payload. Both mediaProvider and
     * lookupProvider read this field, so both are created after it.
     */
    public Provider catalogProvider;
    /**
     * Shared by the bridge, request and core factories. In variants 0 to 2 it takes parent.j, the
     * same parent field the registry, monitor and request factories read.
     */
    public Provider listenerProvider;
    public Provider bridgeProvider;
    public Provider serviceProvider;
    public Provider observerProvider;
    /**
     * Read by both coordinatorProvider and coreProvider, so it sits between the catalog group and
     * those two in the creation order.
     */
    public Provider mediaProvider;
    public Provider factoryProvider;
    public Provider viewProvider;
    public Provider parserProvider;
    public Provider loaderProvider;
    public Provider rendererProvider;
    public Provider overlayProvider;
    public Provider mapperProvider;
    public Provider converterProvider;
    /**
     * Built from the widest mix of inputs in the graph: id, store, payload, scheduler, factory,
     * renderer, overlay and converter providers, plus several parent and scope fields.
     */
    public Provider displayProvider;
    public Provider formatterProvider;
    public Provider decoderProvider;
    public Provider encoderProvider;
    public Provider codecProvider;
    public Provider monitorProvider;
    public Provider requestProvider;
    public Provider timerProvider;
    public Provider notifierProvider;
    public Provider coordinatorProvider;
    public Provider trackProvider;
    public Provider primaryHandlerProvider;
    public Provider secondaryHandlerProvider;
    public Provider filterProvider;
    public Provider comparatorProvider;
    public Provider sorterProvider;
    public Provider selectionProvider;
    public Provider stateMachineProvider;
    public Provider validatorProvider;
    public Provider extractorProvider;
    public Provider dispatcherProvider;
    public Provider relayProvider;
    public Provider indexProvider;
    public Provider lookupProvider;
    public Provider syncProvider;
    public Provider bufferProvider;
    public Provider queueProvider;
    public Provider cacheProvider;
    public Provider preloadProvider;
    public Provider prefetchProvider;
    public Provider qualityProvider;
    public Provider statsProvider;
    /**
     * Root of the graph and the only field a() reads. Every other provider reaches callers only as
     * an argument, direct or nested, of the d1_2.a call that builds this one.
     */
    public Provider coreProvider;

    // Selects which pair of component types this instance was built from (0-2 via the constructors).
    public int variant;
    /**
     * Declared as m_2, but each constructor stores a u_2, y_2 or c0_2 here. initialize casts it
     * back to that type for variants 0, 1 and 2, so the cast holds only while variant still
     * matches the constructor that ran.
     */
    public final m_2 parentComponent;
    /**
     * Declared as h_2, but filled with a t_2, x_2 or b0_2 according to the constructor. The same
     * cast rule as the parent field applies when initialize reads scope fields.
     */
    public final h_2 scopeComponent;

    // Wiring for variant 3, which passes no module dependencies.
    private final void initializeDefault(String id, com.bitmovin.player.core.w.a_2 payload) {
        // Reached only through case 3 of initialize. No constructor sets variant to 3, so this
        // path runs only if the public variant field is changed and initialize is called again.
        this.idInstance = c.a(id);
        this.idProvider = ik.a_2.a(new x_2(this.idInstance));
        // g_2 gets null where variant 0 passes scope.e; idProvider was assigned on the line
        // before, as it must be.
        this.storeProvider = ik.a_2.a(new g_2(null, this.idProvider));
        c payloadInstance = c.a(payload);
        // j1 receives null where variant 0 passes parent.f, so the payload wrapper is the only
        // input besides that null.
        this.payloadProvider = ik.a_2.a(new j1(payloadInstance, null));
        this.controllerProvider = ik.a_2.a(new j_2(null, this.storeProvider, this.payloadProvider));
        this.sessionProvider = ik.a_2.a(new com.bitmovin.player.core.h.h_2(this.idInstance, this.payloadProvider,
                this.storeProvider, null));
        this.registryProvider = ik.a_2.a(new b_2(null));
        this.schedulerProvider = ik.a_2.a(new d_2(null, this.payloadProvider));
        this.trackSourceProvider = ik.a_2.a(new f_2(this.idInstance, null, this.registryProvider,
                this.schedulerProvider));
        // Passes the static field l4.d_2.a itself rather than constructing an object. The utility,
        // factory, parser, mapper, formatter, decoder, encoder and comparator lines below follow
        // the same pattern with other static fields.
        this.defaultsProvider = ik.a_2.a(l4.d_2.a);
        this.adapterProvider = ik.a_2.a(new com.bitmovin.player.core.a1.h_2(null, this.idInstance, null,
                this.defaultsProvider));
        this.trackerProvider = ik.a_2.a(new i_2(this.idInstance, null, this.registryProvider, this.schedulerProvider));
        this.utilityProvider = ik.a_2.a(o4.g_2.a);
        this.selectorProvider = ik.a_2.a(com.bitmovin.player.core.y0.i_2.a(this.idInstance, null,
                this.trackerProvider, this.schedulerProvider, this.utilityProvider));
        this.catalogProvider = ik.a_2.a(com.bitmovin.player.core.x0.f_2.a(this.idInstance, this.storeProvider,
                this.trackSourceProvider, this.adapterProvider, this.selectorProvider, this.payloadProvider));
        this.listenerProvider = ik.a_2.a(new com.bitmovin.player.core.h0.f_2(null));
        this.bridgeProvider = ik.a_2.a(new k_2(this.idInstance, this.storeProvider, this.listenerProvider));
        this.serviceProvider = ik.a_2.a(com.bitmovin.player.core.f.m_2.a(this.idInstance, this.storeProvider, null,
                this.bridgeProvider, null, this.payloadProvider, null));
        this.observerProvider = ik.a_2.a(new com.bitmovin.player.core.x0.k_2(this.idInstance, this.storeProvider,
                this.utilityProvider));
        // The four provider inputs (session, catalog, service, observer) are all assigned above.
        // The three null slots stand where variant 0 passes parent.n, parent.u and parent.p.
        this.mediaProvider = ik.a_2.a(com.bitmovin.player.core.h0.x_2.a(this.idInstance, null, this.storeProvider,
                null, this.sessionProvider, this.catalogProvider, this.serviceProvider, this.observerProvider, null,
                this.payloadProvider));
        this.factoryProvider = ik.a_2.a(a3.d_2.a);
        this.viewProvider = ik.a_2.a(new com.bitmovin.player.core.b1.d_2(null, null));
        this.parserProvider = ik.a_2.a(d4.c.a);
        this.loaderProvider = ik.a_2.a(new com.bitmovin.player.core.e1.b_2(this.parserProvider));
        this.rendererProvider = ik.a_2.a(new com.bitmovin.player.core.e1.g_2(this.viewProvider, this.loaderProvider,
                this.schedulerProvider));
        this.overlayProvider = ik.a_2.a(new com.bitmovin.player.core.d1.c(null, this.viewProvider,
                this.schedulerProvider, null));
        this.mapperProvider = ik.a_2.a(d4.a_2.a);
        this.converterProvider = ik.a_2.a(new com.bitmovin.player.core.j0.i_2(this.mapperProvider));
        // Seven of the arguments are null here. Variant 0 fills those slots with parent.n,
        // scope.g, parent.b, parent.u, parent.L, scope.W and scope.U.
        this.displayProvider = ik.a_2.a(com.bitmovin.player.core.b1.g_2.a(this.idInstance, null, this.storeProvider,
                this.payloadProvider, null, null, null, null, this.schedulerProvider, this.factoryProvider,
                this.rendererProvider, this.overlayProvider, null, null, this.converterProvider));
        this.formatterProvider = ik.a_2.a(d4.g_2.a);
        this.decoderProvider = ik.a_2.a(e_2.a);
        this.encoderProvider = ik.a_2.a(d4.f_2.a);
        this.codecProvider = ik.a_2.a(new w0_2(this.formatterProvider, this.decoderProvider, this.encoderProvider));
        this.monitorProvider = ik.a_2.a(new com.bitmovin.player.core.l0.e_2(null, null, null));
        this.requestProvider = ik.a_2.a(com.bitmovin.player.core.l0.h_2.a(null, null, this.listenerProvider,
                this.mapperProvider, this.payloadProvider));
        this.timerProvider = ik.a_2.a(new com.bitmovin.player.core.l0.k_2(this.schedulerProvider, null));
        this.notifierProvider = ik.a_2.a(new n_2(this.idInstance, this.storeProvider, this.payloadProvider));
        // Needs media, monitor, request, timer and notifier to be assigned first. The three nulls
        // take the places of parent.b, parent.e and scope.g.
        this.coordinatorProvider = ik.a_2.a(com.bitmovin.player.core.l0.i_2.a(this.idInstance, null, null, null,
                this.mediaProvider, this.monitorProvider, this.requestProvider, this.timerProvider,
                this.notifierProvider));
        this.trackProvider = ik.a_2.a(new com.bitmovin.player.core.f1.b_2(null, this.storeProvider,
                this.payloadProvider));
        this.primaryHandlerProvider = ik.a_2.a(com.bitmovin.player.core.g1.c.a(null, this.idInstance,
                this.storeProvider, this.payloadProvider, null, this.encoderProvider));
        this.secondaryHandlerProvider = ik.a_2.a(com.bitmovin.player.core.g1.g_2.a(this.idInstance, null,
                this.storeProvider, this.payloadProvider, null, this.formatterProvider));
        this.filterProvider = ik.a_2.a(new q_2(null));
        this.comparatorProvider = ik.a_2.a(n3.a_2.a);
        this.sorterProvider = ik.a_2.a(new com.bitmovin.player.core.h1.m_2(this.filterProvider,
                this.comparatorProvider));
        this.selectionProvider = ik.a_2.a(o_2.a(this.idInstance, null, this.storeProvider, this.payloadProvider, null,
                this.decoderProvider, this.sorterProvider, this.schedulerProvider));
        this.stateMachineProvider = ik.a_2.a(new com.bitmovin.player.core.p.f0_2(this.idInstance, this.storeProvider,
                this.payloadProvider, null));
        this.validatorProvider = ik.a_2.a(com.bitmovin.player.core.v.e_2.a(this.idInstance, null, this.storeProvider,
                this.payloadProvider, null));
        this.extractorProvider = ik.a_2.a(com.bitmovin.player.core.h0.i_2.a(this.idInstance, null, null, null, null,
                this.payloadProvider));
        this.dispatcherProvider = ik.a_2.a(new v_2(this.idInstance, this.storeProvider, null));
        this.relayProvider = ik.a_2.a(new com.bitmovin.player.core.f.o_2(this.storeProvider, this.dispatcherProvider));
        this.indexProvider = ik.a_2.a(new com.bitmovin.player.core.x0.d_2(this.idInstance, this.storeProvider));
        this.lookupProvider = ik.a_2.a(new a0_2(this.idInstance, this.storeProvider, this.catalogProvider, null));
        this.syncProvider = ik.a_2.a(new com.bitmovin.player.core.f1.o_2(this.storeProvider, this.payloadProvider,
                null, null));
        this.bufferProvider = ik.a_2.a(new com.bitmovin.player.core.a1.b_2(null, this.storeProvider,
                this.payloadProvider));
        this.queueProvider = ik.a_2.a(new com.bitmovin.player.core.a1.r_2(this.storeProvider, this.payloadProvider,
                null, null));
        this.cacheProvider = ik.a_2.a(new com.bitmovin.player.core.a1.m_2(this.idInstance, this.storeProvider, null));
        this.preloadProvider = ik.a_2.a(new com.bitmovin.player.core.y0.e_2(null, this.storeProvider,
                this.payloadProvider));
        this.prefetchProvider = ik.a_2.a(new com.bitmovin.player.core.y0.o_2(null, this.storeProvider,
                this.payloadProvider));
        this.qualityProvider = ik.a_2.a(new com.bitmovin.player.core.y0.k_2(this.storeProvider, null, null));
        this.statsProvider = ik.a_2.a(new com.bitmovin.player.core.z0.e_2(this.idInstance, this.storeProvider, null));
        // Created last so every provider field it reads already holds its value. Any field read
        // before assignment would pass Java's default null in place of a provider.
        this.coreProvider = ik.a_2.a(d1_2.a(null, this.storeProvider, null, this.controllerProvider,
                this.mediaProvider, this.displayProvider, this.codecProvider, this.coordinatorProvider,
                this.trackProvider, this.primaryHandlerProvider, this.secondaryHandlerProvider, this.selectionProvider,
                this.stateMachineProvider, this.validatorProvider, this.extractorProvider, this.listenerProvider,
                this.relayProvider, this.notifierProvider, this.indexProvider, this.lookupProvider, this.syncProvider,
                this.bufferProvider, this.queueProvider, this.cacheProvider, this.utilityProvider,
                this.preloadProvider, this.prefetchProvider, this.qualityProvider, this.statsProvider,
                this.schedulerProvider));
    }

    // Wiring for any variant above 3, which passes no module dependencies.
    private final void initializeFallback(String id, com.bitmovin.player.core.w.a_2 payload) {
        // Runs for every variant value that matches no case, which covers values above 3 and also
        // negatives. For example, a variant of -1 set before calling initialize lands here.
        this.idInstance = c.a(id);
        this.idProvider = ik.a_2.a(new x_2(this.idInstance));
        this.storeProvider = ik.a_2.a(new g_2(null, this.idProvider));
        c payloadInstance = c.a(payload);
        // As in initializeDefault, j1 receives null in the slot that variants 0 to 2 fill from
        // parent.f.
        this.payloadProvider = ik.a_2.a(new j1(payloadInstance, null));
        this.controllerProvider = ik.a_2.a(new j_2(null, this.storeProvider, this.payloadProvider));
        this.sessionProvider = ik.a_2.a(new com.bitmovin.player.core.h.h_2(this.idInstance, this.payloadProvider,
                this.storeProvider, null));
        this.registryProvider = ik.a_2.a(new b_2(null));
        this.schedulerProvider = ik.a_2.a(new d_2(null, this.payloadProvider));
        this.trackSourceProvider = ik.a_2.a(new f_2(this.idInstance, null, this.registryProvider,
                this.schedulerProvider));
        this.defaultsProvider = ik.a_2.a(l4.d_2.a);
        this.adapterProvider = ik.a_2.a(new com.bitmovin.player.core.a1.h_2(null, this.idInstance, null,
                this.defaultsProvider));
        this.trackerProvider = ik.a_2.a(new i_2(this.idInstance, null, this.registryProvider, this.schedulerProvider));
        this.utilityProvider = ik.a_2.a(o4.g_2.a);
        this.selectorProvider = ik.a_2.a(com.bitmovin.player.core.y0.i_2.a(this.idInstance, null,
                this.trackerProvider, this.schedulerProvider, this.utilityProvider));
        this.catalogProvider = ik.a_2.a(com.bitmovin.player.core.x0.f_2.a(this.idInstance, this.storeProvider,
                this.trackSourceProvider, this.adapterProvider, this.selectorProvider, this.payloadProvider));
        this.listenerProvider = ik.a_2.a(new com.bitmovin.player.core.h0.f_2(null));
        this.bridgeProvider = ik.a_2.a(new k_2(this.idInstance, this.storeProvider, this.listenerProvider));
        this.serviceProvider = ik.a_2.a(com.bitmovin.player.core.f.m_2.a(this.idInstance, this.storeProvider, null,
                this.bridgeProvider, null, this.payloadProvider, null));
        this.observerProvider = ik.a_2.a(new com.bitmovin.player.core.x0.k_2(this.idInstance, this.storeProvider,
                this.utilityProvider));
        // Same inputs as the media line of initializeDefault. Session, catalog, service and
        // observer must already exist, or the call would receive null for them.
        this.mediaProvider = ik.a_2.a(com.bitmovin.player.core.h0.x_2.a(this.idInstance, null, this.storeProvider,
                null, this.sessionProvider, this.catalogProvider, this.serviceProvider, this.observerProvider, null,
                this.payloadProvider));
        this.factoryProvider = ik.a_2.a(a3.d_2.a);
        this.viewProvider = ik.a_2.a(new com.bitmovin.player.core.b1.d_2(null, null));
        this.parserProvider = ik.a_2.a(d4.c.a);
        this.loaderProvider = ik.a_2.a(new com.bitmovin.player.core.e1.b_2(this.parserProvider));
        this.rendererProvider = ik.a_2.a(new com.bitmovin.player.core.e1.g_2(this.viewProvider, this.loaderProvider,
                this.schedulerProvider));
        this.overlayProvider = ik.a_2.a(new com.bitmovin.player.core.d1.c(null, this.viewProvider,
                this.schedulerProvider, null));
        this.mapperProvider = ik.a_2.a(d4.a_2.a);
        this.converterProvider = ik.a_2.a(new com.bitmovin.player.core.j0.i_2(this.mapperProvider));
        this.displayProvider = ik.a_2.a(com.bitmovin.player.core.b1.g_2.a(this.idInstance, null, this.storeProvider,
                this.payloadProvider, null, null, null, null, this.schedulerProvider, this.factoryProvider,
                this.rendererProvider, this.overlayProvider, null, null, this.converterProvider));
        this.formatterProvider = ik.a_2.a(d4.g_2.a);
        this.decoderProvider = ik.a_2.a(e_2.a);
        this.encoderProvider = ik.a_2.a(d4.f_2.a);
        this.codecProvider = ik.a_2.a(new w0_2(this.formatterProvider, this.decoderProvider, this.encoderProvider));
        this.monitorProvider = ik.a_2.a(new com.bitmovin.player.core.l0.e_2(null, null, null));
        this.requestProvider = ik.a_2.a(com.bitmovin.player.core.l0.h_2.a(null, null, this.listenerProvider,
                this.mapperProvider, this.payloadProvider));
        this.timerProvider = ik.a_2.a(new com.bitmovin.player.core.l0.k_2(this.schedulerProvider, null));
        this.notifierProvider = ik.a_2.a(new n_2(this.idInstance, this.storeProvider, this.payloadProvider));
        this.coordinatorProvider = ik.a_2.a(com.bitmovin.player.core.l0.i_2.a(this.idInstance, null, null, null,
                this.mediaProvider, this.monitorProvider, this.requestProvider, this.timerProvider,
                this.notifierProvider));
        this.trackProvider = ik.a_2.a(new com.bitmovin.player.core.f1.b_2(null, this.storeProvider,
                this.payloadProvider));
        this.primaryHandlerProvider = ik.a_2.a(com.bitmovin.player.core.g1.c.a(null, this.idInstance,
                this.storeProvider, this.payloadProvider, null, this.encoderProvider));
        this.secondaryHandlerProvider = ik.a_2.a(com.bitmovin.player.core.g1.g_2.a(this.idInstance, null,
                this.storeProvider, this.payloadProvider, null, this.formatterProvider));
        this.filterProvider = ik.a_2.a(new q_2(null));
        this.comparatorProvider = ik.a_2.a(n3.a_2.a);
        this.sorterProvider = ik.a_2.a(new com.bitmovin.player.core.h1.m_2(this.filterProvider,
                this.comparatorProvider));
        this.selectionProvider = ik.a_2.a(o_2.a(this.idInstance, null, this.storeProvider, this.payloadProvider, null,
                this.decoderProvider, this.sorterProvider, this.schedulerProvider));
        this.stateMachineProvider = ik.a_2.a(new com.bitmovin.player.core.p.f0_2(this.idInstance, this.storeProvider,
                this.payloadProvider, null));
        this.validatorProvider = ik.a_2.a(com.bitmovin.player.core.v.e_2.a(this.idInstance, null, this.storeProvider,
                this.payloadProvider, null));
        this.extractorProvider = ik.a_2.a(com.bitmovin.player.core.h0.i_2.a(this.idInstance, null, null, null, null,
                this.payloadProvider));
        this.dispatcherProvider = ik.a_2.a(new v_2(this.idInstance, this.storeProvider, null));
        this.relayProvider = ik.a_2.a(new com.bitmovin.player.core.f.o_2(this.storeProvider, this.dispatcherProvider));
        this.indexProvider = ik.a_2.a(new com.bitmovin.player.core.x0.d_2(this.idInstance, this.storeProvider));
        this.lookupProvider = ik.a_2.a(new a0_2(this.idInstance, this.storeProvider, this.catalogProvider, null));
        this.syncProvider = ik.a_2.a(new com.bitmovin.player.core.f1.o_2(this.storeProvider, this.payloadProvider,
                null, null));
        this.bufferProvider = ik.a_2.a(new com.bitmovin.player.core.a1.b_2(null, this.storeProvider,
                this.payloadProvider));
        this.queueProvider = ik.a_2.a(new com.bitmovin.player.core.a1.r_2(this.storeProvider, this.payloadProvider,
                null, null));
        this.cacheProvider = ik.a_2.a(new com.bitmovin.player.core.a1.m_2(this.idInstance, this.storeProvider, null));
        this.preloadProvider = ik.a_2.a(new com.bitmovin.player.core.y0.e_2(null, this.storeProvider,
                this.payloadProvider));
        this.prefetchProvider = ik.a_2.a(new com.bitmovin.player.core.y0.o_2(null, this.storeProvider,
                this.payloadProvider));
        this.qualityProvider = ik.a_2.a(new com.bitmovin.player.core.y0.k_2(this.storeProvider, null, null));
        this.statsProvider = ik.a_2.a(new com.bitmovin.player.core.z0.e_2(this.idInstance, this.storeProvider, null));
        // Same argument list as the core line of initializeDefault. The first and third slots are
        // null where variants 0 to 2 pass a parent field and a scope field.
        this.coreProvider = ik.a_2.a(d1_2.a(null, this.storeProvider, null, this.controllerProvider,
                this.mediaProvider, this.displayProvider, this.codecProvider, this.coordinatorProvider,
                this.trackProvider, this.primaryHandlerProvider, this.secondaryHandlerProvider, this.selectionProvider,
                this.stateMachineProvider, this.validatorProvider, this.extractorProvider, this.listenerProvider,
                this.relayProvider, this.notifierProvider, this.indexProvider, this.lookupProvider, this.syncProvider,
                this.bufferProvider, this.queueProvider, this.cacheProvider, this.utilityProvider,
                this.preloadProvider, this.prefetchProvider, this.qualityProvider, this.statsProvider,
                this.schedulerProvider));
    }

    /**
     * Every branch, including default, returns coreProvider.get() cast to c1, so the result does
     * not depend on variant. The cast throws ClassCastException if the provider yields another
     * type. Whether repeated calls return the same object depends on what ik.a_2.a and d1_2.a
     * produce, not on this method.
     */
    public final c1 a() {
        switch (this.variant) {
            case 0:
                return (c1) this.coreProvider.get();
            case 1:
                return (c1) this.coreProvider.get();
            case 2:
                return (c1) this.coreProvider.get();
            case 3:
                return (c1) this.coreProvider.get();
            default:
                return (c1) this.coreProvider.get();
        }
    }

    /**
     * Public and repeatable: a second call overwrites every provider field with a new graph for
     * the new id and payload. Objects already obtained through a() are not changed by this method.
     * Cases 0 to 2 build the same nodes in the same order as initializeDefault but fill outside
     * arguments from the cast parent and scope; cases 3 and default delegate.
     */
    public final void initialize(String id, com.bitmovin.player.core.w.a_2 payload) {
        switch (this.variant) {
            case 0: {
                // Assigned before anything else in the branch because many factories below,
                // starting with x_2, take it directly.
                this.idInstance = c.a(id);
                this.idProvider = ik.a_2.a(new x_2(this.idInstance));
                // Succeeds for instances from the variant 0 constructor, which only accepts a t_2.
                // Below, this branch reads scope.e, scope.g, scope.U, scope.W, scope.X and scope.T
                // from it.
                t_2 scope = (t_2) this.scopeComponent;
                // scope.e is read here and again by the extractor factory, so both the store and
                // the extractor receive the same scope field.
                this.storeProvider = ik.a_2.a(new g_2(scope.e, this.idProvider));
                c payloadInstance = c.a(payload);
                // Parent fields read below are f, n, j, c_3, b, u, M, p, N, L, t, O, e and q. In
                // cases 1 and 2, parent.l stands where this branch uses parent.n, parent.w where
                // it uses parent.u, and parent.r where it uses parent.p.
                u_2 parent = (u_2) this.parentComponent;
                // payloadProvider has to come after the parent cast because j1 also takes
                // parent.f.
                this.payloadProvider = ik.a_2.a(new j1(payloadInstance, parent.f));
                // parent.n fills the first slot here. The same field feeds the service, media,
                // view, overlay, display and several later factories in this branch.
                this.controllerProvider = ik.a_2.a(new j_2(parent.n, this.storeProvider, this.payloadProvider));
                this.sessionProvider = ik.a_2.a(new com.bitmovin.player.core.h.h_2(this.idInstance,
                        this.payloadProvider, this.storeProvider, scope.g));
                // parent.j goes to the registry here and later to the listener, monitor and
                // request factories.
                this.registryProvider = ik.a_2.a(new b_2(parent.j));
                this.schedulerProvider = ik.a_2.a(new d_2(parent.c_3, this.payloadProvider));
                // scope.g appears in many factories of this branch, from the track source down to
                // the extractor. In initializeDefault every one of those slots is null.
                this.trackSourceProvider = ik.a_2.a(new f_2(this.idInstance, scope.g, this.registryProvider,
                        this.schedulerProvider));
                this.defaultsProvider = ik.a_2.a(l4.d_2.a);
                // The adapter combines parent.b, the id, scope.g and the defaults provider created
                // on the line above.
                this.adapterProvider = ik.a_2.a(new com.bitmovin.player.core.a1.h_2(parent.b, this.idInstance,
                        scope.g, this.defaultsProvider));
                this.trackerProvider = ik.a_2.a(new i_2(this.idInstance, scope.g, this.registryProvider,
                        this.schedulerProvider));
                this.utilityProvider = ik.a_2.a(o4.g_2.a);
                // The selector needs trackerProvider, schedulerProvider and utilityProvider, which
                // are all assigned on the preceding lines.
                this.selectorProvider = ik.a_2.a(com.bitmovin.player.core.y0.i_2.a(this.idInstance, scope.g,
                        this.trackerProvider, this.schedulerProvider, this.utilityProvider));
                // The catalog reads five providers set above; moving this line earlier would hand
                // the factory a null for any of them not yet assigned.
                this.catalogProvider = ik.a_2.a(com.bitmovin.player.core.x0.f_2.a(this.idInstance, this.storeProvider,
                        this.trackSourceProvider, this.adapterProvider, this.selectorProvider, this.payloadProvider));
                this.listenerProvider = ik.a_2.a(new com.bitmovin.player.core.h0.f_2(parent.j));
                this.bridgeProvider = ik.a_2.a(new k_2(this.idInstance, this.storeProvider, this.listenerProvider));
                // The last argument is parent.M here; case 1 passes parent.I in that slot and case
                // 2 passes parent.O.
                this.serviceProvider = ik.a_2.a(com.bitmovin.player.core.f.m_2.a(this.idInstance, this.storeProvider,
                        parent.n, this.bridgeProvider, parent.u, this.payloadProvider, parent.M));
                this.observerProvider = ik.a_2.a(new com.bitmovin.player.core.x0.k_2(this.idInstance,
                        this.storeProvider, this.utilityProvider));
                // parent.p occupies the ninth slot; cases 1 and 2 pass parent.r there. The
                // session, catalog, service and observer providers must be assigned before this
                // call.
                this.mediaProvider = ik.a_2.a(com.bitmovin.player.core.h0.x_2.a(this.idInstance, parent.n,
                        this.storeProvider, parent.u, this.sessionProvider, this.catalogProvider, this.serviceProvider,
                        this.observerProvider, parent.p, this.payloadProvider));
                this.factoryProvider = ik.a_2.a(a3.d_2.a);
                // The first argument is parent.N; case 1 uses parent.T and case 2 uses parent.Q.
                // The view provider feeds both the renderer and the overlay.
                this.viewProvider = ik.a_2.a(new com.bitmovin.player.core.b1.d_2(parent.N, parent.n));
                this.parserProvider = ik.a_2.a(d4.c.a);
                this.loaderProvider = ik.a_2.a(new com.bitmovin.player.core.e1.b_2(this.parserProvider));
                this.rendererProvider = ik.a_2.a(new com.bitmovin.player.core.e1.g_2(this.viewProvider,
                        this.loaderProvider, this.schedulerProvider));
                // scope.U is the last argument. The same scope field goes to the display and
                // filter factories, and cases 1 and 2 use scope.t0 and scope.c0 for it.
                this.overlayProvider = ik.a_2.a(new com.bitmovin.player.core.d1.c(parent.n, this.viewProvider,
                        this.schedulerProvider, scope.U));
                this.mapperProvider = ik.a_2.a(d4.a_2.a);
                this.converterProvider = ik.a_2.a(new com.bitmovin.player.core.j0.i_2(this.mapperProvider));
                // parent.L sits after parent.u, and scope.W comes before scope.U near the end.
                // Cases 1 and 2 use parent.R with scope.v0, and parent.N with scope.e0, in those
                // slots.
                this.displayProvider = ik.a_2.a(com.bitmovin.player.core.b1.g_2.a(this.idInstance, parent.n,
                        this.storeProvider, this.payloadProvider, scope.g, parent.b, parent.u, parent.L,
                        this.schedulerProvider, this.factoryProvider, this.rendererProvider, this.overlayProvider,
                        scope.W, scope.U, this.converterProvider));
                this.formatterProvider = ik.a_2.a(d4.g_2.a);
                this.decoderProvider = ik.a_2.a(e_2.a);
                this.encoderProvider = ik.a_2.a(d4.f_2.a);
                this.codecProvider = ik.a_2.a(new w0_2(this.formatterProvider, this.decoderProvider,
                        this.encoderProvider));
                // The third argument is parent.t; cases 1 and 2 pass parent.v there, with the same
                // parent.c_3 and parent.j in the first two slots.
                this.monitorProvider = ik.a_2.a(new com.bitmovin.player.core.l0.e_2(parent.c_3, parent.j, parent.t));
                // parent.O is the second argument; case 1 uses parent.U and case 2 uses parent.R.
                // The mapper provider passed here is the same one the converter uses.
                this.requestProvider = ik.a_2.a(com.bitmovin.player.core.l0.h_2.a(parent.j, parent.O,
                        this.listenerProvider, this.mapperProvider, this.payloadProvider));
                this.timerProvider = ik.a_2.a(new com.bitmovin.player.core.l0.k_2(this.schedulerProvider, parent.u));
                this.notifierProvider = ik.a_2.a(new n_2(this.idInstance, this.storeProvider, this.payloadProvider));
                // Created after media, monitor, request, timer and notifier because it reads all
                // five fields. It also takes parent.b, parent.e and scope.g.
                this.coordinatorProvider = ik.a_2.a(com.bitmovin.player.core.l0.i_2.a(this.idInstance, parent.b,
                        parent.e, scope.g, this.mediaProvider, this.monitorProvider, this.requestProvider,
                        this.timerProvider, this.notifierProvider));
                this.trackProvider = ik.a_2.a(new com.bitmovin.player.core.f1.b_2(parent.n, this.storeProvider,
                        this.payloadProvider));
                // The encoder provider goes to this handler and the formatter provider to the one
                // on the next statement, each alongside parent.n and parent.u.
                this.primaryHandlerProvider = ik.a_2.a(com.bitmovin.player.core.g1.c.a(parent.n, this.idInstance,
                        this.storeProvider, this.payloadProvider, parent.u, this.encoderProvider));
                this.secondaryHandlerProvider = ik.a_2.a(com.bitmovin.player.core.g1.g_2.a(this.idInstance, parent.n,
                        this.storeProvider, this.payloadProvider, parent.u, this.formatterProvider));
                // The filter takes scope.U, the same scope field as the overlay, and is built
                // before the sorter that consumes it.
                this.filterProvider = ik.a_2.a(new q_2(scope.U));
                this.comparatorProvider = ik.a_2.a(n3.a_2.a);
                this.sorterProvider = ik.a_2.a(new com.bitmovin.player.core.h1.m_2(this.filterProvider,
                        this.comparatorProvider));
                this.selectionProvider = ik.a_2.a(o_2.a(this.idInstance, parent.n, this.storeProvider,
                        this.payloadProvider, parent.u, this.decoderProvider, this.sorterProvider,
                        this.schedulerProvider));
                this.stateMachineProvider = ik.a_2.a(new com.bitmovin.player.core.p.f0_2(this.idInstance,
                        this.storeProvider, this.payloadProvider, parent.u));
                this.validatorProvider = ik.a_2.a(com.bitmovin.player.core.v.e_2.a(this.idInstance, parent.n,
                        this.storeProvider, this.payloadProvider, parent.u));
                // The extractor reads four scope fields across the variants: scope.e, scope.g and
                // scope.X here, with scope.w0 or scope.f0 in place of scope.X in cases 1 and 2.
                this.extractorProvider = ik.a_2.a(com.bitmovin.player.core.h0.i_2.a(this.idInstance, parent.b,
                        scope.e, scope.g, scope.X, this.payloadProvider));
                // parent.q fills the last slot here; cases 1 and 2 pass parent.s.
                this.dispatcherProvider = ik.a_2.a(new v_2(this.idInstance, this.storeProvider, parent.q));
                // The relay wraps the dispatcher. Only the relay, not the dispatcher, is passed on
                // to the core factory.
                this.relayProvider = ik.a_2.a(new com.bitmovin.player.core.f.o_2(this.storeProvider,
                        this.dispatcherProvider));
                this.indexProvider = ik.a_2.a(new com.bitmovin.player.core.x0.d_2(this.idInstance, this.storeProvider));
                // lookupProvider reads catalogProvider, which was assigned well before, plus
                // parent.u.
                this.lookupProvider = ik.a_2.a(new a0_2(this.idInstance, this.storeProvider, this.catalogProvider,
                        parent.u));
                // The sync, queue and quality factories all take the parent.p and parent.n pair;
                // cases 1 and 2 pass parent.r and parent.l.
                this.syncProvider = ik.a_2.a(new com.bitmovin.player.core.f1.o_2(this.storeProvider,
                        this.payloadProvider, parent.p, parent.n));
                this.bufferProvider = ik.a_2.a(new com.bitmovin.player.core.a1.b_2(parent.n, this.storeProvider,
                        this.payloadProvider));
                this.queueProvider = ik.a_2.a(new com.bitmovin.player.core.a1.r_2(this.storeProvider,
                        this.payloadProvider, parent.p, parent.n));
                this.cacheProvider = ik.a_2.a(new com.bitmovin.player.core.a1.m_2(this.idInstance, this.storeProvider,
                        parent.n));
                this.preloadProvider = ik.a_2.a(new com.bitmovin.player.core.y0.e_2(parent.n, this.storeProvider,
                        this.payloadProvider));
                this.prefetchProvider = ik.a_2.a(new com.bitmovin.player.core.y0.o_2(parent.n, this.storeProvider,
                        this.payloadProvider));
                this.qualityProvider = ik.a_2.a(new com.bitmovin.player.core.y0.k_2(this.storeProvider, parent.p,
                        parent.n));
                this.statsProvider = ik.a_2.a(new com.bitmovin.player.core.z0.e_2(this.idInstance, this.storeProvider,
                        parent.n));
                // The first three arguments are parent.u, the store and scope.T; case 1 passes
                // parent.w and scope.Q, and case 2 passes parent.w and scope.b0. It is built last
                // so all provider fields it reads are set.
                this.coreProvider = ik.a_2.a(d1_2.a(parent.u, this.storeProvider, scope.T, this.controllerProvider,
                        this.mediaProvider, this.displayProvider, this.codecProvider, this.coordinatorProvider,
                        this.trackProvider, this.primaryHandlerProvider, this.secondaryHandlerProvider,
                        this.selectionProvider, this.stateMachineProvider, this.validatorProvider,
                        this.extractorProvider, this.listenerProvider, this.relayProvider, this.notifierProvider,
                        this.indexProvider, this.lookupProvider, this.syncProvider, this.bufferProvider,
                        this.queueProvider, this.cacheProvider, this.utilityProvider, this.preloadProvider,
                        this.prefetchProvider, this.qualityProvider, this.statsProvider, this.schedulerProvider));
                // Each case returns instead of falling through. Falling into case 1 would cast the
                // t_2 scope to x_2, which throws ClassCastException, and would also rebuild every
                // field.
                return;
            }
            // Same creation order as case 0 for an instance built from a y_2 and an x_2.
            case 1: {
                this.idInstance = c.a(id);
                this.idProvider = ik.a_2.a(new x_2(this.idInstance));
                // Holds for instances from the variant 1 constructor, which accepts only an x_2
                // scope. The fields read from it are e, g, t0, v0, w0 and Q.
                com.bitmovin.player.core.t.x_2 scope = (com.bitmovin.player.core.t.x_2) this.scopeComponent;
                this.storeProvider = ik.a_2.a(new g_2(scope.e, this.idProvider));
                c payloadInstance = c.a(payload);
                // The fields read from this y_2 are f, l, j, c_3, b, w, I, r, T, R, v, U, e and s.
                y_2 parent = (y_2) this.parentComponent;
                this.payloadProvider = ik.a_2.a(new j1(payloadInstance, parent.f));
                this.controllerProvider = ik.a_2.a(new j_2(parent.l, this.storeProvider, this.payloadProvider));
                this.sessionProvider = ik.a_2.a(new com.bitmovin.player.core.h.h_2(this.idInstance,
                        this.payloadProvider, this.storeProvider, scope.g));
                this.registryProvider = ik.a_2.a(new b_2(parent.j));
                this.schedulerProvider = ik.a_2.a(new d_2(parent.c_3, this.payloadProvider));
                this.trackSourceProvider = ik.a_2.a(new f_2(this.idInstance, scope.g, this.registryProvider,
                        this.schedulerProvider));
                this.defaultsProvider = ik.a_2.a(l4.d_2.a);
                this.adapterProvider = ik.a_2.a(new com.bitmovin.player.core.a1.h_2(parent.b, this.idInstance,
                        scope.g, this.defaultsProvider));
                this.trackerProvider = ik.a_2.a(new i_2(this.idInstance, scope.g, this.registryProvider,
                        this.schedulerProvider));
                this.utilityProvider = ik.a_2.a(o4.g_2.a);
                this.selectorProvider = ik.a_2.a(com.bitmovin.player.core.y0.i_2.a(this.idInstance, scope.g,
                        this.trackerProvider, this.schedulerProvider, this.utilityProvider));
                this.catalogProvider = ik.a_2.a(com.bitmovin.player.core.x0.f_2.a(this.idInstance, this.storeProvider,
                        this.trackSourceProvider, this.adapterProvider, this.selectorProvider, this.payloadProvider));
                this.listenerProvider = ik.a_2.a(new com.bitmovin.player.core.h0.f_2(parent.j));
                this.bridgeProvider = ik.a_2.a(new k_2(this.idInstance, this.storeProvider, this.listenerProvider));
                // The last slot holds parent.I, the case 1 counterpart of parent.M in case 0.
                this.serviceProvider = ik.a_2.a(com.bitmovin.player.core.f.m_2.a(this.idInstance, this.storeProvider,
                        parent.l, this.bridgeProvider, parent.w, this.payloadProvider, parent.I));
                this.observerProvider = ik.a_2.a(new com.bitmovin.player.core.x0.k_2(this.idInstance,
                        this.storeProvider, this.utilityProvider));
                this.mediaProvider = ik.a_2.a(com.bitmovin.player.core.h0.x_2.a(this.idInstance, parent.l,
                        this.storeProvider, parent.w, this.sessionProvider, this.catalogProvider, this.serviceProvider,
                        this.observerProvider, parent.r, this.payloadProvider));
                this.factoryProvider = ik.a_2.a(a3.d_2.a);
                // parent.T is the case 1 counterpart of parent.N in case 0.
                this.viewProvider = ik.a_2.a(new com.bitmovin.player.core.b1.d_2(parent.T, parent.l));
                this.parserProvider = ik.a_2.a(d4.c.a);
                this.loaderProvider = ik.a_2.a(new com.bitmovin.player.core.e1.b_2(this.parserProvider));
                this.rendererProvider = ik.a_2.a(new com.bitmovin.player.core.e1.g_2(this.viewProvider,
                        this.loaderProvider, this.schedulerProvider));
                // scope.t0 plays the role scope.U has in case 0 and is read again by the display
                // and filter factories.
                this.overlayProvider = ik.a_2.a(new com.bitmovin.player.core.d1.c(parent.l, this.viewProvider,
                        this.schedulerProvider, scope.t0));
                this.mapperProvider = ik.a_2.a(d4.a_2.a);
                this.converterProvider = ik.a_2.a(new com.bitmovin.player.core.j0.i_2(this.mapperProvider));
                // parent.R and scope.v0 occupy the slots where case 0 passes parent.L and scope.W.
                this.displayProvider = ik.a_2.a(com.bitmovin.player.core.b1.g_2.a(this.idInstance, parent.l,
                        this.storeProvider, this.payloadProvider, scope.g, parent.b, parent.w, parent.R,
                        this.schedulerProvider, this.factoryProvider, this.rendererProvider, this.overlayProvider,
                        scope.v0, scope.t0, this.converterProvider));
                this.formatterProvider = ik.a_2.a(d4.g_2.a);
                this.decoderProvider = ik.a_2.a(e_2.a);
                this.encoderProvider = ik.a_2.a(d4.f_2.a);
                this.codecProvider = ik.a_2.a(new w0_2(this.formatterProvider, this.decoderProvider,
                        this.encoderProvider));
                // parent.v takes the slot parent.t fills in case 0.
                this.monitorProvider = ik.a_2.a(new com.bitmovin.player.core.l0.e_2(parent.c_3, parent.j, parent.v));
                // parent.U is the second argument here, matching parent.O in case 0.
                this.requestProvider = ik.a_2.a(com.bitmovin.player.core.l0.h_2.a(parent.j, parent.U,
                        this.listenerProvider, this.mapperProvider, this.payloadProvider));
                this.timerProvider = ik.a_2.a(new com.bitmovin.player.core.l0.k_2(this.schedulerProvider, parent.w));
                this.notifierProvider = ik.a_2.a(new n_2(this.idInstance, this.storeProvider, this.payloadProvider));
                this.coordinatorProvider = ik.a_2.a(com.bitmovin.player.core.l0.i_2.a(this.idInstance, parent.b,
                        parent.e, scope.g, this.mediaProvider, this.monitorProvider, this.requestProvider,
                        this.timerProvider, this.notifierProvider));
                this.trackProvider = ik.a_2.a(new com.bitmovin.player.core.f1.b_2(parent.l, this.storeProvider,
                        this.payloadProvider));
                this.primaryHandlerProvider = ik.a_2.a(com.bitmovin.player.core.g1.c.a(parent.l, this.idInstance,
                        this.storeProvider, this.payloadProvider, parent.w, this.encoderProvider));
                this.secondaryHandlerProvider = ik.a_2.a(com.bitmovin.player.core.g1.g_2.a(this.idInstance, parent.l,
                        this.storeProvider, this.payloadProvider, parent.w, this.formatterProvider));
                this.filterProvider = ik.a_2.a(new q_2(scope.t0));
                this.comparatorProvider = ik.a_2.a(n3.a_2.a);
                this.sorterProvider = ik.a_2.a(new com.bitmovin.player.core.h1.m_2(this.filterProvider,
                        this.comparatorProvider));
                this.selectionProvider = ik.a_2.a(o_2.a(this.idInstance, parent.l, this.storeProvider,
                        this.payloadProvider, parent.w, this.decoderProvider, this.sorterProvider,
                        this.schedulerProvider));
                this.stateMachineProvider = ik.a_2.a(new com.bitmovin.player.core.p.f0_2(this.idInstance,
                        this.storeProvider, this.payloadProvider, parent.w));
                this.validatorProvider = ik.a_2.a(com.bitmovin.player.core.v.e_2.a(this.idInstance, parent.l,
                        this.storeProvider, this.payloadProvider, parent.w));
                // scope.w0 is the case 1 counterpart of scope.X.
                this.extractorProvider = ik.a_2.a(com.bitmovin.player.core.h0.i_2.a(this.idInstance, parent.b,
                        scope.e, scope.g, scope.w0, this.payloadProvider));
                // parent.s is passed here; case 0 uses parent.q.
                this.dispatcherProvider = ik.a_2.a(new v_2(this.idInstance, this.storeProvider, parent.s));
                this.relayProvider = ik.a_2.a(new com.bitmovin.player.core.f.o_2(this.storeProvider,
                        this.dispatcherProvider));
                this.indexProvider = ik.a_2.a(new com.bitmovin.player.core.x0.d_2(this.idInstance, this.storeProvider));
                this.lookupProvider = ik.a_2.a(new a0_2(this.idInstance, this.storeProvider, this.catalogProvider,
                        parent.w));
                this.syncProvider = ik.a_2.a(new com.bitmovin.player.core.f1.o_2(this.storeProvider,
                        this.payloadProvider, parent.r, parent.l));
                this.bufferProvider = ik.a_2.a(new com.bitmovin.player.core.a1.b_2(parent.l, this.storeProvider,
                        this.payloadProvider));
                this.queueProvider = ik.a_2.a(new com.bitmovin.player.core.a1.r_2(this.storeProvider,
                        this.payloadProvider, parent.r, parent.l));
                this.cacheProvider = ik.a_2.a(new com.bitmovin.player.core.a1.m_2(this.idInstance, this.storeProvider,
                        parent.l));
                this.preloadProvider = ik.a_2.a(new com.bitmovin.player.core.y0.e_2(parent.l, this.storeProvider,
                        this.payloadProvider));
                this.prefetchProvider = ik.a_2.a(new com.bitmovin.player.core.y0.o_2(parent.l, this.storeProvider,
                        this.payloadProvider));
                this.qualityProvider = ik.a_2.a(new com.bitmovin.player.core.y0.k_2(this.storeProvider, parent.r,
                        parent.l));
                this.statsProvider = ik.a_2.a(new com.bitmovin.player.core.z0.e_2(this.idInstance, this.storeProvider,
                        parent.l));
                // scope.Q is the third argument, the case 1 counterpart of scope.T. Like the other
                // branches, this runs only after every provider it reads is assigned.
                this.coreProvider = ik.a_2.a(d1_2.a(parent.w, this.storeProvider, scope.Q, this.controllerProvider,
                        this.mediaProvider, this.displayProvider, this.codecProvider, this.coordinatorProvider,
                        this.trackProvider, this.primaryHandlerProvider, this.secondaryHandlerProvider,
                        this.selectionProvider, this.stateMachineProvider, this.validatorProvider,
                        this.extractorProvider, this.listenerProvider, this.relayProvider, this.notifierProvider,
                        this.indexProvider, this.lookupProvider, this.syncProvider, this.bufferProvider,
                        this.queueProvider, this.cacheProvider, this.utilityProvider, this.preloadProvider,
                        this.prefetchProvider, this.qualityProvider, this.statsProvider, this.schedulerProvider));
                // Returning here keeps control out of case 2, where the scope cast to b0_2 would
                // throw ClassCastException for an x_2 scope.
                return;
            }
            // Same creation order as case 1 for an instance built from a c0_2 and a b0_2. Most
            // parent field names match case 1; only the service, view, display and request slots
            // differ.
            case 2: {
                this.idInstance = c.a(id);
                this.idProvider = ik.a_2.a(new x_2(this.idInstance));
                // Holds for instances from the variant 2 constructor. The fields read from it are
                // e, g, c0, e0, f0 and b0.
                b0_2 scope = (b0_2) this.scopeComponent;
                this.storeProvider = ik.a_2.a(new g_2(scope.e, this.idProvider));
                c payloadInstance = c.a(payload);
                // Parent fields read below are f, l, j, c_3, b, w, O, r, Q, N, v, R, e and s.
                c0_2 parent = (c0_2) this.parentComponent;
                this.payloadProvider = ik.a_2.a(new j1(payloadInstance, parent.f));
                this.controllerProvider = ik.a_2.a(new j_2(parent.l, this.storeProvider, this.payloadProvider));
                this.sessionProvider = ik.a_2.a(new com.bitmovin.player.core.h.h_2(this.idInstance,
                        this.payloadProvider, this.storeProvider, scope.g));
                this.registryProvider = ik.a_2.a(new b_2(parent.j));
                this.schedulerProvider = ik.a_2.a(new d_2(parent.c_3, this.payloadProvider));
                this.trackSourceProvider = ik.a_2.a(new f_2(this.idInstance, scope.g, this.registryProvider,
                        this.schedulerProvider));
                this.defaultsProvider = ik.a_2.a(l4.d_2.a);
                this.adapterProvider = ik.a_2.a(new com.bitmovin.player.core.a1.h_2(parent.b, this.idInstance,
                        scope.g, this.defaultsProvider));
                this.trackerProvider = ik.a_2.a(new i_2(this.idInstance, scope.g, this.registryProvider,
                        this.schedulerProvider));
                this.utilityProvider = ik.a_2.a(o4.g_2.a);
                this.selectorProvider = ik.a_2.a(com.bitmovin.player.core.y0.i_2.a(this.idInstance, scope.g,
                        this.trackerProvider, this.schedulerProvider, this.utilityProvider));
                this.catalogProvider = ik.a_2.a(com.bitmovin.player.core.x0.f_2.a(this.idInstance, this.storeProvider,
                        this.trackSourceProvider, this.adapterProvider, this.selectorProvider, this.payloadProvider));
                this.listenerProvider = ik.a_2.a(new com.bitmovin.player.core.h0.f_2(parent.j));
                this.bridgeProvider = ik.a_2.a(new k_2(this.idInstance, this.storeProvider, this.listenerProvider));
                // parent.O sits in the slot where case 1 passes parent.I.
                this.serviceProvider = ik.a_2.a(com.bitmovin.player.core.f.m_2.a(this.idInstance, this.storeProvider,
                        parent.l, this.bridgeProvider, parent.w, this.payloadProvider, parent.O));
                this.observerProvider = ik.a_2.a(new com.bitmovin.player.core.x0.k_2(this.idInstance,
                        this.storeProvider, this.utilityProvider));
                this.mediaProvider = ik.a_2.a(com.bitmovin.player.core.h0.x_2.a(this.idInstance, parent.l,
                        this.storeProvider, parent.w, this.sessionProvider, this.catalogProvider, this.serviceProvider,
                        this.observerProvider, parent.r, this.payloadProvider));
                this.factoryProvider = ik.a_2.a(a3.d_2.a);
                // parent.Q is used where case 1 uses parent.T.
                this.viewProvider = ik.a_2.a(new com.bitmovin.player.core.b1.d_2(parent.Q, parent.l));
                this.parserProvider = ik.a_2.a(d4.c.a);
                this.loaderProvider = ik.a_2.a(new com.bitmovin.player.core.e1.b_2(this.parserProvider));
                this.rendererProvider = ik.a_2.a(new com.bitmovin.player.core.e1.g_2(this.viewProvider,
                        this.loaderProvider, this.schedulerProvider));
                // scope.c0 is the counterpart of scope.t0 and is reused by the display and filter
                // factories.
                this.overlayProvider = ik.a_2.a(new com.bitmovin.player.core.d1.c(parent.l, this.viewProvider,
                        this.schedulerProvider, scope.c0));
                this.mapperProvider = ik.a_2.a(d4.a_2.a);
                this.converterProvider = ik.a_2.a(new com.bitmovin.player.core.j0.i_2(this.mapperProvider));
                // parent.N and scope.e0 occupy the slots where case 1 passes parent.R and
                // scope.v0.
                this.displayProvider = ik.a_2.a(com.bitmovin.player.core.b1.g_2.a(this.idInstance, parent.l,
                        this.storeProvider, this.payloadProvider, scope.g, parent.b, parent.w, parent.N,
                        this.schedulerProvider, this.factoryProvider, this.rendererProvider, this.overlayProvider,
                        scope.e0, scope.c0, this.converterProvider));
                this.formatterProvider = ik.a_2.a(d4.g_2.a);
                this.decoderProvider = ik.a_2.a(e_2.a);
                this.encoderProvider = ik.a_2.a(d4.f_2.a);
                this.codecProvider = ik.a_2.a(new w0_2(this.formatterProvider, this.decoderProvider,
                        this.encoderProvider));
                this.monitorProvider = ik.a_2.a(new com.bitmovin.player.core.l0.e_2(parent.c_3, parent.j, parent.v));
                // parent.R is the second argument, matching parent.U in case 1.
                this.requestProvider = ik.a_2.a(com.bitmovin.player.core.l0.h_2.a(parent.j, parent.R,
                        this.listenerProvider, this.mapperProvider, this.payloadProvider));
                this.timerProvider = ik.a_2.a(new com.bitmovin.player.core.l0.k_2(this.schedulerProvider, parent.w));
                this.notifierProvider = ik.a_2.a(new n_2(this.idInstance, this.storeProvider, this.payloadProvider));
                this.coordinatorProvider = ik.a_2.a(com.bitmovin.player.core.l0.i_2.a(this.idInstance, parent.b,
                        parent.e, scope.g, this.mediaProvider, this.monitorProvider, this.requestProvider,
                        this.timerProvider, this.notifierProvider));
                this.trackProvider = ik.a_2.a(new com.bitmovin.player.core.f1.b_2(parent.l, this.storeProvider,
                        this.payloadProvider));
                this.primaryHandlerProvider = ik.a_2.a(com.bitmovin.player.core.g1.c.a(parent.l, this.idInstance,
                        this.storeProvider, this.payloadProvider, parent.w, this.encoderProvider));
                this.secondaryHandlerProvider = ik.a_2.a(com.bitmovin.player.core.g1.g_2.a(this.idInstance, parent.l,
                        this.storeProvider, this.payloadProvider, parent.w, this.formatterProvider));
                this.filterProvider = ik.a_2.a(new q_2(scope.c0));
                this.comparatorProvider = ik.a_2.a(n3.a_2.a);
                this.sorterProvider = ik.a_2.a(new com.bitmovin.player.core.h1.m_2(this.filterProvider,
                        this.comparatorProvider));
                this.selectionProvider = ik.a_2.a(o_2.a(this.idInstance, parent.l, this.storeProvider,
                        this.payloadProvider, parent.w, this.decoderProvider, this.sorterProvider,
                        this.schedulerProvider));
                this.stateMachineProvider = ik.a_2.a(new com.bitmovin.player.core.p.f0_2(this.idInstance,
                        this.storeProvider, this.payloadProvider, parent.w));
                this.validatorProvider = ik.a_2.a(com.bitmovin.player.core.v.e_2.a(this.idInstance, parent.l,
                        this.storeProvider, this.payloadProvider, parent.w));
                // scope.f0 is the counterpart of scope.w0 in case 1.
                this.extractorProvider = ik.a_2.a(com.bitmovin.player.core.h0.i_2.a(this.idInstance, parent.b,
                        scope.e, scope.g, scope.f0, this.payloadProvider));
                this.dispatcherProvider = ik.a_2.a(new v_2(this.idInstance, this.storeProvider, parent.s));
                this.relayProvider = ik.a_2.a(new com.bitmovin.player.core.f.o_2(this.storeProvider,
                        this.dispatcherProvider));
                this.indexProvider = ik.a_2.a(new com.bitmovin.player.core.x0.d_2(this.idInstance, this.storeProvider));
                this.lookupProvider = ik.a_2.a(new a0_2(this.idInstance, this.storeProvider, this.catalogProvider,
                        parent.w));
                this.syncProvider = ik.a_2.a(new com.bitmovin.player.core.f1.o_2(this.storeProvider,
                        this.payloadProvider, parent.r, parent.l));
                this.bufferProvider = ik.a_2.a(new com.bitmovin.player.core.a1.b_2(parent.l, this.storeProvider,
                        this.payloadProvider));
                this.queueProvider = ik.a_2.a(new com.bitmovin.player.core.a1.r_2(this.storeProvider,
                        this.payloadProvider, parent.r, parent.l));
                this.cacheProvider = ik.a_2.a(new com.bitmovin.player.core.a1.m_2(this.idInstance, this.storeProvider,
                        parent.l));
                this.preloadProvider = ik.a_2.a(new com.bitmovin.player.core.y0.e_2(parent.l, this.storeProvider,
                        this.payloadProvider));
                this.prefetchProvider = ik.a_2.a(new com.bitmovin.player.core.y0.o_2(parent.l, this.storeProvider,
                        this.payloadProvider));
                this.qualityProvider = ik.a_2.a(new com.bitmovin.player.core.y0.k_2(this.storeProvider, parent.r,
                        parent.l));
                this.statsProvider = ik.a_2.a(new com.bitmovin.player.core.z0.e_2(this.idInstance, this.storeProvider,
                        parent.l));
                // scope.b0 is the third argument, the counterpart of scope.Q in case 1.
                this.coreProvider = ik.a_2.a(d1_2.a(parent.w, this.storeProvider, scope.b0, this.controllerProvider,
                        this.mediaProvider, this.displayProvider, this.codecProvider, this.coordinatorProvider,
                        this.trackProvider, this.primaryHandlerProvider, this.secondaryHandlerProvider,
                        this.selectionProvider, this.stateMachineProvider, this.validatorProvider,
                        this.extractorProvider, this.listenerProvider, this.relayProvider, this.notifierProvider,
                        this.indexProvider, this.lookupProvider, this.syncProvider, this.bufferProvider,
                        this.queueProvider, this.cacheProvider, this.utilityProvider, this.preloadProvider,
                        this.prefetchProvider, this.qualityProvider, this.statsProvider, this.schedulerProvider));
                // Returning here avoids falling into case 3, which would rebuild the whole graph
                // with null parent and scope arguments.
                return;
            }
            // No constructor sets variant to 3; this case runs only after the public field is
            // changed and initialize is called again.
            case 3:
                initializeDefault(id, payload);
                return;
            // Catches every remaining value, including negatives; initializeFallback wires the
            // same graph as case 3.
            default:
                initializeFallback(id, payload);
                return;
        }
    }

    // The trailing int is ignored.
    public PlayerComponent(u_2 parent, t_2 scope, String id, com.bitmovin.player.core.w.a_2 payload, int ignored) {
        // Delegates to the four-argument constructor for the same parent and scope types, so the
        // new instance gets variant 0.
        this(parent, scope, id, payload);
    }

    public PlayerComponent(y_2 parent, com.bitmovin.player.core.t.x_2 scope, String id,
            com.bitmovin.player.core.w.a_2 payload, int ignored) {
        // Delegates to the y_2 and x_2 constructor, so the instance gets variant 1.
        this(parent, scope, id, payload);
    }

    public PlayerComponent(c0_2 parent, b0_2 scope, String id, com.bitmovin.player.core.w.a_2 payload, int ignored) {
        // Delegates to the c0_2 and b0_2 constructor, so the instance gets variant 2.
        this(parent, scope, id, payload);
    }

    /**
     * variant and both component fields must be set before initialize runs, because initialize
     * switches on variant and then casts and reads the two fields. Calling it first would take
     * case 0 and dereference a null scope when reading scope.e, throwing NullPointerException.
     */
    public PlayerComponent(u_2 parentComponent, t_2 scopeComponent, String id,
            com.bitmovin.player.core.w.a_2 payload) {
        this.variant = 0;
        this.parentComponent = parentComponent;
        this.scopeComponent = scopeComponent;
        initialize(id, payload);
    }

    /**
     * Uses the same ordering as the variant 0 constructor; variant 1 sends initialize into the
     * branch that casts to y_2 and x_2.
     */
    public PlayerComponent(y_2 parentComponent, com.bitmovin.player.core.t.x_2 scopeComponent, String id,
            com.bitmovin.player.core.w.a_2 payload) {
        this.variant = 1;
        this.parentComponent = parentComponent;
        this.scopeComponent = scopeComponent;
        initialize(id, payload);
    }

    /**
     * Uses the same ordering again; variant 2 selects the branch that casts to c0_2 and b0_2 and
     * reads their fields.
     */
    public PlayerComponent(c0_2 parentComponent, b0_2 scopeComponent, String id,
            com.bitmovin.player.core.w.a_2 payload) {
        this.variant = 2;
        this.parentComponent = parentComponent;
        this.scopeComponent = scopeComponent;
        initialize(id, payload);
    }
}
