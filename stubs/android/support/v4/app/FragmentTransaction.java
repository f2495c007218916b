// Stand-in for the support library's FragmentTransaction (android.support.v4.app), under the short
// names of a shrunk build: a(int, Fragment, String) adds, a(Fragment) removes, b(Fragment) shows and
// b() commits, each on the platform's android.app.FragmentTransaction.
package android.support.v4.app;

public class FragmentTransaction {
    private final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public FragmentTransaction a(int containerViewId, Fragment fragment, String tag) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    public FragmentTransaction a(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    public FragmentTransaction b(Fragment fragment) {
        transaction.show(fragment);
        return this;
    }

    public int b() {
        return transaction.commit();
    }
}
