// Stands in for Fresco's ProducerContext (shrunk name; not in the served image pipeline base): the request a producer works for.
package com.facebook.imagepipeline.producers;

public interface g1_2 {
}
