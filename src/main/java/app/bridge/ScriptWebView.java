/*
 * A WebView that holds a handler and a bridge and queues script calls onto that handler.
 */
package app.bridge;

import android.os.Handler;
import android.webkit.WebView;

public final class ScriptWebView extends WebView {
    public static final int DEFAULT_FLAGS = 0;
    public boolean loaded = false;
    public final Handler handler;
    public final ScriptBridge bridge;

    public ScriptWebView(BridgeContext context, Handler handler, ScriptBridge bridge) {
        super(context);
        this.handler = handler;
        this.bridge = bridge;
    }

    public final void callScript(String methodName, String argument) {
        // argument is inserted verbatim, so callScript("f", "'x'") builds f('x'); and any string
        // argument must already be quoted.
        final String script = methodName + "(" + argument + ");";
        ViewTask task = new ViewTask(this, 0, script);
        handler.post(task);
    }
}
