/*
 * Looks up a named config value from ConfigSource. When the lookup throws or returns an empty
 * value, it falls back to the file .SystemConfig/<name> through ConfigFile.
 */
package app.storage;

import app.util.StringUtils;

import java.io.File;

public final class SystemConfigReader {
    public static String readSystemConfig(String name) {
        String value = "";
        try {
            value = ConfigSource.get(name);
        } catch (Throwable e) {}

        // 读取失败时从 .SystemConfig 目录下的文件读取
        if(StringUtils.isEmpty(value)){
            value = ConfigFile.read(".SystemConfig" + File.separator + name);
        }
        return value;
    }
}
