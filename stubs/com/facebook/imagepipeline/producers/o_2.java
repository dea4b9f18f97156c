// Stands in for Fresco's thread hand-off producer (shrunk name; not in the served image pipeline base): the producer it hands the work to.
package com.facebook.imagepipeline.producers;

public class o_2 {
    /** inputProducer */
    public final Producer b;

    public o_2(Producer inputProducer) {
        this.b = inputProducer;
    }
}
