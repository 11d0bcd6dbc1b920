// Stand-in for AMap's map UI settings; the stand-in map has no zoom controls or gestures, so these change nothing.
package com.amap.api.maps2d;

public class UiSettings {
    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }

    public void setScrollGesturesEnabled(boolean enabled) {
    }
}
