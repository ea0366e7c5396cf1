/*
 * Single-method callback that receives a Context together with a boolean flag.
 */
package app.garbenor.ui;

import android.content.Context;

public interface ContextFlagListener {
    void onFlagChanged(Context context, boolean z);
}
