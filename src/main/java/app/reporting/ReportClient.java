/*
 * Reporting contract: verify checks a string request and can fail on JSON, and report sends a
 * ReportRequest and can be interrupted.
 */
package app.reporting;

import org.json.JSONException;

import app.reportmodel.ReportRequest;
import app.reportmodel.ReportResult;

public interface ReportClient {
    boolean verify(String request) throws JSONException;
    ReportResult report(ReportRequest request) throws InterruptedException;
}
