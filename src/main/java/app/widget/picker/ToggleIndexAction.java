/*
 * Compares the state's d() with its index and passes -1 to g when they match, and the index itself
 * when they don't.
 */
package app.widget.picker;

import x0.l1_2;

public final class ToggleIndexAction extends yq.l implements xq.a_2 {
    public final int index;

    public final l1_2 selectedState;

    public ToggleIndexAction(int i, l1_2 firstVisible) {
        super(0);
        this.index = i;
        this.selectedState = firstVisible;
    }

    @Override
    public final Object c() {
        l1_2 state = this.selectedState;
        int frameSize = state.d();

        int index = this.index;
        l1_2 selectedState = this.selectedState;
        // For example, with index 4, a d() of 4 gives g(-1), while a d() of 2 or -1 gives g(4).
        selectedState.g(frameSize == index ? -1 : index);
        return kq.n.a;
    }
}
