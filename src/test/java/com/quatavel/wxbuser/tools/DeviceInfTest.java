package com.quatavel.wxbuser.tools;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.hotapk.fastandrutils.utils.FSharedPrefsUtils;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfTest {

    /** The device id StartActivity keeps under "devicesID" is the one the login sends in infoNEW. */
    @Test
    public void loginDeviceInfoCarriesTheStoredDeviceId() {
        FSharedPrefsUtils.putString("devicesID", "c0ffee-42");

        String info = new DeviceInf(RuntimeEnvironment.getApplication()).infoNEW();

        assertTrue(info, info.endsWith(";设备唯一标识：c0ffee-42"));
    }
}
