/*
 * Boxes an int as a Long by parsing its decimal text, and returns null if parsing throws.
 */
package com.common.framework.util;

public class LongUtil {

    /**
     * 强转成long
     */
    public static Long intToLong(int i){

        Long rt = null;

        try{
            rt = Long.parseLong(i + "");
        } catch (Exception e){
            e.printStackTrace();
        }

        return rt;
    }
}
