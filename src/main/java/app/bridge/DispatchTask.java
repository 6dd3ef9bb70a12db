/*
 * Runs one of two deferred jobs through a single Runnable, chosen by kind: 0 for a consent-info
 * update and 1 for a request delivery. Each constructor sets kind and fills the shared
 * first/second/third slots, and run() casts them back to the types that kind implies. Kind 0 posts
 * a listener notification on the client's handler and then loads privacy options unless they are
 * not required. Kind 1 prepares the owner's handler and then hands over the request.
 */
package app.bridge;

import com.google.android.ump.ConsentInformation;

import requests.Request;
import requests.RequestHandler;
import requests.RequestOwner;
import requests.RequestTarget;

import java.util.Objects;

public final class DispatchTask implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchTask(ConsentClient first, ConsentInformation.OnConsentInfoUpdateSuccessListener second,
            ConsentResult third) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public DispatchTask(RequestOwner owner, Request request, RequestTarget target) {
        kind = 1;
        // The owner goes in third and the request in first, not in parameter order; run() reads
        // these same slots, so both places must change together.
        third = owner;
        first = request;
        second = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ConsentClient client = (ConsentClient) first;
                ConsentInformation.OnConsentInfoUpdateSuccessListener listener =
                        (ConsentInformation.OnConsentInfoUpdateSuccessListener) second;
                ConsentResult consent = (ConsentResult) third;
                client.getClass();
                Objects.requireNonNull(listener);
                com.google.android.gms.common.api.internal.e0_2 notifyTask =
                        new com.google.android.gms.common.api.internal.e0_2(
                                listener, 2);
                client.handler.post(notifyTask);
                if (consent.privacyOptionsStatus
                        != ConsentInformation.PrivacyOptionsRequirementStatus
                                .NOT_REQUIRED) {
                    client.privacyOptionsLoader.load();
                }
                break;

            default:
                RequestOwner owner = (RequestOwner) third;
                owner.handler.prepare();
                Request request = (Request) first;
                Object value = request.getValue();
                RequestHandler ownerHandler = owner.handler;
                // A null value from getValue() is reported through handleEmpty with only the key;
                // otherwise the whole request goes to handleValue.
                if (value == null) {
                    ownerHandler.handleEmpty(request.key, (RequestTarget) second);
                } else {
                    ownerHandler.handleValue(request, (RequestTarget) second);
                }
                break;

        }
    }
}
