/*
 * Turns a consistency-check reason into display text. The constructor keeps the reason's message
 * key as the type, along with its template and its arguments. getDescription then passes them to
 * ViewUtils.localizedString under a key prefixed with "CheckConsistency.". When there is no type
 * or template, it returns a description set directly instead.
 */
package com.hp.tpd.security.web.v1.wrappers.federation.consistency;

import com.hp.tpd.security.web.v1.model.federation.consistency.ReasonV1;
import com.hp.tpd.share.locale.ViewUtils;
import com.tpd.inform.api.internal.util.TPDFederationConsistencyUtil;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;

public class ReasonWrapperV1 implements ReasonV1 {
    private String type;
    private String msgTmpl;
    private Object[] msgArgs;
    private String description;

    public ReasonWrapperV1() {
    }

    public ReasonWrapperV1(TPDFederationConsistencyUtil.Reason reason) {
        setType(reason.getMsgKey());
        setMsgTmpl(reason.getMsgTmpl());
        setMsgArgs(reason.getMsgArgs());
    }

    @Override
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsgTmpl() {
        return msgTmpl;
    }

    public void setMsgTmpl(String msgTmpl) {
        this.msgTmpl = msgTmpl;
    }

    public Object[] getMsgArgs() {
        return msgArgs;
    }

    public void setMsgArgs(Object[] msgArgs) {
        this.msgArgs = msgArgs;
    }

    /**
     * Renders a duration in seconds for the retention message. Zero or a negative value gives the
     * localized "Not Set" text.
     */
    private String secondsToDayOrHours(long seconds) {
        if (seconds <= 0) {
            return ViewUtils.localizedString("CheckConsistency.notSet", "Not Set"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // Integer division drops partial hours. 5400 seconds gives 1 hour, and since 1 % 24 is not
        // 0 the result is "1 hours". 172800 seconds gives 48 hours, a whole multiple of 24, so the
        // result is "2 days". Anything from 1 to 3599 seconds gives 0 hours, which passes the
        // modulo test and yields "0 days".
        long hours = seconds / 3600;
        if (hours % 24 == 0) {
            long days = hours / 24;
            return ViewUtils.localizedString("CheckConsistency.nDays", String.valueOf(days) + " days", days); //$NON-NLS-1$ //$NON-NLS-2$
        } else {
            return ViewUtils.localizedString("CheckConsistency.nHours", String.valueOf(hours) + " hours", hours); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    @Override
    public String getDescription() {
        // The stored description is returned only on this path. Once both type and template are
        // set, setDescription has no effect on the result.
        if (type == null || msgTmpl == null) {
            return description;
        }
        // This key needs at least five arguments, and arguments 2 and 4 must be numbers of seconds
        // (Integer after a JSON round trip). They are shown as days or hours rather than raw numbers.
        if (type.equals("diffMaxVolRetentionInDomain")) { //$NON-NLS-1$
            return ViewUtils.localizedString("CheckConsistency." + type, msgTmpl, //$NON-NLS-1$
                    msgArgs[0], msgArgs[1], secondsToDayOrHours(((Number) msgArgs[2]).longValue()), msgArgs[3], secondsToDayOrHours(((Number) msgArgs[4]).longValue()));
        }
        // All other keys pass the argument array through unchanged, so the template receives the
        // raw values.
        return ViewUtils.localizedString("CheckConsistency." + type, msgTmpl, msgArgs); //$NON-NLS-1$
    }

    public void setDescription(String description) {
        this.description = description;
    }

    private static String formatString(String tmpl, Object... msgArgs) {
        String msg = tmpl;
        List<Object> msgArgArray = Arrays.asList(msgArgs);
        if (msgArgs != null) {
            for (int idx = 0; idx < msgArgArray.size(); idx++) {
                String marker = "%" + (idx + 1);
                String msgArg = msgArgArray.get(idx) == null ? "-" : msgArgArray.get(idx).toString();
                msg = msg.replaceAll(marker, Matcher.quoteReplacement(msgArg));
            }
        }
        return msg;
    }
}
