/*
 * Returns the chart data held by any MPAndroidChart bar, line, scatter, candle or bubble data
 * provider by calling its getData.
 */
package app.chart;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;

public final class ChartDataExtractor {
    public static ChartData extractData(BarLineScatterCandleBubbleDataProvider chartEntity) {
        return chartEntity.getData();
    }
}
