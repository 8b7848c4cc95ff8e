/*
 * Supplies the header view for a related-content row: onCreateViewHolder inflates test_header, and
 * onBindViewHolder writes the row's HeaderItem name into that layout's GradientTextView.
 */
package com.obnetra.shemarootv.Presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowHeaderPresenter;

import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.customeui.GradientTextView;
import com.obnetra.shemarootv.rest.GlobalData;

public class CustomRelatedRowHeader extends RowHeaderPresenter {


    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {

        HeaderItem headerItem = item == null ? null : ((Row)item).getHeaderItem();

        View rootView = viewHolder.view;
        GradientTextView label = (GradientTextView)rootView.findViewById(R.id.header_label);
        // The label first receives the page name held in the GlobalData singleton, which the
        // header name written next replaces.
        GlobalData gd = GlobalData.getInstance();
        String currentPage = gd.currentPage;
        label.setText(currentPage);

        label.setText(headerItem.getName());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the layout root's LayoutParams are not applied at this
        // point.
        View rootView = inflater.inflate(R.layout.test_header, null);
    rootView.setAlpha(1f);

        return new ViewHolder(rootView);
    }



}
