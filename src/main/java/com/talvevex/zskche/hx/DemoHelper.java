/*
 * Process-wide holder for the chat user's state. init stores the application context and the last
 * saved user name. The contact list is read from DemoDBManager on first use and cached in memory.
 * setCurrentUserName saves the new name and drops the cache so the next read reloads it. init must
 * run before other calls, because the preference access and the database both use appContext.
 */
package com.talvevex.zskche.hx;

import android.content.Context;

import com.hyphenate.easeui.domain.EaseUser;
import com.talvevex.zskche.hx.db.DemoDBManager;
import com.talvevex.zskche.manager.ThreadManager;
import com.talvevex.zskche.utils.SPUtils;

import java.util.Map;

public class DemoHelper {
    private static final String KEY_CURRENT_USER = "hx_current_username";
    private static DemoHelper instance;
    private Context appContext;
    private String currentUserName;
    /**
     * Null means not loaded; the next getContactList reads it from the database.
     */
    private Map<String, EaseUser> contactList;
    private final UserProfileManager userProfileManager = new UserProfileManager();

    /**
     * Synchronized so two threads racing on first use cannot create two instances.
     */
    public static synchronized DemoHelper getInstance() {
        if (instance == null) instance = new DemoHelper();
        return instance;
    }

    public void init(Context context) {
        appContext = context.getApplicationContext();
        currentUserName = SPUtils.getString(appContext, KEY_CURRENT_USER);
    }

    public synchronized void setCurrentUserName(String username) {
        currentUserName = username;
        contactList = null;
        SPUtils.putString(appContext, KEY_CURRENT_USER, username);
    }

    public String getCurrentUserName() {
        return currentUserName;
    }

    public Context getContext() {
        return appContext;
    }

    public synchronized Map<String, EaseUser> getContactList() {
        if (contactList == null) contactList = DemoDBManager.getInstance().getContactList();
        return contactList;
    }

    /**
     * Never returns null. For a name not in the contacts it returns a new EaseUser holding only
     * that name, and that user is not stored.
     */
    public EaseUser getPbcUserInfo2(String username) {
        EaseUser user = getContactList().get(username);
        return user != null ? user : new EaseUser(username);
    }

    /**
     * Updates the cache and writes through to the database, where a row with the same user name is
     * replaced.
     */
    public void saveContact(EaseUser user) {
        getContactList().put(user.getUsername(), user);
        DemoDBManager.getInstance().saveContact(user);
    }

    public UserProfileManager getUserProfileManager() {
        return userProfileManager;
    }

    public class UserProfileManager {
        /**
         * Loads the contact cache on a pool thread and returns at once. Later getContactList calls
         * get the loaded map.
         */
        public void asyncGetCurrentUserInfo() {
            new ThreadManager().createSmallThradPool().execute(new Runnable() {
                @Override
                public void run() {
                    getContactList();
                }
            });
        }
    }
}
