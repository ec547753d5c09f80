package com.seltarel.timelogger;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import com.common.app.base.BaseApplication;
import com.common.framework.util.DarkModeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.seltarel.timelogger.bean.IconfontAssetsBean;
import com.seltarel.timelogger.bean.network.ClientSettingBean;
import com.seltarel.timelogger.channel.BuildInfo;
import com.seltarel.timelogger.data.db.UserCategoryDb;
import com.seltarel.timelogger.greendao.DaoSession;
import com.seltarel.timelogger.greendao.TimeLoggerDbHelper;
import com.seltarel.timelogger.model.CategoryModel;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import foreground.AppForeground;
import settings.TimeLoggerSettings;

/**
 * The app process. Holds the greenDAO session, the category cache (all categories not deleted,
 * hidden ones included, in sort order), the built-in default categories and the client settings
 * last fetched from the server.
 */
public class MyApplication extends BaseApplication {

    private static final String APP_TYPE = "tlogger";

    /**
     * Stat colour of each default category, by category id. Filled when the app starts.
     */
    public static Map<Long, String> colorMap = new HashMap<>();

    private static Map<Long, CategoryModel> categoryMap;
    private static List<CategoryModel> categoryList;

    private DaoSession daoSession;
    private ClientSettingBean clientSetting = new ClientSettingBean();
    private Map<Long, CategoryModel> defaultCategories;
    private List<IconfontAssetsBean> iconfontAssets;
    private final Map<String, Typeface> typefaces = new HashMap<>();

    public static MyApplication getInstance() {
        return (MyApplication) instance;
    }

    public static MyApplication getInstance2() {
        return getInstance();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getContext() {
        return getAppContext();
    }

    @Override
    protected void initModules() {
        appKey = getAppKey();
        channel = BuildInfo.FLAVOR;
        appVersion = getVersionName();
        // Builds colorMap, which CategoryModel reads directly.
        getDefaultCategories();
        registerActivityLifecycleCallbacks(new AppForeground());
        // The dark mode chosen on the About page holds from the start.
        DarkModeUtils.applyNightMode(TimeLoggerSettings.getInstance().getSettingConfig().darkMode);
    }

    @Override
    public String getAppKey() {
        return BuildInfo.FLAVOR;
    }

    public String getAppType() {
        return APP_TYPE;
    }

    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Opened on first use and kept for the life of the process.
     */
    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            daoSession = TimeLoggerDbHelper.openDefaultSession(this);
        }
        return daoSession;
    }

    public ClientSettingBean getClientSetting() {
        return clientSetting;
    }

    /**
     * A null setting keeps the current one, so getClientSetting never returns null.
     */
    public void applyClientSetting(ClientSettingBean setting) {
        if (setting != null) {
            clientSetting = setting;
        }
    }

    /**
     * Built-in categories by id (1, 2, ...), each with its id as icon id and sort value. Their
     * stat colours go into colorMap.
     */
    public synchronized Map<Long, CategoryModel> getDefaultCategories() {
        if (defaultCategories == null) {
            String[] names = getResources().getStringArray(R.array.default_category_names);
            List<String> colors = getColorList();
            Map<Long, CategoryModel> map = new LinkedHashMap<>();
            for (int i = 0; i < names.length; i++) {
                int id = i + 1;
                map.put((long) id, new CategoryModel(id, names[i], R.drawable.icon_other_0, id, "", "", ""));
                colorMap.put((long) id, colors.get(i % colors.size()));
            }
            defaultCategories = map;
        }
        return defaultCategories;
    }

    /**
     * Colours offered when a category's colour is chosen, as "#RRGGBB".
     */
    public List<String> getColorList() {
        return Arrays.asList(getResources().getStringArray(R.array.category_colors));
    }

    /**
     * Icon font sets for the icon picker. Each set is an assets folder named by its category,
     * holding iconfont.ttf and a JSON array of its glyph codes.
     */
    public synchronized List<IconfontAssetsBean> getIconfontAssets() {
        if (iconfontAssets == null) {
            iconfontAssets = new ArrayList<>();
            IconfontAssetsBean bean = new IconfontAssetsBean(getString(R.string.iconfont_default), "category_default", "iconfont.json");
            try (Reader reader = new InputStreamReader(getAssets().open(bean.category + "/" + bean.jsonFile), "UTF-8")) {
                bean.iconfontList = new Gson().fromJson(reader, new TypeToken<List<String>>() {
                }.getType());
                iconfontAssets.add(bean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return iconfontAssets;
    }

    /**
     * One Typeface per icon font folder, loaded on first use.
     */
    public synchronized Typeface getTypeface(CategoryModel model) {
        String key = model.getTypeface();
        Typeface typeface = typefaces.get(key);
        if (typeface == null) {
            typeface = model.createTypeface(this);
            typefaces.put(key, typeface);
        }
        return typeface;
    }

    public static synchronized void initCategoryCache() {
        if (categoryMap != null) {
            return;
        }
        List<CategoryModel> list = UserCategoryDb.loadVisibleCategories(true);
        Map<Long, CategoryModel> map = new LinkedHashMap<>();
        for (CategoryModel model : list) {
            map.put(model.categoryId, model);
        }
        categoryList = list;
        categoryMap = map;
    }

    /**
     * Called after categories change; the next read loads them again.
     */
    public static synchronized void clearCaches() {
        categoryMap = null;
        categoryList = null;
    }

    public static synchronized Map<Long, CategoryModel> getCategoryMap() {
        initCategoryCache();
        return categoryMap;
    }

    /**
     * All categories not deleted, hidden ones included, in sort order.
     */
    public static synchronized List<CategoryModel> getCategoryList() {
        initCategoryCache();
        return new ArrayList<>(categoryList);
    }

    /**
     * Categories neither deleted nor hidden, in sort order.
     */
    public static synchronized List<CategoryModel> getActiveCategories() {
        initCategoryCache();
        List<CategoryModel> list = new ArrayList<>();
        for (CategoryModel model : categoryList) {
            if (model.delState == 0) {
                list.add(model);
            }
        }
        return list;
    }

    /**
     * The first active category a record can use (not a group), or null when there is none.
     */
    public static CategoryModel getFirstCategory() {
        for (CategoryModel model : getActiveCategories()) {
            if (!model.isGroup()) {
                return model;
            }
        }
        return null;
    }
}
