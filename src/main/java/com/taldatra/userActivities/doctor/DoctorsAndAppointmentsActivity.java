/*
 * A static menu screen. It shows the doctors and appointments options in a two-column grid, with
 * labels from a string array resource and icons from imageArray, both handed to
 * MyHealthGridAdapter.
 */
package com.taldatra.userActivities.doctor;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.CustomAppCompatActivity;
import com.taldatra.R;
import com.taldatra.adapters.doctor.MyHealthGridAdapter;
import com.taldatra.generalHelper.RVLayoutManager;

public class DoctorsAndAppointmentsActivity extends CustomAppCompatActivity {

    /**
     * Three icons are passed to the adapter together with the option labels, in the order written
     * here.
     */
    private int imageArray[] = {R.drawable.vector_my_health_search_doctor, R.drawable.vector_my_health_visit_history, R.drawable.vector_my_health_messages};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctors_and_appointments);
        initComponents();
    }

    /**
     * initialize all the components here
     */
    private void initComponents() {
        implementToolbar((Toolbar) findViewById(R.id.mToolBar), getString(R.string.doctors_and_appointments));
        // The labels come from a resource array, so the menu text can change without touching this
        // class.
        String[] menusArray = getResources().getStringArray(R.array.doctors_and_appointments_options);
        RecyclerView recyclerview = (RecyclerView) findViewById(R.id.my_health_grid_view);
        RVLayoutManager.setGridLayoutManager(this, recyclerview, 2);
        recyclerview.setAdapter(new MyHealthGridAdapter(this, menusArray, imageArray));
        // Nested scrolling stays enabled on the grid inside this layout.
        ViewCompat.setNestedScrollingEnabled(recyclerview, true);
    }

    @Override
    public void onResumeCalled() {

    }
}
