/*
 * Gives access to an AppCompatActivity and a FragmentManager.
 */
package app.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public interface HostComponent {
  AppCompatActivity getActivity();
  FragmentManager getFragmentManager();
}
