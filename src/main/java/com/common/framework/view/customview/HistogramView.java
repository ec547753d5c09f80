/*
 * Draws a five-bar histogram with a left value axis, a bottom axis, grid lines, range labels under
 * the bars and each value printed above its bar. Callers pass data through setData or setValues,
 * which store the array and schedule a redraw. onDraw then takes the current view width and lays
 * everything out on a grid scaled by the rounded screen density. The vertical scale is one of
 * three presets (25, 50 or 100), chosen in setData and read back by getYTextArray for the axis
 * labels.
 */
package com.common.framework.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

/**
 * 直方图自定义例子
 */

public class HistogramView extends View {

    // 每段文字表示含义
    private String[] rangeLabels = {"0-19", "20-39", "40-59", "60-79", "80-100"};

    // Y轴文字
    private String[] yLabels = {"100", "80", "60", "40", "20", "0"};

    // 最大值
    private int maxValue = 100;
    // 间距
    private int valueStep = 1;

    // 默认数值
    private int[] values = {0, 0, 0, 0, 0};
    // 默认测量值
    private int[] thresholds = {80000, 40000, 20000, 20000, 40000, 80000, 50000};
    // 密度单位
    private int density;
    // 左边距
    private int leftMargin;
    // 图表高度
    private int chartHeight;
    // 柱状图起始横坐标
    private int barAreaLeft;
    // X轴文字纵向偏移
    private int labelTextSize;
    // bar一半宽度
    private int barHalfWidth;
    // 数值文字偏移
    private int valueLabelOffset;
    // 上边距
    private int topMargin;
    // 纵轴top
    private int topY;
    // 纵轴bottom
    private int bottomY;
    // Y轴偏移
    private int yLabelOffset;
    // 视图宽度
    private int viewWidth;
    // 右边
    private int rightEdge;
    // 图表宽度
    private int chartWidth;


    private Paint axisPaint;
    private Paint gridPaint;
    private Paint textPaint;
    private Paint barPaint;

    public HistogramView(Context context) {
        super(context);
        init(context, null);
    }

    public HistogramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // 获取屏幕密度
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Rounds the display density to a whole number so every size below is an integer multiple
        // of it, e.g. 2.75 becomes 3 and 1.5 becomes 2.
        density = (int) (dm.density + 0.5f);

        // 尺寸配置
        leftMargin = 50 * density;
        barAreaLeft = 40 * density;
        labelTextSize = 14 * density;
        barHalfWidth = 9 * density;
        valueLabelOffset = 5 * density;
        chartHeight = 150 * density;
        topY = 5 * density;
        topMargin = 3 * density;
        bottomY = chartHeight + topMargin;
        yLabelOffset = 10 * density;

        // 初始化画笔
        axisPaint = new Paint();
        gridPaint = new Paint();
        textPaint = new Paint();
        textPaint.setTextSize(12 * density);
        barPaint = new Paint();

        // 设置画笔颜色
        axisPaint.setColor(Color.DKGRAY);
        gridPaint.setColor(Color.LTGRAY);
        textPaint.setColor(0xff434343);
    }

    /**
     * Six labels from top to bottom, each step one fifth of the current scale, e.g. scale 50 gives
     * 50, 40, 30, 20, 10, 0.
     */
    private String[] getYTextArray() {
        String[] returnStr;
        if (maxValue <= 25) {
            returnStr = new String[]{"25", "20", "15", "10", "5", "0"};
        } else if (maxValue <= 50) {
            returnStr = new String[]{"50", "40", "30", "20", "10", "0"};
        } else {
            returnStr = new String[]{"100", "80", "60", "40", "20", "0"};
        }
        return returnStr;
    }

    /**
     * Keeps the caller's array itself, not a copy, and snaps maxValue up to the nearest preset, so
     * 30 gives scale 50 and anything above 50 gives 100; postInvalidate allows calls from any
     * thread.
     */
    public void setData(int[] resultArray, int maxValue) {
        values = resultArray;
        if (maxValue <= 25) {
            this.maxValue = 25;
        } else if (maxValue <= 50) {
            this.maxValue = 50;
        } else {
            this.maxValue = 100;
        }
        postInvalidate();
    }

    public void setThresholds(int[] thresholds) {
        this.thresholds = thresholds;
        postInvalidate();
    }

    /**
     * Unlike setData this leaves maxValue as it is.
     */
    public void setValues(int[] values) {
        this.values = values;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 1. 更新尺寸参数
        viewWidth = getWidth();
        // Axes and grid lines end 25 density units from the right edge, while chartWidth only sets
        // the bar spacing.
        rightEdge = viewWidth - 25 * density;
        chartWidth = viewWidth - 55 * density;

        // 2. 绘制坐标轴
        // 垂直轴（左侧）
        canvas.drawLine(leftMargin, topY, leftMargin, bottomY, axisPaint);
        // 水平轴（底部）
        canvas.drawLine(leftMargin, bottomY, rightEdge, bottomY, axisPaint);

        // 3. 绘制Y轴网格和标签
        String[] yLabels = getYTextArray();
        int yLevelCount = yLabels.length;
        // Six labels cut the chart height into six bands, so at density 3 each band is 450 / 6 =
        // 75 px.
        int spaceHeight = chartHeight / yLevelCount;

        gridPaint.setTextAlign(Paint.Align.CENTER);
        // 绘制Y轴网格线（从第二个标签开始）
        for (int i = 1; i < yLevelCount; i++) {
            canvas.drawLine(leftMargin, topMargin + spaceHeight * i,
                    rightEdge, topMargin + spaceHeight * i, gridPaint);
        }

        // 4. 绘制Y轴标签文字（右对齐）
        textPaint.setTextAlign(Paint.Align.RIGHT);
        // Label i sits on line i+1, so the top label lines up with the first grid line and "0"
        // with the bottom axis; adding the descent moves each baseline down by the font's descent.
        int gridTextYOffset = (int) (textPaint.getFontMetrics().descent);
        for (int i = 0; i < yLevelCount; i++) {
            canvas.drawText(yLabels[i],
                    leftMargin - yLabelOffset,
                    topMargin + spaceHeight * (i + 1) + gridTextYOffset,
                    textPaint);
        }

        // 5. 绘制X轴标签文字（居中）
        textPaint.setTextAlign(Paint.Align.CENTER);
        // One slot more than labels keeps a gap before the first bar, e.g. a 1080 px view at
        // density 3 gives chartWidth 915, barDistance 152 and the first label at 120 + 152 = 272
        // px.
        int xLevelCount = rangeLabels.length + 1;
        int barDistance = chartWidth / xLevelCount;
        for (int i = 0; i < xLevelCount - 1; i++) {
            canvas.drawText(rangeLabels[i],
                    barAreaLeft + barDistance * (i + 1),
                    chartHeight + topMargin + labelTextSize,
                    textPaint);
        }

        // 6. 如果没有数据则直接返回
        if (values == null || values.length <= 0) {
            return;
        }
        // Only as many bars as both arrays allow are drawn: extra values are ignored and a shorter
        // array leaves slots empty, so with five labels the index stays 0 to 4.
        int valueCount = (rangeLabels.length < values.length)
                ? rangeLabels.length : values.length;
        for (int i = 0; i < valueCount; i++) {
            int value = values[i];
            int barRatio = (maxValue - value) / valueStep;
            // 设置柱状图颜色（根据索引不同显示不同颜色）
            switch (i) {
                case 0:
                    barPaint.setColor(0xffff0000); // 红色
                    break;
                case 1:
                    barPaint.setColor(0xffed8506); // 橙色
                    break;
                case 2:
                    barPaint.setColor(0xffeee408); // 黄色
                    break;
                case 3:
                    barPaint.setColor(0xff3fe406); // 绿色
                    break;
                case 4:
                    barPaint.setColor(0xff168e04); // 深绿色
                    break;
                default:
                    barPaint.setColor(0xffff0000);
                    break;
            }

            // 绘制柱状图矩形
            Rect rect = new Rect();
            rect.left = barAreaLeft + barDistance * (i + 1) - barHalfWidth;
            rect.right = barAreaLeft + barDistance * (i + 1) + barHalfWidth;
            // Maps the value onto the span from the first grid line to the axis: maxValue gives
            // the first grid line, 0 gives bottomY and an empty bar. At density 3, scale 100,
            // value 60: barRatio 40, 375 * 40 / 100 = 150, plus 75 + 9 gives top 234 against
            // bottom 459.
            rect.top = (chartHeight - spaceHeight) * barRatio / (maxValue / valueStep) + spaceHeight + topMargin;
            rect.bottom = bottomY;
            Log.v("HistogramView", String.format("%d, %d, %d, %d, %d, %d", chartHeight, barRatio, maxValue, valueStep, rect.top, rect.bottom));
            canvas.drawRect(rect, barPaint);

            // 绘制柱状图数值文字
            canvas.drawText(Integer.toString(value),
                    rect.left + barHalfWidth,
                    rect.top - valueLabelOffset,
                    textPaint);
        }
    }
}
