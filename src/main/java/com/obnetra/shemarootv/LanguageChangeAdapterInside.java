/*
 * Adapter for the in-app language list: each row shows a language name and description, and marks
 * the row whose code matches the stored app language. A row tap rebinds every row and passes that
 * row's Languages item to the listener. The list starts empty and is replaced whole by
 * updateLanguagesList once the caller has loaded languages.
 */
package com.obnetra.shemarootv;

import android.content.Context;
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
import com.obnetra.shemarootv.utils.PreferenceHandler;

import java.util.ArrayList;
import java.util.List;

public class LanguageChangeAdapterInside extends RecyclerView.Adapter {

    Context context;
    List<Languages> mLanguages;
    private ItemClickListener listener;
    /**
     * Written on each row tap; the shown binding code never reads it.
     */
    private int lastSelectedPosition = -1;

    public LanguageChangeAdapterInside(Context context) {
        this.context = context;
        mLanguages = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // list while RecyclerView adds it.
        View view = LayoutInflater.from(context).inflate(R.layout.languages_layout_adapter, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return mLanguages.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {

        final ViewHolder holder = (ViewHolder) viewHolder;
        // The position comes from RecyclerView and is always below getItemCount, so the get stays
        // in range.
        final Languages singleLanguage = mLanguages.get(position);

        holder.language.setText(singleLanguage.getLanguage());
        holder.languagedescription.setText(singleLanguage.getLanguageText());


        // The tick and colour are set only when a language is stored; the match ignores case, so a
        // stored "EN" marks a row whose code is "en".
        if (!TextUtils.isEmpty(PreferenceHandler.getAppLanguage(context))) {
            if (PreferenceHandler.getAppLanguage(context).equalsIgnoreCase(singleLanguage.getLanguageCode())) {
                holder.mselected.setVisibility(View.VISIBLE);
                holder.language.setTextColor(context.getResources().getColor(R.color.selected_text));
            } else {
                holder.mselected.setVisibility(View.GONE);
                holder.language.setTextColor(context.getResources().getColor(R.color.text_non_selected_text));
            }
        }


        holder.parentPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taken at click time, because the position bound earlier can shift after list
                // changes.
                lastSelectedPosition = holder.getAdapterPosition();
                // Every row is rebound first, so the tick follows the stored language before the
                // listener acts on the choice.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(singleLanguage);
                }
            }
        });
    }


    /**
     * The given list is kept by reference, not copied; a null list makes the next getItemCount
     * call throw.
     */
    public void updateLanguagesList(List<Languages> languages) {
        mLanguages = languages;
        notifyDataSetChanged();
    }


    /**
     * Views are filled by the generated binding when ButterKnife.bind runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.parent_view)
        RelativeLayout parentPanel;
        @BindView(R.id.language_selected)
        GradientTextView language;
        @BindView(R.id.language_dec)
        GradientTextView languagedescription;
        @BindView(R.id.selected)
        ImageView mselected;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Receives the tapped row's Languages item after the adapter has rebound its rows.
     */
    public interface ItemClickListener {
        void onItemClick(Languages languages);
    }
}
