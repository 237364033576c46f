/*
 * Both endpoint paths have no leading slash, so they fit after baseUrl's trailing slash.
 */
package com.belmenex.listening.entity;

public class ApiConfig {
    public static final String baseUrl = "http://203.0.113.10/m/";

    //隐私协议
    public static final String getPolicy = "api/getPolicy";

    //广告配置信息
    public static final String queryConfigByKey = "api/queryConfigByKey";
}
