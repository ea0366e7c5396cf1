package app.garbenor.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.widget.data.ThirdPartyWidgets;
import apps.garbenor.WDemo;

/** WDemo's observer of the widget rows: each new list is shown through a fresh WidgetAdapter. */
public final class WDemoListObserver implements Observer<List<ThirdPartyWidgets>> {
    public final RecyclerView recyclerView;
    public final WDemo activity;

    public WDemoListObserver(RecyclerView recyclerView, WDemo activity) {
        this.recyclerView = recyclerView;
        this.activity = activity;
    }

    @Override
    public final void onChanged(List<ThirdPartyWidgets> widgets) {
        recyclerView.setAdapter(new WDemo.WidgetAdapter(activity, new ArrayList<>(widgets)));
    }
}
