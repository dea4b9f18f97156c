package sdk.pendo.io.models

import sdk.pendo.io.annotations.JsonField

/**
 * One step of a guide: its id and the content it shows.
 */
data class StepGuideModel(
    @JsonField("id")
    val id: String? = null,
    @JsonField("content")
    val content: String? = null,
)
