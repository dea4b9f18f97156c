package ads.bridge

/** What the ad scheduler hands an ads request as its user context: the tag requested. */
class AdsRequestUserContext(@JvmField val tag: String?)
