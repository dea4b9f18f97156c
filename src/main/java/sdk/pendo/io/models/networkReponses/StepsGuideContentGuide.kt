/*
 * Wraps a step's guide model under the required JsonField key guide.
 */
package sdk.pendo.io.models.networkReponses

import sdk.pendo.io.annotations.JsonField
import sdk.pendo.io.models.StepGuideModel

data class StepsGuideContentGuide (
    @JsonField("guide")
    val guide: StepGuideModel,
)
