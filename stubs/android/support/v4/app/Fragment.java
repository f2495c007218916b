// Stand-in for the support library's Fragment (android.support.v4.app): hands on to the platform's android.app.Fragment.
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
