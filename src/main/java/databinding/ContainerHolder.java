package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import apps.garbenor.R;

/**
 * View binding for container_holder.xml, written by hand: HomeFragment inflates it and hands it to
 * its DrawerController (setDisplayMode).
 */
public final class ContainerHolder {
    public final View root;

    public ContainerHolder(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public static ContainerHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ContainerHolder(inflater.inflate(R.layout.container_holder, parent, false));
    }
}
