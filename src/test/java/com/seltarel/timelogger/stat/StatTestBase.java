package com.seltarel.timelogger.stat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.RowTouch;
import com.seltarel.timelogger.data.db.TimeLoggerRepository;
import com.seltarel.timelogger.data.db.UserCategoryDb;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.CategoryModel;

import org.junit.After;
import org.junit.Before;

import java.lang.reflect.Field;

import settings.TimeLoggerSettings;

/** Categories and finished records written through the app's own repositories. */
public abstract class StatTestBase {

    @Before
    public void resetCaches() throws Exception {
        reset();
        settings.AdSettings.getInstance().setPrivacyAgreed(true);
    }

    @After
    public void finish() throws Exception {
        idle(); // background loads still fill the category cache
        reset();
    }

    /** App-wide singletons and caches outlive one test's Application in the shared sandbox. */
    private static void reset() throws Exception {
        for (Class<?> c : new Class<?>[]{TimeLoggerSettings.class, settings.AdSettings.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        MyApplication.clearCaches();
    }

    /** A user category; returns its id. */
    protected static long category(String name, long parentId, int isParent) {
        CategoryModel model = new CategoryModel(0, name, 0, 0, "", "#336699", "");
        model.parentId = parentId;
        model.isParent = isParent;
        long id = UserCategoryDb.insert(model);
        MyApplication.clearCaches();
        return id;
    }

    /** A finished record (state 3) with one segment per begin/end pair. */
    protected static void record(long categoryId, String... times) {
        StringBuilder segments = new StringBuilder();
        for (int i = 0; i < times.length; i += 2) {
            if (segments.length() > 0) segments.append(',');
            segments.append(times[i]).append('~').append(times[i + 1]);
        }
        ActivityModel model = new ActivityModel(0, categoryId, times[0], times[times.length - 1], 0,
                segments.toString(), 3, "", "", 1, "", 0, 0, "", "", 0);
        TimeLoggerRepository.insert(model);
    }

    /** Runs main-looper work and lets the background tasks finish. */
    protected static void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException ignored) {
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static long min(long minutes) {
        return minutes * 60_000L;
    }

    /** The row the list shows at a position, bound by the screen's own adapter. */
    @SuppressWarnings("unchecked")
    protected static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A finger tap on the list's first laid-out row. */
    protected static void tapFirstRow(RecyclerView list) {
        RowTouch.touch(list, 0, false);
        idle();
    }
}
