// Stands in for Fresco's Producer (not in the served image pipeline base): a stage that produces results for a consumer.
package com.facebook.imagepipeline.producers;

public interface Producer {
    /** produceResults */
    void a(c consumer, g1_2 context);
}
