/*
 * Lists subtitle or audio track choices for the video player as focusable rows. Each row shows the
 * track's language with a capital first letter, and a tick marks the selected track.
 * setOptionsList loads one kind of track and records which list is showing. That mode decides
 * which stored selection the tick is compared against and which player callback a click calls. A
 * focused row shows a red bar and bold text. A click stores the row's text as the new selection
 * and passes the track to the current activity, treated as a VideoExoPlayerActivity.
 */
package com.obnetra.shemarootv;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansarex.ott.instaplaysdk.mediatracks.AudioTrack;
import com.lansarex.ott.instaplaysdk.mediatracks.CaptionTrack;
import com.obnetra.shemarootv.customeui.GradientTextView;

import java.util.ArrayList;
import java.util.List;

public class SelectionAdapter extends RecyclerView.Adapter {

    /**
     * Mode names, compared case-insensitively with mCurrentDisplayedList.
     */
    public static String AUDIO = "AUDIO";
    public static String SUBTITLES = "SUBTITLES";

    /**
     * Selections hold the re-cased text shown in the row, so the tick test compares them with the
     * raw track language while ignoring case.
     */
    private String currentSelectedOptionSubtitle = "";
    private String currentSelectedOptionAudio = "";
    private String mCurrentDisplayedList = "";
    private Context mContext;
    /**
     * Holds CaptionTrack objects in subtitle mode and AudioTrack objects in audio mode.
     */
    private List<Object> optionsList;

    public SelectionAdapter(Context context) {
        mContext = context;
        optionsList = new ArrayList<Object>();
    }

    public String getCurrentDisplayedList() {
        return mCurrentDisplayedList;
    }

    public String getCurrentSelectedOptionAudio() {
        return currentSelectedOptionAudio;
    }

    public String getCurrentSelectedOptionSubtitle() {
        return currentSelectedOptionSubtitle;
    }

    @Override
    public int getItemCount() {
        if (optionsList == null) return 0;
        return optionsList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        if (optionsList == null || optionsList.size() < position) return;

        // A failure while binding is printed and leaves the row partly bound.
        try {

            String text = "";
            // Objects of any other type leave the text empty, so the row shows blank and never
            // gets a tick.
            if(optionsList.get(position) instanceof CaptionTrack) {
                text = ((CaptionTrack)optionsList.get(position)).language;
            } else if(optionsList.get(position) instanceof AudioTrack) {
                text =  ((AudioTrack)optionsList.get(position)).language;
            }

            final SelectionVH vh = (SelectionVH) holder;
            // Upper-cases the first letter and lower-cases the rest, so "eNGLISH" becomes
            // "English". An empty or missing language shows as empty text.
            vh.optionTxtView.setText(TextUtils.isEmpty(text) ? "" : text.substring(0, 1).toUpperCase() + text.substring(1).toLowerCase());

            String currentSelectedSubTitle = "";
            // In a mode other than AUDIO or SUBTITLES the comparison text stays empty, so no row
            // is ticked.
            if (getCurrentDisplayedList().equalsIgnoreCase(AUDIO)) {
                currentSelectedSubTitle = getCurrentSelectedOptionAudio();
            } else if (getCurrentDisplayedList().equalsIgnoreCase(SUBTITLES)) {
                currentSelectedSubTitle = getCurrentSelectedOptionSubtitle();
            }

            if (!TextUtils.isEmpty(text) && text.equalsIgnoreCase(currentSelectedSubTitle)) {
                vh.tickImg.setVisibility(View.VISIBLE);
            } else {
                vh.tickImg.setVisibility(View.GONE);
            }

            vh.container.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Focus, not selection, drives the red bar and the bold text, which gives
                    // remote-control navigation visible feedback.
                    if (hasFocus) {
                        vh.redBar.setVisibility(View.VISIBLE);
                        vh.optionTxtView.setTypeface(vh.optionTxtView.getTypeface(), Typeface.BOLD);
                    } else {
                        vh.redBar.setVisibility(View.GONE);
                        vh.optionTxtView.setTypeface(Typeface.create(vh.optionTxtView.getTypeface(), Typeface.NORMAL));
                    }
                }
            });

            vh.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The mode is read at click time, so it follows any later setOptionsList call.
                    if (getCurrentDisplayedList().equalsIgnoreCase(AUDIO)) {
                        if (optionsList.get(position) != null && vh.optionTxtView.getText() != null) {
                            // Stores the text shown, such as "English". On the next bind it still
                            // matches a track language of "ENGLISH", because the tick test ignores
                            // case.
                            setCurrentSelectedOptionAudio(vh.optionTxtView.getText().toString());
                            ((VideoExoPlayerActivity) BaseActivity.mCurrentActivity).audioSelected((AudioTrack)optionsList.get(position));
                        }
                    } else if (getCurrentDisplayedList().equalsIgnoreCase(SUBTITLES)) {
                        if (optionsList.get(position) != null && vh.optionTxtView.getText() != null) {
                            setCurrentSelectedOptionSubtitle(vh.optionTxtView.getText().toString());
                            ((VideoExoPlayerActivity) BaseActivity.mCurrentActivity).subtitleSelected((CaptionTrack) optionsList.get(position));
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.selection_item_layout, parent, false);
        return new SelectionVH(view);
    }

    public void setCurrentDisplayedList(String currentDisplayedList) {
        mCurrentDisplayedList = currentDisplayedList;
    }

    public void setCurrentSelectedOptionAudio(String currentSelectedOptionAudio) {
        this.currentSelectedOptionAudio = currentSelectedOptionAudio;
    }

    public void setCurrentSelectedOptionSubtitle(String currentSelectedOptionSubtitle) {
        this.currentSelectedOptionSubtitle = currentSelectedOptionSubtitle;
    }

    public void setOptionsList(List<CaptionTrack> captionsTracks, List<AudioTrack> audioTracks, String currentDisplayedList) {
        // Old options are cleared before loading. Null lists for the current mode leave the list
        // empty.
        if (optionsList != null && optionsList.size() > 0) optionsList.clear();
        setCurrentDisplayedList(currentDisplayedList);

        try {
            // Any mode other than SUBTITLES loads the audio tracks.
            if (getCurrentDisplayedList().equalsIgnoreCase(SUBTITLES)) {
                if (captionsTracks != null) {
                    // An "Off" entry goes into the caller's own caption list at index 0, so the
                    // first row turns subtitles off. Passing the same list again adds a second
                    // "Off" entry.
                    captionsTracks.add(0, new CaptionTrack("OFF", "Off", "", "", false));
                    optionsList.addAll(captionsTracks);
                }
            } else {
                if (audioTracks != null) optionsList.addAll(audioTracks);
            }

            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Row holder whose four views ButterKnife fills from selection_item_layout through the
     * matching binding class.
     */
    static class SelectionVH extends RecyclerView.ViewHolder {

        @BindView(R.id.selected_bar)
        View redBar;
        @BindView(R.id.tick)
        AppCompatImageView tickImg;
        @BindView(R.id.selection_text)
        GradientTextView optionTxtView;
        @BindView(R.id.container)
        RelativeLayout container;

        SelectionVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
