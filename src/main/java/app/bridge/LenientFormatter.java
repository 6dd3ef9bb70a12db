/*
 * Builds message strings from a %s template without failing on bad arguments. lenientFormat turns
 * every argument into a string through lenientToString, fills placeholders left to right and
 * appends any surplus arguments in brackets. lenientToString prints null as "null". When
 * toString() throws, it logs a warning and substitutes a marker naming the class, identity hash
 * and exception type.
 */
package app.bridge;

import java.util.logging.Level;
import java.util.logging.Logger;

import text.Concat;

public final class LenientFormatter {
    // Replaces each "%s" in order; arguments left over are appended in square brackets.
    public static String lenientFormat(
            String template, Object... args) {
        int loopIdx;
        // Arguments are replaced in place in the caller's array by their string forms.
        for (loopIdx = 0; loopIdx < args.length; loopIdx++) {
            args[loopIdx] =
                    lenientToString(args[loopIdx]);
        }
        // Sizes the builder at 16 characters per argument plus the template length; it grows if
        // that is too small.
        StringBuilder builder =
                new StringBuilder(args.length * 16 + template.length());
        int templateIdx = 0;
        int argIdx = 0;
        for (int placeholderLen = "%s".length();
                argIdx < args.length; placeholderLen = "%s".length()) {
            int placeholderStart = template.indexOf("%s", templateIdx);
            // More arguments than placeholders: stop here and let the rest go to the bracketed
            // tail. Example: template "a%sb" with args (1, 2) gives "a1b [2]".
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateIdx, placeholderStart);
            builder.append(args[argIdx]);
            templateIdx = placeholderStart + placeholderLen;
            argIdx++;
        }
        // Copies the rest of the template, including any %s left unmatched when the arguments run
        // out.
        builder.append(template, templateIdx, template.length());
        if (argIdx < args.length) {
            builder.append(" [");
            builder.append(args[argIdx]);
            loopIdx = argIdx + 1;
            while (loopIdx < args.length) {
                builder.append(", ");
                builder.append(args[loopIdx]);
                loopIdx++;
            }
            builder.append(']');
        }
        return builder.toString();
    }

    private static Object lenientToString(Object o) {
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        } catch (Exception e) {
            String clsName = o.getClass().getName();
            String hex = Integer.toHexString(System.identityHashCode(o));
            String objectId = androidx.fragment.app.b1.h(clsName, "@", hex);
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                            Level.WARNING,
                            "com.google.common.base.Strings",
                            "lenientToString",
                            "Exception during lenientFormat for ".concat(objectId),
                            e);
            return Concat.of("<", objectId, " threw ", e.getClass().getName(), ">");
        }
    }
}
