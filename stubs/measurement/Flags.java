// Stands in for Play services measurement's feature flags: only the flags read.
package measurement;

public final class Flags {
    public static final Flag ENABLE_TRIGGERS = new Flag("measurement.client.ad_impression.triggers", true);
    public static final Flag ENABLE_DMA_CONSENT = new Flag("measurement.dma_consent.client", true);
    public static final Flag ENABLE_TCF = new Flag("measurement.tcf.client", false);
    public static final Flag ENABLE_SESSION_ID = new Flag("measurement.session_id.enabled", true);

    private Flags() {
    }
}
