// Stand-in for the old support library's android.support.v7.app.AppCompatActivity, which the served
// cn.jzvd 6.2.12 player names in its bytecode (JZUtils.getAppCompActivity). No screen of this app is
// one (they are androidx activities), so the player's instanceof checks answer false and it falls
// back to the plain Activity it finds; this class only has to exist for those checks to run.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        return null;
    }
}
