/*
 * Looks up a user-facing text by key in the messages bundle and fills its numbered markers from
 * the arguments. When the bundle or the key is missing, it uses the given default text instead.
 */
package com.hp.tpd.share.locale;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts shown to the user, looked up by key in the messages bundle of the default locale.
 */
public final class ViewUtils {

    private static final String BUNDLE = "com.hp.tpd.share.locale.messages"; //$NON-NLS-1$

    private ViewUtils() {
    }

    /**
     * The text for the key, or defaultText when the bundle has none, with each %1..%n marker
     * replaced by the matching argument (a null argument shows as "-").
     */
    public static String localizedString(String key, String defaultText, Object... args) {
        String text = defaultText;
        try {
            // getBundle also throws MissingResourceException when the bundle itself is absent, so
            // that case falls back to defaultText too.
            text = ResourceBundle.getBundle(BUNDLE).getString(key);
        } catch (MissingResourceException e) {
            // no text for this key: the default is shown
        }
        // highest marker first, so that %1 does not eat the start of %10
        for (int idx = args == null ? 0 : args.length; idx > 0; idx--) {
            // With args ("a", "b"), "%2 then %1" becomes "b then a"; a null or empty args array
            // leaves the text unchanged.
            text = text.replace("%" + idx, args[idx - 1] == null ? "-" : args[idx - 1].toString());
        }
        return text;
    }
}
