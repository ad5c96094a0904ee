/*
 * Extends EaseConstant from the easeui library so its inherited constants and these app-specific
 * strings are reachable through one type; the values are plain identifiers with no logic.
 */
package com.talvevex.zskche.hx;

import com.hyphenate.easeui.EaseConstant;

/**
 * 常量类
 */
public class Constant extends EaseConstant{

    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
    public static final String GROUP_USERNAME = "item_groups";
    public static final String CHAT_ROOM = "item_chatroom";
    public static final String CHAT_ROBOT = "item_robots";

    /**
     * The three account-state strings are distinct, and ACCOUNT_CONFLICT is just "conflict".
     */
    public static final String ACCOUNT_REMOVED = "account_removed";
    public static final String ACCOUNT_CONFLICT = "conflict";
    public static final String ACCOUNT_FORBIDDEN = "user_forbidden";

    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";

    public static final String ACTION_GROUP_CHANAGED = "action_group_changed";
    public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";
    
    public static  final String SIGN_OUT_CONVERSATION="SIGN_OUT_CONVERSATION";


}
