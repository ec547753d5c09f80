/*
 * Declares an empty abstract Fragment subclass that adds no fields or behavior of its own.
 */
package com.common.app.base.fragment;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
}
