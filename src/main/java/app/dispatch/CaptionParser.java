/*
 * Rebuilds a Caption from a Bundle, serves a fragmented-stream extractor, and holds string and
 * lookup helpers. apply reads each known key and changes a builder field only when that key is
 * present, building once at the end, so absent keys leave the builder's defaults in place. invoke
 * only dereferences the listener, so a null listener throws NullPointerException.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;

import com.applovin.mediation.MaxAdListener;

import caption.AnnotationSpan;
import caption.Caption;
import caption.EmphasisSpan;
import caption.EmptySpan;
import caption.SpanKeys;
import convert.Converter;
import extractor.ContainerExtractor;
import extractor.ExtractorSource;
import fragmented.FragmentedExtractor;
import subtitle.CueParser;
import util.ListenerRegistry;

import java.util.ArrayList;
import java.util.Objects;

public final class CaptionParser implements ListenerRegistry.Event, ExtractorSource, Converter {

    public CaptionParser() {}

    public CaptionParser(PlayerEventListener.PlayerEvent eventTime, String name, long first, long second) {}

    /**
     * Maps 1 to 8 to alignment names; any other value, including 0, yields the four-letter string
     * "null", not a null reference.
     */
    public static String alignmentName(int v) {
        if (v == 1) return "UNKNOWN";
        if (v == 2) return "HORIZONTAL_DIMENSION";
        if (v == 3) return "VERTICAL_DIMENSION";
        if (v == 4) return "LEFT";
        if (v == 5) return "RIGHT";
        if (v == 6) return "TOP";
        if (v == 7) return "BOTTOM";
        if (v == 8) return "BASELINE";
        return "null";
    }

    @Override
    public final Object apply(Object o) {
        Bundle bundle = (Bundle) o;
        Caption.Builder builder = new Caption.Builder();
        CharSequence text = bundle.getCharSequence(Caption.FIELD_TEXT);
        // Without text, any span list in the bundle is ignored, since spans are set on a copy of
        // that text.
        if (text != null) {
            builder.text = text;
            ArrayList<Bundle> spanBundles = bundle.getParcelableArrayList(Caption.FIELD_SPANS);
            if (spanBundles != null) {
                Spannable spannable = SpannableString.valueOf(text);
                for (Bundle spanBundle : spanBundles) {
                    int start = spanBundle.getInt(SpanKeys.START);
                    int end = spanBundle.getInt(SpanKeys.END);
                    int flags = spanBundle.getInt(SpanKeys.FLAGS);
                    // A missing type reads as -1, which matches no case, so that span is skipped;
                    // the same holds for any type other than 1, 2 or 3.
                    int spanType = spanBundle.getInt(SpanKeys.TYPE, -1);
                    Bundle spanData = spanBundle.getBundle(SpanKeys.PARAMS);
                    switch (spanType) {
                        case 1:
                            // Types 1 and 2 dereference the params bundle, so a span of either
                            // type without PARAMS throws NullPointerException; type 1 also
                            // requires a non-null TEXT string.
                            spanData.getClass();
                            spannable.setSpan(new AnnotationSpan((String) Objects.requireNonNull(spanData.getString(AnnotationSpan.TEXT)), spanData.getInt(AnnotationSpan.POSITION)), start, end, flags);
                            break;
                        case 2:
                            spanData.getClass();
                            spannable.setSpan(new EmphasisSpan(spanData.getInt(EmphasisSpan.SHAPE), spanData.getInt(EmphasisSpan.FILL), spanData.getInt(EmphasisSpan.POSITION)), start, end, flags);
                            break;
                        case 3:
                            spannable.setSpan(new EmptySpan(), start, end, flags);
                            break;
                    }
                }
                builder.text = spannable;
            }
        }
        Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Caption.FIELD_TEXT_ALIGNMENT);
        if (alignment != null) {
            builder.textAlignment = alignment;
        }
        Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(Caption.FIELD_MULTI_ROW_ALIGNMENT);
        if (multiRowAlignment != null) {
            builder.multiRowAlignment = multiRowAlignment;
        }
        // A parceled Bitmap wins; the byte array is decoded only when no Bitmap is stored, and
        // BitmapFactory yields null for bytes it cannot decode.
        Bitmap b = (Bitmap) bundle.getParcelable(Caption.FIELD_BITMAP);
        if (b != null) {
            builder.bitmap = b;
        } else {
            byte[] bitmapBytes = bundle.getByteArray(Caption.FIELD_BITMAP_BYTES);
            if (bitmapBytes != null) {
                builder.bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
            }
        }
        String key = Caption.FIELD_TEXT_SIZE;
        // Size and its type are set together or not at all: a bundle with only FIELD_TEXT_SIZE
        // leaves both fields untouched.
        if (bundle.containsKey(key)) {
            String key2 = Caption.FIELD_TEXT_SIZE_TYPE;
            if (bundle.containsKey(key2)) {
                float textSize = bundle.getFloat(key);
                int textSizeType = bundle.getInt(key2);
                builder.textSize = textSize;
                builder.textSizeType = textSizeType;
            }
        }
        String key3 = Caption.FIELD_LINE_ANCHOR;
        if (bundle.containsKey(key3)) {
            builder.lineAnchor = bundle.getInt(key3);
        }
        String key4 = Caption.FIELD_POSITION;
        if (bundle.containsKey(key4)) {
            builder.position = bundle.getFloat(key4);
        }
        String key5 = Caption.FIELD_POSITION_ANCHOR;
        if (bundle.containsKey(key5)) {
            builder.positionAnchor = bundle.getInt(key5);
        }
        String key6 = Caption.FIELD_LINE_SIZE;
        // Same pairing rule as text size: line size is applied only when the line type key is
        // present too.
        if (bundle.containsKey(key6)) {
            String key7 = Caption.FIELD_LINE_TYPE;
            if (bundle.containsKey(key7)) {
                float lineSize = bundle.getFloat(key6);
                int lineType = bundle.getInt(key7);
                builder.lineSize = lineSize;
                builder.lineType = lineType;
            }
        }
        String key8 = Caption.FIELD_SIZE;
        if (bundle.containsKey(key8)) {
            builder.size = bundle.getFloat(key8);
        }
        String key9 = Caption.FIELD_BITMAP_HEIGHT;
        if (bundle.containsKey(key9)) {
            builder.bitmapHeight = bundle.getFloat(key9);
        }
        // Example: a bundle with a window color but FIELD_WINDOW_COLOR_SET absent or false keeps
        // the color value yet ends with windowColorSet false, because the check below clears the
        // flag set here.
        String key10 = Caption.FIELD_WINDOW_COLOR;
        if (bundle.containsKey(key10)) {
            builder.windowColor = bundle.getInt(key10);
            builder.windowColorSet = true;
        }
        if (!bundle.getBoolean(Caption.FIELD_WINDOW_COLOR_SET, false)) {
            builder.windowColorSet = false;
        }
        String key11 = Caption.FIELD_VERTICAL_TYPE;
        if (bundle.containsKey(key11)) {
            builder.verticalType = bundle.getInt(key11);
        }
        String key12 = Caption.FIELD_SHEAR_DEGREES;
        if (bundle.containsKey(key12)) {
            builder.shearDegrees = bundle.getFloat(key12);
        }
        return builder.build();
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerEventListener) obj).getClass();
    }

    /**
     * Each call builds a new array holding one FragmentedExtractor with the default cue parser
     * factory, so no two calls share an extractor instance.
     */
    @Override
    public final ContainerExtractor[] createExtractors() {
        CueParser.Factory parserFactory = CueParser.Factory.DEFAULT;
        return new ContainerExtractor[]{new FragmentedExtractor(2, parserFactory)};
    }

    public static com.mbridge.msdk.foundation.same.report.k buildReport(String url) {
        return new com.mbridge.msdk.foundation.same.report.k.a_2(url).a();
    }

    /**
     * Appends to the caller's builder, so the result includes its earlier contents: with sb
     * holding "x" and a to d "1","2","3","4" it returns "x1234" and sb keeps that text.
     */
    public static String joinStrings(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /**
     * Appends the listener's string form (the text "null" for a null listener) to sb, then passes
     * tag and the accumulated text to sdk.
     */
    public static void logAdListener(StringBuilder sb, MaxAdListener adListener, com.applovin.impl.sdk.t_2 sdk, String tag) {
        sb.append(adListener);
        sdk.a(tag, sb.toString());
    }
}
