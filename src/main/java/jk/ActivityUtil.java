/*
 * prepare hides the soft keyboard for the activity's window, found through its decor view's window
 * token; flags 0 ask for no special behaviour.
 */
package jk;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class ActivityUtil {
    public static void prepare(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
