/*
 * Shared ReportClient that forwards both calls to an HTTP client built once from the first Context
 * and service id. report converts the app's ReportRequest into a DataReportRequest through
 * ReportConverter, sends it, and converts the reply back into a ReportResult. The static HTTP
 * client is assigned only in getInstance, so that call must come first.
 */
package app.reporting;

import android.content.Context;

import com.alipay.security.mobile.module.http.d_2;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

import app.reportmodel.ReportConverter;
import app.reportmodel.ReportRequest;
import app.reportmodel.ReportResult;

public class ReportClientImpl implements ReportClient {

    private static com.alipay.security.mobile.module.http.a_2 httpClient;
    private static ReportClient instance;

    public static ReportClient getInstance(Context ctx, String serviceId) {
        // A null context returns null instead of the instance, even if one already exists.
        if (ctx == null) return null;
        if (instance == null) {
            // Later calls reuse this first client and ignore their own context and service id.
            httpClient = d_2.a(ctx, serviceId);
            instance = new ReportClientImpl();
        }
        return instance;
    }

    @Override
    public boolean verify(String request) throws JSONException {
        return httpClient.a(request);
    }

    @Override
    public ReportResult report(ReportRequest request) throws InterruptedException {
        DataReportRequest reportRequest = ReportConverter.toDataReportRequest(request);
        return ReportConverter.toReportResult(httpClient.a(reportRequest));
    }
}
