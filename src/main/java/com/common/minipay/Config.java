/*
 * Immutable set of tip-screen values, made through its Builder, which takes all three values at
 * once; being Serializable, it can be put into an Intent or Bundle.
 */
package com.common.minipay;

import java.io.Serializable;

/**
 * The tip screen's settings: the Alipay user code and the two QR code images.
 */
public class Config implements Serializable {
    private final String aliZhiKey;
    private final int aliQaImage;
    private final int wechatQaImage;

    /**
     * Private, so a Config comes only from Builder.build, which copies the builder's values.
     */
    private Config(Builder builder) {
        aliZhiKey = builder.aliZhiKey;
        aliQaImage = builder.aliQaImage;
        wechatQaImage = builder.wechatQaImage;
    }

    public String getAliZhiKey() {
        return aliZhiKey;
    }

    public int getAliQaImage() {
        return aliQaImage;
    }

    public int getWechatQaImage() {
        return wechatQaImage;
    }

    public static class Builder {
        private final String aliZhiKey;
        private final int aliQaImage;
        private final int wechatQaImage;

        /**
         * There are no setters: every value is fixed here, and build may be called any number of
         * times, each call giving a new Config.
         */
        public Builder(String aliZhiKey, int aliQaImage, int wechatQaImage) {
            this.aliZhiKey = aliZhiKey;
            this.aliQaImage = aliQaImage;
            this.wechatQaImage = wechatQaImage;
        }

        public Config build() {
            return new Config(this);
        }
    }
}
