/*
 * Listener event and program-extractor source, each createExtractors call returning a new
 * one-element array, plus string and mode-name helpers.
 */
package app.dispatch;

import extractor.ContainerExtractor;
import extractor.ExtractorSource;
import source.LoadData;
import source.LoadInfo;
import streams.ProgramExtractor;
import util.ListenerRegistry;

public final class StringBuilderUtils implements ListenerRegistry.Event, ExtractorSource {

    public StringBuilderUtils(PlayerEventListener.PlayerEvent eventTime, LoadInfo loadInfo, LoadData loadData) {}

    /**
     * Renders v in decimal between p and s: ("id=", 42, ";") gives "id=42;"; newBuilderWithInt
     * does the same but returns the builder.
     */
    public static String concatWithInt(String p, int v, String s) {
        return new StringBuilder(p).append(v).append(s).toString();
    }

    public static StringBuilder newBuilderWithInt(String p, int v, String s) {
        return new StringBuilder(p).append(v).append(s);
    }

    /**
     * Appends a then b to sb, copies sb's full text into sb2, and returns a fresh builder holding
     * only tag.
     */
    public static StringBuilder appendAll(StringBuilder sb, String a, String b, StringBuffer sb2, String tag) {
        sb.append(a);
        sb.append(b);
        sb2.append(sb.toString());
        return new StringBuilder(tag);
    }

    /**
     * Any value other than 1 to 3 returns the string "null".
     */
    public static String modeName(int v) {
        if (v == 1) return "INITIALIZE";
        if (v == 2) return "SWITCH_TO_SOURCE_SERVICE";
        if (v == 3) return "DECODE_DATA";
        return "null";
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerEventListener) obj).getClass();
    }

    @Override
    public final ContainerExtractor[] createExtractors() {
        return new ContainerExtractor[]{new ProgramExtractor()};
    }
}
