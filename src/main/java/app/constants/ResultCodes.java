/*
 * Groups integer codes into two nested holders: ErrorCode covers 0, 200 and 201 to 206, and
 * StatusCode repeats 0 and 200 under other names, so equal numbers can come from either class.
 */
package app.constants;

public class ResultCodes {

    public static class ErrorCode {
        public final static int errorNone = 0;
        public final static int errorSuccess = 200;
        public final static int errorCode201 = 201;
        public final static int errorCode202 = 202;
        public final static int errorCode203 = 203;
        public final static int errorCode204 = 204;
        public final static int errorCode205 = 205;
        public final static int errorCode206 = 206;
    }

    public static class StatusCode {
        public final static int statusOk = 0;
        public final static int statusSuccess = 200;
    }

}
