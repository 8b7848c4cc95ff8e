/*
 * Picks a leanback list-row presenter for each row and styles each row's header. Rows that are
 * CardListRow items whose card row reports useShadow go to the single-row presenter; all others go
 * to the presenter with shadows off. Both presenters are CustomListRowPresenter instances, and
 * each installs a CustomRowHeaderPresenter that inflates its own header layout and sets up a
 * GradientTextView label. Because the header presenter is an inner class, it reads the selector's
 * isFromBrowsePage flag, set once at construction, and writes into the selector's shared colors
 * array on every bind.
 */
package com.obnetra.shemarootv.Presenter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowHeaderPresenter;

import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.customeui.CardListRow;
import com.obnetra.shemarootv.customeui.GradientTextView;
import com.obnetra.shemarootv.rest.GlobalData;

public class ShadowRowPresenterSelector extends PresenterSelector {
    private ListRowPresenter mShadowEnabledRowPresenter = new CustomListRowPresenter();
    private ListRowPresenter mShadowDisabledRowPresenter = new CustomListRowPresenter();
    int colors[] = new int[2];
    boolean isFromBrowsePage = false;

    public ShadowRowPresenterSelector() {
        mShadowEnabledRowPresenter.setNumRows(1);
        mShadowDisabledRowPresenter.setShadowEnabled(false);
        isFromBrowsePage = false;
    }
    public ShadowRowPresenterSelector(boolean isFromBrowsePage) {
        mShadowEnabledRowPresenter.setNumRows(1);
        mShadowDisabledRowPresenter.setShadowEnabled(false);
        this.isFromBrowsePage = isFromBrowsePage;
    }

    @Override
    public Presenter getPresenter(Object item) {
        // A null item also fails instanceof, so null and non-CardListRow rows get the
        // shadow-disabled presenter.
        if (!(item instanceof com.obnetra.shemarootv.customeui.CardListRow)) {
            return mShadowDisabledRowPresenter;
        }
        CardListRow row = (CardListRow) item;


        if (row.getCardRow().useShadow()) {
            return mShadowEnabledRowPresenter;

        } else {
            return mShadowDisabledRowPresenter;
        }
    }

    @Override
    public Presenter[] getPresenters() {
        // Both presenters are returned so the adapter can know every view type up front.
        return new Presenter[] {
                mShadowDisabledRowPresenter,
                mShadowEnabledRowPresenter
        };
    }
    class CustomRowHeaderPresenter extends RowHeaderPresenter {
        // Modify the ViewHolder's view in ViewHolder returned by onCreateViewHolder.
        @Override
        public void onBindViewHolder(Presenter.ViewHolder holder, Object item) {
            // A null item gives a null header and nothing is bound; a non-null item that is not a
            // Row throws ClassCastException here.
            HeaderItem headerItem = item == null ? null : ((Row) item).getHeaderItem();

            if (headerItem != null && headerItem.getName() != null) {
                String currentPage = GlobalData.getInstance().currentPage;
                GradientTextView tv = (GradientTextView) holder.view.findViewById(R.id.header_label);
                // contains is case-sensitive, so both spellings are checked: "Top Featured Picks"
                // and "featured now" are hidden, but "FEATURED" stays visible. "bhakti" hides only
                // when it is the whole name, in any case.
                if (headerItem.getName().contains("Featured") || headerItem.getName().contains("featured") || headerItem.getName().equalsIgnoreCase("bhakti")) {
                    tv.setVisibility(View.GONE);
                } else
                    tv.setVisibility(View.VISIBLE);

                // The description check can only hide the label, never show it again. Any
                // exception is printed and binding goes on.
                try {
                    if (headerItem.getDescription() != null) {
                        if (headerItem.getDescription().toString().contains("Featured") || headerItem.getDescription().toString().contains("featured")) {
                            tv.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (isFromBrowsePage) {
                    colors[0] = Color.parseColor("#FFFFFF");
                    colors[1] = Color.parseColor("#FFFFFF");
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
                } else {
                    colors[0] = Color.parseColor("#FFFFFF");
                    colors[1] = Color.parseColor("#FFFFFF");
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                }
                // colors is one array shared by every bind of this selector, so each bind
                // overwrites it before use.
                tv.setStartAndEndColor(colors[0], colors[1]);

                tv.setText(currentPage);

                // This call runs last, so the label always ends up showing the header name.
                tv.setText(headerItem.getName());
            }
        }

        // Inflate the layout for header and return that ViewHolder.
        public ViewHolder onCreateViewHolder(ViewGroup parent) {
            Context context = parent.getContext();
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent, the root layout params from the XML are not applied to the view.
            View view = layoutInflater.inflate(R.layout.test_header, null);
            view.setAlpha(1.0f);
            return new ViewHolder(view);
        }
    }

    public class CustomListRowPresenter extends ListRowPresenter {

        public CustomListRowPresenter() {
            super();
            // Each list-row presenter gets its own header presenter instance.
            setHeaderPresenter(new CustomRowHeaderPresenter());
        }


    }
}
