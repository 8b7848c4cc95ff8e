/*
 * Lists selectable languages and marks the one whose code matches lastSelectedLanguage. Each row
 * shows the language name and its description, and tints the name with the language's color. A tap
 * records the language code, redraws all rows so only the match shows its check mark, and passes
 * the Languages item to the registered listener. updateLanguagesList replaces the list and
 * redraws.
 */
package com.obnetra.shemarootv;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetra.shemarootv.customeui.GradientTextView;
import com.obnetra.shemarootv.model.Languages;

import java.util.ArrayList;
import java.util.List;

public class LanguageChangeAdapter extends RecyclerView.Adapter {
    Context context;
    List<Languages> mLanguages;
    private ItemClickListener listener;
    private int lastSelectedPosition = -1;
    /**
     * Public so callers can preset the selection before rows bind. It is compared
     * case-insensitively to each language code, and the empty default marks no row.
     */
    public String lastSelectedLanguage = "";

    /**
     * Shared scratch colors, rewritten before use on every bind.
     */
    int colors[] = new int[2];

    /**
     * Starts with an empty list, so no rows appear until updateLanguagesList is called.
     */
    public LanguageChangeAdapter(Context context) {
        this.context = context;
        mLanguages = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(context).inflate(R.layout.languages_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(viewItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, int position) {
        final ViewHolder holder = (ViewHolder) holder1;
        final Languages singleLanguage = mLanguages.get(position);
        holder.language.setText(singleLanguage.getLanguage());
        holder.languagedescription.setText(singleLanguage.getLanguageText());
        // A row shows its check only when the stored code is non-empty and equal, ignoring case,
        // to this row's code, so rebinding a recycled row always resets the mark.
        if (!TextUtils.isEmpty(lastSelectedLanguage) && lastSelectedLanguage.equalsIgnoreCase(singleLanguage.getLanguageCode())) {
            holder.isSelectedImage.setVisibility(View.VISIBLE);
        } else {
            holder.isSelectedImage.setVisibility(View.GONE);
        }

        // The stored color has no leading '#', so one is added. Both ends use the start color. A
        // missing or malformed value makes parseColor throw, which is caught, and the name keeps
        // its previous gradient.
        try {
            colors[0] = Color.parseColor("#" + singleLanguage.getStartColor());
            colors[1] = Color.parseColor("#" + singleLanguage.getStartColor());
            holder.language.setStartAndEndColor(colors[0], colors[1]);

        } catch (Exception e) {
            e.printStackTrace();
        }


        // A new listener is attached on every bind, so the click always uses this row's current
        // language and holder.
        holder.parentPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The live adapter position is read at click time, not the bound position.
                lastSelectedPosition = holder.getAdapterPosition();
                lastSelectedLanguage = singleLanguage.getLanguageCode();
                // Rebinding all rows clears the check from the previously selected row.
                notifyDataSetChanged();
                if (listener != null) {
                    // Shows the check at once without waiting for the rebind. With no listener
                    // set, the selection is still stored and redrawn.
                    holder.isSelectedImage.setVisibility(View.VISIBLE);
                    listener.onItemClick(singleLanguage);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLanguages.size();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        listener = itemClickListener;
    }

    /**
     * Keeps the caller's list reference as is, and notifyDataSetChanged rebinds every row.
     */
    public void updateLanguagesList(List<Languages> languages) {
        this.mLanguages = languages;
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(Languages mLanguage);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.parent_view)
        RelativeLayout parentPanel;
        @BindView(R.id.language_selected)
        GradientTextView language;
        @BindView(R.id.language_dec)
        GradientTextView languagedescription;
        @BindView(R.id.selected)
        ImageView isSelectedImage;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
