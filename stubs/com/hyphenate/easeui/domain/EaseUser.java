// Stand-in for EaseUI's EaseUser (not served by the registry): a local chat contact with nickname and avatar; the nickname falls back to the username.
package com.hyphenate.easeui.domain;

public class EaseUser {
    private final String username;
    private String nick, avatar;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public String getNick() {
        return nick == null ? username : nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
