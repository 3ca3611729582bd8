// Stand-in for the Baidu map SDK's MapStatusUpdateFactory: wraps a MapStatus in an update.
package com.baidu.mapapi.map;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
