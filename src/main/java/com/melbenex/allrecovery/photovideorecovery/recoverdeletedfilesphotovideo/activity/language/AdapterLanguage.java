/*
 * Shows languages as selectable rows in a RecyclerView. setListLang copies in a list and the
 * current choice, and onBindViewHolder draws each row and wires its click. A click records the
 * item as current, tells the OnSelectLanguageListener, then redraws every row so the highlight
 * moves. The highlighted row is the one whose name equals the current item's name.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;

import app.databinding.ItemLanguageBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterLanguage extends RecyclerView.Adapter<AdapterLanguage.LanguageViewHolder> {
    /**
     * The highlighted language; null means no row is highlighted.
     */
    private LanguageItem currentLanguage;
    private final OnSelectLanguageListener listener;
    private ArrayList<LanguageItem> listLanguage = new ArrayList();

    public interface OnSelectLanguageListener {
        void onSelectLanguage(LanguageItem languageItem);
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        private final ItemLanguageBinding binding;

        public LanguageViewHolder(ItemLanguageBinding binding) {
            super(binding.rootView);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ItemLanguageBinding getBinding() {
            return this.binding;
        }

        /**
         * Sets the row's text and puts the item's drawable to its left. A matching name gets the
         * selected background and white text; any other row gets the default background and gray
         * text.
         */
        public final void bind(LanguageItem item, int position) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.tvLanguage.setText(item.getName());
            this.binding.tvLanguage.setCompoundDrawablesWithIntrinsicBounds(item.getResID(), 0, 0, 0);
            LanguageItem currentLanguage = AdapterLanguage.this.getCurrentLanguage();
            // Compares names, not identity or key, so an equal-named item from a freshly built
            // list still counts as current; a null current language matches no row.
            if (Intrinsics.areEqual(currentLanguage != null ? currentLanguage.getName() : null, item.getName())) {
                this.binding.tvLanguage.setBackgroundResource(R.drawable.bg_language_selected);
                this.binding.tvLanguage.setTextColor(this.binding.rootView.getContext().getResources().getColor(R.color.white));
            } else {
                this.binding.tvLanguage.setTextColor(this.binding.rootView.getContext().getResources().getColor(R.color.gray_hint));
                this.binding.tvLanguage.setBackgroundResource(R.drawable.bg_language_def);
            }
            // Every row is marked selected whatever its highlight; only the background and color
            // set above show which row is chosen.
            this.binding.tvLanguage.setSelected(true);
        }
    }

    public AdapterLanguage(OnSelectLanguageListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public final ArrayList<LanguageItem> getListLanguage() {
        return this.listLanguage;
    }

    /**
     * Replaces the list reference without notifying the adapter, unlike setListLang, which copies
     * into the existing list and redraws.
     */
    public final void setListLanguage(ArrayList<LanguageItem> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.listLanguage = arrayList;
    }

    public final OnSelectLanguageListener getListener() {
        return this.listener;
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        if (inflate != null) {
            // The inflated root is the TextView itself, so it fills both the root slot and the
            // tvLanguage slot of the binding.
            ItemLanguageBinding binding = new ItemLanguageBinding((TextView) inflate, (TextView) inflate);
            return new LanguageViewHolder(binding);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public int getItemCount() {
        return this.listLanguage.size();
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LanguageItem item = this.listLanguage.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "listLanguage[position]");
        holder.bind(item, position);
        // The click handler keeps the position from bind time; the full redraw after each click
        // rebinds the rows with current positions.
        holder.itemView.setOnClickListener(view -> onBindViewHolder$lambda$0(this, position, view));
    }

    private static final void onBindViewHolder$lambda$0(AdapterLanguage this$0, int position, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Sets the adapter's own current language before redrawing, so notifyDataSetChanged moves
        // the highlight to the clicked row; the listener receives the same item.
        LanguageItem item = this$0.currentLanguage = this$0.listLanguage.get(position);
        this$0.listener.onSelectLanguage(item);
        this$0.notifyDataSetChanged();
    }

    public final LanguageItem getCurrentLanguage() {
        return this.currentLanguage;
    }

    public final void setCurrentLanguage(LanguageItem languageItem) {
        this.currentLanguage = languageItem;
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list are not
     * seen; a null currentLang clears the highlight.
     */
    public final void setListLang(ArrayList<LanguageItem> list, LanguageItem currentLang) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.listLanguage.clear();
        this.listLanguage.addAll(list);
        this.currentLanguage = currentLang;
        notifyDataSetChanged();
    }
}
