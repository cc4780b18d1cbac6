/*
 * Maps a paged reply to PagedResult or throws BizApiException; RxJava 1 operators such as map
 * route that throw to onError.
 */
package com.renrolix.fishing.network;

import com.renrolix.bone.network.PagedResult;

import rx.functions.Func1;

/**
 * 带分页的网络请求结果解析
 */
public class HttpPageResultFunc<E> implements Func1<HttpPageResult<E>, PagedResult<E>> {

    public HttpPageResultFunc() {

    }

    @Override
    public PagedResult<E> call(HttpPageResult<E> httpResult) {
        if (!httpResult.isSuccess()) {
            throw new BizApiException(httpResult.getMsgCode(), httpResult.getMsgDetail());   // 服务端返回不为100，抛出自定义异常
        }
        // Data is passed on unchanged, so a successful reply without Data yields a PagedResult
        // holding null.
        return new PagedResult<>(httpResult.getPager().getTotalPage(), httpResult.getPager().isHasNextPage(), httpResult.getData()); // 考虑没有Pager数据的情况下
    }

}
