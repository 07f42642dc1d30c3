// Stand-in for the AMap location SDK (com.amap.api.location): client options.
package com.amap.api.location;

public class AMapLocationClientOption {
    private boolean onceLocation;

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }
}
