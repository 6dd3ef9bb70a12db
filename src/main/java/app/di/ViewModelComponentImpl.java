/*
 * Supplies the view models of the app's screens, each built from objects owned by a shared
 * SingletonComponent. The constructor stores that component, then initialize creates one
 * SwitchingProvider per view model, each tagged with a fixed id from 0 to 28. getHiltViewModelMap
 * keys those providers by the view model's fully qualified class name. When a provider's get is
 * called, its id picks the single switch case that constructs that view model, pulling the
 * application and shared services from the singleton component at that moment. The ids in
 * initialize and the case numbers in get must stay in step, because an id with no case throws
 * AssertionError.
 */
package app.di;


import com.google.common.collect.ImmutableMap;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.controlcenter.ControlCenterViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.deletefilesprocess.DeleteFilesProcessViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.audiofolder.AudioFolderViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.documentfolder.DocumentFolderViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder.PhotoFolderViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.videofolder.VideoFolderViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.viewmodelscaning.AudioScanningViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.viewmodelscaning.DocumentScanningViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.viewmodelscaning.PhotoScanningViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.viewmodelscaning.VideoScanningViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.audio.AudioListViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.document.DocumentListViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.photo.PhotoListViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.video.VideoListViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.intro.IntroViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main.HomeViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.pdfview.PdfViewerViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.permission.PermissionViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.photodetail.PhotoDetailViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.playvideo.PlayVideoViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.RecoveredViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.files.RecoveredFilesViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.photo.RecoveredPhotoViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.video.RecoveredVideoViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.failed.RecoveryFailedViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.recovering.RecoveringViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.begin.BeginScanViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.storagedetail.StorageDetailViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.videodetail.VideoDetailViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.usecase.AudioScanUseCase;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.usecase.PhotoScanUseCase;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.usecase.ScanDocumentUseCase;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.usecase.VideoScanUseCase;

import javax.inject.Provider;

import dagger.hilt.android.ViewModelLifecycle;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

/**
 * Holds one provider per view model and exposes them by class name. Creating this object builds no
 * view model; only calls to a provider's get do.
 */
public final class ViewModelComponentImpl extends ViewModelComponent {
    /**
     * The parent component every provider reads its arguments from. The same object is handed to
     * each SwitchingProvider in initialize.
     */
    public final SingletonComponent singletonComponent;

    /**
     * Each provider field is assigned exactly once, in initialize, so all 29 are non-null by the
     * time the constructor returns and getHiltViewModelMap reads them.
     */
    public SwitchingProvider<AudioFolderViewModel> audioFolderViewModelProvider;

    public SwitchingProvider<AudioListViewModel> audioListViewModelProvider;

    public SwitchingProvider<AudioScanningViewModel> audioScanningViewModelProvider;

    public SwitchingProvider<BeginScanViewModel> beginScanViewModelProvider;

    public SwitchingProvider<ControlCenterViewModel> controlCenterViewModelProvider;

    public SwitchingProvider<DeleteFilesProcessViewModel> deleteFilesProcessViewModelProvider;

    public SwitchingProvider<DocumentFolderViewModel> documentFolderViewModelProvider;

    public SwitchingProvider<DocumentListViewModel> documentListViewModelProvider;

    public SwitchingProvider<DocumentScanningViewModel> documentScanningViewModelProvider;

    public SwitchingProvider<HomeViewModel> homeViewModelProvider;

    public SwitchingProvider<IntroViewModel> introViewModelProvider;

    public SwitchingProvider<PdfViewerViewModel> pdfViewerViewModelProvider;

    public SwitchingProvider<PermissionViewModel> permissionViewModelProvider;

    public SwitchingProvider<PhotoDetailViewModel> photoDetailViewModelProvider;

    public SwitchingProvider<PhotoFolderViewModel> photoFolderViewModelProvider;

    public SwitchingProvider<PhotoListViewModel> photoListViewModelProvider;

    /**
     * Carries id 16, so its get runs case 16 and builds a PhotoScanningViewModel with a fresh
     * PhotoScanUseCase.
     */
    public SwitchingProvider<PhotoScanningViewModel> photoScanningViewModelProvider;

    public SwitchingProvider<PlayVideoViewModel> playVideoViewModelProvider;

    public SwitchingProvider<RecoveredFilesViewModel> recoveredFilesViewModelProvider;

    public SwitchingProvider<RecoveredPhotoViewModel> recoveredPhotoViewModelProvider;

    public SwitchingProvider<RecoveredVideoViewModel> recoveredVideoViewModelProvider;

    public SwitchingProvider<RecoveredViewModel> recoveredViewModelProvider;

    public SwitchingProvider<RecoveringViewModel> recoveringViewModelProvider;

    public SwitchingProvider<RecoveryFailedViewModel> recoveryFailedViewModelProvider;

    public SwitchingProvider<StorageDetailViewModel> storageDetailViewModelProvider;

    public SwitchingProvider<VideoDetailViewModel> videoDetailViewModelProvider;

    public SwitchingProvider<VideoFolderViewModel> videoFolderViewModelProvider;

    public SwitchingProvider<VideoListViewModel> videoListViewModelProvider;

    public SwitchingProvider<VideoScanningViewModel> videoScanningViewModelProvider;

    /**
     * Accepts the ViewModelLifecycle and passes it to initialize alongside the stored singleton
     * component.
     */
    public ViewModelComponentImpl(SingletonComponent singletonComponent,
        ViewModelLifecycle viewModelLifecycleParam) {
        // Must come before initialize, because initialize copies this field into every provider;
        // in the reverse order each provider would hold null and its get would throw
        // NullPointerException.
        this.singletonComponent = singletonComponent;
        initialize(viewModelLifecycleParam);
    }

    /**
     * Gives each provider an id that follows the alphabetical order of the view model simple
     * names, from AudioFolderViewModel at 0 to VideoScanningViewModel at 28. The same number is
     * the case label in SwitchingProvider.get, so id 9 here on homeViewModelProvider means case 9,
     * which builds HomeViewModel. Adding a view model means adding a field, a line here, a map
     * entry and a case with a new id.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ViewModelLifecycle viewModelLifecycleParam) {
        // Every provider gets this component's singletonComponent and this, so
        // viewModelComponent.singletonComponent inside a provider is the same object as its own
        // singletonComponent.
        this.audioFolderViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 0);
        this.audioListViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 1);
        this.audioScanningViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 2);
        this.beginScanViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 3);
        this.controlCenterViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 4);
        this.deleteFilesProcessViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 5);
        this.documentFolderViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 6);
        this.documentListViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 7);
        this.documentScanningViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 8);
        this.homeViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 9);
        this.introViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 10);
        this.pdfViewerViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 11);
        this.permissionViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 12);
        this.photoDetailViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 13);
        this.photoFolderViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 14);
        this.photoListViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 15);
        this.photoScanningViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 16);
        this.playVideoViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 17);
        this.recoveredFilesViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 18);
        this.recoveredPhotoViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 19);
        this.recoveredVideoViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 20);
        this.recoveredViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 21);
        this.recoveringViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 22);
        this.recoveryFailedViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 23);
        this.storageDetailViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 24);
        this.videoDetailViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 25);
        this.videoFolderViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 26);
        this.videoListViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 27);
        // The last id is 28, giving 29 providers in total, which matches the size hint in
        // getHiltViewModelMap.
        this.videoScanningViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 28);
    }

    /**
     * Builds a new map on every call. Its values are the providers, not view models, so building
     * the map constructs nothing; a view model is made only when a value's get is called. Guava's
     * ImmutableMap.Builder throws IllegalArgumentException at build if two puts share a key, so
     * every class-name string here must be unique.
     */
    @Override
    public final ImmutableMap getHiltViewModelMap() {
        // 29 is only a capacity hint for the 29 puts below. Adding a 30th entry still works; the
        // builder just grows.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(29);
        // Keys are written out as string literals rather than taken from a Class object, so
        // renaming or moving a view model class leaves its old key here until this string is
        // edited by hand.
        builder.put("com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.audiofolder.AudioFolderViewModel", audioFolderViewModelProvider);
        builder.put("com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.audio.AudioListViewModel", audioListViewModelProvider);
        builder.put("com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.viewmodelscaning.AudioScanningViewModel", audioScanningViewModelProvider);
        builder.put("com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.begin.BeginScanViewModel", beginScanViewModelProvider);
        builder.put("com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.controlcenter.ControlCenterViewModel", controlCenterViewModelProvider);
        builder.put("com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.deletefilesprocess.DeleteFilesProcessViewModel", deleteFilesProcessViewModelProvider);
        builder.put("com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.documentfolder.DocumentFolderViewModel", documentFolderViewModelProvider);
        builder.put("com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.document.DocumentListViewModel", documentListViewModelProvider);
        builder.put("com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.viewmodelscaning.DocumentScanningViewModel", documentScanningViewModelProvider);
        builder.put("com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main.HomeViewModel", homeViewModelProvider);
        builder.put("com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.intro.IntroViewModel", introViewModelProvider);
        builder.put("com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.pdfview.PdfViewerViewModel", pdfViewerViewModelProvider);
        builder.put("com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.permission.PermissionViewModel", permissionViewModelProvider);
        builder.put("com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.photodetail.PhotoDetailViewModel", photoDetailViewModelProvider);
        builder.put("com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder.PhotoFolderViewModel", photoFolderViewModelProvider);
        builder.put("com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.photo.PhotoListViewModel", photoListViewModelProvider);
        builder.put("com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.viewmodelscaning.PhotoScanningViewModel", photoScanningViewModelProvider);
        builder.put("com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.playvideo.PlayVideoViewModel", playVideoViewModelProvider);
        builder.put("com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.files.RecoveredFilesViewModel", recoveredFilesViewModelProvider);
        builder.put("com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.photo.RecoveredPhotoViewModel", recoveredPhotoViewModelProvider);
        builder.put("com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.video.RecoveredVideoViewModel", recoveredVideoViewModelProvider);
        // RecoveredViewModel sits in the parent package of the three recovered.* classes above it,
        // so its key is shorter even though its provider field comes last of the four.
        builder.put("com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.RecoveredViewModel", recoveredViewModelProvider);
        builder.put("com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.recovering.RecoveringViewModel", recoveringViewModelProvider);
        builder.put("com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.failed.RecoveryFailedViewModel", recoveryFailedViewModelProvider);
        builder.put("com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.storagedetail.StorageDetailViewModel", storageDetailViewModelProvider);
        builder.put("com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.videodetail.VideoDetailViewModel", videoDetailViewModelProvider);
        builder.put("com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.videofolder.VideoFolderViewModel", videoFolderViewModelProvider);
        builder.put("com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.video.VideoListViewModel", videoListViewModelProvider);
        builder.put("com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.viewmodelscaning.VideoScanningViewModel", videoScanningViewModelProvider);
        // Guava's ImmutableMap keeps insertion order, so iterating the result yields entries in
        // the order of the puts above.
        return builder.build();
    }

    /**
     * One provider class serves all 29 view model types. Because of erasure, the (T) casts in get
     * check nothing at runtime, so pairing a field of type SwitchingProvider<A> with the id of
     * view model B fails only later, as a ClassCastException where the caller uses the result as
     * A.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final SingletonComponent singletonComponent;

        /**
         * Read only by the scanning cases 2, 8, 16 and 28, which reach the scan sources through
         * viewModelComponent.singletonComponent; that is the same component held in
         * singletonComponent.
         */
        public final ViewModelComponentImpl viewModelComponent;

        /**
         * Fixed at construction and never checked there. A value outside 0 to 28 surfaces only
         * when get reaches the default branch.
         */
        public final int id;

        /**
         * Only stores its arguments; it builds no view model and asks no provider for anything.
         */
        public SwitchingProvider(SingletonComponent singletonComponent,
            ViewModelComponentImpl viewModelComponent,
            int id) {
            this.singletonComponent = singletonComponent;
            this.viewModelComponent = viewModelComponent;
            this.id = id;
        }

        /**
         * Builds a new view model on every call and keeps no reference to it, so two calls return
         * two distinct objects.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
          // Every case asks applicationModule and the singleton component's providers for its
          // arguments at the moment get is called, not when the provider is constructed. Arguments
          // are passed in the order of each constructor's parameters.
          switch (id) {
            // Case labels are the ids set in initialize; this one pairs with
            // audioFolderViewModelProvider.
            case 0: // com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.audiofolder.AudioFolderViewModel 
            // The folder and list view models (cases 0, 1, 6, 7, 14, 15, 26 and 27) take the shared
            // Gson. The recovered-file screens take recoveredFilesProvider instead.
            return (T) new AudioFolderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.gsonProvider.get());

            // Same shape as case 0, with the application first and the Gson second; only the
            // constructed class differs.
            case 1: // com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.audio.AudioListViewModel 
            return (T) new AudioListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.gsonProvider.get());

            // The scanning cases 2, 8, 16 and 28 share one three-argument shape: the application,
            // a new use case wrapped around that media type's scan source, then the Gson. The use
            // case is created fresh on each get; only its source comes from the singleton
            // component.
            case 2: // com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.viewmodelscaning.AudioScanningViewModel 
            return (T) new AudioScanningViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), new AudioScanUseCase(viewModelComponent.singletonComponent.audioScanSourceProvider.get()), singletonComponent.gsonProvider.get());

            case 3: // com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.begin.BeginScanViewModel 
            // Cases 3, 4, 10, 11, 12, 17, 23 and 25 need only the application.
            return (T) new BeginScanViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule));

            case 4: // com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.controlcenter.ControlCenterViewModel 
            return (T) new ControlCenterViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule));

            // Cases 5, 13, 18, 19, 20 and 21 take the application plus the recovered-files object,
            // in that order. Cases 9 and 22 also pass that object, but as their third argument
            // after another service.
            case 5: // com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.deletefilesprocess.DeleteFilesProcessViewModel 
            return (T) new DeleteFilesProcessViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.recoveredFilesProvider.get());

            case 6: // com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.documentfolder.DocumentFolderViewModel 
            return (T) new DocumentFolderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.gsonProvider.get());

            case 7: // com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.document.DocumentListViewModel 
            return (T) new DocumentListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.gsonProvider.get());

            // Follows the case 2 pattern, with documentScanSourceProvider feeding a
            // ScanDocumentUseCase.
            case 8: // com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.viewmodelscaning.DocumentScanningViewModel 
            return (T) new DocumentScanningViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), new ScanDocumentUseCase(viewModelComponent.singletonComponent.documentScanSourceProvider.get()), singletonComponent.gsonProvider.get());

            // The only three-argument case without a use case: the application, the storage info,
            // then the recovered files. Along with case 24, it is one of just two that ask
            // storageInfoProvider.
            case 9: // com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main.HomeViewModel 
            return (T) new HomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.storageInfoProvider.get(), singletonComponent.recoveredFilesProvider.get());

                case 10: // com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.intro.IntroViewModel
                    return (T) new IntroViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule));

            case 11: // com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.pdfview.PdfViewerViewModel 
            return (T) new PdfViewerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule));

            case 12: // com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.permission.PermissionViewModel 
            return (T) new PermissionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule));

            // Unlike VideoDetailViewModel in case 25, which takes only the application, the photo
            // detail view model also receives the recovered-files object.
            case 13: // com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.photodetail.PhotoDetailViewModel 
            return (T) new PhotoDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.recoveredFilesProvider.get());

            case 14: // com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder.PhotoFolderViewModel 
            return (T) new PhotoFolderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.gsonProvider.get());

            case 15: // com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.photo.PhotoListViewModel 
            return (T) new PhotoListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.gsonProvider.get());

            // Follows the case 2 pattern, with photoScanSourceProvider feeding a PhotoScanUseCase.
            case 16: // com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.viewmodelscaning.PhotoScanningViewModel 
            return (T) new PhotoScanningViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), new PhotoScanUseCase(viewModelComponent.singletonComponent.photoScanSourceProvider.get()), singletonComponent.gsonProvider.get());

            case 17: // com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.playvideo.PlayVideoViewModel 
            return (T) new PlayVideoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule));

            case 18: // com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.files.RecoveredFilesViewModel 
            return (T) new RecoveredFilesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.recoveredFilesProvider.get());

            case 19: // com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.photo.RecoveredPhotoViewModel 
            return (T) new RecoveredPhotoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.recoveredFilesProvider.get());

            case 20: // com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.video.RecoveredVideoViewModel 
            return (T) new RecoveredVideoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.recoveredFilesProvider.get());

            // Key and provider for this case are the last of the four recovered view models in
            // initialize, id 21.
            case 21: // com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.RecoveredViewModel 
            return (T) new RecoveredViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.recoveredFilesProvider.get());

            // The only case that asks recoveryProvider; it passes the application, the recovery
            // object, then the recovered files.
            case 22: // com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.recovering.RecoveringViewModel 
            return (T) new RecoveringViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.recoveryProvider.get(), singletonComponent.recoveredFilesProvider.get());

            case 23: // com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.failed.RecoveryFailedViewModel 
            return (T) new RecoveryFailedViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule));

            // Takes the application and storageInfoProvider's result, the same service that case 9
            // passes as its second argument.
            case 24: // com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.storagedetail.StorageDetailViewModel 
            return (T) new StorageDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.storageInfoProvider.get());

            case 25: // com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.videodetail.VideoDetailViewModel 
            return (T) new VideoDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule));

            case 26: // com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.videofolder.VideoFolderViewModel 
            return (T) new VideoFolderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.gsonProvider.get());

            case 27: // com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.video.VideoListViewModel 
            return (T) new VideoListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.gsonProvider.get());

            // The last valid id. Follows the case 2 pattern, with videoScanSourceProvider feeding
            // a VideoScanUseCase.
            case 28: // com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.viewmodelscaning.VideoScanningViewModel 
            return (T) new VideoScanningViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), new VideoScanUseCase(viewModelComponent.singletonComponent.videoScanSourceProvider.get()), singletonComponent.gsonProvider.get());

            // Reached by any id outside 0 to 28. A provider built with 29, for example, throws
            // AssertionError("29") here, because the AssertionError(Object) constructor uses the
            // id's string form as its message.
            default: throw new AssertionError(id);
          }
        }
    }
}
