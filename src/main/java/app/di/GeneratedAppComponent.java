package app.di;

/**
 * Injects the application (App has no injected members).
 */
public interface GeneratedAppComponent {
    void injectApplication();
}
