/*
 * Builds the chain of scoped components below the app's SingletonComponent.
 * retainedComponentBuilder yields an ActivityRetainedComponentImpl, whose activity builder yields
 * an ActivityComponentImpl, whose fragment builder yields a FragmentComponentImpl; view models get
 * a ViewModelComponentImpl from viewModelComponentBuilder. Every level keeps a reference to the
 * singleton component, the fragment level through its activity component, and that is how shared
 * objects reach the lower levels. Nothing is cached between builds: each build call makes a new
 * component. The activity, fragment and saved-state arguments given to the builders are ignored,
 * and each inject method leaves its instance unchanged.
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

/**
 * The activity-retained, activity and fragment components of the app, written in the shape that
 * Hilt generates: they build the view-model component and take the (empty) member injections of
 * the entry points.
 */
public final class AndroidComponents {
    /**
     * Only a namespace for the nested components and builder factories; it is never instantiated.
     */
    private AndroidComponents() {
    }

    /**
     * Creates the activity components for one retained scope. Its only state is the singleton
     * component and its own retained lifecycle.
     */
    public static final class ActivityRetainedComponentImpl implements
            dagger.hilt.android.components.ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        /**
         * Passed on to every activity component that this retained component builds.
         */
        private final SingletonComponent singletonComponent;
        /**
         * One lifecycle per retained component, so every caller of getActivityRetainedLifecycle
         * observes the same object.
         */
        private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        ActivityRetainedComponentImpl(SingletonComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A fresh builder on each call. The activity given to it is not stored, so the built
            // component does not depend on which activity asked.
            return new ActivityComponentBuilder() {
                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    return this;
                }

                @Override
                public dagger.hilt.android.components.ActivityComponent build() {
                    // Each build returns a new activity component that shares this retained
                    // component's singleton component.
                    return new ActivityComponentImpl(singletonComponent);
                }
            };
        }

        /**
         * Returns the single instance created together with this component.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }
    }

    /**
     * The lambda is the builder's only method, so each build makes a new retained component with
     * its own lifecycle.
     */
    static ActivityRetainedComponentBuilder retainedComponentBuilder(SingletonComponent singletonComponent) {
        return () -> new ActivityRetainedComponentImpl(singletonComponent);
    }

    /**
     * Static, so the activity component can make a view-model builder without going through a
     * retained component; the result is bound only to the singleton component.
     */
    static ViewModelComponentBuilder viewModelComponentBuilder(SingletonComponent singletonComponent) {
        return new ViewModelComponentBuilder() {
            // Stays null until viewModelLifecycle is called; build passes whatever it holds at
            // that moment.
            private ViewModelLifecycle viewModelLifecycle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                // The handle is dropped; build never passes it on.
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                // Stored for build; calling this twice keeps only the last lifecycle.
                this.viewModelLifecycle = lifecycle;
                return this;
            }

            @Override
            public dagger.hilt.android.components.ViewModelComponent build() {
                // Call viewModelLifecycle before build, or the component receives a null
                // lifecycle.
                return new ViewModelComponentImpl(singletonComponent, viewModelLifecycle);
            }
        };
    }

    /**
     * Serves every activity listed in its interfaces: it supplies the factory used to create view
     * models and builds fragment components. Every activity inject method here has an empty body.
     */
    public static final class ActivityComponentImpl implements dagger.hilt.android.components.ActivityComponent,
            GeneratedComponent, DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.deletefilesprocess.DeleteFilesProcessActivity_GeneratedInjector,
            com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.audiofolder.AudioFolderActivity_GeneratedInjector,
            com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.controlcenter.ControlCenterActivity_GeneratedInjector,
            com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.recovering.RecoveringActivity_GeneratedInjector,
            com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.documentfolder.DocumentFolderActivity_GeneratedInjector,
            com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder.PhotoFolderActivity_GeneratedInjector,
            com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.videofolder.VideoFolderActivity_GeneratedInjector,
            com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.audio.AudioListActivity_GeneratedInjector,
            com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.document.DocumentListActivity_GeneratedInjector,
            com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.photo.PhotoListActivity_GeneratedInjector,
            com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.video.VideoListActivity_GeneratedInjector,
            com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.intro.IntroActivity_GeneratedInjector,
            com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main.MainActivity_GeneratedInjector,
            com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.pdfview.PdfViewerActivity_GeneratedInjector,
            com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.permission.PermissionActivity_GeneratedInjector,
            com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.photodetail.PhotoDetailActivity_GeneratedInjector,
            com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.playvideo.PlayVideoActivity_GeneratedInjector,
            com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.RecoveredActivity_GeneratedInjector,
            com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.failed.RecoveryFailedActivity_GeneratedInjector,
            com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.begin.BeginScanActivity_GeneratedInjector,
            com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.complete.ScanCompleteActivity_GeneratedInjector,
            com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.splash.SplashActivity_GeneratedInjector,
            com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.storagedetail.StorageDetailActivity_GeneratedInjector,
            com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.videodetail.VideoDetailInformationActivity_GeneratedInjector {
        private final SingletonComponent singletonComponent;

        // Holds only the singleton component; nothing from the activity or the retained component
        // is kept.
        ActivityComponentImpl(SingletonComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        // Combines the view-model keys with a new view-model component builder. Each call reads
        // the keys again and makes a new builder, so two calls give two separate factory objects.
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    getViewModelKeys(), getViewModelComponentBuilder());
        }

        @Override
        public Set<String> getViewModelKeys() {
            // A view-model component is built with a null lifecycle only to read its map's keys
            // and is then dropped. The keys are the class names the map is indexed by.
            return new ViewModelComponentImpl(singletonComponent, null).getHiltViewModelMap().keySet();
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // Each call gives a new builder bound to the same singleton component.
            return viewModelComponentBuilder(singletonComponent);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // The fragment passed in is not kept; each build gives a new fragment component tied
            // to this activity component.
            return new FragmentComponentBuilder() {
                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    return this;
                }

                @Override
                public dagger.hilt.android.components.FragmentComponent build() {
                    // ActivityComponentImpl.this is the enclosing activity component, not the
                    // anonymous builder.
                    return new FragmentComponentImpl(ActivityComponentImpl.this);
                }
            };
        }

        // Empty: injection leaves the activity as it is, and the same holds for every activity
        // inject method below.
        @Override
        public void injectDeleteFilesProcessActivity(com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.deletefilesprocess.DeleteFilesProcessActivity instance) {
        }

        @Override
        public void injectDocumentFolderActivity(com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.documentfolder.DocumentFolderActivity instance) {
        }

        @Override
        public void injectRecoveringActivity(com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.recovering.RecoveringActivity instance) {
        }

        @Override
        public void injectControlCenterActivity(com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.controlcenter.ControlCenterActivity instance) {
        }

        @Override
        public void injectAudioFolderActivity(com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.audiofolder.AudioFolderActivity instance) {
        }

        @Override
        public void injectPhotoFolderActivity(com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder.PhotoFolderActivity instance) {
        }

        @Override
        public void injectVideoFolderActivity(com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.videofolder.VideoFolderActivity instance) {
        }

        @Override
        public void injectAudioListActivity(com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.audio.AudioListActivity instance) {
        }

        @Override
        public void injectDocumentListActivity(com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.document.DocumentListActivity instance) {
        }

        @Override
        public void injectPhotoListActivity(com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.photo.PhotoListActivity instance) {
        }

        @Override
        public void injectVideoListActivity(com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.video.VideoListActivity instance) {
        }

        @Override
        public void injectIntroActivity(com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.intro.IntroActivity instance) {
        }

        @Override
        public void injectMainActivity(com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main.MainActivity instance) {
        }

        @Override
        public void injectPdfViewerActivity(com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.pdfview.PdfViewerActivity instance) {
        }

        @Override
        public void injectPermissionActivity(com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.permission.PermissionActivity instance) {
        }

        @Override
        public void injectPhotoDetailActivity(com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.photodetail.PhotoDetailActivity instance) {
        }

        @Override
        public void injectPlayVideoActivity(com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.playvideo.PlayVideoActivity instance) {
        }

        @Override
        public void injectRecoveredActivity(com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.RecoveredActivity instance) {
        }

        @Override
        public void injectRecoveryFailedActivity(com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.failed.RecoveryFailedActivity instance) {
        }

        @Override
        public void injectBeginScanActivity(com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.begin.BeginScanActivity instance) {
        }

        @Override
        public void injectScanCompleteActivity(com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.complete.ScanCompleteActivity instance) {
        }

        @Override
        public void injectSplashActivity(com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.splash.SplashActivity instance) {
        }

        @Override
        public void injectStorageDetailActivity(com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.storagedetail.StorageDetailActivity instance) {
        }

        // To add an activity, add its injector interface to the class declaration and a matching
        // method here; the class will not compile with one and not the other.
        @Override
        public void injectVideoDetailInformationActivity(com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.videodetail.VideoDetailInformationActivity instance) {
        }
    }

    /**
     * Serves the four fragments named in its interfaces. It holds only its parent activity
     * component and delegates view-model creation to it.
     */
    public static final class FragmentComponentImpl implements dagger.hilt.android.components.FragmentComponent,
            GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
            com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.intro.FragmentIntro_GeneratedInjector,
            com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.files.RecoveredFilesFragment_GeneratedInjector,
            com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.photo.RecoveredPhotoFragment_GeneratedInjector,
            com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.video.RecoveredVideoFragment_GeneratedInjector {
        /**
         * Source of the view-model factory and, through it, of the singleton component.
         */
        private final ActivityComponentImpl activityComponent;

        /**
         * Package-private; the fragment builder of ActivityComponentImpl creates it and passes
         * itself as the parent.
         */
        FragmentComponentImpl(ActivityComponentImpl activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Fragments get the same kind of factory as their activity, and the activity component
            // builds a new one on each call.
            return activityComponent.getHiltInternalFactoryFactory();
        }

        /**
         * The fragment inject methods are empty too, so injection leaves each fragment unchanged.
         */
        @Override
        public void injectFragmentIntro(com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.intro.FragmentIntro instance) {
        }

        @Override
        public void injectRecoveredFilesFragment(com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.files.RecoveredFilesFragment instance) {
        }

        @Override
        public void injectRecoveredPhotoFragment(com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.photo.RecoveredPhotoFragment instance) {
        }

        /**
         * A new fragment needs its injector interface on this class and a method like this one.
         */
        @Override
        public void injectRecoveredVideoFragment(com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.video.RecoveredVideoFragment instance) {
        }
    }
}
