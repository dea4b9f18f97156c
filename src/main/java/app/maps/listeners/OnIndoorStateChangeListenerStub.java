/*
 * Turns indoor-map binder callbacks into React events on the MapView. Code 1 reads the focused
 * building, queries each level's name and short name plus the building's active level index and
 * underground flag over binder calls, and pushes onIndoorBuildingFocused. Code 2 resolves the
 * building sent in the parcel, reads its active level and pushes onIndoorLevelActivated for that
 * level. Each query calls O1 on a proxy, reads one value from the reply and recycles it, so the
 * delegates must be the proxy classes. Both codes end at the shared writeNoException; other codes
 * return false.
 */
package app.maps.listeners;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BinderStub;
import app.maps.bridge.MapViewStub;
import app.maps.delegates.IndoorBuildingDelegate;
import app.maps.delegates.IndoorBuildingDelegateProxy;
import app.maps.delegates.IndoorLevelDelegateProxy;
import app.maps.delegates.ParcelCodec;
import app.maps.model.BuildingHandle;
import app.maps.model.LevelHandle;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.m0;
import com.google.android.gms.internal.ads.i1_2;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.rnmaps.maps.MapManager;
import com.rnmaps.maps.MapView;

import java.util.ArrayList;

public abstract class OnIndoorStateChangeListenerStub extends BinderStub {
    public OnIndoorStateChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnIndoorStateChangeListener", 5);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Counts levels in code 1 and is written as each level's index, so the first level gets 0,
        // the second 1, and so on.
        int stateTransition = 0;

        switch(code) {
            case 1: // building focused
                final MapView mapView = (MapView) ((MapViewStub) this).delegate;
                // When e() returns null, the else branch still pushes onIndoorBuildingFocused,
                // with no levels, an index of 0 and underground false.
                final BuildingHandle indoorBuildingObject = mapView.s.e();
                final m0 jsThread = mapView.X1;
                final MapManager manager = mapView.T1;
                    if (indoorBuildingObject != null) {
                        final IndoorBuildingDelegate ildBuilding = indoorBuildingObject.delegate;
                        final ArrayList ildVector = indoorBuildingObject.levels(); //raw data of IndoorLevel objects
                        final WritableArray levelVectorPrep = Arguments.createArray();

                        // Levels are emitted in list order, each as a map of index, name and
                        // shortName pushed onto the levels array.
                        for (Object levelObject : ildVector) {
                            final WritableMap levelMapPrep = Arguments.createMap();
                            LevelHandle level = (LevelHandle) levelObject;
                            levelMapPrep.putInt("index", stateTransition);
                            String levelName;
                            try {
                                // The delegate must be an IndoorLevelDelegateProxy or the cast
                                // throws ClassCastException; the reply to call 1 is read as the
                                // level name.
                                i1_2 levelProxy = (IndoorLevelDelegateProxy) level.delegate;
                                Parcel levelReply = levelProxy.O1(1, levelProxy.l2());
                                levelName = levelReply.readString();
                                levelReply.recycle();
                            } catch (RemoteException e) {
                                throw new RuntimeRemoteException(e);
                            }
                            levelMapPrep.putString("name", levelName);
                            String levelShortName;
                            try {
                                i1_2 levelProxy = (IndoorLevelDelegateProxy) level.delegate;
                                // Call 2 on the same level proxy is read as the short name.
                                Parcel levelReply = levelProxy.O1(2, levelProxy.l2());
                                levelShortName = levelReply.readString();
                                levelReply.recycle();
                            } catch (RemoteException e) {
                                throw new RuntimeRemoteException(e);
                            }
                            levelMapPrep.putString("shortName", levelShortName);
                            levelVectorPrep.pushMap(levelMapPrep);
                            stateTransition ++;
                        }

                        final WritableMap indoorBuildingMapPrep = Arguments.createMap();
                        indoorBuildingMapPrep.putArray("levels", levelVectorPrep);
                        int activeLevelIndex;
                        try {
                            // Call 1 on the building proxy gives the active level index, which is
                            // sent as is.
                            i1_2 buildingProxy = (IndoorBuildingDelegateProxy) ildBuilding;
                            Parcel buildingReply = buildingProxy.O1(1, buildingProxy.l2());
                            activeLevelIndex = buildingReply.readInt();
                            buildingReply.recycle();
                        } catch (RemoteException e) {
                            throw new RuntimeRemoteException(e);
                        }
                        indoorBuildingMapPrep.putInt("activeLevelIndex", activeLevelIndex);
                        boolean underground;
                        try {
                            i1_2 buildingProxy = (IndoorBuildingDelegateProxy) ildBuilding;
                            // The int in call 4's reply becomes the underground flag: any nonzero
                            // value is true.
                            Parcel buildingReply = buildingProxy.O1(4, buildingProxy.l2());
                            int codecToken = ParcelCodec.initToken;
                            underground = buildingReply.readInt() != 0;
                            buildingReply.recycle();
                        } catch (RemoteException e) {
                            throw new RuntimeRemoteException(e);
                        }
                        indoorBuildingMapPrep.putBoolean("underground", underground);
                        final WritableMap indoorBuildingMap = Arguments.createMap();
                        // The building data is nested under IndoorBuilding, so both branches emit
                        // the same shape.
                        indoorBuildingMap.putMap("IndoorBuilding", indoorBuildingMapPrep);
                        manager.pushEvent(jsThread, mapView, "onIndoorBuildingFocused", indoorBuildingMap);
                    } else {
                        final WritableMap indoorBuildingMap = Arguments.createMap();
                        final WritableArray levelVectorPrep = Arguments.createArray(); //no levels
                        final WritableMap indoorBuildingMapPrep = Arguments.createMap();
                        indoorBuildingMapPrep.putArray("levels", levelVectorPrep);
                        indoorBuildingMapPrep.putInt("activeLevelIndex", 0);
                        indoorBuildingMapPrep.putBoolean("underground", false);
                        indoorBuildingMap.putMap("IndoorBuilding", indoorBuildingMapPrep);
                        manager.pushEvent(jsThread, mapView, "onIndoorBuildingFocused", indoorBuildingMap);
                    }
                break;

            case 2: // level activated
                // Code 2 carries the building binder; a local IIndoorBuildingDelegate is reused,
                // otherwise the binder is wrapped in a new proxy.
                IBinder stateProvider = data.readStrongBinder();
                IndoorBuildingDelegate buildingDelegate;
                if (stateProvider == null) {
                    buildingDelegate = null;
                } else {
                    IInterface localInterface = stateProvider.queryLocalInterface("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
                    if (localInterface instanceof IndoorBuildingDelegate) {
                        buildingDelegate = (IndoorBuildingDelegate) localInterface;
                    } else {
                        buildingDelegate = new IndoorBuildingDelegateProxy(stateProvider);
                    }
                }

                // The handle gives access to the building's levels list, from which the activated
                // level is picked.
                final BuildingHandle activatedBuilding = new BuildingHandle(buildingDelegate);
                final MapView dynamicLevelMapView = (MapView) ((MapViewStub) this).delegate;
                int activatedLevelIndex;
                try {
                    // Reads the active level index with call 1, as in code 1.
                    i1_2 buildingProxy = (IndoorBuildingDelegateProxy) buildingDelegate;
                    Parcel buildingReply = buildingProxy.O1(1, buildingProxy.l2());
                    activatedLevelIndex = buildingReply.readInt();
                    buildingReply.recycle();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }

                // Indexes outside the levels list emit nothing but still reply; with three levels,
                // an index of 3 or -1 is skipped, while 0 to 2 is sent.
                if (activatedLevelIndex >= 0 && activatedLevelIndex < activatedBuilding.levels().size()) {
                    final LevelHandle activatedLevel = (LevelHandle) activatedBuilding.levels().get(activatedLevelIndex);
                    final WritableMap indoorLevelMap = Arguments.createMap();
                    final WritableMap indoorLevelMapPrep = Arguments.createMap();
                    // Unlike code 1, the level map carries the active index alongside the name and
                    // short name, and it is nested under IndoorLevel.
                    indoorLevelMapPrep.putInt("activeLevelIndex", activatedLevelIndex);
                    String levelName;
                    try {
                        i1_2 levelProxy = (IndoorLevelDelegateProxy) activatedLevel.delegate;
                        Parcel levelReply = levelProxy.O1(1, levelProxy.l2());
                        levelName = levelReply.readString();
                        levelReply.recycle();
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                    indoorLevelMapPrep.putString("name", levelName);
                    String levelShortName;
                    try {
                        i1_2 levelProxy = (IndoorLevelDelegateProxy) activatedLevel.delegate;
                        Parcel levelReply = levelProxy.O1(2, levelProxy.l2());
                        levelShortName = levelReply.readString();
                        levelReply.recycle();
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                    indoorLevelMapPrep.putString("shortName", levelShortName);
                    indoorLevelMap.putMap("IndoorLevel", indoorLevelMapPrep);
                    final m0 jsMapThread = dynamicLevelMapView.X1;
                    dynamicLevelMapView.T1.pushEvent(jsMapThread, dynamicLevelMapView, "onIndoorLevelActivated", indoorLevelMap);
                }
                break;
            default:
                return false;
            }
        // The shared success reply for both codes; the default case returns before reaching it.
        reply.writeNoException();
        return true;
    }
}
