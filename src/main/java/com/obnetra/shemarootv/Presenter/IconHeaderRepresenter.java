/*
 * Renders the icon-and-label headers of a leanback browse sidebar, one per PageRow, and reacts
 * when a header gains or loses focus. onCreateViewHolder stores the Context that every icon lookup
 * uses, so it must have run before any bind. onBindViewHolder fills name, description and the
 * unselected icon; onSelectLevelChanged reads the description text back from the view and routes
 * to setUnSelectedUI or selectTab, which swap the icon and label alpha. selectTab also writes the
 * chosen page into GlobalData and posts an OnHeaderSelectionEvent on BmsEventBus. The label,
 * mImageView and rootView fields are shared by all headers and reassigned on each call.
 */
package com.obnetra.shemarootv.Presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.PageRow;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowHeaderPresenter;

import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.customeui.GradientTextView;
import com.obnetra.shemarootv.events.BmsEventBus;
import com.obnetra.shemarootv.events.OnHeaderSelectionEvent;
import com.obnetra.shemarootv.rest.GlobalData;

public class IconHeaderRepresenter extends RowHeaderPresenter {
    private float mUnselectedAlpha;
    /**
     * These fields hold the views of the most recently bound header. onSelectLevelChanged points
     * rootView at the holder passed in before the helpers read it.
     */
    GradientTextView label;
    GradientTextView label_dec;
    Context context;
    ImageView mImageView;
    View rootView;

    int[] colors = new int[2];

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // The item must be a PageRow; its HeaderItem description, not its name, decides which icon
        // is shown.
        PageRow pageRow = (PageRow) item;
        HeaderItem headerItem = pageRow.getHeaderItem();
        rootView = viewHolder.view;

        rootView.setFocusable(true);

        label = (GradientTextView) rootView.findViewById(R.id.header_label);
        mImageView = (ImageView) rootView.findViewById(R.id.header_icon);
        label_dec = (GradientTextView) rootView.findViewById(R.id.header_dec);
        label.setText(headerItem.getName());
        label_dec.setText(headerItem.getDescription());
        // Headers start with the label at 60% opacity; selectTab raises it to full.
        label.setAlpha(.6f);

        // The description match is case-insensitive; "kids" reuses the home icon, and an unmatched
        // description leaves whatever icon the recycled view already had.
        if (headerItem.getDescription().toString().equalsIgnoreCase("Home")) {
            mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_home_un));
        } else if (headerItem.getDescription().toString().equalsIgnoreCase("movies")) {
            mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_movies_not_selected));
        } else if (headerItem.getDescription().toString().equalsIgnoreCase("browse")) {
            mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_browse_not_selected));
        } else if (headerItem.getDescription().toString().equalsIgnoreCase("tv shows")) {
            mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_tv_shows_not_selected));
        } else if (headerItem.getDescription().toString().equalsIgnoreCase("kids")) {
            mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_home_un));
        } else if (headerItem.getDescription().toString().equalsIgnoreCase("settings")) {
            mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_settings_profile));
        } else if (headerItem.getDescription().toString().equalsIgnoreCase("live")) {
            mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.live_un));
        } else if (headerItem.getDescription().toString().equalsIgnoreCase("videos")) {
            mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_videos_not_selected));
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Kept in a field because onBindViewHolder and both tab helpers resolve drawables through
        // it.
        context = parent.getContext();
        mUnselectedAlpha = parent.getResources()
                .getFraction(R.fraction.lb_browse_header_unselect_alpha, 1, 1);
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so row_header's root LayoutParams are not applied at this
        // point.
        View rootView = inflater.inflate(R.layout.row_header, null);
        rootView.setAlpha(1f);
        return new ViewHolder(rootView);
    }

    @Override
    protected void onSelectLevelChanged(ViewHolder holder) {
        holder.view.setAlpha(1f);
        // The helpers look up views through rootView, so it must point at this holder before they
        // run.
        rootView = holder.view;
        // getSelectLevel is a float from 0 to 1 and the cast truncates: mid-animation 0.5 becomes
        // 0 and keeps the unselected look, and only a full 1.0 selects the tab.
        switch ((int) holder.getSelectLevel()) {
            case 0:
                // Passes the label text and the description text; both helpers branch on the
                // description.
                setUnSelectedUI(((GradientTextView) rootView.findViewById(R.id.header_label)).getText().toString(), ((GradientTextView) rootView.findViewById(R.id.header_dec)).getText().toString());
                break;
            case 1:
                selectTab(((GradientTextView) rootView.findViewById(R.id.header_label)).getText().toString(), ((GradientTextView) rootView.findViewById(R.id.header_dec)).getText().toString());
                break;

        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }

    /**
     * Repeats the bind-time icon table to restore the unselected icon and 60% label alpha;
     * headername is not read.
     */
    private void setUnSelectedUI(String headername, String pageRow) {
        mImageView = (ImageView) rootView.findViewById(R.id.header_icon);
        label = (GradientTextView) rootView.findViewById(R.id.header_label);
        label.setAlpha(.6f);
        if (pageRow.equalsIgnoreCase("Home")) {
            mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_home_un));
        } else if (pageRow.equalsIgnoreCase("movies")) {
            mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_movies_not_selected));
        } else if (pageRow.equalsIgnoreCase("browse")) {
            mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_browse_not_selected));
        } else if (pageRow.equalsIgnoreCase("tv shows")) {
            mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_tv_shows_not_selected));
        } else if (pageRow.equalsIgnoreCase("kids")) {
            mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_home_un));
        } else if (pageRow.equalsIgnoreCase("settings")) {
            mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_settings_profile));
        } else if (pageRow.equalsIgnoreCase("live")) {
            mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.live_un));
        } else if (pageRow.equalsIgnoreCase("videos")) {
            mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_videos_not_selected));
        }
    }

    private void selectTab(String headerName, String pageRow) {
        // Records the description as the current page in the shared GlobalData; the settings
        // branch below replaces it with the profile name.
        GlobalData.getInstance().currentPage = pageRow;
        mImageView = rootView.findViewById(R.id.header_icon);
        label = (GradientTextView) rootView.findViewById(R.id.header_label);
        label.setAlpha(1);
        // Posted each time this header's select level reaches 1, carrying the header name rather
        // than the description.
        BmsEventBus.getInstance().post(new OnHeaderSelectionEvent(headerName));
        if (pageRow.equalsIgnoreCase("Home")) {
            mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_home_selected));
        } else if (pageRow.equalsIgnoreCase("movies")) {
            mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_movies_selected));
        } else if (pageRow.equalsIgnoreCase("browse")) {
            mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_browse_selected));
        } else if (pageRow.equalsIgnoreCase("tv shows")) {
            mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_tv_shows_selected));
        } else if (pageRow.equalsIgnoreCase("kids")) {
            mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_home_selected));
        } else if (pageRow.equalsIgnoreCase("settings")) {
            // The settings tab shows its own selected icon and makes the current page the active
            // user profile name.
            mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_setting_un));
            GlobalData.getInstance().currentPage = GlobalData.getInstance().mCurrentUserProfileName;
        } else if (pageRow.equalsIgnoreCase("live")) {
            mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_live_selected));
        } else if (pageRow.equalsIgnoreCase("videos")) {
            mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_videos_selected));
        }
    }
}
