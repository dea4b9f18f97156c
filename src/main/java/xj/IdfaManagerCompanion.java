package xj;

/** The companion of IdfaManagerModule; the module's name lives in IdfaManagerModule.TAG. */
public final class IdfaManagerCompanion {
}
