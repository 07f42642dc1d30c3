// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat): client options. Attachments are not
// uploaded anywhere by the in-process store; the options are kept as set.
package com.hyphenate.chat;

public class EMOptions {
    private boolean autoLogin = true;
    private boolean acceptInvitationAlways = true;
    private boolean autoTransferMessageAttachments = true;
    private boolean autoDownloadThumbnail = true;

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public void setAcceptInvitationAlways(boolean acceptInvitationAlways) {
        this.acceptInvitationAlways = acceptInvitationAlways;
    }

    public void setAutoTransferMessageAttachments(boolean autoTransferMessageAttachments) {
        this.autoTransferMessageAttachments = autoTransferMessageAttachments;
    }

    public void setAutoDownloadThumbnail(boolean autoDownloadThumbnail) {
        this.autoDownloadThumbnail = autoDownloadThumbnail;
    }
}
