/*
 * Hands an IBinder and the IUiSettingsDelegate descriptor, with the value 6, to the i1_2 base
 * constructor.
 */
package app.maps.listeners;

import android.os.IBinder;

import com.google.android.gms.internal.ads.i1_2;

public final class UiSettingsDelegateProxy extends i1_2 {
	public UiSettingsDelegateProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 6);
	}
}
