/*
 * Launch screen that shows a three-page guide on first run and a short welcome delay on later
 * runs, then opens the main screen through ARouter.goMain with argument 2. The "isNotFirst"
 * preference chooses both the layout in layoutId and the branch in initData, and initData sets it
 * true on first run. On later runs the delayed jump is posted right away if the protocol was
 * already agreed, otherwise only when the protocol dialog is confirmed. On first run the device id
 * is reconciled on a worker thread and the pager is built, and leaving goes through the last
 * page's button. onDestroy cancels a pending jump.
 */
package com.quatavel.wxbuser.ui;

import android.Manifest;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.hotapk.fastandrutils.utils.FPermissionUtils;
import cn.hotapk.fastandrutils.utils.FSharedPrefsUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.im.IMUtils;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.GetDeviceId;
import com.quatavel.wxbuser.ui.helper.CenterDialogHelper;
import com.quatavel.wxbuser.utils.banner.StripIndicator;
import com.quatavel.wxbuser.utils.toast.T;
import com.vmloft.develop.library.tools.utils.VMLog;
import com.vmloft.develop.library.tools.utils.VMSPUtil;

import java.util.ArrayList;
import java.util.List;

public class StartActivity extends AppActivity {
    /**
     * Created only when the welcome delay is scheduled. It stays null on first run, which
     * onDestroy checks.
     */
    Handler handler;

    private static final int times = 3000;
    /**
     * Delay in milliseconds between scheduling the welcome runnable and opening the main screen.
     */
    private static final int timesWelcome = 1000;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Only the length is read, to find the last page (index 2). It must match the three fragments
     * the adapter creates.
     */
    int[] guideImgs = {R.mipmap.img_y_1, R.mipmap.img_y_2, R.mipmap.img_y_3};

    /**
     * Requested together by shenqingPermission. Any denial, or any permission missing from the
     * manifest, ends in a single toast.
     */
    private static final String[] PERMISSIONS_SAVE_FILE = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
    };

    @Override
    protected int layoutId() {
        // Returning users get the welcome layout. First-run users get the guide layout, which
        // holds the ViewPager, indicator and buttons that initPager looks up.
        if ((Boolean) FSharedPrefsUtils.getBoolean("isNotFirst")) {
            return R.layout.activity_start;
        } else {

            return R.layout.activity_guide;
        }
    }

    @Override
    protected void initData() {
        super.initData();

        System.out.println("先进来欢迎页");

        // Written on every launch, before either branch runs.
        VMSPUtil.put("is_from_start", true);


        if ((Boolean) FSharedPrefsUtils.getBoolean("isNotFirst")) {
                // Until agreement is stored, the delay starts only from the dialog's confirm
                // button. Cancel does nothing, so the activity stays open.
                if (!(Boolean) VMSPUtil.get("is_agreen_protocol", false)) {

                    CenterDialogHelper.showProtocol(getContext(), new CenterDialogHelper.CenterDialogButtonListener() {
                        @Override
                        public void onConfirmButtonListener(Object data) {

                            VMSPUtil.put("is_agreen_protocol", true);
                            handler = new Handler();
                            handler.postDelayed(runnable, timesWelcome);

                        }

                        @Override
                        public void onCancelButtonListener() {

                        }
                    });

                } else {
                    // When a token exists, the IM login starts before the delay and reads the id
                    // from App.getUser_2.
                    if (App.getToken() != null) {
                        IMUtils.ImLogin(App.getUser_2().getId());
                    }

                    handler = new Handler();

                    handler.postDelayed(runnable, timesWelcome);
                }

        } else {
            // Written before the guide is shown, so the next launch takes the welcome branch even
            // if the user leaves the guide early.
            FSharedPrefsUtils.putBoolean("isNotFirst", true);
            devicesID();
            initPager();


            // On first run, confirming only stores agreement and schedules no jump. The exit is
            // button2 on the last page.
            if (!(Boolean) VMSPUtil.get("is_agreen_protocol", false)) {

                CenterDialogHelper.showProtocol(getContext(), new CenterDialogHelper.CenterDialogButtonListener() {
                    @Override
                    public void onConfirmButtonListener(Object data) {

                        VMSPUtil.put("is_agreen_protocol", true);
                    }

                    @Override
                    public void onCancelButtonListener() {

                    }
                });

            }
        }


    }


    /**
     * Runs on the main thread after the delay. It logs the current account when signed in, then
     * opens the main screen with argument 2.
     */
    Runnable runnable = () -> {
        if (ASignManager.getInstance().isSingIn()) {
            VMLog.e("isSingIn___" + ASignManager.getInstance().getCurrentAccount().toString());
        }
        ARouter.goMain(getContext(), 2);
    };

    /**
     * Reconciles the device id off the main thread. If a stored "devicesID" exists and differs
     * from readDeviceID's result, the stored value is saved back through saveDeviceID and kept. If
     * it matches, it is kept. If nothing is stored, getDeviceId supplies one. The result is then
     * written to "devicesID". Exceptions are only printed, so the preference may stay unwritten.
     */
    public void devicesID() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String id = GetDeviceId.readDeviceID(getContext());
                    String encodedKey = FSharedPrefsUtils.getString("devicesID");
                    System.out.println("设备的值" + encodedKey);
                    if (encodedKey != null) {
                        if (!(encodedKey.equals(id))) {

                            GetDeviceId.saveDeviceID(encodedKey, getContext());
                            id = encodedKey;

                        }

                    } else {
                        id = GetDeviceId.getDeviceId(getContext());
                    }
                    FSharedPrefsUtils.putString("devicesID", id);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    //viewPager

    public void initPager() {
        //轮播小图标
        StripIndicator indicator = findViewById(R.id.guideStripIndicator);

        // button0 and button1 are hidden and never shown again here. Only button2 appears, and
        // only on the last page.
        final Button button0 = findViewById(R.id.button0);
        final Button button1 = findViewById(R.id.button1);
        final Button button2 = findViewById(R.id.button2);
        button0.setVisibility(View.GONE);
        button1.setVisibility(View.GONE);

        ViewPager viewPager = findViewById(R.id.viewPager);
        // Building the adapter also refills the activity's fragments list.
        viewPager.setAdapter(new ShopPageAdapter(getSupportFragmentManager()));

        indicator.setUpViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // guideImgs.length - 1 is 2, the last of three pages. Each time that page is
                // selected a new listener replaces the previous one. Scrolling back hides the
                // button again.
                if (position == guideImgs.length - 1) {
                    button2.setVisibility(View.VISIBLE);
                    button2.setOnClickListener(v -> {

                        ARouter.goMain(getContext(), 2);

                    });

                } else {
                    button2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private class ShopPageAdapter extends FragmentPagerAdapter {

        public ShopPageAdapter(FragmentManager manager) {
            super(manager);
            // Replaces the activity's list with three StartFragments for positions 0 to 2, so
            // getCount returns 3.
            fragments = new ArrayList<>();
            fragments.add(new StartFragment(0));
            fragments.add(new StartFragment(1));
            fragments.add(new StartFragment(2));


        }

        @Override
        public Fragment getItem(int position) {

            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Grant does nothing. Denial, and permissions absent from the manifest, each show a toast.
     */
    public void shenqingPermission() {
        FPermissionUtils itbPermissionsUtils = new FPermissionUtils(this);
        itbPermissionsUtils.requestPermissions(0, PERMISSIONS_SAVE_FILE, new FPermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
            }

            @Override
            public void onPermissionDenied(String[] deniedPermissions) {
                T.showAnimToast(getContext(), "权限拒绝");
            }

            @Override
            public void manifestUnPermission(String[] unPermissions) {
                T.showAnimToast(getContext(), "无权限");
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null on first run. Removing the runnable stops a pending jump from opening the main
        // screen after this activity is destroyed.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }
}
