/*
 * Picks one motto at random from the app's string-array resource on each call.
 */
package com.seltarel.timelogger.global;

import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;

import java.util.Random;

/**
 * Quotes about time shown under the report.
 */
public class Motto {
    private static final Random random = new Random();

    public static String randomQuote() {
        String[] quotes = MyApplication.getAppContext().getResources().getStringArray(R.array.mottos);
        // The mottos array must hold at least one entry, since nextInt(0) throws.
        return quotes[random.nextInt(quotes.length)];
    }
}
