/*
 * A fragment created through newInstance, which keeps its position in the arguments bundle so the
 * position survives recreation. onCreateView uses that position to pick the matching entries from
 * the intro_titles and intro_descriptions string arrays.
 */
package sytetro.infotech.akritiindia.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import sytetro.infotech.akritiindia.R;

/**
 * One page of the intro tour: the title and text for its position (0 to 3).
 */
public class SliderItemFragment extends Fragment {

    private static final String ARG_POSITION = "position";

    public static Fragment newInstance(int position) {
        SliderItemFragment fragment = new SliderItemFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_slider_item, container, false);
        // getArguments() is null for a fragment made with the bare constructor, which causes a
        // NullPointerException here. A position past the end of either array throws
        // ArrayIndexOutOfBoundsException, for example position 4 when an array has four entries.
        int position = getArguments().getInt(ARG_POSITION);
        ((TextView) view.findViewById(R.id.txt_title)).setText(getResources().getStringArray(R.array.intro_titles)[position]);
        ((TextView) view.findViewById(R.id.txt_description)).setText(getResources().getStringArray(R.array.intro_descriptions)[position]);
        return view;
    }
}
