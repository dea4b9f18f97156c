// Stands in for Fresco's BaseConsumer (shrunk name; not in the served image pipeline base): the consumer of a producer's results.
package com.facebook.imagepipeline.producers;

public abstract class c {
}
