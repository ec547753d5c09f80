/*
 * Server response that carries a single authorization code string.
 */
package com.seltarel.timelogger.bean.network;

public class AuthorizationCodeResponse extends NetBeanInfo {
    public String code;

}
