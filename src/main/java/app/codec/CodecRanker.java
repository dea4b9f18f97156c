/*
 * Gives a codec an integer score; CodecRankComparator puts higher scores first.
 */
package app.codec;

public interface CodecRanker {
    int rankCodec(Object obj);
}
