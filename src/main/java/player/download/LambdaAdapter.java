/*
 * Adapts one UnaryFunction, target, to three callback interfaces at once; type is fixed at
 * construction and chooses what each interface method does. accept and test pass target and the
 * argument to a static helper picked by type. Any type that a switch does not list falls to that
 * method's default helper, so a type meant for test still runs a helper if accept is called.
 * buildCacheKey invokes target with the DataSpec and casts the result to String, which throws
 * ClassCastException if target returns anything else.
 */
package player.download;

import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.cache.CacheKeyFactory;

import functions.UnaryFunction;

import sdk.pendo.io.PendoTouchDelegate;
import sdk.pendo.io.actions.ActivationManager;
import sdk.pendo.io.actions.GuidesManager;
import sdk.pendo.io.o5.e_2;
import sdk.pendo.io.o5.j_2;
import sdk.pendo.io.p8.f_2;
import sdk.pendo.io.urls.k_2;

public final class LambdaAdapter implements CacheKeyFactory, e_2, j_2 {
    /**
     * Listed cases: 4, 6, 8, 9, 10, 16 and 18 in accept; 5, 7, 11 to 15, 17 and 19 to 22 in test;
     * 0 to 2 in buildCacheKey.
     */
    public final int type;
    public final UnaryFunction target;

    public LambdaAdapter(int type, UnaryFunction target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch(this.type) {
            case 4:
                PendoTouchDelegate.b(this.target, obj);
                return;
            case 6:
                sdk.pendo.io.a8.b_2.e(this.target, obj);
                return;
            case 8:
                sdk.pendo.io.a8.b_2.h(this.target, obj);
                return;
            case 9:
                ActivationManager.a(this.target, obj);
                return;
            case 10:
                ActivationManager.c(this.target, obj);
                return;
            case 16:
                sdk.pendo.io.o8.a_2.i(this.target, obj);
                return;
            case 18:
                sdk.pendo.io.o8.a_2.g(this.target, obj);
                return;
            default:
                sdk.pendo.io.t8.b_2.c(this.target, obj);
                return;
        }
    }

    @Override
    public final String buildCacheKey(DataSpec dataSpec) {
        // Every branch makes the same call, so any type yields target's result as the key.
        switch(this.type) {
            case 0:
                // value unused
                int ignored = com.bitmovin.player.core.c0.e_2.g;
                return (String) this.target.invoke(dataSpec);
            case 1:
                return (String) this.target.invoke(dataSpec);
            case 2:
                return (String) this.target.invoke(dataSpec);
            default:
                return (String) this.target.invoke(dataSpec);
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Type 22 is tested before the switch; the outcome matches what a case 22 inside the
        // switch would give.
        if (this.type == 22) {
            return k_2.a_2.c(this.target, obj);
        }
        switch(this.type) {
            case 5:
                return sdk.pendo.io.a8.b_2.g(this.target, obj);
            case 7:
                return sdk.pendo.io.a8.b_2.f(this.target, obj);
            case 11:
                return GuidesManager.b(this.target, obj);
            case 12:
                return GuidesManager.h(this.target, obj);
            case 13:
                return GuidesManager.k(this.target, obj);
            case 14:
                return GuidesManager.l(this.target, obj);
            case 15:
                return sdk.pendo.io.o8.a_2.e(this.target, obj);
            case 17:
                return sdk.pendo.io.o8.a_2.f(this.target, obj);
            case 19:
                return f_2.e(this.target, obj);
            case 20:
                return f_2.h(this.target, obj);
            case 21:
                return f_2.f(this.target, obj);
            default:
                return sdk.pendo.io.t8.b_2.d(this.target, obj);
        }
    }
}
