/*
 * Callbacks a screen implements to react to app selection, check changes, refreshes, dialogs and
 * toasts.
 */
package app.garbenor.ui;

public interface AppActionListener {
    void onPackageSelected(String str);

    void refresh();

    void setAppChecked(String str, Boolean bool);

    void showDialog(String str);

    void showToast(String str);
}
