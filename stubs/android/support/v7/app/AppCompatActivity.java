// Stand-in for the support library's app-compat activity base (android.support.v7.app): a
// FragmentActivity, with no app-compat theming.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
