package com.quatavel.wxbuser.utils.floatingeditor;

import java.io.Serializable;

/**
 * The editor's layout and, inside it, the cancel view, the submit view and the text field.
 */
public class EditorHolder implements Serializable {
    public final int layoutResId;
    public final int cancelViewId;
    public final int submitViewId;
    public final int editTextId;

    public EditorHolder(int layoutResId, int cancelViewId, int submitViewId, int editTextId) {
        this.layoutResId = layoutResId;
        this.cancelViewId = cancelViewId;
        this.submitViewId = submitViewId;
        this.editTextId = editTextId;
    }
}
