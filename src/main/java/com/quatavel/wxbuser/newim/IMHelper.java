package com.quatavel.wxbuser.newim;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.newim.db.UserDao;
import com.quatavel.wxbuser.newim.domain.RobotUser;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The chat's shared state in this process: the saved contacts (loaded once, then changed in place
 * by the screens that save one), the robot users and the chat model. From its first use on, each
 * message that arrives is posted as a {@link MessageEvent}.
 */
public class IMHelper {
    private static IMHelper instance;

    private Map<String, EaseUser> contactList;
    private Map<String, RobotUser> robotList;
    private UserProfileManager userProManager;

    /**
     * Posted (sticky) when the chats changed, so that the conversation lists load them again.
     */
    public static class MessageEvent {
        public final int type;
        public final EMMessage message;

        public MessageEvent(int type, EMMessage message) {
            this.type = type;
            this.message = message;
        }
    }

    /**
     * The logged-in user's own chat profile.
     */
    public class UserProfileManager {
        /**
         * Saves the logged-in user as a contact, with the nickname set at login and the account's
         * avatar, so that his own messages show them.
         */
        public void asyncGetCurrentUserInfo() {
            String me = EMClient.getInstance().getCurrentUser();
            if (me == null) {
                return;
            }
            EaseUser user = new EaseUser(me);
            user.setNickname(getModel().getCurrentUserName());
            user.setAvatar(App.getUser_2().getAvatar());
            getContactList().put(me, user);
            new UserDao(App.getContext()).saveContact(user);
        }
    }

    private IMHelper() {
        EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                for (EMMessage message : messages) {
                    EventBus.getDefault().postSticky(new MessageEvent(0, message));
                }
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
            }

            @Override
            public void onMessageDelivered(List<EMMessage> messages) {
            }

            @Override
            public void onMessageRecalled(List<EMMessage> messages) {
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
            }
        });
    }

    public static synchronized IMHelper getInstance() {
        if (instance == null) {
            instance = new IMHelper();
        }
        return instance;
    }

    public DemoModel getModel() {
        return new DemoModel(App.getContext());
    }

    public synchronized Map<String, EaseUser> getContactList() {
        if (contactList == null) {
            contactList = getModel().getContactList();
        }
        return contactList;
    }

    public synchronized Map<String, RobotUser> getRobotList() {
        if (robotList == null) {
            robotList = getModel().getRobotList();
        }
        return robotList;
    }

    /**
     * After contacts were saved, the conversation lists load again to show their names.
     */
    public void notifyContactsSyncListener(boolean success) {
        if (success) {
            EventBus.getDefault().postSticky(new MessageEvent(0, null));
        }
    }

    public void setCurrentUserName(String username) {
        getModel().setCurrentUserName(username);
    }

    public synchronized UserProfileManager getUserProfileManager() {
        if (userProManager == null) {
            userProManager = new UserProfileManager();
        }
        return userProManager;
    }
}
