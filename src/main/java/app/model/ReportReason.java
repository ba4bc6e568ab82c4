/*
 * Supplies the fixed list of report reasons, each an integer type paired with a display label. The
 * static block fills one shared list with codes 1 to 6 in that order, and CODE_0 is declared but
 * has no entry. The private constructor means no other entries can be created.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报原因
 */
public class ReportReason {
    private static final List<ReportReason> reasons = new ArrayList<>();

    public interface ReasonCode {
        int CODE_0 = 0;
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
        int CODE_6 = 6;
    }

    public int type;
    public String content;

    static {
        reasons.add(new ReportReason(ReasonCode.CODE_1, "骚扰信息"));
        reasons.add(new ReportReason(ReasonCode.CODE_2, "色情信息"));
        reasons.add(new ReportReason(ReasonCode.CODE_3, "性别不符"));
        reasons.add(new ReportReason(ReasonCode.CODE_4, "垃圾广告"));
        reasons.add(new ReportReason(ReasonCode.CODE_5, "盗用他人资料"));
        reasons.add(new ReportReason(ReasonCode.CODE_6, "诈骗"));
    }

    private ReportReason(int type, String content) {
        this.type = type;
        this.content = content;
    }

    /**
     * Returns the shared list itself rather than a copy, so a change made by one caller is seen by
     * every later caller.
     */
    public static List<ReportReason> getReasons() {
        return reasons;
    }

    /**
     * Returns the label, so a reason is shown as its text wherever toString is used.
     */
    @Override
    public String toString() {
        return content;
    }
}
