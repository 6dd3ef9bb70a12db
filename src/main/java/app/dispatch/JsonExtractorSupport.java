/*
 * Bundles several unrelated single-method callbacks: a session-event trigger, a JSON reader for
 * thread records, a reflective loader for an optional FLAC extractor, an extractor source, a
 * reference-queue hook and string helpers. The class declares no fields, so one instance can serve
 * every role.
 */
package app.dispatch;

import android.util.JsonReader;

import androidx.databinding.ViewDataBinding;

import com.applovin.impl.ql;
import com.mbridge.msdk.foundation.tools.ai;

import checks.ParamChecks;
import encoding.DataEncoder;
import extractor.ContainerExtractor;
import extractor.ExtractorRegistry;
import extractor.ExtractorSource;
import mapping.Mapper;
import ordinals.OrdinalSupport;
import report.ReportList;
import report.ThreadInfo;
import reportjson.ReportJsonReader;
import session.SessionEvents;
import source.LoadData;
import source.LoadInfo;
import streams.StreamExtractor;
import strings.StringConcat;
import util.ListenerRegistry;
import util.ValueConsumer;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

public final class JsonExtractorSupport implements ListenerRegistry.Event, androidx.databinding.c_2, ValueConsumer,
        ExtractorRegistry.ModuleLoader.ConstructorSource, Mapper, ReportJsonReader.ObjectParser, ExtractorSource {

    public JsonExtractorSupport() {}

    public JsonExtractorSupport(PlayerEventListener.PlayerEvent eventTime, LoadInfo loadInfo, LoadData loadData) {}

    public static int toPixels(float dp) {
        return ai.a(com.mbridge.msdk.foundation.controller.c_2.m().c(), dp);
    }

    /**
     * Builds left to right with int values rendered in decimal: ("w", 3, "x", 4, "y") gives
     * "w3x4y".
     */
    public static String concatMixed(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    public static void checkNull(Object o) {
        if (o != null) throw new ClassCastException();
    }

    /**
     * Casts to SessionEvents.Dispatcher and fires it; any other type throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((SessionEvents.Dispatcher) obj).fire();
    }

    @Override
    public final Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.O((ql) obj);
    }

    /**
     * Returns null when FlacLibrary.isAvailable() yields anything but Boolean.TRUE; throws
     * ClassNotFoundException when the FLAC classes are not on the classpath; otherwise returns the
     * extractor's constructor that takes one int.
     */
    @Override
    public final Constructor loadFlacConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] order = ExtractorRegistry.ORDER;
        if (!Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
            return null;
        }
        // asSubclass throws ClassCastException if the loaded class is not a ContainerExtractor.
        return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                .asSubclass(ContainerExtractor.class)
                .getConstructor(Integer.TYPE);
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerEventListener) obj).getClass();
    }

    @Override
    public final ContainerExtractor[] createExtractors() {
        return new ContainerExtractor[]{new StreamExtractor()};
    }

    /**
     * Reads one JSON object into a ThreadInfo; name, importance and frames are all required,
     * unknown fields are skipped, and a repeated field keeps its last value.
     */
    @Override
    public final Object parse(JsonReader reader) throws IOException {
        DataEncoder typeAdapter = ReportJsonReader.ENCODER;
        reader.beginObject();
        String name = null;
        ReportList frames = null;
        Integer importance = null;
        while (reader.hasNext()) {
            String fieldName = reader.nextName();
            fieldName.getClass();
            switch (fieldName) {
                case "importance":
                    importance = reader.nextInt();
                    break;
                case "name":
                    name = reader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    break;
                case "frames":
                    ArrayList list = new ArrayList<>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read as a frame by ReportJsonReader.parseFrame, in
                        // array order.
                        list.add(ReportJsonReader.parseFrame(reader));
                    }
                    reader.endArray();
                    frames = new ReportList<>(list);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Missing names are gathered before failing so one exception reports them all: an object
        // holding only frames ends with the message "Missing required properties: name
        // importance".
        String missing = name == null ? " name" : "";
        if (importance == null) {
            missing = missing.concat(" importance");
        }
        if (frames == null) {
            missing = StringConcat.join(missing, " frames");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new ThreadInfo(name, importance, frames);
    }

    /**
     * Rejects a null referenceQueue before constructing the object whose d field is returned.
     */
    @Override
    public final androidx.databinding.j_2 f(ViewDataBinding viewDataBinding, ReferenceQueue referenceQueue) {
        ParamChecks.checkNotNull(referenceQueue, "referenceQueue");
        return new androidx.databinding.i_2.a_2(viewDataBinding, referenceQueue).d;
    }

    public static int[] defaultValues() {
        return OrdinalSupport.range(18);
    }
}
