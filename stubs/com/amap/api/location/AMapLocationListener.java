// Stand-in for the AMap location SDK (com.amap.api.location): location result listener.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
