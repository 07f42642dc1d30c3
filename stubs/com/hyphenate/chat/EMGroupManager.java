// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat): groups. The in-process store keeps no
// groups, so there is nothing to load.
package com.hyphenate.chat;

public class EMGroupManager {
    public void loadAllGroups() {
    }
}
