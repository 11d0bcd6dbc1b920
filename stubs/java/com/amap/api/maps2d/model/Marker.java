// Stand-in for AMap's marker handle; the map keeps what it shows.
package com.amap.api.maps2d.model;

/**
 * Unlike AMap's marker, this stub has no methods, so it cannot be moved or removed.
 */
public final class Marker {
}
