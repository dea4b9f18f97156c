/*
 * Holds a guide's ids, name, iat, step list and optional carousels; each property is tagged with a
 * JsonField key equal to its own name.
 */
package sdk.pendo.io.models.networkReponses

import sdk.pendo.io.carousels.GuideCarousels
import sdk.pendo.io.annotations.JsonField

data class GuideContentResponse (
    @JsonField("guideId")
    val guideId: String,
    @JsonField("appId")
    val appId: String,
    @JsonField("guideName")
    val guideName: String,
    @JsonField("iat")
    val iat: Long,
    @JsonField("steps")
    val steps: List<StepsGuideContent>,
    @JsonField("carousels")
    val carousels: GuideCarousels? = null
)
