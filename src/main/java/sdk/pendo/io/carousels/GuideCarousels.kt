package sdk.pendo.io.carousels

import sdk.pendo.io.annotations.JsonField

/**
 * The carousels of a guide: the ids of the guides each carousel shows in turn.
 */
data class GuideCarousels(
    @JsonField("guideIds")
    val guideIds: List<String>? = null,
)
