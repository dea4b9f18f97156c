package sdk.pendo.io.models;

/** A Pendo guide as the guides manager tracks it. */
public class GuideModel {
}
