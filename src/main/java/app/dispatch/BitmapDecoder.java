/*
 * Decodes image bytes into a Bitmap turned upright from the EXIF Orientation tag, and also bundles
 * small static helpers (string building, logging, token names, format builders) with several
 * callbacks that only forward to static methods. decodeOriented reads the same byte range twice:
 * once through BitmapFactory for the pixels and once through ExifReader for the orientation, then
 * rotates with a Matrix. invoke only casts its argument to Dispatcher, so any other type throws
 * ClassCastException.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;

import com.applovin.impl.cc_2;
import com.applovin.impl.m2_2;
import com.applovin.impl.nh;
import com.applovin.impl.p6_2;
import com.applovin.impl.ta_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import common.DebugLog;
import common.ListenerGroup;
import enums.EnumValues;
import exif.ExifReader;
import extractor.Extractor;
import extractor.ExtractorProvider;
import image.ImageDecodeException;
import image.ImageDecoding;
import media.MediaFormat;
import stream.SegmentExtractor;
import subtitle.SubtitleParser;

public final class BitmapDecoder implements ListenerGroup.Event, ExtractorProvider, ImageDecoding.Decoder, cc_2.a_2, m2_2.a_2, ta_2.a_2 {

    public BitmapDecoder() {
    }

    public BitmapDecoder(Dispatcher.Listener listener, int count) {
    }


    public static int[] _values() {
        return EnumValues.range(8);
    }

    /**
     * Changes the caller's builder and returns its whole content, not just the appended part, e.g.
     * a builder holding "w=" with 12 and 'x' returns "w=12x".
     */
    public static String appendCharInt(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static MediaFormat.Builder newEntry(String key) {
        MediaFormat.Builder result = new MediaFormat.Builder();
        result.setKey(key);
        return result;
    }

    public static void throwUnsupported(int value, int limit, Class type) {
        throw null;
    }

    /**
     * Prefix and code are joined with no separator, e.g. "retry " and 3 log "retry 3".
     */
    public static void logTaggedInt(String prefix, int code, String tag) {
        DebugLog.log(tag, new StringBuilder(prefix).append(code).toString());
    }

    /**
     * Codes 1 to 10 name JSON-style tokens; any other code, including 0, returns the four-letter
     * string "null", not a null reference.
     */
    public static String tokenName(int token) {
        if (token == 1) {
            return "BEGIN_ARRAY";
        }
        if (token == 2) {
            return "END_ARRAY";
        }
        if (token == 3) {
            return "BEGIN_OBJECT";
        }
        if (token == 4) {
            return "END_OBJECT";
        }
        if (token == 5) {
            return "NAME";
        }
        if (token == 6) {
            return "STRING";
        }
        if (token == 7) {
            return "NUMBER";
        }
        if (token == 8) {
            return "BOOLEAN";
        }
        if (token == 9) {
            return "NULL";
        }
        if (token == 10) {
            return "END_DOCUMENT";
        }
        return "null";
    }


    @Override
    public final m2_2 a(Bundle bundle) {
        return p6_2.b(bundle);
    }


    @Override
    public final void a(Object o) {
        ((nh.c_2) o).b();
    }


    @Override
    public final boolean a(int first, int second, int third, int fourth, int fifth) {
        return ta_2.c(first, second, third, fourth, fifth);
    }


    /**
     * length must not exceed data.length. A decode failure or an IOException while reading EXIF
     * becomes ImageDecodeException; a non-numeric orientation is treated as 1, so no rotation.
     */
    public final Bitmap decodeOriented(int length, byte[] data) throws ImageDecodeException {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length);

        // BitmapFactory reports undecodable data by returning null, not by throwing.
        if (bitmap == null) {
            throw new ImageDecodeException("Could not decode image data with BitmapFactory. (data.length = " + data.length + ", input length = " + length + ")");
        }

        int rotationDegrees = 0;

        try {
            ExifReader exifInterface;

            // try-with-resources closes this second view of the same bytes as soon as ExifReader
            // is built.
            try (InputStream in = new ByteArrayInputStream(data, 0, length)) {
                exifInterface = new ExifReader(in);
            }

            ExifReader.Attribute orientationAttribute = exifInterface.getAttribute("Orientation");
            int orientation = 1;
            if (orientationAttribute != null) {
                try {
                    // The EXIF block's byte order decides how the stored value is read.
                    orientation = orientationAttribute.getInt(exifInterface.order);
                } catch (NumberFormatException ignored) {
                }
            }

            // Map the EXIF orientation to a clockwise rotation; mirroring is not applied.
            switch (orientation) {
                // Values 1, 2 and any value outside 3 to 8 match no case and keep 0 degrees.
                case 3:
                case 4:
                    rotationDegrees = 180;
                    break;

                case 5:
                case 8:
                    rotationDegrees = 270;
                    break;

                case 6:
                case 7:
                    rotationDegrees = 90;
                    break;
            }
        } catch (IOException ex) {
            throw new ImageDecodeException(ex);
        }

        // Skipping 0 avoids a needless copy. For 90 or 270 the size swaps, e.g. 400x300 becomes
        // 300x400; filter false turns off smoothing, which exact quarter turns do not need.
        if (rotationDegrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotationDegrees);

            bitmap = Bitmap.createBitmap(
                    bitmap,
                    0, 0,
                    bitmap.getWidth(),
                    bitmap.getHeight(),
                    matrix,
                    false
            );
        }

        return bitmap;
    }


    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[]{new SegmentExtractor(16, SubtitleParser.Factory.DEFAULT)};
    }


    @Override
    public final void invoke(Object o) {
        ((Dispatcher) o).getClass();
    }
}
