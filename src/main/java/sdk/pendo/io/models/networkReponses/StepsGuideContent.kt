/*
 * Wraps one step's content object; its single content field is required.
 */
package sdk.pendo.io.models.networkReponses

import sdk.pendo.io.annotations.JsonField

data class StepsGuideContent (
    @JsonField("content")
    val content: StepsGuideContentGuide,
)
