/*
 * Holds one lazily built, shared instance per type for the whole app and hands out the
 * activity-retained component builder. Each Provider is wrapped by Dagger's DoubleCheck, so the
 * first get() builds the object and later calls from any thread return that same instance.
 */
package app.di;

import com.google.gson.Gson;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.entity.roomdb.recovered.RecoveredRepository;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.repository.AudioScanRepository;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.repository.DocumentScanRepository;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.repository.MediaScanRepository;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.repository.PhotoScanRepository;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.repository.RecoveryRepository;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.repository.VideoScanRepository;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The application-wide component: one Gson, one of each repository and the recovery service,
 * created on first use.
 */
public final class SingletonComponent implements GeneratedAppComponent, GeneratedComponent,
        dagger.hilt.components.SingletonComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    public final ApplicationContextModule applicationModule;

    /**
     * Gson is created with its default settings and shared by every caller.
     */
    public final Provider<Gson> gsonProvider = DoubleCheck.provider(Gson::new);

    public final Provider<MediaScanRepository> storageInfoProvider = DoubleCheck.provider(MediaScanRepository::new);

    /**
     * Set in the constructor, not in a field initializer, because its factory needs the
     * application taken from the applicationModule passed in.
     */
    public final Provider<RecoveredRepository> recoveredFilesProvider;

    public final Provider<AudioScanRepository> audioScanSourceProvider = DoubleCheck.provider(AudioScanRepository::new);

    public final Provider<DocumentScanRepository> documentScanSourceProvider = DoubleCheck.provider(DocumentScanRepository::new);

    public final Provider<PhotoScanRepository> photoScanSourceProvider = DoubleCheck.provider(PhotoScanRepository::new);

    public final Provider<VideoScanRepository> videoScanSourceProvider = DoubleCheck.provider(VideoScanRepository::new);

    public final Provider<RecoveryRepository> recoveryProvider = DoubleCheck.provider(RecoveryRepository::new);

    public SingletonComponent(ApplicationContextModule applicationModule) {
        this.applicationModule = applicationModule;
        // The Application is read only when the repository is first requested, not when this
        // component is created.
        this.recoveredFilesProvider = DoubleCheck.provider(
                () -> new RecoveredRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationModule)));
    }

    /**
     * Leaves the application unchanged; nothing is set on it.
     */
    @Override
    public void injectApplication(App app) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call gives a new builder, and each build of that builder gives a new
        // activity-retained component tied to this singleton component.
        return AndroidComponents.retainedComponentBuilder(this);
    }
}
