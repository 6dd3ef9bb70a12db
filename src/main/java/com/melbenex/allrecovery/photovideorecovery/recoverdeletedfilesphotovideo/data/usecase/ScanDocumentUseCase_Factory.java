package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.usecase;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.repository.DocumentScanRepository;

import xe.a_2;

/**
 * Each get() creates a new ScanDocumentUseCase; instances are never shared between calls.
 */
public final class ScanDocumentUseCase_Factory implements a_2<ScanDocumentUseCase> {
    private final a_2<DocumentScanRepository> scanRepositoryProvider;

    public ScanDocumentUseCase_Factory(a_2<DocumentScanRepository> scanRepositoryProvider) {
        this.scanRepositoryProvider = scanRepositoryProvider;
    }

    @Override // xe.a_2
    public ScanDocumentUseCase get() {
        // scanRepositoryProvider.get() runs on every call, so each use case gets whatever
        // repository the provider supplies at that moment.
        return newInstance(this.scanRepositoryProvider.get());
    }

    /**
     * Only wraps the provider; nothing is resolved until get().
     */
    public static ScanDocumentUseCase_Factory create(a_2<DocumentScanRepository> scanRepositoryProvider) {
        return new ScanDocumentUseCase_Factory(scanRepositoryProvider);
    }

    /**
     * Constructs directly from an existing repository, skipping the provider.
     */
    public static ScanDocumentUseCase newInstance(DocumentScanRepository documentScanRepository) {
        return new ScanDocumentUseCase(documentScanRepository);
    }
}
