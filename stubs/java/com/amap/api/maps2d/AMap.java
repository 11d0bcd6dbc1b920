// Stand-in for AMap's map model: the camera (target and zoom) and the markers, each shown as an icon in the MapView.
package com.amap.api.maps2d;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

import java.util.LinkedHashMap;
import java.util.Map;

public class AMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    /** Each marker's icon with the marker's options. */
    private final Map<ImageView, MarkerOptions> markers = new LinkedHashMap<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 10f;
    private OnMarkerClickListener markerClickListener;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
        mapView.requestLayout();
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker marker = new Marker();
        ImageView icon = new ImageView(mapView.getContext());
        // Options with no icon fail here, whereas AMap draws its default marker.
        icon.setImageBitmap(options.getIcon().getBitmap());
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (markerClickListener != null) {
                    // The returned value is ignored here; in AMap a false return lets the map's
                    // default marker click handling run.
                    markerClickListener.onMarkerClick(marker);
                }
            }
        });
        markers.put(icon, options);
        mapView.addView(icon, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return marker;
    }

    public void clear() {
        for (ImageView icon : markers.keySet()) {
            mapView.removeView(icon);
        }
        markers.clear();
    }

    /** Lays each icon out at its marker's Web Mercator position, relative to the camera target in the view's centre. */
    void placeMarkers(int width, int height) {
        double worldSize = 256 * Math.pow(2, zoom);
        for (Map.Entry<ImageView, MarkerOptions> entry : markers.entrySet()) {
            MarkerOptions options = entry.getValue();
            ImageView icon = entry.getKey();
            int w = icon.getMeasuredWidth();
            int h = icon.getMeasuredHeight();
            int x = (int) Math.round(width / 2.0 + (worldX(options.getPosition()) - worldX(target)) * worldSize
                    - options.getAnchorU() * w);
            int y = (int) Math.round(height / 2.0 + (worldY(options.getPosition()) - worldY(target)) * worldSize
                    - options.getAnchorV() * h);
            icon.layout(x, y, x + w, y + h);
        }
    }

    private static double worldX(LatLng point) {
        return (point.longitude + 180) / 360;
    }

    private static double worldY(LatLng point) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
