package androidx.databinding;

/**
 * Gives bindings the instances of non-static binding adapters (what the data-binding compiler
 * would generate). This app's adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
