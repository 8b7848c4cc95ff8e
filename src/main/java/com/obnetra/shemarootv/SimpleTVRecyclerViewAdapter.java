/*
 * Shows a list of profiles in a TVRecyclerViewAdapter, one card per Profile, and reports the
 * chosen Profile to a single registered listener. onCreateViewHolder inflates a card and binds its
 * views. onDataBinding then sizes, dims and colours each card and fills in its name and initials.
 * The card to highlight comes from stored preferences: the default profile while none has been
 * selected, otherwise the one matching the stored current profile id. IS_SELECTED, layoutWidth and
 * layoutHeight are shared by all bindings, so the enlarged size is worked out once and reused;
 * focusIn and focusOut scale cards with short animations.
 */
package com.obnetra.shemarootv;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilator.view.tvrecyclerview.TVRecyclerViewAdapter;
import com.obnetra.shemarootv.customeui.GradientTextView;
import com.obnetra.shemarootv.model.Profile;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import java.util.List;

public class SimpleTVRecyclerViewAdapter extends TVRecyclerViewAdapter<TVRecyclerViewAdapter.ViewHolder> {

    private Context mContext;
    private String TAG = WhoIsWatchingItemViewHolder.class.getSimpleName();
    private List<Profile> mListItems;
    /**
     * Turns true when the first highlighted card is enlarged. Nothing in this class sets it back
     * to false, not even updateItems, so later binds reuse layoutWidth and layoutHeight.
     */
    private boolean IS_SELECTED;
    /**
     * Enlarged width and height of the highlighted card's image text, saved at the moment
     * IS_SELECTED first turns true.
     */
    private int layoutWidth;
    private int layoutHeight;


    public SimpleTVRecyclerViewAdapter(Context context, List<Profile> listItems) {
        mContext = context;
        mListItems = listItems;
        IS_SELECTED = false;
        // The base click callback looks the profile up by position in the current list and
        // forwards it. With no listener registered, the click is only logged.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Log.e(TAG, "onItemClick:" + position);
                if (listener != null) {
                    listener.onProfileSelected(mListItems.get(position));
                }
            }
        });
    }


    /**
     * Holds one profile card; ButterKnife.bind fills these fields from the item view when the
     * holder is built.
     */
    class WhoIsWatchingItemViewHolder extends ViewHolder {
        @BindView(R.id.name)
        GradientTextView mName;
        @BindView(R.id.name_image_text)
        GradientTextView mImageText;
        @BindView(R.id.edit)
        GradientTextView mEdit;
        @BindView(R.id.parent_view)
        RelativeLayout mParentItem;


        public WhoIsWatchingItemViewHolder(View itemView) {
            // Passes the adapter's context to the base holder; being an inner class, a holder can
            // only be created from an adapter instance.
            super(mContext, itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    /**
     * Picks the display name and initials. "Jane" + "Doe" gives "Jane Doe" / "JD". "Mary Ann" with
     * no last name gives "MA". A first name equal to "Add Profile" (any case) leaves both texts
     * empty. With no names at all it shows "Guest" / "G".
     */
    private void setTextAccordingToName(WhoIsWatchingItemViewHolder viewHolder, Profile profile) {
        // Both names must be non-null and not blank after trimming. The initials take the first
        // character of each name as stored, not as trimmed.
        if (profile.getFirstname() != null && profile.getLastname() != null && profile.getFirstname().trim().length() > 0 && profile.getLastname().trim().length() > 0) {
            viewHolder.mName.setText(profile.getFirstname() + " " + profile.getLastname());
            String imageTextString = profile.getFirstname().substring(0, 1) + profile.getLastname().substring(0, 1);
            viewHolder.mImageText.setText(imageTextString);
        } else if (!TextUtils.isEmpty(profile.getFirstname())) {
            if (!profile.getFirstname().equalsIgnoreCase("Add Profile")) {
                viewHolder.mName.setText(profile.getFirstname());
                String profileFirstName = Constatnt.removeExtraWhiteSpace(profile.getFirstname());
                // A first name that contains a space is split on single spaces, and the first two
                // parts give the initials; any further parts are ignored.
                if (profileFirstName.split(" ").length > 1) {
                    String[] nameArray = profileFirstName.split(" ");
                    if (nameArray.length > 1) {
                        String string1 = nameArray[0].replace("  ", " ");
                        String string2 = nameArray[1].replace("  ", " ");
                        try {
                            String char1 = string1.substring(0, 1);
                            String char2 = string2.substring(0, 1);
                            String imageTextString = char1 + char2;
                            viewHolder.mImageText.setText(imageTextString);
                        } catch (Exception e) {
                            viewHolder.mImageText.setText(string1.substring(0, 1));
                        }
                    } else if (nameArray.length < 2 && nameArray.length > 0) {
                        viewHolder.mImageText.setText(nameArray[0].substring(0, 1));
                    }

                } else {
                    // A single-word first name gives one initial, e.g. "Jane" gives "J".
                    String firstNameChar = profile.getFirstname().substring(0, 1);
                    viewHolder.mImageText.setText(firstNameChar);
                }
            } else {
                viewHolder.mName.setText("");
                viewHolder.mImageText.setText("");
            }
        } else if (!TextUtils.isEmpty(profile.getLastname())) {
            // With only a last name, it serves as both the shown name and the source of the
            // initial.
            viewHolder.mName.setText(profile.getLastname());
            viewHolder.mImageText.setText(profile.getLastname().substring(0, 1));
        } else if (TextUtils.isEmpty(profile.getFirstname()) && TextUtils.isEmpty(profile.getLastname())) {
            viewHolder.mName.setText("Guest");
            viewHolder.mImageText.setText("G");
        }
    }


    @Override
    protected void focusIn(View view) {
        // Scales both axes together from 1.1x to 1.15x using the default animator duration.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1.1F, 1.15F);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1.1F, 1.15F);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorX).with(animatorY);
        animatorSet.start();
    }

    @Override
    protected void focusOut(View view) {
        // Shrinks both axes from 1.05x back to 1.0x, so the card ends at normal size once focus
        // leaves.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1.05F, 1.0F);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1.05F, 1.0F);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorX).with(animatorY);
        animatorSet.start();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mListItems != null ? mListItems.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id follows the slot rather than the profile when the list
        // changes.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because the RecyclerView adds the view to parent itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.who_is_watching_items, parent, false);
        return new WhoIsWatchingItemViewHolder(v);
    }

    @Override
    protected void onDataBinding(final ViewHolder holder, int position) {
        // Only cards made by onCreateViewHolder are filled; any other holder type is left as it
        // is.
        if (holder instanceof WhoIsWatchingItemViewHolder) {
            final WhoIsWatchingItemViewHolder viewHolder = (WhoIsWatchingItemViewHolder) holder;

            final Profile profile = mListItems.get(position);
            if(mListItems!=null && mListItems.size() > 0){
                final String currentProfileID = PreferenceHandler.getCurrentProfileID(mContext);
                // These params are changed in place below, with no setLayoutParams call, so the
                // new size shows at the image text's next layout pass.
                final ViewGroup.LayoutParams layoutParams = viewHolder.mImageText.getLayoutParams();

                // Highlight sizing for a 100x100 image text: the first highlighted card bound
                // becomes 180x180, and that size is saved. A later rebind of a highlighted card
                // restores 180x180. Each other card bound after that gets 100x100 and alpha 0.6,
                // while cards bound before the first highlight keep their size and alpha.
                if(!PreferenceHandler.getProfileSelected(mContext)){
                    // no profile selected yet: highlight the default profile
                    if(profile.isDefaultProfile() == true) {
                        if (!IS_SELECTED) {
                            layoutParams.width = layoutParams.width + 80;
                            layoutWidth = layoutParams.width;

                            layoutParams.height = layoutParams.height + 80;
                            layoutHeight = layoutParams.height;

                            IS_SELECTED = true;
                        } else {
                            layoutParams.width = layoutWidth;
                            layoutParams.height = layoutHeight;
                        }
                        viewHolder.mParentItem.setAlpha(1.0f);

                    }else {
                        if(IS_SELECTED){
                            layoutParams.width = layoutWidth - 80;
                            layoutParams.height = layoutHeight - 80;
                            viewHolder.mParentItem.setAlpha(1.0f);
                            viewHolder.mParentItem.setAlpha(0.6f);
                        }
                    }
                }else if(profile != null && currentProfileID != null){
                    if (currentProfileID.equals(profile.getProfileId())) {
                        if (!IS_SELECTED) {
                            layoutParams.width = layoutParams.width + 80;
                            layoutWidth = layoutParams.width;

                            layoutParams.height = layoutParams.height + 80;
                            layoutHeight = layoutParams.height;

                            IS_SELECTED = true;
                        } else {
                            layoutParams.width = layoutWidth;
                            layoutParams.height = layoutHeight;
                        }
                        viewHolder.mParentItem.setAlpha(1.0f);
                    } else {
                        if(IS_SELECTED){
                            layoutParams.width = layoutWidth - 80;
                            layoutParams.height = layoutHeight - 80;
                            viewHolder.mParentItem.setAlpha(1.0f);
                            viewHolder.mParentItem.setAlpha(0.6f);
                        }
                    }
                }




                // The background is first chosen from the child flag. It is then replaced by a
                // selected variant when the card matches the stored current profile id, even while
                // the default-profile rule drives the sizing.
                if (profile != null) {
                    if (profile.isChild() == true) {
                        viewHolder.mImageText.setBackground(mContext.getDrawable(R.drawable.place_holder_kids_profile));
                    } else {
                        viewHolder.mImageText.setVisibility(View.VISIBLE);
                        viewHolder.mImageText.setBackground(mContext.getDrawable(R.drawable.place_holder_circle));
                    }
                    if (currentProfileID != null && currentProfileID.equals(profile.getProfileId())) {
                        if (profile.isChild() == true) {
                            viewHolder.mImageText.setBackground(mContext.getDrawable(R.drawable.selected_kid));
                        } else {
                            viewHolder.mImageText.setVisibility(View.VISIBLE);
                            viewHolder.mImageText.setBackground(mContext.getDrawable(R.drawable.selected_user));
                        }
                    }
                    setTextAccordingToName(viewHolder, profile);
                }
            }


            // Set again on every bind so the click reports the profile at this position; this path
            // and the base item-click callback both go to the same listener.
            viewHolder.mParentItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onProfileSelected(profile);
                    }
                }
            });


        }

    }

    /**
     * Single callback for a chosen profile. It is set through setOnProfileClickListner, and while
     * it is null, card clicks are dropped.
     */
    public interface selectProfileClickListner {
        void onProfileSelected(Profile profile);
    }

    private selectProfileClickListner listener;

    public void setOnProfileClickListner(selectProfileClickListner listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list reference and redraws every card. The saved highlight size and IS_SELECTED
     * carry over from earlier binds.
     */
    public void updateItems(List<Profile> profileList) {
        mListItems = profileList;
        notifyDataSetChanged();
    }
}
