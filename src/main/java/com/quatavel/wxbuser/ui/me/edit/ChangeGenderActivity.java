/*
 * Offers two choices; each sends the gender through updateUserNEW and closes the screen on
 * success.
 */
package com.quatavel.wxbuser.ui.me.edit;

import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;

import java.util.HashMap;
import java.util.Map;

/**
 * Sets the gender ("1" male, "2" female) and answers with result code 100, on which
 * PersonalMessageActivity reloads the user.
 */
public class ChangeGenderActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("性别");
        addLink("男", v -> save("1"));
        addLink("女", v -> save("2"));
    }

    /**
     * Sends the token and gender as one form map. Each tap starts its own request, so two quick
     * taps send two updates.
     */
    private void save(String gender) {
        Map<String, String> map = new HashMap<>();
        map.put("token", App.getToken());
        map.put("gender", gender);
        APIRequest.getInstance().createApi(APIService.class)
                .updateUserNEW(map)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    T.showAnimToast(getContext(), bean.getMsg());
                    // Only status 1 sets the result and closes the screen. Any other status leaves
                    // the screen open after the toast, and the caller's result stays unset.
                    if (bean.getStatus() == 1) {
                        setResult(100);
                        finish();
                    }
                }, e -> T.showAnimToast(getContext(), e.getMessage()));
    }
}
