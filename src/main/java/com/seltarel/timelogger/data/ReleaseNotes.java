/*
 * Supplies fixed release text: six numbered notes joined into one string with blank lines between
 * them, and a list of three short feature tips.
 */
package com.seltarel.timelogger.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 更新日志
 *
 */
public class ReleaseNotes {
    public static String getUpdateNotes() {
        String notes = "1、“历史”数据，每天的记录支持收起\n\n" +
                "2、“统计”，把未记录的时间纳入统计\n\n" +
                "3、“活动”页面，点击“编辑”，支持对活动类别自定义排序\n\n" +
                "4、通知栏快捷入口\n\n" +
                "5、结束活动时，支持设置二次确认\n\n" +
                "6、支持设置提醒（仅app运行在后台有效）\n\n";
        return notes;
    }

    public static List<String> getFeatureTips() {
        List<String> tips = new ArrayList<>();
        // Only this first tip ends with a newline.
        tips.add("1、支持更多类别图片\n");
        tips.add("2、通知快捷入口");
        tips.add("3、结束活动时，支持设置二次确认");
        return tips;
    }
}
