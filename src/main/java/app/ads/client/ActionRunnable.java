/*
 * Runs one of three deferred actions chosen by type: 0 attaches a wrapped view to an ad holder's
 * container, 1 validates a bundle describing a conditional measurement property and sends it to
 * the service client, and any other value asks a connected measurement service to reset its data.
 * The target and payload fields hold different objects per type and are cast inside run, so a
 * mismatched pairing fails with ClassCastException only when the runnable executes. The view
 * constructor always uses type 0, while the other passes the caller's type through.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.View;

import app.ads.wrapper.ValueWrapper;
import app.ads.wrapper.ViewWrapper;
import app.measurement.ConditionalProperty;
import app.measurement.ConditionalValue;
import app.measurement.EventManager;
import app.measurement.EventParams;
import app.measurement.MeasurementHost;
import app.measurement.MeasurementLogger;
import app.measurement.MeasurementManager;
import app.measurement.MeasurementService;
import app.measurement.ResetPayload;
import app.measurement.ServiceReset;
import app.measurement.TaskTarget;
import app.validation.Validation;

public final class ActionRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    /**
     * The caller chooses type; for 1 the target must be a MeasurementHost and the parcelable a
     * Bundle, for other non-zero values a ServiceReset and a ResetPayload.
     */
    public ActionRunnable(TaskTarget taskTarget, Parcelable parcelable, int type) {
        this.type = type;
        this.target = taskTarget;
        this.payload = parcelable;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AdViewHolder adViewHolder = (AdViewHolder) this.payload;
                View view = (View) ValueWrapper.unwrap((ViewWrapper) this.target);
                adViewHolder.container.addView(view);
                return;
            case 1:
                MeasurementHost measurementHost = (MeasurementHost) this.target;
                Bundle bundle = (Bundle) this.payload;
                // Both assertions run before any bundle access, so this branch expects to run on
                // the measurement worker thread after initialization.
                measurementHost.assertInitialized();
                measurementHost.assertOnWorkerThread();
                Validation.notNull(bundle);
                String name = bundle.getString("name");
                String origin = bundle.getString("origin");
                // Validation of name, origin and value happens before the enabled test, so the
                // bundle is checked even when measurement is disabled.
                Validation.notEmpty(name);
                Validation.notEmpty(origin);
                Validation.notNull(bundle.get("value"));
                MeasurementManager measurementManager = measurementHost.manager;
                boolean enabled = measurementManager.isEnabled();
                EventManager eventManager = measurementManager.eventManager;
                // When measurement is disabled the property is dropped with only a debug log entry
                // and nothing is sent.
                if (!enabled) {
                    MeasurementLogger logger = measurementManager.logger;
                    MeasurementManager.checkLogger(logger);
                    logger.debugLog.log("Conditional property not set since app measurement is disabled");
                    return;
                }
                ConditionalValue conditionalValue = new ConditionalValue(bundle.getLong("triggered_timestamp"), bundle.get("value"), name, origin);
                EventParams triggeredEvent;
                EventParams timedOutEvent;
                EventParams expiredEvent;
                // If building any of the three event params throws IllegalArgumentException, the
                // whole property is abandoned silently and no partial property is sent.
                try {
                    MeasurementManager.checkComponent(eventManager);
                    bundle.getString("app_id");
                    triggeredEvent = eventManager.createEventParams(bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), origin, 0L, true);
                    bundle.getString("app_id");
                    timedOutEvent = eventManager.createEventParams(bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), origin, 0L, true);
                    bundle.getString("app_id");
                    expiredEvent = eventManager.createEventParams(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), origin, 0L, true);
                } catch (IllegalArgumentException e) {
                    return;
                }
                // Argument order matters here: the timed-out event comes before trigger_timeout,
                // the triggered event after it, and the expired event follows time_to_live.
                ConditionalProperty conditionalProperty = new ConditionalProperty(bundle.getString("app_id"), origin, conditionalValue, bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"), timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent, bundle.getLong("time_to_live"), expiredEvent);
                measurementManager.getServiceClient().sendConditionalProperty(conditionalProperty);
                return;
            default:
                ServiceReset serviceReset = (ServiceReset) this.target;
                MeasurementService measurementService = serviceReset.service;
                MeasurementManager resetManager = serviceReset.manager;
                // Without a connected service only an error is logged, and refreshState is
                // skipped.
                if (measurementService == null) {
                    MeasurementLogger resetLogger = resetManager.logger;
                    MeasurementManager.checkLogger(resetLogger);
                    resetLogger.errorLog.log("Failed to reset data on the service: not connected to service");
                } else {
                    try {
                        Validation.notNull((ResetPayload) this.payload);
                        measurementService.resetData((ResetPayload) this.payload);
                    } catch (RemoteException e) {
                        MeasurementLogger remoteLogger = resetManager.logger;
                        MeasurementManager.checkLogger(remoteLogger);
                        remoteLogger.errorLog.logWithArg(e, "Failed to reset data on the service: remote exception");
                    }
                    // Runs after both a successful reset and a logged RemoteException, so state is
                    // refreshed even when the remote call failed.
                    serviceReset.refreshState();
                }
                return;
        }
    }

    /**
     * Pairs a holder with a view wrapper for type 0; the unwrapped value must be a View, since run
     * casts it before adding it to the container.
     */
    public ActionRunnable(AdViewHolder adViewHolder, ViewWrapper viewWrapper) {
        this.type = 0;
        this.payload = adViewHolder;
        this.target = viewWrapper;
    }
}
