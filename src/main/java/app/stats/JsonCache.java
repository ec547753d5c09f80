/*
 * Holds one cached JSONObject and routes save, update and clear through a TaskQueue. Each of these
 * enqueues a task that is given this cache as its JsonHolder, so the task can use getJson and
 * setJson on it. The three methods return as soon as the task is enqueued, so getJson shows a
 * change only after the queue has run the task.
 */
package app.stats;

import androidx.annotation.VisibleForTesting;

import app.task.ClearTask;
import app.task.JsonTask;
import app.task.SaveTask;
import app.task.TaskQueue;
import app.task.UpdateTask;

import java.util.HashSet;

import org.json.JSONObject;

public class JsonCache implements JsonTask.JsonHolder {

    private final TaskQueue executor;
    /**
     * Null until a task or test calls setJson.
     */
    private JSONObject cachedJson;

    public JsonCache(TaskQueue queue) {
        executor = queue;
    }

    public void saveAsync(final JSONObject bigJsonObject, final HashSet<String> whiteList,
                          final long cacheTime) {
        executor.enqueue(new SaveTask(this, whiteList, bigJsonObject, cacheTime));
    }

    public void updateAsync(final JSONObject bigJsonObject, final HashSet<String> whiteList, final long cacheTime) {
        executor.enqueue(new UpdateTask(this, whiteList, bigJsonObject, cacheTime));
    }

    public void clear() {
        executor.enqueue(new ClearTask(this));
    }

    @Override
    @VisibleForTesting
    public void setJson(JSONObject jsonObject) {
        cachedJson = jsonObject;
    }

    @Override
    @VisibleForTesting
    public JSONObject getJson() {
        return cachedJson;
    }
}
