package com.renrolix.bone.network;

/**
 * Error answer of the server's API: the server code and its message.
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Whether the login is no longer valid; subclasses know the server's code for it.
     */
    public boolean isUnauthorized() {
        return false;
    }
}
