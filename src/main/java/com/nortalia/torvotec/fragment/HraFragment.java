/*
 * Fragment that inflates the HRA layout; newInstance is the factory that stores a section number
 * in the fragment's arguments.
 */
package com.nortalia.torvotec.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nortalia.torvotec.R;

public class HraFragment extends Fragment {

    private static final String ARG_SECTION_NUMBER = "section_number";

    public HraFragment() {
    }

    /**
     * Puts the number in the arguments bundle under ARG_SECTION_NUMBER, so it survives fragment
     * recreation; onCreateView does not read it.
     */
    public static HraFragment newInstance(int sectionNumber) {
        HraFragment fragment = new HraFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_my_hra, container, false);

        return rootView;
    }


}
