/*
 * Form-encoded OAuth2 calls that exchange an authorization code, refresh a token or revoke one,
 * all as suspend functions.
 */
package com.welravel.fbscore.data.api

import com.welravel.fbscore.data.api.entities.ApiSkyToken
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Sky token service.
 */
interface SkyTokenService {

    /**
     * A null codeVerifier leaves that field out of the body. HTTP errors throw, since the parsed
     * token is returned directly.
     */
    @FormUrlEncoded
    @POST("oauth2/token")
    suspend fun requestToken(
        @Field("grant_type") grantType: String,
        @Field("code") authCode: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("client_id") clientId: String,
        @Field("code_verifier") codeVerifier: String?
    ): ApiSkyToken

    @FormUrlEncoded
    @POST("oauth2/token")
    suspend fun refreshToken(
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String
    ): ApiSkyToken

    /**
     * Returning Response<Unit> means error statuses do not throw, so the caller must check the
     * status.
     */
    @FormUrlEncoded
    @POST("oauth2/revoke")
    suspend fun revokeToken(@Field("token") token: String): Response<Unit>
}
