/*
 * Wraps one untyped target whose required type depends on the callback: a StreamInfo for time
 * conversion, a b_2 for mapping, a ResultCallback for task success.
 */
package app.dispatch;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.splash.SplashActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import org.json.JSONArray;

import callback.ResultCallback;
import extractor.SeekHelper;
import extractor.StreamInfo;
import mapping.Mapper;
import util.ListenerRegistry;
import util.MediaUtil;

public final class SplashCallback implements ListenerRegistry.Event, SeekHelper.TimeConverter, Mapper, OnSuccessListener {
    public final Object target;

    public SplashCallback(Object target) {
        this.target = target;
    }

    /**
     * Scales j by sampleRate per million and clamps to a valid sample index: j of 2,500,000 at
     * 44,100 gives 110,250, capped at totalSamples - 1; a negative j gives 0.
     */
    @Override
    public final long convert(long j) {
        StreamInfo mp4Track = (StreamInfo) this.target;
        return MediaUtil.clamp(j * mp4Track.sampleRate / 1000000, 0L, mp4Track.totalSamples - 1);
    }

    @Override
    public final Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.S((com.applovin.impl.sdk.ad.b_2) this.target, (JSONArray) obj);
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerEventListener) obj).getClass();
    }

    @Override
    public final void onSuccess(Object obj) {
        SplashActivity.forwardSuccess((ResultCallback) this.target, obj);
    }
}
