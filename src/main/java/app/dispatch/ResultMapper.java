/*
 * A converter that returns its input unchanged after casting it to Segment, so a non-Segment input
 * throws ClassCastException; invoke only casts its argument to Dispatcher.
 */
package app.dispatch;

import common.ListenerGroup;
import convert.Converter;
import decoder.DecoderResult;
import media.MediaFormat;
import stream.Segment;

public final class ResultMapper implements ListenerGroup.Event, Converter {

    public ResultMapper() {
    }

    public ResultMapper(Dispatcher.Listener listener, MediaFormat config, DecoderResult loader) {
    }


    @Override
    public final Object apply(Object o) {
        return (Segment) o;
    }


    @Override
    public final void invoke(Object o) {
        ((Dispatcher) o).getClass();
    }
}
