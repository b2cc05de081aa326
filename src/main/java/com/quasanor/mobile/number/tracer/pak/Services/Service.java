/*
 * Retrofit API: one GET on the base URL's root, sending the CNIC as query parameter cnic and
 * reading the answer as a Responsee.
 */
package com.quasanor.mobile.number.tracer.pak.Services;

import com.quasanor.mobile.number.tracer.pak.Model.Responsee;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Service {
    @GET("/")
    Call<Responsee> getData(@Query("cnic") String cnic);
}
