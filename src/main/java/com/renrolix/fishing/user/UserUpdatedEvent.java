/*
 * Carries the User given at construction; the field has no setter.
 */
package com.renrolix.fishing.user;

/**
 * 用户资料已更新
 */
public class UserUpdatedEvent {
    private User user;

    public UserUpdatedEvent(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
