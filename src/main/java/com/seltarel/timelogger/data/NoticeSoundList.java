/*
 * Fixed, ordered catalogue of notification sounds, each with a file name, three display names and
 * a raw resource id, where the first entry acts as the default. The static helpers search the
 * shared sounds list by file name, mark the entries against a chosen key, and turn the sound
 * stored in TimeLoggerSettings into a resource id, falling back to the first entry.
 */
package com.seltarel.timelogger.data;

import android.text.TextUtils;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.NoticeSoundBean;

import java.util.ArrayList;
import java.util.List;

import settings.TimeLoggerSettings;

/**
 * 通知声音本地列表
 */
public class NoticeSoundList {

    /**
     * Order matters: index 0 supplies getDefaultSoundKey and the fallback of getSelectedResId, so
     * moving an entry changes the default.
     */
    public static List<NoticeSoundBean> sounds = new ArrayList<NoticeSoundBean>() {
        {
            add(new NoticeSoundBean("alarm.mp3", "默认", "默認", "Default", R.raw.alarm));
            // Built with another constructor and resource id 0, so getSelectedResId returns 0 when
            // the stored sound is "vibrate.mp3".
            add(new NoticeSoundBean(1, "vibrate.mp3", "震动", "震动", "Vibrate", 0));
            add(new NoticeSoundBean("alarm_bird.mp3", "鸟语花香", "鳥語花香", "Song birds", R.raw.alarm_bird));
            add(new NoticeSoundBean("alarm_chao_q.mp3", "简洁Q音", "簡潔Q音", "Simple sound", R.raw.alarm_chao_q));
            add(new NoticeSoundBean("alarm_cui_cu.mp3", "催促音", "催促音", "Urging sound", R.raw.alarm_cui_cu));
            add(new NoticeSoundBean("alarm_fingerboard.mp3", "小提琴", "小提琴", "FingerBoard", R.raw.alarm_fingerboard));
            add(new NoticeSoundBean("alarm_hawaiian_smile.mp3", "夏威夷时光", "夏威夷時光", "Hawaiian smile", R.raw.alarm_hawaiian_smile));
            add(new NoticeSoundBean("alarm_kuai_le.mp3", "欢快", "歡快", "Cheerfulness", R.raw.alarm_kuai_le));
            add(new NoticeSoundBean("alarm_ling_sheng.mp3", "往复", "往復", "Back and forth", R.raw.alarm_ling_sheng));
            add(new NoticeSoundBean("alarm_pipa.mp3", "管乐", "管樂", "Pipa", R.raw.alarm_pipa));
            add(new NoticeSoundBean("alarm_qing_cui.mp3", "清脆声", "清脆聲", "Crisp sound", R.raw.alarm_qing_cui));
            add(new NoticeSoundBean("alarm_xylophone.mp3", "木琴", "木琴", "Xylophone", R.raw.alarm_xylophone));
            add(new NoticeSoundBean("alarm_school.mp3", "上课铃", "上課鈴", "School Bell", R.raw.alarm_school));
            add(new NoticeSoundBean("alarm_clock.mp3", "古钟声", "古鐘聲", "Mechanical Bell", R.raw.alarm_clock));
            add(new NoticeSoundBean("alarm_electric_bell.mp3", "电铃", "電鈴", "Electric Bell", R.raw.alarm_electric_bell));
        }
    };

    public static String getDefaultSoundKey() {
        return sounds.get(0).getKey();
    }

    /**
     * Linear search on fileName; the first match wins, and an unmatched name returns the empty
     * string.
     */
    public static String getDescByFileName(String fileName) {
        for (NoticeSoundBean bean : sounds) {
            if (TextUtils.equals(bean.fileName, fileName))
                return bean.getDesc();
        }
        return "";
    }

    /**
     * An empty key falls back to the default key. setChecked is applied to the shared beans
     * themselves, so the marks stay in sounds for later callers; the returned list is new but
     * holds the same objects.
     */
    public static List<NoticeSoundBean> markSoundsChecked(String key) {
        if (TextUtils.isEmpty(key))
            key = getDefaultSoundKey();

        List<NoticeSoundBean> list = new ArrayList<>();
        for (NoticeSoundBean bean : sounds) {
            //选中
            bean.setChecked(key);
            list.add(bean);
        }
        return list;
    }

    /**
     * Matches the stored setting against fileName; an empty or unmatched setting gives the first
     * entry's id, R.raw.alarm.
     */
    public static int getSelectedResId() {
        String key = TimeLoggerSettings.getInstance().getNoticeSound();
        if (!TextUtils.isEmpty(key)) {
            for (NoticeSoundBean bean : sounds) {
                if (TextUtils.equals(bean.fileName, key))
                    return bean.resId;
            }
        }
        return sounds.get(0).resId;
    }
}
