/*
 * Checks SettingView.setTitle through the view's title TextView. A two-character title gets two
 * U+3000 ideographic spaces between its characters, so it takes up four character widths. A
 * four-character title is set unchanged. The second call also shows that a later title replaces
 * the padded text.
 */
package com.quatavel.wxbuser.tools;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.quatavel.wxbuser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingViewTest {

    /** Form labels line up: a two-character title is spread over four characters' width. */
    @Test
    public void shortTitleIsSpreadToFourCharacters() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SettingView view = new SettingView(activity, null);

        view.setTitle("品牌");
        TextView title = view.findViewById(R.id.settingTitleTv);
        assertEquals("品\u3000\u3000牌", title.getText().toString());

        view.setTitle("表壳材质");
        assertEquals("表壳材质", title.getText().toString());
    }
}
