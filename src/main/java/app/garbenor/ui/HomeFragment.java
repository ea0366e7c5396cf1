/*
 * Inflates the container layout through ContainerHolder and keeps both the binding and its root
 * LinearLayout. Once inflation is done, a DrawerController can configure the binding.
 */
package app.garbenor.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import databinding.ContainerHolder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeFragment extends Fragment {
    /**
     * Must be set before onCreateView for setDisplayMode to run; when it is null, the binding is
     * returned unconfigured.
     */
    public DrawerController listener;
    public LinearLayout rootView;
    public ContainerHolder binding;

    @Override
    @NotNull
    public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ContainerHolder binding = ContainerHolder.inflate(inflater, container);
        this.binding = binding;
        // Casts the binding root, so the layout's root view must be a LinearLayout.
        this.rootView = (LinearLayout) binding.root;
        DrawerController listener = this.listener;
        if (listener != null) {
            listener.setDisplayMode(binding);
        }
        return rootView;
    }

}
