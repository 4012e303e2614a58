package nl.vv.fietsknoop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import nl.vv.fietsknoop.databinding.FragmentHomeBinding;

/**
 * Startscherm (nav_home) van StartActivity; de knoppen in fragment_home roepen via android:onClick de
 * methodes van StartActivity aan.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentHomeBinding.inflate(inflater, container, false).getRoot();
    }
}
