/*
 * Builds a flat JSON string with code and msg through JsonBuilder, with the code written as a
 * quoted string.
 */
package com.ellerix.assistantex.entity.response;

public class BaseResponse {

    public static String msg(int code,String msg) {
        return JsonBuilder.newBuilder()
                .put("code", code+"")
                .put("msg", msg)
                .toString();
    }

}
