/*
 * Retrofit service that POSTs a LoginRequest body to api/app/login relative to the base URL. The
 * Continuation parameter makes login a Kotlin suspend function that yields a LoginResponse.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.network;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.request.LoginRequest;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.response.LoginResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ServiceApi {

    @POST("api/app/login")
    Object login(@Body LoginRequest requestBody, Continuation<? super LoginResponse> continuation);


}
