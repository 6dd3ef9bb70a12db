/*
 * Supplies a new ScriptWebView on every get(), built from the context provider's value, the
 * handler in MainThread.handler and a bridge from the bridge provider.
 */
package app.bridge;

import android.os.Handler;

import common.Checks;

public final class WebViewFactory implements ObjectFactory {
    public final ObjectProvider contextProvider;
    public final ObjectProvider bridgeProvider;

    public WebViewFactory(
            ContextProvider contextProvider,
            BridgeProvider bridgeProvider) {
        this.contextProvider = contextProvider;
        this.bridgeProvider = bridgeProvider;
    }

    @Override
    public final ScriptWebView get() {
        BridgeContext context = (BridgeContext) contextProvider.get();
        Handler handler = MainThread.handler;
        Checks.notNull(handler);
        // bridgeProvider is cast back to BridgeProvider, the type the constructor accepts, to get
        // a typed ScriptBridge.
        ScriptBridge bridge = ((BridgeProvider) bridgeProvider).get();
        return new ScriptWebView(context, handler, bridge);
    }
}
