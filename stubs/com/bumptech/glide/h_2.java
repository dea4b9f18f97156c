// Stands in for Glide's shrunk request manager (RequestManager): the lifecycle it adds itself to.
package com.bumptech.glide;

public class h_2 {
    /** The lifecycle a request manager listens to. */
    public interface Lifecycle {
        /** addListener */
        void h(h_2 listener);
    }

    public final Lifecycle A;

    public h_2(Lifecycle lifecycle) {
        this.A = lifecycle;
    }
}
