package butterknife.internal;

/**
 * Lets bound clicks through again. The debounce of bound clicks is shared and reopens on the main
 * looper, so a test that ended right after a click leaves it shut once the looper is reset.
 */
public final class ClicksAgain {
    private ClicksAgain() {
    }

    public static void open() {
        DebouncingOnClickListener.enabled = true;
    }
}
