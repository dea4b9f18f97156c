/*
 * Completes map setup when the map-ready callback arrives. It resolves the IGoogleMapDelegate
 * binder and wraps it in a MapDelegateWrapper. Unless the MapView's W1 is set, it then fills the
 * MapView with feature collections, passes listener stubs to the delegate, applies one of four
 * stored ReadableMaps and an optional style, emits onMapReady and registers a lifecycle listener
 * with the React context. The remote calls run in a fixed order inside nested try blocks. A
 * RemoteException is rethrown as RuntimeRemoteException, which skips every later step.
 */
package app.maps.listeners;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.google.android.gms.internal.ads.i1_2;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.rnmaps.maps.MapManager;
import com.rnmaps.maps.MapView;

import binder.BinderStub;
import app.maps.bridge.GroundOverlayStub;
import app.maps.bridge.LocationStub;
import bridge.MapDelegateWrapper;
import app.maps.bridge.MapObjectStub;
import app.maps.bridge.MapObjectStubThree;
import app.maps.bridge.MapObjectStubTwo;
import app.maps.bridge.MapViewStub;
import bridge.MapViewTypedStub;
import bridge.OnMapReadyCallbackImpl;
import bridge.OnMyLocationChangeListenerImpl;
import app.maps.bridge.MapCameraStub;
import app.maps.bridge.CameraMoveListenerImpl;
import collections.CircleCollection;
import collections.FeatureSubscriber;
import collections.GroundOverlayCollection;
import collections.MarkerCollection;
import collections.PolygonCollection;
import collections.PolylineCollection;
import app.core.MultiTypeHolder;
import delegates.ParcelUtils;
import lifecycle.MapLifecycleListener;
import model.MapStyleUpdate;
import setup.MapSetupTask;

public abstract class OnMapReadyCallbackStub extends BinderStub {
	public OnMapReadyCallbackStub() {
		super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 5);
	}


	@Override
	public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
		// Only code 1 is handled; any other code returns false without touching either parcel.
		if (i == 1) {
			IBinder iBinderReadStrongBinder = parcel.readStrongBinder();
			GoogleMapDelegateProxy iGoogleMapDelegateAsInterface;
			if (iBinderReadStrongBinder == null) {
				iGoogleMapDelegateAsInterface = null;
			} else {
				// A local object found under the descriptor is reused; otherwise the binder is
				// wrapped in a new GoogleMapDelegateProxy. A null binder yields a wrapper around
				// null.
				IInterface iInterfaceQueryLocalInterface = iBinderReadStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
				iGoogleMapDelegateAsInterface = iInterfaceQueryLocalInterface instanceof GoogleMapDelegateProxy ? (GoogleMapDelegateProxy) iInterfaceQueryLocalInterface : new GoogleMapDelegateProxy(iBinderReadStrongBinder);
			}
			OnMapReadyCallbackImpl onMapReadyCallbackImpl = (OnMapReadyCallbackImpl) this;
			MapDelegateWrapper mapDelegateWrapper = new MapDelegateWrapper(iGoogleMapDelegateAsInterface);
			// This delegate is read once here and used for the later listener calls; the first two
			// calls instead read it again through mapView.s, which is set to this same wrapper.
			i1_2 iGoogleMapDelegate = mapDelegateWrapper.delegate;
			// The cast requires the wrapped callback to be a MapView.
			MapView mapView = (MapView) onMapReadyCallbackImpl.callback;
			// When W1 is already true, every setup step is skipped and only the empty reply is
			// written.
			if (!mapView.W1) {
				mapView.s = mapDelegateWrapper;
				// Each collection gets its own FeatureSubscriber over the same wrapper, built with
				// a different integer from 0 to 4. Every subscriber except the circle one (0) is
				// also kept in a MapView field.
				FeatureSubscriber featureSubscriber = new FeatureSubscriber(mapDelegateWrapper, 1);
				mapView.A = featureSubscriber;
				mapView.f0 = new MarkerCollection(featureSubscriber);
				FeatureSubscriber featureSubscriber2 = new FeatureSubscriber(mapDelegateWrapper, 4);
				mapView.t0 = featureSubscriber2;
				mapView.u0 = new PolylineCollection(featureSubscriber2);
				FeatureSubscriber featureSubscriber3 = new FeatureSubscriber(mapDelegateWrapper, 3);
				mapView.v0 = featureSubscriber3;
				mapView.w0 = new PolygonCollection(featureSubscriber3);
				FeatureSubscriber featureSubscriber4 = new FeatureSubscriber(mapDelegateWrapper, 0);
				mapView.x0 = new CircleCollection(featureSubscriber4);
				FeatureSubscriber featureSubscriber5 = new FeatureSubscriber(mapDelegateWrapper, 2);
				mapView.y0 = featureSubscriber5;
				mapView.z0 = new GroundOverlayCollection(featureSubscriber5);
				// The marker collection sends info-window and drag events to the MapView itself,
				// so the MapView has to serve as both.
				MarkerCollection markerManager = mapView.f0;
				markerManager.infoWindowAdapter = mapView;
				markerManager.markerDragListener = mapView;
				i1_2 googleMapDelegateProxy = mapView.s.delegate;
				// Each nested try covers one remote call and all steps after it, so a failure at
				// any depth leaves the later listeners unattached.
				try {
					// MapCameraStub is the OnPoiClickListenerStub subclass; it is written into the
					// parcel from l2, which is then passed to Z3 with 80.
					MapCameraStub poiClickListenerImpl = new MapCameraStub(mapView);
					Parcel parcelObtainAndWriteInterfaceToken = googleMapDelegateProxy.l2();
					ParcelUtils.writeValue(parcelObtainAndWriteInterfaceToken, poiClickListenerImpl);
					googleMapDelegateProxy.Z3(80, parcelObtainAndWriteInterfaceToken);
					i1_2 googleMapDelegateProxy2 = mapView.s.delegate;
					try {
						// MapViewStub is written into the next parcel and passed to Z3 with 45.
						MapViewStub mapViewStub = new MapViewStub(mapView);
						Parcel parcelObtainAndWriteInterfaceToken2 = googleMapDelegateProxy2.l2();
						ParcelUtils.writeValue(parcelObtainAndWriteInterfaceToken2, mapViewStub);
						googleMapDelegateProxy2.Z3(45, parcelObtainAndWriteInterfaceToken2);
						// Exactly one map is applied, checked in the order M0, N0, O0, with P0 as
						// the fallback. M0 and O0 go to p, N0 and P0 go to o. M0 also sets R0 and
						// N0 sets S0; the last two cases set neither.
						ReadableMap readableMap = mapView.M0;
						if (readableMap != null) {
							mapView.p(readableMap);
							mapView.R0 = true;
						} else {
							ReadableMap readableMap2 = mapView.N0;
							if (readableMap2 != null) {
								mapView.o(readableMap2);
								mapView.S0 = true;
							} else {
								ReadableMap readableMap3 = mapView.O0;
								if (readableMap3 != null) {
									mapView.p(readableMap3);
								} else {
									mapView.o(mapView.P0);
								}
							}
						}
						// A non-null Q0 becomes a MapStyleUpdate sent through the wrapper; when Q0
						// is null, the call is skipped.
						String str = mapView.Q0;
						if (str != null) {
							mapView.s.setMapStyle(new MapStyleUpdate(str));
						}
						// onMapReady is pushed with an empty map after the first two stubs and the
						// stored map are applied, but before the remaining listeners are attached.
						JavaOnlyMap writableMapCreateMap = new JavaOnlyMap();
						MapManager mapManager = mapView.T1;
						ThemedReactContext themedContext = mapView.X1;
						mapManager.pushEvent(themedContext, mapView, "onMapReady", writableMapCreateMap);
						com.rnmaps.maps.p mapViewEvents = new com.rnmaps.maps.p(mapView, mapView);
						try {
							// OnMyLocationChangeListenerImpl is the OnMyLocationChangeListenerStub
							// subclass, which forwards location fixes to this p instance; it is
							// passed to Z3 with 36.
							OnMyLocationChangeListenerImpl myLocationChangeListenerImpl = new OnMyLocationChangeListenerImpl(mapViewEvents);
							Parcel parcelObtainAndWriteInterfaceToken3 = iGoogleMapDelegate.l2();
							ParcelUtils.writeValue(parcelObtainAndWriteInterfaceToken3, myLocationChangeListenerImpl);
							iGoogleMapDelegate.Z3(36, parcelObtainAndWriteInterfaceToken3);
							// Marker clicks and info-window clicks go to new p instances, and
							// polygon and polyline clicks go to o_2 instances. These are stored on
							// the collections and not sent to the delegate.
							MarkerCollection markerManager2 = mapView.f0;
							markerManager2.markerClickListener = new com.rnmaps.maps.p(mapView, mapView);
							mapView.w0.clickListener = new com.rnmaps.maps.o_2(mapView);
							mapView.u0.clickListener = new com.rnmaps.maps.o_2(mapView);
							markerManager2.infoWindowClickListener = new com.rnmaps.maps.p(mapView, mapView);
							com.rnmaps.maps.p mapViewEvents2 = new com.rnmaps.maps.p(mapView, mapView);
							try {
								// MapObjectStubTwo and MapObjectStubThree each wrap a fresh p
								// instance and are passed to Z3 with 28 and 29.
								MapObjectStubTwo mapObjectStubTwo = new MapObjectStubTwo(mapViewEvents2);
								Parcel parcelObtainAndWriteInterfaceToken4 = iGoogleMapDelegate.l2();
								ParcelUtils.writeValue(parcelObtainAndWriteInterfaceToken4, mapObjectStubTwo);
								iGoogleMapDelegate.Z3(28, parcelObtainAndWriteInterfaceToken4);
								com.rnmaps.maps.p mapViewEvents3 = new com.rnmaps.maps.p(mapView, mapView);
								try {
									MapObjectStubThree mapObjectStubThree = new MapObjectStubThree(mapViewEvents3);
									Parcel parcelObtainAndWriteInterfaceToken5 = iGoogleMapDelegate.l2();
									ParcelUtils.writeValue(parcelObtainAndWriteInterfaceToken5, mapObjectStubThree);
									iGoogleMapDelegate.Z3(29, parcelObtainAndWriteInterfaceToken5);
									// Ground overlay clicks get an o_2 listener on their
									// collection; the circle collection gets no click listener in
									// this method.
									mapView.z0.clickListener = new com.rnmaps.maps.o_2(mapView);
									// GroundOverlayStub wraps a MapViewTypedStub built with 14 and
									// is passed to Z3 with 96.
									MapViewTypedStub mapViewTypedStub = new MapViewTypedStub(mapView, 14);
									try {
										GroundOverlayStub groundOverlayStub = new GroundOverlayStub(mapViewTypedStub);
										Parcel parcelObtainAndWriteInterfaceToken6 = iGoogleMapDelegate.l2();
										ParcelUtils.writeValue(parcelObtainAndWriteInterfaceToken6, groundOverlayStub);
										iGoogleMapDelegate.Z3(96, parcelObtainAndWriteInterfaceToken6);
										// CameraMoveListenerImpl wraps a MapSetupTask built from
										// the MapView, the wrapper and 27, and is passed to Z3
										// with 97.
										MapSetupTask mapSetupTask = new MapSetupTask(mapView, mapDelegateWrapper, 27);
										try {
											CameraMoveListenerImpl placeStub = new CameraMoveListenerImpl(mapSetupTask);
											Parcel parcelObtainAndWriteInterfaceToken7 = iGoogleMapDelegate.l2();
											ParcelUtils.writeValue(parcelObtainAndWriteInterfaceToken7, placeStub);
											iGoogleMapDelegate.Z3(97, parcelObtainAndWriteInterfaceToken7);
											// LocationStub wraps a MultiTypeHolder built from 29,
											// the MapView and the wrapper, and is passed to Z3
											// with 99.
											MultiTypeHolder multiTypeHolder = new MultiTypeHolder(29, mapView, mapDelegateWrapper);
											try {
												LocationStub locationStub = new LocationStub(multiTypeHolder);
												Parcel parcelObtainAndWriteInterfaceToken8 = iGoogleMapDelegate.l2();
												ParcelUtils.writeValue(parcelObtainAndWriteInterfaceToken8, locationStub);
												iGoogleMapDelegate.Z3(99, parcelObtainAndWriteInterfaceToken8);
												com.rnmaps.maps.p mapViewEvents4 = new com.rnmaps.maps.p(mapView, mapView);
												try {
													// MapObjectStub wraps a fourth p instance and is
													// passed to Z3 with 42.
													MapObjectStub mapObjectStub = new MapObjectStub(mapViewEvents4);
													Parcel parcelObtainAndWriteInterfaceToken9 = iGoogleMapDelegate.l2();
													ParcelUtils.writeValue(parcelObtainAndWriteInterfaceToken9, mapObjectStub);
													iGoogleMapDelegate.Z3(42, parcelObtainAndWriteInterfaceToken9);
													// The lifecycle listener is stored in U1 and added
													// to the React context last, so it is registered
													// only when every earlier remote call succeeded.
													MapLifecycleListener mapLifecycleListener = new MapLifecycleListener(2, mapView, mapDelegateWrapper);
													mapView.U1 = mapLifecycleListener;
													themedContext.addLifecycleEventListener(mapLifecycleListener);
												} catch (RemoteException e) {
													throw new RuntimeRemoteException(e);
												}
											} catch (RemoteException e2) {
												throw new RuntimeRemoteException(e2);
											}
										} catch (RemoteException e3) {
											throw new RuntimeRemoteException(e3);
										}
									} catch (RemoteException e4) {
										throw new RuntimeRemoteException(e4);
									}
								} catch (RemoteException e5) {
									throw new RuntimeRemoteException(e5);
								}
							} catch (RemoteException e6) {
								throw new RuntimeRemoteException(e6);
							}
						} catch (RemoteException e7) {
							throw new RuntimeRemoteException(e7);
						}
					} catch (RemoteException e8) {
						throw new RuntimeRemoteException(e8);
					}
				} catch (RemoteException e9) {
					throw new RuntimeRemoteException(e9);
				}
			}
			// The same empty reply is written whether setup ran or W1 skipped it.
			parcel2.writeNoException();
			return true;
		}
		return false;
	}
}
