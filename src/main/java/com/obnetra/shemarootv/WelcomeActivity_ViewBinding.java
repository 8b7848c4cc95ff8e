/*
 * Binds the welcome screen's two text pairs and its two choice buttons to WelcomeActivity fields
 * by id, searching from the window's decor view unless a root view is supplied, and nulls them
 * again in unbind. A missing or wrong-typed view makes ButterKnife throw IllegalStateException,
 * which names the field.
 */
package com.obnetra.shemarootv;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.customeui.GradientTextView;

public class WelcomeActivity_ViewBinding implements Unbinder {
    private WelcomeActivity target;

    public WelcomeActivity_ViewBinding(WelcomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
        this.target = target;

        target.welcomeText = Utils.findRequiredViewAsType(source, R.id.welcome_text, "field 'welcomeText'", GradientTextView.class);
        target.welcomeTextdec = Utils.findRequiredViewAsType(source, R.id.welcome_text_dec, "field 'welcomeTextdec'", GradientTextView.class);
        target.signInText = Utils.findRequiredViewAsType(source, R.id.sign_in_text, "field 'signInText'", GradientTextView.class);
        target.noThanksText = Utils.findRequiredViewAsType(source, R.id.no_thanks_text, "field 'noThanksText'", GradientTextView.class);
        // The sign-in and guest choices are bound as RelativeLayout containers, not Button views.
        target.mSignInToApp = Utils.findRequiredViewAsType(source, R.id.sign_in_btn, "field 'mSignInToApp'", RelativeLayout.class);
        target.mAsGuestUser = Utils.findRequiredViewAsType(source, R.id.no_thanks_btn, "field 'mAsGuestUser'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        WelcomeActivity target = this.target;
        // unbind works only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.welcomeText = null;
        target.welcomeTextdec = null;
        target.signInText = null;
        target.noThanksText = null;
        target.mSignInToApp = null;
        target.mAsGuestUser = null;
    }
}
