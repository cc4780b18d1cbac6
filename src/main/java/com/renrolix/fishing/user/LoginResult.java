/*
 * Holds a User and a token side by side as a plain bean, with getters and setters and no logic.
 */
package com.renrolix.fishing.user;

public class LoginResult {
    private User systemuser;
    private String token;

    public User getSystemuser() {
        return systemuser;
    }

    public void setSystemuser(User systemuser) {
        this.systemuser = systemuser;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
