// Stand-in for the old support library's android.support.v7.app.ActionBar, named by the served cn.jzvd
// 6.2.12 player next to AppCompatActivity; never reached, as no screen is such an activity.
package android.support.v7.app;

public abstract class ActionBar {

    public abstract void setShowHideAnimationEnabled(boolean enabled);

    public abstract void show();

    public abstract void hide();
}
