/*
 * Provider for ScanDocumentUseCase: each get call fetches a repository from the stored provider
 * and constructs a new use case through newInstance. The static newInstance can also be called
 * directly when a repository is already at hand.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.usecase;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.repository.DocumentScanRepository;

import javax.inject.Provider;

public final class ScanDocumentUseCase_Factory implements Provider<ScanDocumentUseCase> {
    private final Provider<DocumentScanRepository> scanRepositoryProvider;

    public ScanDocumentUseCase_Factory(Provider<DocumentScanRepository> scanRepositoryProvider) {
        // The provider is stored without a null check, so a null provider fails only when get is
        // called.
        this.scanRepositoryProvider = scanRepositoryProvider;
    }

    @Override // Provider
    public ScanDocumentUseCase get() {
        return newInstance(this.scanRepositoryProvider.get());
    }

    public static ScanDocumentUseCase_Factory create(Provider<DocumentScanRepository> scanRepositoryProvider) {
        return new ScanDocumentUseCase_Factory(scanRepositoryProvider);
    }

    public static ScanDocumentUseCase newInstance(DocumentScanRepository documentScanRepository) {
        return new ScanDocumentUseCase(documentScanRepository);
    }
}
