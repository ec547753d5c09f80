/*
 * Exercises the export screen's three outputs (Excel, text and mail) over one record in the
 * default range and one from the month before. setUp inserts both records, starts the screen and
 * registers a byte stream for the first Downloads entry, so whatever the screen writes there lands
 * in download. export picks a format, presses export and polls until the result label appears, and
 * assertSheetHoldsTheRange checks the written workbook. The Excel and mail tests call becomeVip
 * first, while the text test does not.
 */
package com.seltarel.timelogger.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.ui.activity.more.ExportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import config.AppConfig2;
import jxl.Sheet;
import jxl.Workbook;

@RunWith(RobolectricTestRunner.class)
public class ExportTest {

    private long inRange;
    private ExportActivity screen;
    /**
     * Collects the bytes written to the Downloads entry and stays empty when nothing is exported.
     */
    private final ByteArrayOutputStream download = new ByteArrayOutputStream();

    @Before
    public void setUp() {
        inRange = Fixtures.insertFinished(0);
        Fixtures.insertFinished(1);
        screen = Robolectric.buildActivity(ExportActivity.class).setup().get();
        // The first insert into the Downloads collection gets the id 1.
        shadowOf(screen.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1"), download);
    }

    private void export(int format) throws InterruptedException {
        screen.findViewById(format).performClick();
        screen.findViewById(R.id.btn_export).performClick();
        // Export finishes in the background after the click returns. waitFor keeps idling the main
        // looper until the result label is visible, and gives up after about five seconds.
        Fixtures.waitFor(() -> screen.findViewById(R.id.tv_export_result).getVisibility() == View.VISIBLE);
    }

    private static void becomeVip() {
        AppConfig2.getPrefs().setVip(1);
        // Sets both the VIP flag and an expiry time far in the future before the screen checks VIP
        // status.
        AppConfig2.getPrefs().setVipTime("2099-12-31 23:59:59");
    }

    private void assertSheetHoldsTheRange(Sheet sheet) {
        // Two rows means the header plus the single in-range record, so last month's record was
        // filtered out. Column 1 holds category 1 from insertFinished, and column 9 shows the
        // 3600000 ms spend time as 60, that is, in minutes.
        assertEquals(2, sheet.getRows());
        assertEquals(12, sheet.getColumns());
        assertEquals("ID", sheet.getCell(0, 0).getContents());
        assertEquals(String.valueOf(inRange), sheet.getCell(0, 1).getContents());
        assertEquals("1", sheet.getCell(1, 1).getContents());
        assertEquals("60", sheet.getCell(9, 1).getContents());
    }

    @Test
    public void excelWithoutVipShowsThePayDialogAndWritesNothing() {
        // No format is clicked first, so the screen's default selection, Excel, is what gets
        // exported.
        screen.findViewById(R.id.btn_export).performClick();
        ShadowLooper.idleMainLooper();
        // The pay dialog is the fragment tagged with the activity name, and no byte reaches the
        // download stream.
        assertNotNull(screen.getFragmentManager().findFragmentByTag("ExportActivity"));
        assertEquals(0, download.size());
    }

    @Test
    public void excelHoldsTheRecordsOfTheRange() throws Exception {
        becomeVip();
        export(R.id.rb_excel);
        Workbook book = Workbook.getWorkbook(new ByteArrayInputStream(download.toByteArray()));
        assertSheetHoldsTheRange(book.getSheet(0));
    }

    @Test
    public void txtIsFreeAndHoldsTheRecordsOfTheRange() throws Exception {
        export(R.id.rb_txt);
        // Expects one header line starting with "ID," and one comma-separated line for the
        // in-range record, starting with its id and category 1.
        String[] lines = download.toString("UTF-8").split("\n");
        assertEquals(2, lines.length);
        assertTrue(lines[0].startsWith("ID,"));
        assertTrue(lines[1].startsWith(inRange + ",1,"));
    }

    @Test
    public void mailSendsTheXlsThroughTheFileProvider() throws Exception {
        becomeVip();
        // A mail app accepting ACTION_SEND of octet-stream is registered so the screen's send
        // intent resolves to an activity.
        ComponentName mailApp = new ComponentName("org.example.mail", "org.example.mail.Compose");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("application/octet-stream");
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(mailApp, filter);

        export(R.id.rb_mail);
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        Uri stream = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        // The attachment goes out as a content URI under the app's FileProvider authority rather
        // than as a file path.
        assertEquals("com.seltarel.timelogger.fileProvider", stream.getAuthority());

        // The mail path also writes the xls under the app's external files directory. Exactly one
        // such file must exist, and it must hold the same range as the Excel export.
        File[] written = screen.getExternalFilesDir(null).listFiles((dir, name) -> name.endsWith(".xls"));
        assertEquals(1, written.length);
        assertSheetHoldsTheRange(Workbook.getWorkbook(written[0]).getSheet(0));
        // Runs whatever work is still posted to the main looper before the test ends.
        ShadowLooper.idleMainLooper();
    }
}
