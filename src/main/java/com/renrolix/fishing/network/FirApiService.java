/*
 * Retrofit GET interface fetching the latest release record as FirAppVersion, with its query fixed
 * in the path.
 */
package com.renrolix.fishing.network;

import com.renrolix.bone.update.FirAppVersion;

import retrofit2.http.GET;

import rx.Observable;

/**
 * 自动更新升级接口
 */
public interface FirApiService {

    @GET("latest/APP_ID_PLACEHOLDER?api_token=API_TOKEN_PLACEHOLDER")
    Observable<FirAppVersion> getLatestAppVersion();

}
