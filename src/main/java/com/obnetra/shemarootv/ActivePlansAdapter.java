/*
 * Fills a TV recycler list with the user's active subscription plans, one row per Datum.
 * onCreateViewHolder inflates a row and wraps it in an ActivePlansViewHolder whose views come from
 * the generated binding. onDataBinding then copies the Datum's text into that holder and picks the
 * title gradient and row background from the subscription title. updateItems swaps the backing
 * list and redraws every row. The Context passed in is used both for inflating rows and for the
 * localized labels.
 */
package com.obnetra.shemarootv;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilator.view.tvrecyclerview.TVRecyclerViewAdapter;
import com.obnetra.shemarootv.customeui.GradientTextView;
import com.obnetra.shemarootv.model.Datum;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class ActivePlansAdapter extends TVRecyclerViewAdapter<TVRecyclerViewAdapter.ViewHolder> {
    /**
     * A scratch pair of start and end gradient colors. It is overwritten on each bind and then
     * read right away, so rows share it without keeping any color between binds.
     */
    int colors[] = new int[2];
    /**
     * May be null. getItemCount reports zero in that case, so onDataBinding is not called for
     * positions.
     */
    private List<Datum> mListItems;
    private Context mContext;

    public ActivePlansAdapter(Context context, List<Datum> listItems) {
        this.mContext = context;
        this.mListItems = listItems;
    }

    @Override
    public TVRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(mContext).inflate(R.layout.active_plans_item, parent, false);

        // create ViewHolder

        ViewHolder viewHolder = new ActivePlansViewHolder(viewItem);

        return viewHolder;
    }

    @Override
    protected void onDataBinding(ViewHolder viewHolder, int i) {

        ActivePlansViewHolder plansViewHolder = (ActivePlansViewHolder) viewHolder;
        Datum datum = mListItems.get(i);
        if (datum != null) {
            // These two labels come from PreferenceHandlerForText rather than the Datum, so every
            // row shows the same localized wording.
            plansViewHolder.mAutoRenewalText.setText(PreferenceHandlerForText.getAutoRenewalText(mContext));
            plansViewHolder.mexpiresOn.setText(PreferenceHandlerForText.getExpiresOnText(mContext));
            if (!TextUtils.isEmpty(datum.getSubscriptionTitle())) {
                String subscriptionTitle = datum.getSubscriptionTitle();
                String MMLTitle = datum.getMlSubscriptionTitle();
                // Branches are tried in order and the first match wins. The exact,
                // case-insensitive "ObnetraMe Premium Plan" match comes first. The remaining
                // checks are case-sensitive substring tests, so a title containing both "Punjabi"
                // and "Kids" gets the Punjabi colors.
                if (subscriptionTitle.equalsIgnoreCase("ObnetraMe Premium Plan")) {
                    colors[0] = Color.parseColor("#D51F53");
                    colors[1] = Color.parseColor("#F15A22");
                    plansViewHolder.mParent.setBackground(mContext.getDrawable(R.drawable.all_plan));
                } else if (subscriptionTitle.contains("Punjabi")) {
                    colors[0] = Color.parseColor("#0096DB");
                    colors[1] = Color.parseColor("#F15A22");
                    plansViewHolder.mParent.setBackground(mContext.getDrawable(R.drawable.all_plan));
                } else if (subscriptionTitle.contains("Classic")) {
                    colors[0] = Color.parseColor("#000000");  // mainGradientStartColor
                    colors[1] = Color.parseColor("#666666");
                    plansViewHolder.mParent.setBackground(mContext.getDrawable(R.drawable.classic_plan));
                } else if (subscriptionTitle.contains("Bollywood Plus")) {
                    colors[0] = Color.parseColor("#0096DB");  // mainGradientStartColor
                    colors[1] = Color.parseColor("#D51F53");
                    plansViewHolder.mParent.setBackground(mContext.getDrawable(R.drawable.bollywood_plus));
                } else if (subscriptionTitle.contains("Gujarati")) {
                    colors[0] = Color.parseColor("#D51F53");  // mainGradientStartColor
                    colors[1] = Color.parseColor("#8BC53F");
                    plansViewHolder.mParent.setBackground(mContext.getDrawable(R.drawable.gujarati_pla));
                } else if (subscriptionTitle.contains("Kids")) {
                    colors[0] = Color.parseColor("#8BC53F");   // mainGradientStartColor
                    colors[1] = Color.parseColor("#0096DB");
                    plansViewHolder.mParent.setBackground(mContext.getDrawable(R.drawable.kids_plan));
                } else if (subscriptionTitle.contains("Bhakti")) {
                    colors[0] = Color.parseColor("#F15A22");  // mainGradientStartColor
                    colors[1] = Color.parseColor("#FDB913");
                    plansViewHolder.mParent.setBackground(mContext.getDrawable(R.drawable.bhakti_plan));
                } else if (subscriptionTitle.contains("Ibaadat")) {
                    colors[0] = Color.parseColor("#FDB913");  // mainGradientStartColor
                    colors[1] = Color.parseColor("#8BC53F");
                    plansViewHolder.mParent.setBackground(mContext.getDrawable(R.drawable.ibaadat_plan));
                } else if (subscriptionTitle.contains("marathi")) {
                    colors[0] = Color.parseColor("#B00299");  // mainGradientStartColor
                    colors[1] = Color.parseColor("#EE7405");
                } else {
                    colors[0] = Color.parseColor("#000000");  // mainGradientStartColor
                    colors[1] = Color.parseColor("#000000");
                }
                // The gradient is applied in every branch, and the text set here is the ML title,
                // which may be null or empty.
                plansViewHolder.mName.setStartAndEndColor(colors[0], colors[1]);
                plansViewHolder.mName.setText(MMLTitle);
            }


            // Runs after the block above, so a non-empty ML title is the final text of mName. Note
            // that mName's colors are set only when the plain subscription title is non-empty.
            if (!TextUtils.isEmpty(datum.getMlSubscriptionTitle())) {
                plansViewHolder.mName.setText(datum.getMlSubscriptionTitle());

            }
            if (!TextUtils.isEmpty(datum.getCurrency())) {
                plansViewHolder.mCurrency.setText(datum.getCurrency());
            }

            if (!TextUtils.isEmpty(datum.getPlanTitle())) {
                plansViewHolder.mPlanTitle.setText(datum.getPlanTitle());
            }
            if (!TextUtils.isEmpty(datum.getPriceCharged())) {
                plansViewHolder.mRuppee.setText(datum.getPriceCharged());
            }
            // The test is a case-sensitive substring check. A value of "true" shows YES, while
            // "TRUE" or "false" shows NO.
            if (datum.getAutoRenew().contains("true")) {
                plansViewHolder.mAutoreneval.setText("YES");
            } else {
                plansViewHolder.mAutoreneval.setText("NO");
            }
            // An empty or null validity leaves mDate as it was. Otherwise the value is reformatted
            // by parseServerDate, which can return an empty string.
            if (!TextUtils.isEmpty(datum.getValidTill())) {
                String validTill = datum.getValidTill();
                plansViewHolder.mDate.setText(parseServerDate(validTill));
            }

        }
    }

    /**
     * Reads the leading yyyy-MM-dd of the server string as a UTC date and writes it as two-digit
     * day, short month name and four-digit year. It returns an empty string when parsing fails.
     */
    public String parseServerDate(String date) {
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");
        // Parsing is pinned to UTC, but output uses the device's default zone. In zones behind UTC
        // the shown day can therefore be one earlier than the server's day.
        input.setTimeZone(TimeZone.getTimeZone("UTC"));
        String format = "";
        try {
            // DateFormat.parse only needs a match at the start of the text, so values with a time
            // part after the date still parse.
            Date parse = input.parse(date);
            SimpleDateFormat output = new SimpleDateFormat("dd MMM yyyy");
            format = output.format(parse);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return format;
    }

    @Override
    public int getItemCount() {
        if (mListItems != null) {
            return mListItems.size();
        } else {
            return 0;
        }
    }

    @Override
    protected void focusIn(View itemView) {


    }

    @Override
    protected void focusOut(View itemView) {


    }

    /**
     * Ids equal positions, so an id names a slot in the list, not a particular plan.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces the list reference without copying it. Passing null makes the list show no rows.
     */
    public void updateItems(List<Datum> updateCastCrewModels) {

        this.mListItems = updateCastCrewModels;
        notifyDataSetChanged();
    }

    /**
     * Non-static because the constructor reads the adapter's mContext.
     */
    class ActivePlansViewHolder extends ViewHolder {
        @BindView(R.id.name)
        GradientTextView mName;
        @BindView(R.id.ruppee)
        GradientTextView mRuppee;
        @BindView(R.id.next_date)
        GradientTextView mDate;
        @BindView(R.id.currency)
        GradientTextView mCurrency;
        @BindView(R.id.auto_renewel)
        GradientTextView mAutoreneval;
        @BindView(R.id.monthly)
        GradientTextView mPlanTitle;
        @BindView(R.id.parent_layout)
        RelativeLayout mParent;
        @BindView(R.id.next_text)
        GradientTextView mexpiresOn;
        @BindView(R.id.auto_renewel_text)
        GradientTextView mAutoRenewalText;

        public ActivePlansViewHolder(View view) {
            // The TV ViewHolder base takes a Context as well as the row view. ButterKnife.bind
            // then fills the annotated fields through the generated binding class.
            super(mContext, view);
            ButterKnife.bind(this, view);
        }
    }
}
