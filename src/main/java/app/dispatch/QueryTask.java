/*
 * Work unit for a Guard: execute casts the stored holder and request to UploadRunner and Route and
 * returns what the runner's store loads for that route, so wrong types fail only when execute
 * runs. invoke branches on kind, but both branches only cast to Dispatcher.
 */
package app.dispatch;

import common.ListenerGroup;
import sync.Guard;
import transport.Route;
import upload.UploadRunner;

public final class QueryTask implements ListenerGroup.Event, Guard.Work {
    public final int kind;
    public final Object holder;
    public final Object request;

    public QueryTask(Object holder, int kind, Object request) {
        this.kind = kind;
        this.holder = holder;
        this.request = request;
    }


    @Override
    public final Object execute() {
        UploadRunner holder = (UploadRunner) this.holder;
        Route request = (Route) this.request;
        return holder.store.load(request);
    }


    @Override
    public final void invoke(Object o) {
        switch (kind) {
            case 0:
                ((Dispatcher) o).getClass();
                return;
            default:
                ((Dispatcher) o).getClass();
                return;
        }
    }
}
