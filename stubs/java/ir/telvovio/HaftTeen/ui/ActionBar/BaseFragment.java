// Stand-in for the host messenger app (plain stand-in): the host's (non-androidx) screen base class.
package ir.telvovio.HaftTeen.ui.ActionBar;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** A host screen: an action bar over the view from createView, shown in an activity. */
public class BaseFragment {
    public ActionBar actionBar;
    public View fragmentView;
    protected Activity parentActivity;

    public boolean onFragmentCreate() {
        return true;
    }

    public void onFragmentDestroy() {
    }

    public View createView(Context context) {
        return null;
    }

    public void onResume() {
    }

    public ThemeDescription[] getThemeDescriptions() {
        return new ThemeDescription[0];
    }

    /** Shows this screen as the content of the activity. */
    public void presentIn(Activity activity) {
        parentActivity = activity;
        if (!onFragmentCreate()) return;
        actionBar = new ActionBar(activity);
        View view = createView(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(actionBar);
        if (view != null) root.addView(view, new LinearLayout.LayoutParams(-1, 0, 1f));
        activity.setContentView(root);
        onResume();
    }

    /** Closes the screen and its activity. */
    public void finishFragment() {
        onFragmentDestroy();
        if (parentActivity != null) parentActivity.finish();
    }
}
