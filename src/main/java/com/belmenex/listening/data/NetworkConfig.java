package com.belmenex.listening.data;

import android.content.Context;

import com.belmenex.listening.entity.ApiConfig;

import rxhttp.wrapper.param.RxHttp;

public class NetworkConfig {

    /**
     * The system property listening.baseUrl overrides the base address, so runs and tests point
     * it at a loopback server.
     */
    public static void init(Context context) {
        RxHttp.setBaseUrl(System.getProperty("listening.baseUrl", ApiConfig.baseUrl));
    }
}
