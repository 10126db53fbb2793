/*
 * Creates a k with the parent's context, gives it a generated id and adds it through addToGroup;
 * chart stays null until build.
 */
package app.ui.widgets;

import android.view.View;
import android.view.ViewGroup;

import d.c.b.d.e.k;

public class ChartElement extends LayoutElement {
    public k chart;

    @Override
    public void build(ViewGroup group) {
        chart = new k(group.getContext());
        chart.setId(View.generateViewId());
        addToGroup(group, chart);
    }
}
