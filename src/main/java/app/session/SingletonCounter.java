/*
 * Process-wide holder of one int value, created lazily with double-checked locking on a volatile
 * field so every caller gets the same instance. The value starts at 0 and accepts only positive
 * updates.
 */
package app.session;

public class SingletonCounter {
    private volatile static SingletonCounter instance;
    private int value;

    private SingletonCounter() {
        // 私有构造函数，防止外部实例化
    }

    public static SingletonCounter getInstance() {
        if (instance == null) {
            synchronized (SingletonCounter.class) {
                if (instance == null) {
                    instance = new SingletonCounter();
                }
            }
        }
        return instance;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int newValue) {
        // Zero and negative values leave the current value unchanged; for example, setValue(-3)
        // after setValue(5) keeps 5.
        if (newValue <= 0) return;
        value = newValue;
    }
}
