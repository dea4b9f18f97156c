// Stands in for Fresco's QualityInfo under its shrunk package (outside code): hands on to the served ImmutableQualityInfo.
package y7;

import com.facebook.imagepipeline.image.ImmutableQualityInfo;

public final class QualityInfo implements com.facebook.imagepipeline.image.QualityInfo {
    /** FULL_QUALITY */
    public static final QualityInfo FULL = new QualityInfo(ImmutableQualityInfo.FULL_QUALITY);

    private final com.facebook.imagepipeline.image.QualityInfo info;

    public QualityInfo(com.facebook.imagepipeline.image.QualityInfo info) {
        this.info = info;
    }

    @Override
    public int getQuality() {
        return info.getQuality();
    }

    @Override
    public boolean isOfGoodEnoughQuality() {
        return info.isOfGoodEnoughQuality();
    }

    @Override
    public boolean isOfFullQuality() {
        return info.isOfFullQuality();
    }
}
