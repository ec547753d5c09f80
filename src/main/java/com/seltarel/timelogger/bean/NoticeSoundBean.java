/*
 * Describes one reminder sound or vibration option for a selection list, with a description in
 * three languages and a checked flag. The description returned depends on the app language, read
 * anew on every getDesc call. The checked state is set by comparing fileName with the key of the
 * currently chosen sound. The five-argument constructor always creates a TYPE_SOUND entry.
 */
package com.seltarel.timelogger.bean;

import android.text.TextUtils;

import com.common.framework.util.LocaleUtil;
import com.seltarel.timelogger.MyApplication;

public class NoticeSoundBean {

    public final static int TYPE_SOUND = 0;
    public final static int TYPE_VIBRATE = 1;

    public int type; //类型，0：声音，1：振动
    public int resId; //资源id
    public String fileName; //对应的文件名
    public String id; //根据fileName得到

    private String desc;
    private String descHK;
    private String descEn;
    private boolean mIsChecked;

    public NoticeSoundBean(String fileName, String desc, String descHK, String descEn, int resId) {
        this(TYPE_SOUND, fileName, desc, descHK, descEn, resId);
    }

    /**
     * "en" gives descEn, "zh-hk" or "zh-tw" gives descHK, and any other language, including an
     * unknown one, falls back to desc.
     */
    public String getDesc() {

        String language = LocaleUtil.getLanguage(MyApplication.getAppContext());

        if (TextUtils.equals(language, "en")) {
            return descEn;
        }

        if (TextUtils.equals(language, "zh-hk") || TextUtils.equals(language, "zh-tw")) {
            return descHK;
        }

        return desc;
    }

    public String getKey() {
        return fileName;
    }

    public boolean isChecked() {
        return mIsChecked;
    }

    /**
     * An empty or null fileName is never checked, even when currentSound is also empty.
     */
    public void setChecked(String currentSound) {
        if (!TextUtils.isEmpty(getKey()) && TextUtils.equals(getKey(), currentSound)) {
            mIsChecked = true;
        } else {
            mIsChecked = false;
        }
    }

    public NoticeSoundBean(int type, String fileName, String desc, String descHK, String descEn, int resId) {
        this.type = type;
        this.fileName = fileName;
        // id is fileName with its last extension removed, so "a.b.mp3" gives "a.b". With no dot,
        // or a dot only at index 0, id stays null. A null fileName throws NullPointerException
        // here.
        int index = this.fileName.lastIndexOf(".");
        if (index > 0) {
            this.id = this.fileName.substring(0, index);
        }
        this.desc = desc;
        this.descHK = descHK;
        this.descEn = descEn;
        this.resId = resId;
    }
}
