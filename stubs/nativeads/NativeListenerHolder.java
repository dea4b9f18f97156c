// Stands in for the Mobile Ads SDK's MediationNativeListener (outside code under an invented name).
package nativeads;

public interface NativeListenerHolder {
}
