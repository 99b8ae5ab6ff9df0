/*
 * A vertical LinearLayoutManager that takes a RecyclerView it never uses and leaves scroll-state
 * handling to the base class.
 */
package com.garvoro.matuofit.manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ExerciseRecordRecordManager extends LinearLayoutManager {

    public ExerciseRecordRecordManager(Context context, RecyclerView recyclerView) {
        super(context);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
    }
}
