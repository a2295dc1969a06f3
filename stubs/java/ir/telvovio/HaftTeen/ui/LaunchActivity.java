// Stand-in for the host messenger app (plain stand-in): opens a host screen, shown as a plain screen with its name.
package ir.telvovio.HaftTeen.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/** Plain activity titled with the host screen it stands for. */
public class LaunchActivity extends Activity {
    public static final String EXTRA_SCREEN = "screen";

    /** Opens the named host screen. */
    public static void start(Context context, String screen) {
        if (context == null) return;
        Intent intent = new Intent(context, LaunchActivity.class).putExtra(EXTRA_SCREEN, screen);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    protected String screenName() {
        String screen = getIntent().getStringExtra(EXTRA_SCREEN);
        return screen == null ? "" : screen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(screenName());
        setTitle(screenName());
        setContentView(text);
    }
}
