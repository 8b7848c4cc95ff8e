/*
 * Shows catalog items as rows, each with a title, a synopsis and a nested vertical list of that
 * item's plans. onBindViewHolder gives every row a fresh ViewPlansChildAdapter and layout manager,
 * loads the item's plans into it, and hooks its click listener. A click on a plan then reaches
 * this adapter's ItemClickListener together with the catalog item that holds the plan. Data
 * arrives through updateLanguagesList.
 */
package com.obnetra.shemarootv.ViewPlans;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.customeui.GradientTextView;
import com.obnetra.shemarootv.model.CatalogListItem;
import com.obnetra.shemarootv.model.Plan;

import java.util.ArrayList;
import java.util.List;

public class ViewPlansMainAdapter extends RecyclerView.Adapter {
    Context context;
    List<CatalogListItem> mCatalogListItems;

    private ItemClickListener listener;

    public ViewPlansMainAdapter(Context context) {
        this.context = context;
        // Starts empty so the list shows no rows until updateLanguagesList runs.
        mCatalogListItems = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mCatalogListItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final CatalogListItem catalogListItem = mCatalogListItems.get(position);
        List<Plan> plans = catalogListItem.getPlans();
        viewHolder.title.setText(catalogListItem.getMlTitle());
        viewHolder.subTxt.setText(catalogListItem.getMlSynopsis());

        // A new child adapter per bind means a recycled row never keeps plans or a listener from
        // the item it showed before; the adapter gets this item's plans only after it is attached
        // to the nested list.
        ViewPlansChildAdapter adapter = new ViewPlansChildAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        viewHolder.childRecyclerView.setLayoutManager(layoutManager);
        viewHolder.childRecyclerView.setAdapter(adapter);

        adapter.updateLanguagesList(plans);

        // catalogListItem is captured from this bind, so a click on any plan in the row is
        // reported with the catalog item that lists it.
        adapter.setOnItemClickListener(new ViewPlansChildAdapter.ItemClickListener() {
            @Override
            public void onItemClick(Plan plan) {
                Log.d("Test", "In Main Adapter :Received the click" + plan.getTitle());
                if (listener != null) {
                    listener.onItemClick(catalogListItem,plan);
                }
            }
        });


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_plans_main_recycler_item, parent, false);
        return new ViewHolder(itemView);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(CatalogListItem catalogListItem ,Plan plan);
    }

    /**
     * Keeps the caller's list itself and redraws all rows; the list must not be null because
     * getItemCount calls size on it.
     */
    public void updateLanguagesList(List<CatalogListItem> mCatalogListItems) {
        this.mCatalogListItems = mCatalogListItems;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.plan_title_view)
        CardView parentPanel;
        @BindView(R.id.plans_items_recyclerview)
        RecyclerView childRecyclerView;
        @BindView(R.id.title_txt)
        GradientTextView title;
        @BindView(R.id.sub_txt)
        GradientTextView subTxt;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
