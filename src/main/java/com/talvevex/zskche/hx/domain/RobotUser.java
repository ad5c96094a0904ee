/*
 * Builds a chat user whose username is lowercased before EaseUser receives it; a null name throws.
 */
package com.talvevex.zskche.hx.domain;

import com.hyphenate.easeui.domain.EaseUser;

public class RobotUser extends EaseUser {
    public RobotUser(String username){
        super(username.toLowerCase());
    }
}
