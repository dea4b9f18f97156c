// Stands in for Crashlytics' report builder of a rollout variant (RolloutVariant.Builder).
package rollouts;

public final class VariantBuilder {
    public String variantId;
    public String rolloutId;

    /** rolloutId and variantId; a missing one is refused as the report builder refuses it. */
    public String[] build() {
        if (variantId == null || rolloutId == null) {
            throw new IllegalStateException("Missing required properties:" + (rolloutId == null ? " rolloutId" : "") + (variantId == null ? " variantId" : ""));
        }
        return new String[]{rolloutId, variantId};
    }
}
