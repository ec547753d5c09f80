/*
 * Default ResultCallback that subclasses can extend, overriding only what they need. It provides
 * no result and ignores success. On failure, an API status of 401 becomes a UserTokenEvent posted
 * on the app's event bus.
 */
package app.network;

import app.bus.EventPoster;

import com.common.framework.eventbus.event.UserTokenEvent;
import com.common.framework.network.volley.response.ApiException;

public abstract class BaseResultCallback implements ResultCallback {
    /**
     * @param requestCode 请求的code
     * @param args        参数
     * @return 结果
     */
    @Override
    public Object provideResult(int requestCode, Object... args) {
        return null;
    }

    @Override
    public void onSuccess(int requestCode, Object responseData, Object... args) {
        // empty
    }

    @Override
    public void onFailure(int requestCode, Exception exception, Object... args) {
        // Any other status, and any exception that is not an ApiException, is ignored.
        if (exception instanceof ApiException) {
            int status = ((ApiException) exception).status;
            // HTTP 401 Unauthorized
            if (401 == status) {
                EventPoster.getInstance().post(new UserTokenEvent(1));
            }
        }
    }
}
