package com.renrolix.fishing.network;

import rx.functions.Func1;

/**
 * 网络请求结果解析.
 * Takes HttpResult<? extends T> so that a wider T also fits, e.g. HttpResultFunc<Object> on an
 * HttpResult<String> stream.
 */
public class HttpResultFunc<T> implements Func1<HttpResult<? extends T>, T> {

    public HttpResultFunc() {

    }

    @Override
    public T call(HttpResult<? extends T> httpResult) {
        if (!httpResult.isSuccess()) {
            throw new BizApiException(httpResult.getMsgCode(), httpResult.getMsgDetail());   // 服务端返回不为100，抛出自定义异常
        }
        return httpResult.getData();
    }

}
