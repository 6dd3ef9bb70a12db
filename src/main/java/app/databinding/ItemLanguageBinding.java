/*
 * Holds a language row's root text view and its language label, both set once through the
 * constructor.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemLanguageBinding {
	@NonNull
	public final TextView rootView;
	@NonNull
	public final TextView tvLanguage;
	public ItemLanguageBinding(
	@NonNull TextView rootView, @NonNull TextView tvLanguage
) {
		this.rootView = rootView;
		this.tvLanguage = tvLanguage;
	}

}
