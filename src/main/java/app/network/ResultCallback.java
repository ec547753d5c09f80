/*
 * Contract for request results, keyed by a request code and carrying the caller's extra arguments
 * through every call.
 */
package app.network;

public interface ResultCallback {
    Object provideResult(int requestCode, Object... args);
    void onSuccess(int requestCode, Object responseData, Object... args);
    void onFailure(int requestCode, Exception exception, Object... args);
}
