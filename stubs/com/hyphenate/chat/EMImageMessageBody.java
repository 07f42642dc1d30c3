// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat): image message body; the image stays
// at its local path, as the in-process store uploads nothing.
package com.hyphenate.chat;

public class EMImageMessageBody extends EMMessageBody {
    private final String localUrl;

    public EMImageMessageBody(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    @Override
    public String toString() {
        return "image:" + localUrl;
    }
}
