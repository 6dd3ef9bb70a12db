/*
 * Runnable that passes its stored view and script to WebViewBridge.evaluate, so the evaluation can
 * be posted to whatever thread runs it.
 */
package app.lifecycle;

import android.webkit.WebView;

public final class ScriptEvaluationTask implements Runnable {
    public final WebViewBridge owner;
    public final WebView view;
    public final String script;

    public ScriptEvaluationTask(
            WebViewBridge owner, WebView view, String script) {
        this.owner = owner;
        this.view = view;
        this.script = script;
    }

    @Override
    public final void run() {
        owner.getClass();
        WebViewBridge.evaluate(view, script);
    }
}
