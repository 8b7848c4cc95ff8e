/*
 * Shows a list of Plan objects as focusable rows, one per plan, and reports a chosen plan through
 * an ItemClickListener. The list comes in through updateLanguagesList and is read by getItemCount
 * and onBindViewHolder. onCreateViewHolder inflates each row and the ViewHolder binds its views.
 * Binding writes the row's name, prices and crown, then attaches focus and click listeners that
 * recolor the row and pass its plan on.
 */
package com.obnetra.shemarootv.ViewPlans;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.customeui.GradientTextView;
import com.obnetra.shemarootv.model.Plan;

import java.util.ArrayList;
import java.util.List;

public class ViewPlansChildAdapter extends RecyclerView.Adapter {

    private int lastSelectedPosition = -1;
    private ItemClickListener listener;
    List<Plan> planList = new ArrayList<>();
    Context context;
    public ViewPlansChildAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return planList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final Plan plan = planList.get(position);
        viewHolder.plansName.setText(plan.getMl_title());
        String currencySymbol = plan.getCurrencySymbol();
        // With no slash price, both the price text and its container become INVISIBLE, which keeps
        // their space in the row, unlike the crown below, which uses GONE. Example: symbol "$" and
        // slash price "9.99" show "$9.99"; a null symbol prints as "null9.99" under Java string
        // rules.
        if (TextUtils.isEmpty(plan.getPgPrice().getSlashAmazonPrice())) {
            viewHolder.price.setVisibility(View.INVISIBLE);
            viewHolder.slashPriceContainer.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.price.setVisibility(View.VISIBLE);
            viewHolder.slashPriceContainer.setVisibility(View.VISIBLE);
            viewHolder.price.setText(currencySymbol + plan.getPgPrice().getSlashAmazonPrice());
        }
        // The discounted text is always set, built from the same symbol and the GooglePlayTv
        // price.
        viewHolder.discountedPrice.setText(currencySymbol + plan.getPgPrice().getGooglePlayTv());

        viewHolder.mainParent.setFocusable(true);
        viewHolder.mainParent.setFocusableInTouchMode(true);

        // getHasCrown returns a Boolean that may be null; null is treated like false, so the crown
        // is hidden.
        if (plan.getHasCrown()!= null && plan.getHasCrown()){
            viewHolder.crown.setVisibility(View.VISIBLE);
        }else {
            viewHolder.crown.setVisibility(View.GONE);
        }

        // Each bind replaces the listeners on a recycled row, so they refer to the plan now shown.
        // Gaining focus colors the name and discounted price pl_blue_clr, and losing it sets them
        // back to white.
        viewHolder.mainParent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if(hasFocus){
                    viewHolder.plansName.setTextColor(context.getResources().getColor(R.color.pl_blue_clr));
                    viewHolder.discountedPrice.setTextColor(context.getResources().getColor(R.color.pl_blue_clr));
                }else {
                    viewHolder.plansName.setTextColor(context.getResources().getColor(R.color.white));
                    viewHolder.discountedPrice.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        });

        viewHolder.mainParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than taken from the bound position,
                // which can be out of date after the list changes.
                lastSelectedPosition = holder.getAdapterPosition();
                Log.d("Test","In Child Adapter:Item Clicked "+plan.getTitle());
                if (listener != null) {
                    listener.onItemClick(plan);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_plans_child_recycler_item, parent, false);
        return new ViewHolder(itemView);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(Plan plan);
    }

    /**
     * Keeps the caller's list itself and redraws every row; the list must not be null because
     * getItemCount calls size on it.
     */
    public void updateLanguagesList(List<Plan> planList) {
        this.planList = planList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.main_parent)
        RelativeLayout mainParent;
        @BindView(R.id.plans_name_txt)
        GradientTextView plansName;
        @BindView(R.id.price_txt)
        GradientTextView price;
        @BindView(R.id.discounted_price)
        GradientTextView discountedPrice;
        @BindView(R.id.crown_image)
        ImageView crown;
        @BindView(R.id.slash_price_container)
        RelativeLayout slashPriceContainer;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
