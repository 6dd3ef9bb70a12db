/*
 * Listener event and packet-extractor source that also holds integer and string helpers.
 */
package app.dispatch;

import extractor.ContainerExtractor;
import extractor.ExtractorSource;
import streams.PacketExtractor;
import util.ListenerRegistry;

public final class MergeOperations implements ListenerRegistry.Event, ExtractorSource {

    public MergeOperations(int count, long value, PlayerEventListener.PlayerEvent eventTime) {}

    /**
     * Multiplies before dividing, so integer truncation happens once: (7, 3, 2, 1) gives 21 / 2 =
     * 10, plus 1 is 11; b of 0 throws ArithmeticException and a large v * a wraps.
     */
    public static int scaleAndOffset(int v, int a, int b, int c) {
        return (v * a / b) + c;
    }

    public static String joinStrings3(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder concatFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Appends v and a to sb, copies sb's whole text into sb2, and returns a new builder seeded
     * with tag; sb keeps its contents.
     */
    public static StringBuilder appendMixed(StringBuilder sb, int v, String a, StringBuffer sb2, String tag) {
        sb.append(v);
        sb.append(a);
        sb2.append(sb.toString());
        return new StringBuilder(tag);
    }

    /**
     * Values outside 1 to 5 yield the string "null".
     */
    public static String operationName(int v) {
        if (v == 1) return "MERGE";
        if (v == 2) return "ADD";
        if (v == 3) return "SUBTRACT";
        if (v == 4) return "INTERSECT";
        if (v == 5) return "EXCLUDE_INTERSECTIONS";
        return "null";
    }

    @Override
    public final ContainerExtractor[] createExtractors() {
        return new ContainerExtractor[]{new PacketExtractor()};
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerEventListener) obj).getClass();
    }
}
