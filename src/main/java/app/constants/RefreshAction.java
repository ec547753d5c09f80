/*
 * Defines four action strings that share one dotted prefix, each naming a refresh or account-added
 * event.
 */
package app.constants;

public class RefreshAction {
    public static final String addAccountSuccess = "com.seltarel.common.add_account_succes";
    public static final String noticeActivityRefresh = "com.seltarel.common.notice_activity_refresh";
    public static final String noticeFragmentRefresh = "com.seltarel.common.activity_notice_fragment_refresh";
    public static final String fragmentNoticeRefresh = "com.seltarel.common.fragment_notice_activity_refresh";
}
