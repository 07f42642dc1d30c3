// Stand-in for the AMap location SDK (com.amap.api.location). This machine has no positioning: the
// location is the one the system property amap.location gives ("lat,lng" or "lat,lng,city"); without
// it every request reports an error. Results are delivered on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        AMapLocation location = currentLocation();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }

    private static AMapLocation currentLocation() {
        String given = System.getProperty("amap.location");
        if (given != null) {
            String[] parts = given.split(",", 3);
            try {
                double lat = Double.parseDouble(parts[0].trim());
                double lng = Double.parseDouble(parts[1].trim());
                String city = parts.length > 2 ? parts[2].trim() : "";
                return new AMapLocation(AMapLocation.LOCATION_SUCCESS, "success", lat, lng, city);
            } catch (RuntimeException e) {
                return new AMapLocation(AMapLocation.ERROR_CODE_NO_LOCATION, "bad amap.location: " + given, 0, 0, "");
            }
        }
        return new AMapLocation(AMapLocation.ERROR_CODE_NO_LOCATION, "no location on this machine", 0, 0, "");
    }
}
