/*
 * Provides one InputFilter that rejects any insertion containing a surrogate, non-spacing-mark or
 * other-symbol character.
 */
package nl.vv.fietsknoop;

import android.text.InputFilter;
import android.text.Spanned;

public class EmojiFilter {

    public static InputFilter[] getFilter() {

        return new InputFilter[]{
                new InputFilter() {
                    public CharSequence filter(CharSequence src,
                                               int start,
                                               int end,
                                               Spanned dst,
                                               int dstart,
                                               int dend) {
                        int type;
                        for (int index = start; index < end; index++) {
                            type = Character.getType(src.charAt(index));
                            // Emoji outside the Basic Multilingual Plane arrive as surrogate
                            // pairs. One such char rejects the whole insertion, so pasting "a😀"
                            // inserts nothing.
                            if (type == Character.SURROGATE || type == Character.NON_SPACING_MARK || type == Character.OTHER_SYMBOL) {
                                return "";
                            }
                        }
                        // Null keeps the insertion unchanged.
                        return null;
                    }
                }
        };
    }
}
