/*
 * Writes .xls workbooks with the jxl library, either to a file path or into the Downloads
 * collection through MediaStore. initStyles fills the shared static fonts and cell formats;
 * writeExcelFile and exportToDownloads call it first. appendToExcel only reads plainFormat, so
 * initStyles must have run earlier in the process. writeExcelFile starts a workbook with row 0
 * only, exportToDownloads writes row 0 plus data rows in one pass, and appendToExcel reopens an
 * existing file and adds rows below its content. Failures are printed, and methods that return a
 * boolean report them as false.
 */
package com.seltarel.timelogger.util;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.common.framework.util.CollectionUtils;
import com.common.framework.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import jxl.write.WriteException;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.Workbook;

public class ExcelUtil {

    /**
     * Shared by every method here; each initStyles call replaces all six objects, so formats are
     * not kept per workbook.
     */
    public static jxl.write.WritableFont titleFont;
    public static jxl.write.WritableCellFormat titleFormat;

    public static jxl.write.WritableFont contentFont;
    public static jxl.write.WritableCellFormat contentFormat;

    public static jxl.write.WritableFont plainFont;
    public static jxl.write.WritableCellFormat plainFormat;

    public static final String ENCODING_UTF8 = "UTF-8";
    public static final String ENCODING_GBK = "GBK";

    public static final String MIME_TYPE_EXCEL = "application/vnd.ms-excel";

    /**
     * A WriteException is only printed, which can leave some formats null or holding objects from
     * an earlier call.
     */
    public static void initStyles() {
        // 标题、表头、内容三种字体及单元格格式
        try {

            titleFont = new jxl.write.WritableFont(jxl.write.WritableFont.ARIAL, 14, jxl.write.WritableFont.BOLD);
            titleFont.setColour(jxl.format.Colour.LIGHT_BLUE);
            titleFormat = new jxl.write.WritableCellFormat(titleFont);
            titleFormat.setAlignment(jxl.format.Alignment.CENTRE);
            titleFormat.setBorder(jxl.format.Border.ALL, jxl.format.BorderLineStyle.THIN);
            titleFormat.setBackground(jxl.format.Colour.VERY_LIGHT_YELLOW);

            contentFont = new jxl.write.WritableFont(jxl.write.WritableFont.ARIAL, 10, jxl.write.WritableFont.BOLD);
            contentFormat = new jxl.write.WritableCellFormat(contentFont);
            contentFormat.setAlignment(jxl.format.Alignment.CENTRE);
            contentFormat.setBorder(jxl.format.Border.ALL, jxl.format.BorderLineStyle.THIN);
            contentFormat.setBackground(jxl.format.Colour.GRAY_25);

            plainFont = new jxl.write.WritableFont(jxl.write.WritableFont.ARIAL, 10);
            plainFormat = new jxl.write.WritableCellFormat(plainFont);

            plainFormat.setAlignment(jxl.format.Alignment.CENTRE);
            plainFormat.setBorder(jxl.format.Border.ALL, jxl.format.BorderLineStyle.THIN);

        } catch (WriteException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns null when external storage is not in the mounted state.
     */
    public static String getExternalStoragePath() {
        File destPathFile = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            destPathFile = Environment.getExternalStorageDirectory();
        }
        return destPathFile == null ? null : destPathFile.toString();
    }

    /**
     * 第一步
     * 定义表头
     *
     * @param excelFileName 文件名
     * @param sheetName     工作表名
     * @param headList      表头
     */
    public static void writeExcelFile(String excelFileName, String sheetName, List<String> headList) {
        initStyles();
        WritableWorkbook book = null;
        try {
            //创建文件
            File excelFile = new File(excelFileName);
            if (!excelFile.exists()) {
                excelFile.createNewFile();
            }

            // Nothing reaches excelFile until book.write runs; the finally block closes the
            // workbook even when writing fails, and close errors are only printed.
            book = Workbook.createWorkbook(excelFile);

            //生成名为“sheetName”的工作表，参数0表示第1页
            WritableSheet sheet = book.createSheet(sheetName, 0);

            //标题
            //第一个参数表示列，第二个表示行
            jxl.write.Label title = new jxl.write.Label(0, 0, excelFileName, titleFormat);
            sheet.addCell(title);


            for (int i = 0; i < headList.size(); i++) {
                jxl.write.Label label = new jxl.write.Label(i, 0, headList.get(i), contentFormat);
                sheet.addCell(label);
            }

            sheet.setRowView(0, 340);

            book.write();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (book != null)
                    book.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Recurses up to the nearest existing ancestor, then creates each directory on the way back
     * down; the boolean mkdir returns is not checked.
     */
    public static void ensureDirectory(File dir) {
        if (!dir.getParentFile().exists()) {
            ensureDirectory(dir.getParentFile());
        }
        dir.mkdir();
    }

    /**
     * TargetApi only silences the lint check; MediaStore.Downloads exists from API 29, so the
     * caller has to guard the version.
     */
    @TargetApi(Build.VERSION_CODES.Q)
    public static boolean exportToDownloads(Context context,
                                            String fileName,
                                            String sheetName,
                                            List<String> headList,
                                            List<ArrayList<String>> dataList) {

        initStyles();

        // FileUtils.buildDownloadValues supplies the name and MIME type for the Downloads entry
        // that the insert below creates.
        ContentValues values = FileUtils.buildDownloadValues(fileName, MIME_TYPE_EXCEL);

        WritableWorkbook book = null;
        OutputStream fos = null;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            // A null Uri or stream means the entry could not be created or opened; false is
            // returned before any workbook exists.
            if (uri == null) {
                return false;
            }
            fos = contentResolver.openOutputStream(uri);

            if (fos == null) {
                return false;
            }

            jxl.WorkbookSettings wo = new jxl.WorkbookSettings();
            wo.setEncoding(ENCODING_UTF8);
            book = Workbook.createWorkbook(fos, wo);

            //生成名为“sheetName”的工作表，参数0表示这是第一页
            WritableSheet sheet = book.createSheet(sheetName, 0);

            //标题
            jxl.write.Label title = new jxl.write.Label(0, 0, fileName, titleFormat);
            sheet.addCell(title);


            for (int i = 0; i < headList.size(); i++) {
                jxl.write.Label header = new jxl.write.Label(i, 0, headList.get(i), contentFormat);
                sheet.addCell(header);
            }

            sheet.setRowView(0, 340);

            //数据行，从第二行开始写入
            if (!CollectionUtils.isEmpty(dataList)) {
                // Item i of dataList lands in sheet row i + 1, below the header row; each inner
                // list fills columns from 0 and lists may differ in length.
                for (int i = 0; i < dataList.size(); i++) {
                    ArrayList<String> data = dataList.get(i);
                    for (int j = 0; j < data.size(); j++) {
                        jxl.write.Label cell = new jxl.write.Label(j, i + 1, data.get(j), plainFormat);
                        sheet.addCell(cell);

                        // Each cell resets its column width, so the last row reaching a column
                        // decides it: "abc" gives 3 + 8 = 11, "abcdefgh" gives 8 + 5 = 13; a null
                        // cell text throws here and the method returns false.
                        if (data.get(j).length() <= 5) {
                            sheet.setColumnView(j, data.get(j).length() + 8);
                        } else {
                            sheet.setColumnView(j, data.get(j).length() + 5);
                        }
                    }
                    sheet.setRowView(i + 1, 350);
                }
            }

            book.write();

            // True is returned only after book.write succeeded; the finally block still runs and
            // closes the workbook, then the stream.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The workbook is closed before fos because it was created on that stream.
                if (book != null)
                    book.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 将数据写入excel
     *
     * @param excelFileName 文件名
     * @param datas         数据，每项为一行单元格文本的列表
     * @return 插入成功与否, true：成功，false：失败
     */
    public static <T> boolean appendToExcel(String excelFileName, List<T> datas, Context context) {
        // A null or empty list returns true without opening the file.
        if (null != datas && datas.size() > 0) {
            InputStream is = null;
            WritableWorkbook book = null;
            try {
                jxl.WorkbookSettings wo = new jxl.WorkbookSettings();
                wo.setEncoding(ENCODING_UTF8);

                is = new FileInputStream(new File(excelFileName));

                // The existing file is read into r, and createWorkbook copies it into a writable
                // workbook for the same path, so earlier rows are kept when it is rewritten.
                Workbook r = Workbook.getWorkbook(is);

                book = Workbook.createWorkbook(new File(excelFileName), r);
                //添加到第一页
                WritableSheet sheet = book.getSheet(0);
                // Rows are placed after the last row the sheet already holds.
                int startRow = sheet.getRows();
                // For a first sheet already holding 3 rows, startRow is 3, so item 0 goes to row 3
                // and item 1 to row 4.
                for (int i = 0; i < datas.size(); i++) {
                    // Each item must be an ArrayList of String; any other list type throws
                    // ClassCastException, which the catch below turns into false.
                    ArrayList<String> data = (ArrayList<String>) datas.get(i);
                    for (int j = 0; j < data.size(); j++) {
                        jxl.write.Label cell = new jxl.write.Label(j, startRow + i, data.get(j), plainFormat);
                        sheet.addCell(cell);

                        if (data.get(j).length() <= 5) {
                            sheet.setColumnView(j, data.get(j).length() + 8);
                        } else {
                            sheet.setColumnView(j, data.get(j).length() + 5);
                        }
                    }
                    sheet.setRowView(startRow + i, 350);
                }
                book.write();

            } catch (Exception e) {
                e.printStackTrace();
                // Returns false after printing; the finally block still closes both book and
                // stream.
                return false;
            } finally {
                try {
                    if (null != book)
                        book.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (null != is)
                        is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

}
