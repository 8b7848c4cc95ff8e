/*
 * Fills the four view fields of a ViewPlansMainAdapter.ViewHolder from one item view and clears
 * them again. Each lookup throws if its ID is absent under source or the view has another type,
 * and unbind throws on a second call because the first sets target to null.
 */
package com.obnetra.shemarootv.ViewPlans;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.customeui.GradientTextView;

public class ViewPlansMainAdapter$ViewHolder_ViewBinding implements Unbinder {

    private ViewPlansMainAdapter.ViewHolder target;

    public ViewPlansMainAdapter$ViewHolder_ViewBinding(ViewPlansMainAdapter.ViewHolder target, View source) {
        this.target = target;

        // childRecyclerView is the nested list that ViewPlansMainAdapter fills with a new child
        // adapter on every bind.
        target.childRecyclerView = Utils.findRequiredViewAsType(source, R.id.plans_items_recyclerview, "field 'childRecyclerView'", RecyclerView.class);
        target.parentPanel = Utils.findRequiredViewAsType(source, R.id.plan_title_view, "field 'parentPanel'", CardView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title'", GradientTextView.class);
        target.subTxt = Utils.findRequiredViewAsType(source, R.id.sub_txt, "field 'subTxt'", GradientTextView.class);

    }

    @Override
    public void unbind() {
        ViewPlansMainAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.childRecyclerView = null;
        target.parentPanel = null;
        target.title = null;
        target.subTxt = null;
    }
}
