// Stand-in for the Baidu map SDK's BitmapDescriptor: holds the resource id of a marker image.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
