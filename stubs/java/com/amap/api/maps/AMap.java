/*
 * Stand-in for AMap's map controller. No tiles and no location service of the map maker: the camera
 * is a position kept here, and moving it tells the camera-change listener on the main looper. With
 * "my location" on, the device's last known position (Android's LocationManager) is handed once to the
 * location listener as an Inner_3dMap_location; without one nothing is delivered.
 */
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.autonavi.amap.mapcore.Inner_3dMap_location;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final Context context;
    private final UiSettings uiSettings = new UiSettings();
    private final List<MarkerOptions> markers = new ArrayList<>();
    private MyLocationStyle myLocationStyle;
    private CameraPosition cameraPosition;
    private OnCameraChangeListener cameraChangeListener;
    private OnMyLocationChangeListener myLocationChangeListener;

    AMap(Context context) {
        this.context = context;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** On: locates once, on the main looper (after the caller has set its listener). */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled) {
            post(new Runnable() {
                @Override
                public void run() {
                    Location location = lastKnownLocation();
                    if (location != null && myLocationChangeListener != null) {
                        myLocationChangeListener.onMyLocationChange(new Inner_3dMap_location(location));
                    }
                }
            });
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        final CameraPosition position = update.position;
        cameraPosition = position;
        post(new Runnable() {
            @Override
            public void run() {
                if (cameraChangeListener != null) {
                    cameraChangeListener.onCameraChange(position);
                    cameraChangeListener.onCameraChangeFinish(position);
                }
            }
        });
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    /** The newest last known fix of the enabled providers, or null (none, or no permission). */
    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
