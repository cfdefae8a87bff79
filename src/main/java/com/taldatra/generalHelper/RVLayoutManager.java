/*
 * Attaches a new layout manager to a RecyclerView: a grid with the given span count, or a linear
 * list running vertically or horizontally. Each call replaces any manager already set.
 */
package com.taldatra.generalHelper;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class RVLayoutManager {

    public static void setGridLayoutManager(Context context, RecyclerView rv, int span) {
        rv.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(context, span));
    }

    public static void setVerticalLayoutManager(Context context, RecyclerView rv) {
        // Passing false keeps normal item order, laid out from the start edge.
        rv.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false));
    }
    public static void setHorizaontaLayoutManager(Context context, RecyclerView rv) {
        rv.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
    }
}
