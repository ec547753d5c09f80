/*
 * Describes one icon font category by display name, English name and json file name. The
 * three-argument constructor leaves iconfontList null until it is filled later.
 */
package com.seltarel.timelogger.bean;

import java.util.List;

public class IconfontAssetsBean {

    public String categoryName; //分类名
    public String category; //分类英文名
    public String jsonFile; //对应的json文件名
    public List<String> iconfontList; //图标的字符内码

    public IconfontAssetsBean() {

    }

    public IconfontAssetsBean(String categoryName, String category, String jsonFile) {
        this.categoryName = categoryName;
        this.category = category;
        this.jsonFile = jsonFile;
    }
}
