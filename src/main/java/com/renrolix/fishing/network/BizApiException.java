package com.renrolix.fishing.network;

import com.renrolix.bone.network.ApiException;

/**
 * 接口输出异常.
 */
public class BizApiException extends ApiException {

    /**
     * 成功
     */
    public static final int CODE_SUCCESS = 100;
    /**
     * 失败
     */
    public static final int CODE_FAIL = 101;
    /**
     * 必要回传参数为空
     */
    public static final int CODE_PARAM_MISSING = 102;
    /**
     * 回传参数错误
     */
    public static final int CODE_PARAM_ERROR = 103;
    /**
     * 签名有误
     */
    public static final int CODE_SIGN_ERROR = 104;
    /**
     * 系统错误
     */
    public static final int CODE_SYS_ERROR = 105;
    /**
     * token已过期
     */
    public static final int CODE_TOKEN_EXPIRED = 106;

    /**
     * Instantiates a new Api exception.
     *
     * @param code the code
     * @param msg  the msg
     */
    public BizApiException(int code, String msg) {
        // Any int is accepted as the code; it is not limited to the constants above.
        super(code, msg);
    }

    /**
     * 是否未授权
     */
    @Override
    public boolean isUnauthorized() {
        // Only code 106 counts as unauthorized. A sign error (104) and every other code do not.
        return getCode() == CODE_TOKEN_EXPIRED;
    }
}
