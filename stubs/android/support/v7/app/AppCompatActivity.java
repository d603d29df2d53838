// Stand-in for the Support Library's AppCompatActivity, which no reachable registry serves:
// a framework Activity that hands the support toolbar to the framework's action bar.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
