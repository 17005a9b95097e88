/*
 * Holds fixed strings: page addresses for the user agreement and privacy policy, and an AppLog app
 * id.
 */
package com.pelrovio.miaoshua.model.constants;

/**
 * SDK配置和参数
 */
public class AppSdkConstants {

    public static final String USER_AGREEMENT = "http://host.example/user_agreement";
    public static final String PRIVACY_POLICY = "http://host.example/privacy_policy";


    /** AppLog appId */
    public static final String APPLOG_APPID = "";

}
