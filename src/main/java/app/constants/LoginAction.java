/*
 * Declares short string codes for the login, reg, bind and pwd actions, plus two one-letter codes.
 */
package app.constants;

public class LoginAction {
    public static final String loginAction = "login";
    public static final String regAction = "reg";
    public static final String bindAction = "bind";
    public static final String pwdAction = "pwd";
    public static final String zoneCode = "z";
    public static final String webCode = "w";
}
