/*
 * Serves both as a listener event whose invoke only dereferences the listener, and as an extractor
 * source whose createExtractors returns a new one-element array holding a FormatExtractor per
 * call.
 */
package app.dispatch;

import extractor.ContainerExtractor;
import extractor.ExtractorSource;
import formats.FormatExtractor;
import util.ListenerRegistry;

public final class ExtractorFactory implements ListenerRegistry.Event, ExtractorSource {
    public ExtractorFactory(PlayerEventListener.PlayerEvent eventTime, Exception error) {}

    @Override
    public final void invoke(Object obj) {
        ((PlayerEventListener) obj).getClass();
    }

    @Override
    public final ContainerExtractor[] createExtractors() {
        return new ContainerExtractor[]{new FormatExtractor()};
    }
}
