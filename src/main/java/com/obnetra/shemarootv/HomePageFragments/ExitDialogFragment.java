/*
 * An exit confirmation built on GuidedStepSupportFragment with two actions: yes, described by the
 * stored user name, and no, described by the stored email ID, both titled from
 * PreferenceHandlerForText. The guidance shows the exit prompt and the app logo through a custom
 * layout whose exit_text view is filled with the same prompt. Choosing yes clears the static
 * progress dialog, resets DataProvider and ends the process with System.exit(0); any other action
 * removes this fragment and pops the back stack.
 */
package com.obnetra.shemarootv.HomePageFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;

import com.obnetra.shemarootv.Constatnt;
import com.obnetra.shemarootv.PreferenceHandlerForText;
import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.customeui.GradientTextView;
import com.obnetra.shemarootv.rest.DataProvider;
import com.obnetra.shemarootv.rest.GlobalData;

import java.util.List;

public class ExitDialogFragment extends GuidedStepSupportFragment {
    /**
     * Ids are compared in onGuidedActionClicked; any id other than yes takes the dismiss path.
     */
    private static final int ACTION_ID_YES = 1;
    private static final int ACTION_ID_NO = 2;

    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        actions.add(new GuidedAction.Builder()
                .id(ACTION_ID_YES).description(GlobalData.getInstance().userName)
                .title(PreferenceHandlerForText.getExitPopuppos(getActivity()))
                .build());
        GuidedAction guidedAction = new GuidedAction.Builder()
                .id(ACTION_ID_NO).description(GlobalData.getInstance().emailID)
                .title(PreferenceHandlerForText.getExitPopupnegative(getActivity()))
                .build();
        actions.add(guidedAction);
        // The same object was just added to the list, so this flag applies to the listed action.
        guidedAction.setFocusable(true);

    }

    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        return new GuidanceStylist.Guidance(PreferenceHandlerForText.getExitPopup(getActivity()), "",
                "", getActivity().getDrawable(R.drawable.obnetra_logo));
    }

    @Override
    public GuidanceStylist onCreateGuidanceStylist() {

        return new GuidanceStylist() {
            @Override
            public int onProvideLayoutId() {
                // This layout must contain a GradientTextView with id exit_text, or the cast or
                // setText in onCreateView fails.
                return R.layout.guidence_set_up;
            }

            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup container, Guidance guidance) {
                View view = super.onCreateView(inflater, container, guidance);
                GradientTextView textView=(GradientTextView) view.findViewById(R.id.exit_text);
                textView.setText(PreferenceHandlerForText.getExitPopup(getActivity()));
                return view;
            }

        };
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        if (ACTION_ID_YES == action.getId()) {
            // Clearing the static dialog reference and resetting DataProvider happen before the
            // process ends.
            Constatnt.mProgressDialog = null;
            DataProvider.getInstance().reset();
            System.exit(0);
        } else {
            // Removing the fragment and popping the back stack returns to the screen that opened
            // the dialog.
            getFragmentManager().beginTransaction().remove(this).commit();
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public int onProvideTheme() {
        // Styles the dialog with ExitDialog in place of the default guided-step theme.
        return R.style.ExitDialog;
    }
}
