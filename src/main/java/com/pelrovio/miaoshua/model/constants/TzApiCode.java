package com.pelrovio.miaoshua.model.constants;

/**
 * 接口响应code
 */
public class TzApiCode {
    /** 接口请求成功 */
    public static final int SUCCESS = 200;
    /** 接口请求token失败 */
    public static final int TOKEN_EXPIRED = 401;
}
