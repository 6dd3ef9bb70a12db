package app.di;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App;

/**
 * Injects the application (App has no injected members).
 */
public interface GeneratedAppComponent {
    /**
     * SingletonComponent implements this with an empty body.
     */
    void injectApplication(App app);
}
