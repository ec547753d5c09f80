/*
 * Reads and writes UTF-8 text in three places: bundled assets line by line, app-private files as a
 * whole, and a user-visible Downloads file built from lines. Each method catches every exception,
 * prints it, and signals failure with an empty list, null or false instead of throwing. saveLines
 * picks the target by API level: it uses buildDownloadValues and MediaStore from API 29, and the
 * given File below that.
 */
package com.common.framework.util;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Text files in assets, in app-private storage and in the public Downloads collection.
 */
public class FileUtils {

    /**
     * Lines of an asset file; empty when it cannot be read.
     */
    public static List<String> readLines(Context context, String assetName) {
        List<String> lines = new ArrayList<>();
        // try-with-resources closes the asset stream even when reading fails partway. Lines read
        // before the error stay in the returned list.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(assetName), StandardCharsets.UTF_8))) {
            String line;
            // readLine strips \n, \r or \r\n endings, so CRLF files give the same lines.
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lines;
    }

    /**
     * Whole text of an app-private file, or null when it cannot be read.
     */
    public static String readInternalText(Context context, String fileName) {
        try (InputStream in = context.openFileInput(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 4 KB chunks and decodes only at the end, so a multibyte UTF-8 character
            // split across two chunks stays intact.
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Replaces an app-private file with the text.
     */
    public static boolean writeInternalText(Context context, String fileName, String text) {
        // MODE_PRIVATE truncates an existing file before the new text is written.
        try (OutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Values for a new MediaStore.Downloads entry (API 29+).
     */
    public static ContentValues buildDownloadValues(String fileName, String mimeType) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        // RELATIVE_PATH exists only from API 29, which is why saveLines uses these values only on
        // that branch.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
        return values;
    }

    /**
     * Writes the lines, each ending in a newline. Above API 28 the file goes to the Downloads
     * collection under fileName; otherwise to path.
     */
    public static boolean saveLines(Context context, String fileName, String mimeType, File path, List<String> lines) {
        StringBuilder builder = new StringBuilder();
        for (String line : lines) {
            // Every line, including the last, gets a trailing newline. An empty list writes an
            // empty file.
            builder.append(line).append('\n');
        }
        byte[] data = builder.toString().getBytes(StandardCharsets.UTF_8);
        try {
            // P is API 28, so this branch runs on API 29 and up, where MediaStore.Downloads
            // exists.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                Uri uri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                        buildDownloadValues(fileName, mimeType));
                // insert returns null when the provider refuses the row, and nothing has been
                // written at that point.
                if (uri == null) {
                    return false;
                }
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    out.write(data);
                }
            } else {
                // FileOutputStream creates or truncates path; its parent directory must already
                // exist.
                try (OutputStream out = new FileOutputStream(path)) {
                    out.write(data);
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
