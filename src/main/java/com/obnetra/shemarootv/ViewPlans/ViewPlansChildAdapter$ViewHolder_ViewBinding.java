/*
 * Fills the six view fields of a ViewPlansChildAdapter.ViewHolder from one item view and clears
 * them on unbind. The constructor looks every ID up under source and throws if one is absent or of
 * another type; unbind throws if it has already run, because the first call sets target to null.
 */
package com.obnetra.shemarootv.ViewPlans;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.customeui.GradientTextView;

public class ViewPlansChildAdapter$ViewHolder_ViewBinding implements Unbinder {

    private ViewPlansChildAdapter.ViewHolder target;

    /**
     * source is the row's item view, so IDs resolve only inside that row; plans_name_txt and
     * price_txt here are the row's own views, not the activity's views with the same IDs.
     */
    public ViewPlansChildAdapter$ViewHolder_ViewBinding(ViewPlansChildAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mainParent = Utils.findRequiredViewAsType(source, R.id.main_parent, "field 'mainParent'", RelativeLayout.class);
        target.plansName = Utils.findRequiredViewAsType(source, R.id.plans_name_txt, "field 'plansName'", GradientTextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price_txt, "field 'price'", GradientTextView.class);
        target.discountedPrice = Utils.findRequiredViewAsType(source, R.id.discounted_price, "field 'discountedPrice'", GradientTextView.class);
        target.crown = Utils.findRequiredViewAsType(source, R.id.crown_image, "field 'crown'", ImageView.class);
        target.slashPriceContainer = Utils.findRequiredViewAsType(source, R.id.slash_price_container, "field 'slashPriceContainer'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        ViewPlansChildAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainParent = null;
        target.plansName = null;
        target.price = null;
        target.discountedPrice = null;
        target.crown = null;
        target.slashPriceContainer = null;
    }
}
